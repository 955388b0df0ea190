/*
 * Bottom-anchored dialog that lists cancel reasons through an adapter and returns the chosen
 * reason to a callback the caller sets. The constructor inflates the layout, stretches the window
 * to full width with wrap-content height and a heavy dim, then routes the confirm and close views
 * to onClick. Confirming with nothing selected shows a toast and keeps the dialog open. With a
 * selection it calls the callback and then dismisses.
 */
package com.gr.hj.module.order.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.gr.hj.R;
import com.gr.hj.module.order.adapter.CancleAdaper;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.ui.MaxHeightItemListView;
import com.gr.utils.ext.ToastUtils;

import java.util.List;

public class CancelOrderDialog extends Dialog implements View.OnClickListener {

    CancleAdaper adaper;
    List<SingleWheelData> mAttrList;
    private final Context mContext;
    private final View mBtn_cancel;
    private final MaxHeightItemListView mLvParams;
    SelectEvent selectEvent;

    /**
     * Falls back to the share dialog style as the theme.
     */
    public CancelOrderDialog(Context context, List<SingleWheelData> list) {
        this(context, R.style.ShareDialogStyle, list);
    }

    public SelectEvent getSelectEvent() {
        return selectEvent;
    }

    public void setSelectEvent(SelectEvent selectEvent) {
        this.selectEvent = selectEvent;
    }

    /**
     * All setup runs here, so the dialog is ready to show once it is constructed. The reason list
     * is handed to the adapter as given.
     */
    public CancelOrderDialog(Context context, int themeResId, List<SingleWheelData> mAttrList) {
        super(context, themeResId);
        this.mAttrList = mAttrList;
        mContext = context;
        setContentView(R.layout.dialog_cancle);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();//取得Window属性
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        // A value of 0.8 darkens the content behind strongly; it only applies together with
        // FLAG_DIM_BEHIND, which is added below.
        lp.dimAmount = 0.8f;
        window.setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mBtn_cancel = this.findViewById(R.id.btn_1);
        mLvParams = (MaxHeightItemListView) findViewById(R.id.lv_params);
        mBtn_cancel.setOnClickListener(this);
        findViewById(R.id.tv_t).setOnClickListener(this);
        adaper = new CancleAdaper(mContext, mAttrList, R.layout.item_cancleorder);
        mLvParams.setAdapter(adaper);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_1:
                // A null selection means no reason has been picked yet, so the method returns
                // early and the dialog stays visible.
                if (adaper.getSelect() == null) {
                    ToastUtils.show(getContext(), "请选择取消原因");
                    return;
                }
                // The callback runs before dismiss, while the dialog is still showing. selectEvent
                // has to be set through setSelectEvent before the user confirms.
                selectEvent.getSelect(adaper.getSelect());
                dismiss();
                break;
            case R.id.tv_t:
                dismiss();
                break;
        }
    }

    public interface SelectEvent {
        void getSelect(SingleWheelData data);
    }
}
