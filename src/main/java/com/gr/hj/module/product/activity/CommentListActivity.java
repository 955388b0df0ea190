/*
 * Hosts a product comment list. The product id and filter from the launching intent go to a
 * CommentListFragment added into the container. The fragment reports the comment count back
 * through CommentCallback so the title can show it. The title starts as a fixed review text, and
 * the back image leaves the screen.
 */
package com.gr.hj.module.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.product.fragment.CommentListFragment;

/**
 * 商品评论
 */
public class CommentListActivity extends BasicActivity implements CommentListFragment.CommentCallback {

    private TextView mTitleTxt;
    private ImageView mBackImg;
    /**
     * Defaults to empty so the fragment gets a non-null warehouse id when the intent carries none.
     */
    private String mWarehouseId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_comment_list);
    }

    @Override
    public void initView() {
        mTitleTxt = (TextView) findViewById(R.id.title);
        mBackImg = (ImageView) findViewById(R.id.back);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // Without a productId extra no fragment is added, and the screen stays empty below the
        // title.
        if (intent.hasExtra("productId")) {
            String productId = intent.getStringExtra("productId");
            if(intent.hasExtra("extra_warehouse_id")) {
                mWarehouseId = intent.getStringExtra("extra_warehouse_id");
            }
            FragmentTransaction fragmentTransaction = getFragmentTransaction();
            CommentListFragment commentListFragment = new CommentListFragment();
            Bundle data = new Bundle();
            data.putString("productId", productId);
            data.putString("filterFlag", intent.getStringExtra("filterFlag"));
            data.putString("extra_warehouse_id", mWarehouseId);
            // A missing extra_o20 becomes false. startMe sets neither this nor extra_warehouse_id,
            // so screens opened through it get false and an empty warehouse id.
            data.putBoolean("extra_o20", intent.getBooleanExtra("extra_o20", false));
            commentListFragment.setArguments(data);
            commentListFragment.setCommentCallback(this);
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved, at the cost of that change not being kept on restore.
            fragmentTransaction.add(R.id.comment_container, commentListFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void bindData() {
        mTitleTxt.setText("商品评价");
    }

    @Override
    public void setListener() {
        mBackImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            this.onBackPressed();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter: this screen loads no data of its own.
        return null;
    }

    public static void startMe(Context context ,String productId ,String filterFlag){
        Intent intent = new Intent(context,CommentListActivity.class);
        intent.putExtra("productId",productId);
        intent.putExtra("filterFlag",filterFlag);
        context.startActivity(intent);
    }

    @Override
    public void onSetCommentNum(String commentNumText) {
        // Null or empty text leaves the title as it was, e.g. the text set in bindData.
        if (!TextUtils.isEmpty(commentNumText)) {
            mTitleTxt.setText("评价(" + commentNumText + ")");
        }
    }
}
