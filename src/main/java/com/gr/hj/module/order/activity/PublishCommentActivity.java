/*
 * Lets a logged-in user rate and review one ordered product. The product bean and image host
 * arrive through startMeForResult, bindData shows the product thumbnail, and a radio group sets
 * the score. The save button sends the ids, trimmed text and score to PublishCommentPresenter. The
 * presenter calls back onPublishSuccess to finish with RESULT_OK, or onPublishFailed to show an
 * error.
 */
package com.gr.hj.module.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivityCommentBinding;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.order.presenter.PublishCommentPresenter;
import com.gr.hj.module.order.view.IPublishCommentView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.order.DingdanOpeBean;

public class PublishCommentActivity extends BasicActivity implements IPublishCommentView{

	ActivityCommentBinding mBinding;
	private static final String EXTRA_PRODUCT_LIST = "extra_product_list";


	/**
	 * Starts at 5 to match the good option; the radio listener sets 5, 2 or 1.
	 */
	int score = 5;


	private PublishCommentPresenter mPresenter;
	private DingdanOpeBean mProductList;
	String imgdomain;

	public PublishCommentActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_comment, null, false);
		setContent(mBinding.getRoot());
	}

	@Override
	public void getDataFromIntent(Intent it) {
		super.getDataFromIntent(it);
		if (it.hasExtra(EXTRA_PRODUCT_LIST)) {
			// Without this extra mProductList stays null, yet bindData and save read it directly,
			// so callers must launch the screen through startMeForResult.
			mProductList = (DingdanOpeBean) it.getSerializableExtra(EXTRA_PRODUCT_LIST);
        }
        // The key must match the one startMeForResult writes.
        imgdomain=it.getStringExtra("imgdoman");
	}

	@Override
	public void bindData() {
		setTitle("评价");
		// The thumbnail address is plain concatenation of host and item image path with no
		// separator added, so the host must end where the path begins.
		FrescoUtils.showThumb(imgdomain+mProductList.getItem_goodsImg(), mBinding.imgProduct);
	}

	@Override
	public void setListener() {
		mBinding.btnSave.setOnClickListener(this);
		mBinding.groupScore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.radio_good:
						score = 5;
						break;
					case R.id.radio_middle:
						score = 2;
						break;
					case R.id.radio_bad:
						score = 1;
						break;
				}
			}
		});

	}

	@Override
	public void initView() {

	}

	@Override
	public BasePresenter getPresenter() {
		if (mPresenter == null) {
			mPresenter = new PublishCommentPresenter(this, this);
		}
		return mPresenter;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		if (id == R.id.btn_save) {
            // Logged-out users are sent to login with LOGIN_JUMP_BACK. onActivityResult only calls
            // super, so they must tap save again afterwards.
            if (UserOperation.getInstance().isUserLogin()) {
                // Sends the goods id, spec id, order number and supplier id from the bean,
                // together with the trimmed text and the current score; empty text is sent as is.
                mPresenter.publishComment(mProductList.getItem_goodsId(),
                        mProductList.getSpecGoodsId(),
                        mProductList.getItem_orderNo(),
                        mProductList.getSupplerUserId(),
                        mBinding.editCommentContent.getText().toString().trim(), score);
            } else {
                LoginActivity.startMe(PublishCommentActivity.this, LoginActivity.LOGIN_JUMP_BACK);
            }
        }
	}

	@Override
	public void onPublishSuccess(String message) {
		// onNotifyAction sets RESULT_OK before finish, so the caller's onActivityResult sees
		// success.
		onNotifyAction();
		finish();
	}

	@Override
	public void onPublishFailed(String message) {
		hideLoadingDialog();
		if (!TextUtils.isEmpty(message)) {
			showToast(message);
		} else {
			// Falls back to a fixed retry message when the presenter gives a null or empty
			// message.
			showToast("发布失败,请重新发布");
		}
	}

	@Override
	public void onNotifyAction() {
		setResult(RESULT_OK);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public static void startMeForResult(Activity activity, DingdanOpeBean productCommentListBean, String imgdomain,int requestCode) {
		Intent it = new Intent(activity, PublishCommentActivity.class);
		it.putExtra(EXTRA_PRODUCT_LIST, productCommentListBean);
		it.putExtra("imgdoman", imgdomain);
		activity.startActivityForResult(it, requestCode);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
