/*
 * Binds saved addresses into list rows and forwards row actions to a listener set by the owner.
 * Each row shows receiver, phone and the joined address, and tapping it passes that row's bean to
 * the listener's edit. cancal shows a delete confirmation that passes the bean to delete when
 * confirmed. Listener calls are skipped while no listener is set.
 */
package com.gr.hj.module.mine.address_mag.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.dialog.TipDialog;
import com.gr.model.common_entity.AddressListBean;
import com.gr.utils.ext.StringUtils;

import java.util.List;

public class MyReceiveAddressAdapter extends CommonAdapter<AddressListBean.AddressInfo> {
    private DeleteListener mAddressAction;

    boolean isChoose = false;
    // 删除确认弹出框对象
    private TipDialog mDialog;

    public MyReceiveAddressAdapter(Context mContext, List<AddressListBean.AddressInfo> mDatas,
                                   int mLayoutID) {
        super(mContext, mDatas, mLayoutID);
    }

    @Override
    public void convert(ViewHolder holder, final AddressListBean.AddressInfo bean, final int position) {

        holder.setText(R.id.name, bean.getReceiver());
        holder.setText(R.id.phone, bean.getTelephone());
        // Address text joins the province/city text, the district name and the street, in that
        // order.
        holder.setText(R.id.address, StringUtils.getProCityTxt(bean.getProvince_name(), bean.getCity_name()) + bean.getDistrict_name() + bean.getStreet());
        LinearLayout llItem = (LinearLayout) holder.getView(R.id.ll_item);

        // Set on every bind because rows are reused; the final bean ties the tap to this row's
        // current item.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressAction != null) {
                    mAddressAction.edit(bean);
                }
            }
        });

        TextView tvDefalutFlag = (TextView) holder.getView(R.id.tv_defaultflag);
        // Only the exact string "1" shows the default flag; both branches set visibility, so a
        // reused row does not keep the flag from an earlier item.
        if ("1".equals(bean.getIs_default())) {
            tvDefalutFlag.setVisibility(View.VISIBLE);
        } else {
            tvDefalutFlag.setVisibility(View.GONE);
        }

    }

    public void cancal(AddressListBean.AddressInfo bean) {
        // A new dialog is built on each call and replaces the field, so the listeners below
        // dismiss the newest one.
        mDialog = new TipDialog(mContext);
        mDialog.setLeftBtnText("取消");
        mDialog.setRightBtnText("确定");
        mDialog.hideTitleText();
        mDialog.setMessage("是否删除收货人信息？");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        // Listeners are attached after show(); confirm calls delete before dismissing, while
        // cancel only dismisses.
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressAction != null) {
                    mAddressAction.delete(bean);
                }
                mDialog.dismiss();
            }
        });
        mDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }


    public void setOnDeleteListener(DeleteListener action) {
        this.mAddressAction = action;
    }

    /**
     * Callbacks the owner implements; this adapter calls edit from a row tap and delete from the
     * confirmation dialog.
     */
    public interface DeleteListener {
        void delete(AddressListBean.AddressInfo bean);

        void edit(AddressListBean.AddressInfo bean);

        void setDefault(AddressListBean.AddressInfo bean);
    }
}
