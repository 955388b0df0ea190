/*
 * Shows the detail of one task, either a repair request (type 1) or a suggestion (type 2),
 * identified by an id passed through the Intent. bindData reads the extras, sets the title and
 * heading, and asks the presenter for the matching record. setDataForView fills in the number,
 * status and content, then builds views by hand. These are a row of image thumbnails, a vertical
 * timeline with one row per flow step, a row per material, and the cost fields.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityTaskDetailBinding;
import com.gr.hj.module.home.presenter.TaskDetailPresenter;
import com.gr.hj.module.home.view.ITaskDetailView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.housekeeper.TaskDetailData;

import java.util.List;

public class TaskDetailActivity extends BasicActivity implements ITaskDetailView {

    private String id;
    private int type;

    private TaskDetailPresenter mPresenter;
    private ActivityTaskDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_task_detail, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {

    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
    }

    @Override
    public void bindData() {
        // The extras are read from getIntent here, not in getDataFromIntent. A missing type
        // defaults to 0, which matches neither branch, so no title is set and nothing is
        // requested.
        this.id = getIntent().getStringExtra("id");
        this.type = getIntent().getIntExtra("type", 0);

        if(type == 1){
            setTitle("报修申请详情");
            mBinding.tvTaskTitle.setText("报修内容");
            //获取报修详情
            mPresenter.getRepair(id);
        }else if(type == 2){
            setTitle("意见建议详情");
            mBinding.tvTaskTitle.setText("建议内容");
            //获取意见建议详情
            mPresenter.getComplaint(id);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void setListener() {
    }

    @Override
    public BasePresenter getPresenter() {
        if(mPresenter == null){
            mPresenter = new TaskDetailPresenter(this, this);
        }
        return mPresenter;
    }

    public static void startMe(Context context, String id, int type){
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void setDataForView(TaskDetailData.TaskData mData) {
        // A null reply is ignored and the screen is left unchanged.
        if(mData == null){
            return;
        }
        // The detail is read from getRepair whatever the task type.
        TaskDetailData.TaskDetail detail = mData.getRepair();

        if(detail != null){

            mBinding.tvTaskNo.setText(detail.getNumber());
            mBinding.tvStatus.setText(detail.getStatus_text());
            mBinding.tvContent.setText(detail.getContent());
            //图片
            if(detail.getImages() != null){
                // Clears old thumbnails first, so a repeated call does not add duplicates.
                mBinding.llImages.removeAllViews();
                for(int i = 0; i < detail.getImages().size(); i++){
                    SimpleDraweeView simple = new SimpleDraweeView(this);
                    // Each thumbnail is a 64 dp square with 10 dp margins left and right,
                    // converted to pixels with dip2px.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIHelper.dip2px(64f), UIHelper.dip2px(64f));
                    layoutParams.setMargins(UIHelper.dip2px(10f), 0, UIHelper.dip2px(10f), 0);
                    simple.setLayoutParams(layoutParams);
                    FrescoUtils.showThumb(detail.getImages().get(i), simple, UIHelper.dip2px(64f), UIHelper.dip2px(64f));
                    mBinding.llImages.addView(simple);
                }
            }
            //流转列表
            if(detail.getFlow() != null){
                mBinding.llProgress.removeAllViews();
                for(int i = 0; i < detail.getFlow().size(); i++){
                    TaskDetailData.Flow flow = detail.getFlow().get(i);
                    View view = LayoutInflater.from(this).inflate(R.layout.item_task_progress, null, false);

                    // The first row hides its upper connector line and the last row hides its
                    // lower one. A single-step flow has i == 0 and i == size - 1, so it hides
                    // both.
                    if(i == 0){
                        View v_line_top = view.findViewById(R.id.v_line_top);
                        v_line_top.setVisibility(View.INVISIBLE);
                    }
                    if(i == detail.getFlow().size() - 1){
                        View v_line_bottom = view.findViewById(R.id.v_line_bottom);
                        v_line_bottom.setVisibility(View.INVISIBLE);
                    }

                    ImageView iv_hand = (ImageView) view.findViewById(R.id.iv_hand);
                    // Flow types 1 to 3 choose an icon; any other type keeps the layout's default
                    // image.
                    if(flow.getType() == 1){
                        iv_hand.setImageResource(R.drawable.ic_hj_task_yezu);
                    }else if(flow.getType() == 2){
                        iv_hand.setImageResource(R.drawable.ic_hj_task_bob);
                    }else if(flow.getType() == 3){
                        iv_hand.setImageResource(R.drawable.ic_hj_task_progress_gl);
                    }

                    TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                    tv_title.setText(flow.getName());
                    TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
                    // getDate must be non-null because equals is called on it. An empty date hides
                    // the time view.
                    if(flow.getDate().equals("")){
                        tv_time.setVisibility(View.GONE);
                    }else{
                        tv_time.setText(flow.getDate());
                    }
                    TextView tv_remark = (TextView) view.findViewById(R.id.tv_remark);
                    // Same rule for the remark: it must be non-null, and empty hides the view.
                    if(flow.getRemark().equals("")){
                        tv_remark.setVisibility(View.GONE);
                    }else{
                        tv_remark.setText(flow.getRemark());
                    }
                    mBinding.llProgress.addView(view);
                }
            }
        }

        //物料
        if(mData.getMaterials() != null && mData.getMaterials().size() > 0){
            mBinding.llMaterial.setVisibility(View.VISIBLE);
            List<TaskDetailData.Materials> materials = mData.getMaterials();
            for(int i = 0; i < materials.size(); i++){
                TaskDetailData.Materials material = materials.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_task_material, null, false);
                //名称
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_name.setText(material.getName());
                //规格
                TextView tv_spec = (TextView) view.findViewById(R.id.tv_spec);
                tv_spec.setText(material.getSpec());
                //数量
                TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
                tv_num.setText(material.getNumber());

                //单价
                TextView tv_unit_price = (TextView) view.findViewById(R.id.tv_unit_price);
                tv_unit_price.setText(material.getUnit_price());

                mBinding.llMaterialList.addView(view);
            }
        }

        // The cost fields belong to the detail, so there is nothing more to fill without it.
        if(detail == null){
            return;
        }
        //人工费用
        String artificial_cost = detail.getArtificial_cost();
        // A null artificial cost leaves the layout's text in place.
        if(artificial_cost != null){
            mBinding.tvArtificialCost.setText(artificial_cost);
        }
        //总费用或者补贴
        String money = detail.getMoney();
        // The money row becomes visible only when a value is present.
        if(money != null){
            mBinding.llMoney.setVisibility(View.VISIBLE);
            mBinding.tvMoney.setText(money);
        }
    }
}
