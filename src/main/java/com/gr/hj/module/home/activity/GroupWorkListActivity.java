/*
 * Lists community group-buy entries for the user's saved city in a single-column RecyclerView.
 * initView opens the location preferences file and prepares the adapter. bindData reads the stored
 * city code and asks the presenter for entries, and setDataForView hands the result to the
 * adapter. The adapter is released in onDestroy.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityGroupWorkListBinding;
import com.gr.hj.module.home.adapter.GroupWorkAdapter;
import com.gr.hj.module.home.presenter.GroupWorkListPresenter;
import com.gr.hj.module.home.view.IGroupWorkListView;
import com.gr.model.home.GroupWorkData;

import java.util.List;

public class GroupWorkListActivity extends BasicActivity implements IGroupWorkListView, GroupWorkAdapter.AdapterBtnListener
{
    private GroupWorkListPresenter mPresenter;
    SharedPreferences preferences;

    private GroupWorkAdapter mClassificationLeftAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding without a parent, and its root becomes the
        // content view. mBinding must be set here before initView and setDataForView reach rlLeft
        // through it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_group_work_list, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView()
    {
        //初始化定位城市信息文件
        preferences = getSharedPreferences(com.gr.hj.module.home.activity.SwitchCityActivity.locationCityInfo, MODE_PRIVATE);

        mClassificationLeftAdapter = new GroupWorkAdapter(this);
        mClassificationLeftAdapter.setAdapterBtnListener(this);
        // A GridLayoutManager with span count 1 lays the items out as one column.
        mBinding.rlLeft.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    public void bindData()
    {
        setTitle("社区拼团");
        // Sends the city code kept under SwitchCityActivity.cityCode in that preferences file, or
        // an empty string when none has been saved.
        mPresenter.getGroupWork(preferences.getString(com.gr.hj.module.home.activity.SwitchCityActivity.cityCode, ""));
    }

    @Override
    public void setListener()
    {

    }

    @Override
    public BasePresenter getPresenter()
    {
        if (mPresenter == null)
        {
            mPresenter = new GroupWorkListPresenter(this, this);
        }
        return mPresenter;
    }

    public static void startMe(final Context context)
    {
        Intent intent = new Intent(context, GroupWorkListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void leftClick(int Position)
    {

    }


    private List<GroupWorkData.GroupWork> data;


    ActivityGroupWorkListBinding mBinding;

    @Override
    public void setDataForView(final List<GroupWorkData.GroupWork> data)
    {
        // A null result leaves the previous list and adapter untouched.
        if (data == null)
        {
            return;
        }

        this.data = data;

        //大类数据
        mClassificationLeftAdapter.setListData(data);
        // The adapter is attached here, after its data is set, rather than in initView; later
        // calls reattach the same adapter.
        mBinding.rlLeft.setAdapter(mClassificationLeftAdapter);
        mClassificationLeftAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the adapter.
        if (mClassificationLeftAdapter != null)
        {
            mClassificationLeftAdapter.destroy();
        }
    }


}
