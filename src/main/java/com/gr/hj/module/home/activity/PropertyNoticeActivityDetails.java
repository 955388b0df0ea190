/*
 * Shows a single property notice. The notice id comes from the "noticeId" intent extra and is
 * handed to the presenter, whose result comes back through getNotice to fill the title, content
 * and issue-time text views. Those views are looked up in initView, and the presenter is only
 * created in getPresenter, so both must have run before a notice is requested or delivered.
 */
package com.gr.hj.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.presenter.PropertyNoticeActivityDetailsPresenter;
import com.gr.hj.module.home.view.IPropertyNoticeActivityDetailsView;
import com.gr.model.common_entity.ProperNoticeBean;

public class PropertyNoticeActivityDetails extends BasicActivity implements IPropertyNoticeActivityDetailsView {

    private TextView mTitleEt;
    private TextView mContentEt;
    private TextView mIssue_atEt;
    /**
     * Assigned only inside getPresenter; getDataFromIntent calls it directly, so getPresenter must
     * already have run by then.
     */
    PropertyNoticeActivityDetailsPresenter propertyNoticeActivityDetailsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_proper_notice_details);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
        String noticeId = getIntent().getStringExtra("noticeId");
        // The presenter answers through getNotice below; a missing extra is passed on as null.
        propertyNoticeActivityDetailsPresenter.getNotice(noticeId);
    }


    @Override
    public void initView() {
        mTitleEt = ((TextView) findViewById(R.id.tv_title));
        mContentEt = ((TextView) findViewById(R.id.content));
        mIssue_atEt = ((TextView) findViewById(R.id.tv_time));


    }


    @Override
    public void bindData() {
        setTitle("通知");
    }


    @Override
    public void setListener() {


    }

    @Override
    public BasePresenter getPresenter() {
        if (propertyNoticeActivityDetailsPresenter == null) {
            propertyNoticeActivityDetailsPresenter = new PropertyNoticeActivityDetailsPresenter(this, this);
        }
        return propertyNoticeActivityDetailsPresenter;
    }

    @Override
    public void getNotice(ProperNoticeBean.ProperNotice notice) {
        // A null notice leaves the text views with whatever text they already show.
        if (notice != null) {
            mTitleEt.setText(notice.getTitle());
            mContentEt.setText(notice.getContent());
            mIssue_atEt.setText(notice.getIssue_at());
        }
    }
}
