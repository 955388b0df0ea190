/*
 * Binds each saved face entry, with its photo and name, into a row of a CommonAdapter list and
 * wires two actions. Edit opens AddFaceActivity with the whole entry. Delete first shows a
 * TipDialog, and only on confirmation passes the entry's id to the DeleteListener set through
 * setOnDeleteListener. The adapter does not remove the row itself, so the row stays until the list
 * is changed elsewhere.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.home.activity.AddFaceActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.common_entity.MyHouseListBean;
import com.gr.model.home.FaceListData;

import java.util.List;

public class FaceManageAdapter extends CommonAdapter<FaceListData.FaceList> {


    private Context context;
    private TipDialog mDialog;

    public FaceManageAdapter(Context context, List<FaceListData.FaceList> datas, int layoutId) {
        super(context, datas, layoutId);

        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, final FaceListData.FaceList t, int position) {
        FrescoUtils.showThumb(t.getUrl(), (SimpleDraweeView) holder.getView(R.id.img_header));

        holder.setText(R.id.tv_name, t.getName());

        // This is the tv_delete view; it starts deletion.
        TextView tvDelete = holder.getView(R.id.tv_delete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id comes from the entry bound to this row when the listener was made.
                deleteFace(t.getId());
            }
        });


        TextView tvEdit = holder.getView(R.id.tv_edit);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddFaceActivity.startMe(context, t);
            }
        });

    }

    public void deleteFace(final String id) {
        // A new dialog is built on every call and kept in mDialog, so the click handlers below
        // dismiss the dialog from the latest call.
        mDialog = new TipDialog(mContext);
        mDialog.setLeftBtnText("取消");
        mDialog.setRightBtnText("确定");
        mDialog.hideTitleText();
        mDialog.setMessage("是否删除人脸信息？");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        // Listeners are attached after show(), which still works because they only run on a tap.
        // With no DeleteListener set, confirming just closes the dialog.
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAddressAction!=null){
                    mAddressAction.delete(id);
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


    /**
     * Receives confirmed deletions; may be null.
     */
    private DeleteListener mAddressAction;

    public void setOnDeleteListener(DeleteListener deleteListener) {
        this.mAddressAction = deleteListener;
    }

    public interface DeleteListener {
        void delete(String id);

        void setDefault(MyHouseListBean.HouseInfo item);

        void edit(MyHouseListBean.HouseInfo item);
    }
}
