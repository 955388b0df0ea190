/*
 * Shows one system message. startMe packs a type and an id into the launching intent,
 * getDataFromIntent reads them back, and bindData asks the presenter for the message. The
 * presenter returns it through bindDetailData, which fills the content and time views. A
 * network-error reload repeats the same request with the stored type and id, and tapping the
 * content text runs a pattern match over it and collects the matched pieces.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityMsgdetailBinding;
import com.gr.hj.module.mine.presenter.MsgDetailPresenter;
import com.gr.hj.module.mine.view.IMsgDetailView;
import com.gr.model.user.SysMsgData;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MsgDetailActivity extends BasicActivity implements IMsgDetailView {


    private MsgDetailPresenter mPresenter;
    private ActivityMsgdetailBinding mBinding;

    /**
     * The extra keys "type" and "id" must match the keys read in getDataFromIntent, or the detail
     * request gets the fallback values instead.
     */
    public static void startMe(Context mContext, int type, String id) {
        Intent intent = new Intent(mContext, MsgDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    int type;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_msgdetail, null, false);
        setContent(mBinding.getRoot());

    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
        // A missing type falls back to 0 and a missing id to null; both are passed unchanged to
        // the presenter in bindData and in the reload.
        type = intent.getIntExtra("type", 0);
        id = intent.getStringExtra("id");

    }

    @Override
    public void bindData() {
        setTitle("通知中心");
        // Uses the presenter that getPresenter creates lazily, so that call must have happened
        // before bindData runs.
        mPresenter.getDetail(type, id);
    }

    @Override
    public void setListener() {
        mBinding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pullLinks(mBinding.tvContent.getText().toString());
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {

        if (mPresenter == null) {
            mPresenter = new MsgDetailPresenter(this, this);

        }
        return mPresenter;

    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getDetail(type, id);
    }

    @Override
    public void bindDetailData(SysMsgData.SysMsgItem data) {
        mBinding.tvContent.setText(data.getContents());
        mBinding.tvTime.setText(data.getCreateTime());
    }

    /**
     * Each match is added in the order found. A match that both starts and ends with a full-width
     * parenthesis has those two characters cut off, so a seven-character match keeps its middle
     * five. Empty text yields an empty list.
     */
    private ArrayList pullLinks(String text) {
        ArrayList links = new ArrayList();
        String regex = "\\\uff08\uff1f\\b\uff08http\uff1a// | www [\u3002]\uff09[-A-Za-z0-9 +& @\uff03/\uff05 \uff1f=\u301c_\uff08\uff09|\uff01\uff1a\uff0c\u3002;] * [ -  A-Za-z0-9 +& @\uff03/\uff05=\u301c_\uff08\uff09|]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            String urlStr = m.group();
            if (urlStr.startsWith("（") && urlStr.endsWith("）")) {
                urlStr = urlStr.substring(1, urlStr.length() - 1);
            }
            links.add(urlStr);
        }
        return links;
    }
}
