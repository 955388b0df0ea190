/*
 * Shows a horizontal RecyclerView of home category tabs beside a 100 dp blank spacer view, and
 * reports tab choices through CategoryActionListener. A tab tap is forwarded to the listener after
 * a delay posted on a Handler, with needScroll true. performClick instead selects the first tab at
 * once, with needScroll false. The tab list given to the constructor is shared with
 * HomeTabAdapter, so updateTagData changes it in place and then refreshes the adapter. The float
 * view and the flow flag are only exposed for the owner to read and set.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gr.hj.R;
import com.gr.hj.databinding.ViewHomeTagBinding;
import com.gr.hj.module.home.adapter.HomeTabAdapter;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeTabData;

import java.util.List;

public class HomeTagSwitchView extends RelativeLayout implements View.OnClickListener {

    View floatView;
    ViewHomeTagBinding mBinding;
    /**
     * This is the very list object the caller passed in, so the clear and refill in updateTagData
     * are visible to the caller too.
     */
    List<HomeTabData.HomeTabBean> tabBeanList;
    private HomeTabAdapter homeTabAdapter;
    private CategoryActionListener mListener;
    private View mBlankView;
    private boolean mIsFlow = false;
    /**
     * Created without a looper argument, so it uses the looper of the thread that builds the view,
     * and delayed callbacks run there.
     */
    private final Handler mHandler=new Handler();

    public void updateTagData(List<HomeTabData.HomeTabBean> hometablist){
        tabBeanList.clear();
        tabBeanList.addAll(hometablist);
        homeTabAdapter.notifyDataSetChanged();
    }

    public boolean isFlow() {
        return mIsFlow;
    }

    public void setFlow(boolean flow) {
        mIsFlow = flow;
    }
    public View getFlowView(){
        return floatView;
    }

    public interface CategoryActionListener {
        void onCategoryChange(HomeTabData.HomeTabBean category, boolean needScroll);
    }

    public HomeTagSwitchView(Context context, List<HomeTabData.HomeTabBean> hometablist) {
        super(context);
        tabBeanList=hometablist;
        init();
    }

    private void init() {
        mBlankView = new View(getContext());
        mBlankView.setId(R.id.v_empty);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_home_tag, null, false);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIHelper.dip2px(100));
        addView(mBlankView, params1);
        addView(mBinding.getRoot());
        mBinding.rcyTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Looked up only after the bound layout has been added, because findViewById searches this
        // view's own children.
        floatView = findViewById(R.id.ly_floatview);

        homeTabAdapter = new HomeTabAdapter<HomeTabData.HomeTabBean>(mBinding.rcyTab, tabBeanList) {
            @Override
            public void bindData(TextView tvTitle,TextView tvSubtitle, HomeTabData.HomeTabBean data) {
                tvTitle.setText(data.getTypeTitle());
                tvSubtitle.setText(data.getSubTitle());
            }

            @Override
            public void onItemClick(final HomeTabData.HomeTabBean data, int position) {
                if (mListener != null) {
                    // The call fires after the adapter's duration delay, with the tapped item
                    // captured through the final parameter.
                    mHandler.postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            mListener.onCategoryChange(data, true);
                        }
                    }, duration);
                }
            }
        };

        mBinding.rcyTab.setClipToPadding(false);

        mBinding.rcyTab.setAdapter(homeTabAdapter);
    }

    @Override
    public boolean performClick() {
        // Needs at least one tab, because get(0) throws on an empty list. The first tab is marked
        // selected in the adapter before the listener is told, and true is returned even when
        // nothing is done.
        if (mListener != null && tabBeanList != null) {
            homeTabAdapter.setmSelectedPosition(0);
            mListener.onCategoryChange(tabBeanList.get(0), false);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_empty:
                break;

        }
    }

    public void setCategoryActionListener(CategoryActionListener listener) {
        mListener = listener;
    }
}
