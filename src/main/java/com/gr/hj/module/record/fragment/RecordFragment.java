/*
 * Builds one page of the records screen: a pull-to-refresh layout around a one-column list, plus
 * an empty-state image and hint. onCreateView looks up every view and registers refresh and
 * load-more listeners whose bodies are empty. It then calls initView, which starts an automatic
 * refresh, sets the empty-state content and attaches a RecordAdapter. mData is created as a new
 * empty list each time the view is built and is not handed to the adapter.
 */
package com.gr.hj.module.record.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.record.adapter.RecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecordFragment extends Fragment{

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout nllNotLat;
    private ImageView imageView;
    private TextView textView;

    private List<Map<String, Object>> mData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.fr_recyclerView);
        smartRefreshLayout = (SmartRefreshLayout)view.findViewById(R.id.fr_refreshLayout);
        // Turns off the footer's following of the content once the layout is put into the
        // no-more-data state.
        smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {

        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });

        nllNotLat = (LinearLayout)view.findViewById(R.id.fr_empty_view);
        imageView = (ImageView)view.findViewById(R.id.fr_img_empty);
        textView = (TextView)view.findViewById(R.id.fr_tv_sub_tips);
        // Must stay after every findViewById above, because initView uses smartRefreshLayout,
        // imageView, textView and recyclerView; called earlier, those fields would still be null.
        initView();
        return view;
    }

    private void initView() {
        // Triggers the refresh listener registered in onCreateView, which is why the listeners are
        // set before this call.
        smartRefreshLayout.autoRefresh();
        imageView.setImageResource(R.drawable.ic_addr_empty);
        textView.setText("暂未缴费信息");
        mData = new ArrayList<>();
        // A span count of 1 lays items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        // The host activity is the adapter's context, used both to inflate rows and to start
        // RecordInfoActivity.
        RecordAdapter adapter = new RecordAdapter(getActivity());
        recyclerView.setAdapter(adapter);

    }
}
