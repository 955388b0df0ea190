/*
 * Drop-down popup that lists provinces from a PlaceInfoBean in a four-column grid and lets the
 * user pick one. The adapter reports taps through choice, which keeps a single selection both as
 * choiceIndex and as the items' choice flags. The reset button clears both, and the confirm button
 * reports choiceIndex to the PopWinListener and closes the popup. Only the five-argument
 * constructor finds the grid and buttons and builds the adapter, and setData, choice and onClick
 * depend on what it sets up.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.home.adapter.SearchAddressAdapter;
import com.gr.model.common_entity.PlaceInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 地址选择 popupwindow
 */
public class AddressPopupWindow extends PopupWindow implements SearchAddressAdapter.AdapterBtnListener, View.OnClickListener {
    public static int NOT_CHOICE = -1;
    /**
     * Index of the picked province in mData, or NOT_CHOICE (-1) when nothing is picked.
     */
    private int choiceIndex = NOT_CHOICE;
    private List<PlaceInfoBean.ProvinceInfo> mData;
    private RecyclerView list_view;
    private Button btn_reset;
    private Button btn_determine;
    private View contentPopupWindowView;
    private SearchAddressAdapter mSearchAddressAdapter;
    private Context mContext;
    private PopWinListener mPopWinListener;

    public AddressPopupWindow() {
    }

    public AddressPopupWindow(View contentView) {
        super(contentView);
    }

    public AddressPopupWindow(int width, int height) {
        super(width, height);
    }

    public AddressPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public AddressPopupWindow(Context mContext, View contentView, int width, int height, boolean focuse) {
        super(contentView, width, height, focuse);
        this.mContext = mContext;
        this.contentPopupWindowView = contentView;

        list_view = contentView.findViewById(R.id.list_view);
        btn_reset = this.contentPopupWindowView.findViewById(R.id.btn_reset);
        btn_determine = this.contentPopupWindowView.findViewById(R.id.btn_determine);

        btn_reset.setOnClickListener(this);
        btn_determine.setOnClickListener(this);

        mData = new ArrayList<>();
        mSearchAddressAdapter = new SearchAddressAdapter(mContext);
        mSearchAddressAdapter.setAdapterBtnListener(this);
        list_view.setAdapter(mSearchAddressAdapter);
        list_view.setLayoutManager(new GridLayoutManager(mContext, 4));



        setAnimationStyle(R.style.popupWindow_anim_down);
    }

    /**
     * 设置监听
     *
     * @param mPopWinListener
     */
    public void setPopWinListener(PopWinListener mPopWinListener) {
        this.mPopWinListener = mPopWinListener;
    }


    public void setData(PlaceInfoBean dataBean) {
        // Replaces mData with the bean's list, so the indexes that choice later receives refer to
        // this list.
        mData = dataBean.getData();
        mSearchAddressAdapter.setDatas(mData);
        mSearchAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // On API 24 and above the height is the distance from the anchor's bottom to the
            // screen bottom: a 1920px screen and an anchor ending at 400px give 1520px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
    }

    @Override
    public void choice(int choiceIndex) {
        this.choiceIndex = choiceIndex;
        // All flags are cleared first so that exactly one item is marked; choiceIndex must lie
        // within mData.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChoice(false);
        }
        mData.get(this.choiceIndex).setChoice(true);
        mSearchAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset://重置
                choiceIndex = NOT_CHOICE;
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setChoice(false);
                }
                mSearchAddressAdapter.notifyDataSetChanged();
                if (mPopWinListener != null) {
                    mPopWinListener.popWinReset();
                }

                break;
            case R.id.btn_determine://确定
                if (mPopWinListener != null) {
                    // Passes NOT_CHOICE when nothing was picked or after a reset; the popup is
                    // dismissed either way.
                    mPopWinListener.popWinDeterMine(choiceIndex);
                }
                dismiss();
                break;

        }
    }

  /**
   * Callbacks for the two buttons: popWinReset follows a reset, and popWinDeterMine receives the
   * final index.
   */
  public interface PopWinListener {
        void popWinReset();

        void popWinDeterMine(int choiceIndex);
    }
}
