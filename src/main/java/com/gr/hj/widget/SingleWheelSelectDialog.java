/*
 * A full-width dialog at the bottom of the screen with one vertical wheel that lists the text of
 * each SingleWheelData. The constructor stores the list and the default index, inflates the
 * layout, wires both buttons and binds the wheel. OK passes the item at the wheel's current
 * position and its index to the callback, then dismisses; cancel only dismisses.
 * setDefaultSelection rebuilds the adapter and moves the wheel.
 */
package com.gr.hj.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.utils.UIHelper;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.ui.wheel.AbstractWheel;
import com.gr.ui.wheel.OnWheelChangedListener;
import com.gr.ui.wheel.OnWheelScrollListener;
import com.gr.ui.wheel.WheelVerticalView;
import com.gr.ui.wheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class SingleWheelSelectDialog extends Dialog {

    private final boolean isMonthScrolling = false;
    private final onDataChangeListener mCallBack;

    /**
     * The caller's list replaces this empty list. The adapter reads it on every count and text
     * request, so it always reflects the list's current contents.
     */
    List<SingleWheelData> mList = new ArrayList<>();
    /**
     * An index into mList; -1 means the wheel's position is left alone.
     */
    private int defReason;

    public SingleWheelSelectDialog(Context context, int defReason, List<SingleWheelData> list, onDataChangeListener callBack) {
        super(context, R.style.CitySelectDialogStyle);
        this.mCallBack = callBack;
        this.defReason = defReason;
        this.mList = list;
        initDialog();
    }

    public void setDefaultSelection(int defReason) {
        this.defReason = defReason;
        bindData();
    }

    /**
     * findViewById only works here after setContentView, which the constructor has already done.
     */
    public void setLeftText(String text) {
        TextView tvLeftCancel = findViewById(R.id.tvcancel_dg_areachose);
        tvLeftCancel.setText(text);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_singlewheel_choose);
        // Setting the width to the display width and the gravity to BOTTOM turns the dialog into a
        // full-width sheet anchored at the bottom.
        WindowManager.LayoutParams mlayoutParams = getWindow().getAttributes();
        mlayoutParams.width = UIHelper.getDisplayWidth();
        mlayoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(mlayoutParams);
        // mWheel must be assigned before setDefaultSelection runs at the end of this method,
        // because bindData uses it.
        mWheel = (WheelVerticalView) findViewById(R.id.wheel_reason);
        findViewById(R.id.tvok_dg_areachose).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If the list is empty or the index is out of range, the exception is caught and
                // printed, and the dialog still dismisses.
                try {
                    mCallBack.onReasonSelect(mList.get(mWheel.getCurrentItem()), mWheel.getCurrentItem());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
        findViewById(R.id.tvcancel_dg_areachose).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setDefaultSelection(defReason);
    }

    private DateAdapter mDateAdapter;
    private AbstractWheel mWheel;

    private void bindData() {
        // A fresh adapter is built on each call and reads from mList and mWheel through the outer
        // instance.
        mDateAdapter = new DateAdapter(getContext());
        mDateAdapter.setItemResource(R.layout.item_singletv);
        mDateAdapter.setItemTextResource(R.id.tv_item_arealist);
        mWheel.setViewAdapter(mDateAdapter);
        mWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // The items are laid out again on every position change.
                mWheel.invalidateItemsLayout(true);
            }
        });
        mWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                // After a scroll ends, the items are laid out again 100 ms later, and any
                // exception from that is caught.
                mWheel.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            mWheel.invalidateItemsLayout(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }
        });
        // For example, defReason 2 moves the wheel to the third item, while -1 leaves it at its
        // current position.
        if (defReason != -1) {
            mWheel.setCurrentItem(defReason);
        }
    }

    private class DateAdapter extends AbstractWheelTextAdapter {
        /**
         * Constructor
         */
        protected DateAdapter(Context context) {
            super(context);
            setTextTypeface(Typeface.SANS_SERIF);
        }

        @Override
        public int getItemsCount() {
            return mList.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return mList.get(index).getText();
        }

        @Override
        protected int getCurrent() {
            return mWheel.getCurrentItem();
        }
    }

    /**
     * Receives the chosen item and its index when OK is pressed.
     */
    public interface onDataChangeListener {
        void onReasonSelect(SingleWheelData reason, int currentItem);
    }
}
