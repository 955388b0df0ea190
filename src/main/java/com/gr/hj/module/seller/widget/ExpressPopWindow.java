/*
 * A drop-down popup that lists express companies in a RecyclerView and returns the one tapped. The
 * constructor wires an ExpressChooseAdapter with this window as its click listener, plus a divider
 * and a linear layout. setData feeds both the adapter and a local list, because choice looks up
 * the tapped position in that list, hands the bean to the PopWinListener and dismisses.
 * setPopWinListener must be called before any item is tapped, since choice calls the listener
 * unchecked.
 */
package com.gr.hj.module.seller.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.DividerGridItemDecoration;
import com.gr.hj.module.seller.adapter.ExpressChooseAdapter;
import com.gr.model.common_entity.ExpressData;

import java.util.ArrayList;
import java.util.List;

public class ExpressPopWindow extends PopupWindow implements ExpressChooseAdapter.AdapterBtnListener {

    public static int NOT_CHOICE = -1;
    private final Context mContext;
    private final View contentPopupWindowView;
    private final ExpressChooseAdapter mSearchAddressAdapter;
    private final RecyclerView list_view;
    private PopWinListener mPopWinListener;
    List<ExpressData.ExpressBean> expressBeanList;

    public ExpressPopWindow(Context context, View contentPopupWindowView,
                            int width, int height, boolean flag) {
        super(contentPopupWindowView, width, height, flag);
        this.mContext = context;
        this.contentPopupWindowView = contentPopupWindowView;
        this.list_view = contentPopupWindowView.findViewById(R.id.list_view);

        expressBeanList = new ArrayList<>();
        //设置PopupWindow数据
        mSearchAddressAdapter = new ExpressChooseAdapter(context);
        mSearchAddressAdapter.setAdapterBtnListener(this);
        list_view.setAdapter(mSearchAddressAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        DividerGridItemDecoration divider = new DividerGridItemDecoration(mContext);
        divider.setDrawable(R.drawable.shape_divider_d1);
        this.list_view.addItemDecoration(divider);

        this.list_view.setLayoutManager(linearLayoutManager);

        //设置弹出窗口动画
        this.setAnimationStyle(R.style.popupWindow_anim_down);
    }

    public void setPopWinListener(PopWinListener popWinListener) {
        mPopWinListener = popWinListener;
    }

    public interface PopWinListener {
        void chooseExp(ExpressData.ExpressBean bean);
    }

    public void setData(List<ExpressData.ExpressBean> dingdanBeans) {
        // The list is kept here so choice can map an adapter position back to its bean; the
        // adapter and this field get the same list so their positions line up.
        this.expressBeanList = dingdanBeans;
        mSearchAddressAdapter.setDatas(dingdanBeans);
        mSearchAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // On API 24 and above the height becomes the space from the anchor's bottom edge to
            // the screen bottom, e.g. a 1920 px screen with the anchor ending at 300 gives 1620.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void choice(int position) {
        // The position comes from the adapter and indexes expressBeanList, so it must be within
        // the list last passed to setData.
        mPopWinListener.chooseExp(expressBeanList.get(position));
        dismiss();
    }
}
