/*
 * Binds a list of the user's houses. Each row shows the project, building, floor and room, a
 * status text colored by its code, and the user's name, phone and ID number. Each row has two
 * alternative layouts, switched by the default flag, and each layout carries its own copy of the
 * location and status texts. Row taps go to the registered DeleteListener's edit method. cancal
 * shows a confirm dialog whose confirm button calls delete. Without a listener, taps do nothing
 * and confirming only closes the dialog.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.dialog.TipDialog;
import com.gr.model.common_entity.MyHouseListBean;

import java.util.List;

public class MyHousesAdapter extends CommonAdapter<MyHouseListBean.HouseInfo> {

    /**
     * Dialog from the most recent cancal call. Each call builds a new one, and its buttons dismiss
     * it through this field.
     */
    private TipDialog mDialog;
    /**
     * Receives edit and delete requests; it may be null.
     */
    private DeleteListener mAddressAction;

    public MyHousesAdapter(Context context, List<MyHouseListBean.HouseInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final MyHouseListBean.HouseInfo t, int pos) {
        holder.setText(R.id.tv_village, t.getProject_name());
        // Building, floor and room names are joined with no separator; for example, "3栋", "5层" and
        // "501" give "3栋5层501".
        holder.setText(R.id.tv_floor, t.getHouse_name()+t.getFloor_name()+t.getRoom_name());

        holder.setText(R.id.tv_village_undef, t.getProject_name()+t.getHouse_name()+t.getFloor_name()+t.getRoom_name());

        holder.setText(R.id.tv_status, t.getStatus_name());
        holder.setText(R.id.tv_status_undef, t.getStatus_name());

        holder.setText(R.id.tv_name, "用户："+t.getReal_name());
        holder.setText(R.id.tv_phone, "绑定手机："+t.getTelephone());
        holder.setText(R.id.tv_id_no, "证件号："+t.getId_number());

        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        //0未申请，1业主，2租客
        if(t.getStatus().equals("0")){
            tv_status.setTextColor(Color.parseColor("#F29A76"));
        }else if(t.getStatus().equals("1")){
            tv_status.setTextColor(Color.parseColor("#32B16C"));
        }else if(t.getStatus().equals("2")){
            tv_status.setTextColor(Color.parseColor("#F29A76"));
        }

        // The second status text follows the same color rule, so both layouts match.
        TextView tv_status_undef = (TextView) holder.getView(R.id.tv_status_undef);
        //0未申请，1业主，2租客
        if(t.getStatus().equals("0")){
            tv_status_undef.setTextColor(Color.parseColor("#F29A76"));
        }else if(t.getStatus().equals("1")){
            tv_status_undef.setTextColor(Color.parseColor("#32B16C"));
        }else if(t.getStatus().equals("2")){
            tv_status_undef.setTextColor(Color.parseColor("#F29A76"));
        }

        LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressAction != null)
                    mAddressAction.edit(t);
            }
        });

        LinearLayout ll_def = (LinearLayout) holder.getView(R.id.ll_def);
        LinearLayout ll_ordinary = (LinearLayout) holder.getView(R.id.ll_ordinary);
        // Only the exact string "1" marks the default house. Any other value, including null,
        // shows the ordinary layout.
        if("1".equals(t.getIs_default())){
            ll_def.setVisibility(View.VISIBLE);
            ll_ordinary.setVisibility(View.GONE);
        }else{
            ll_def.setVisibility(View.GONE);
            ll_ordinary.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens a confirmation dialog for removing the given house. The bean is captured, so
     * confirming deletes exactly that entry.
     */
    public void cancal(MyHouseListBean.HouseInfo bean){
        mDialog = new TipDialog(mContext);
        mDialog.setLeftBtnText("取消");
        mDialog.setRightBtnText("确定");
        mDialog.hideTitleText();
        mDialog.setMessage("是否删除收货人信息？");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        //确定删除
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressAction != null) {
                    mAddressAction.delete(bean);
                }
                mDialog.dismiss();
            }
        });
        //取消删除
        mDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

    }

    public interface DeleteListener {
        void delete(MyHouseListBean.HouseInfo bean);
        void setDefault(MyHouseListBean.HouseInfo bean);
        void edit(MyHouseListBean.HouseInfo bean);
    }

    public void setOnDeleteListener(DeleteListener mAddressAction) {
        this.mAddressAction = mAddressAction;
    }

}
