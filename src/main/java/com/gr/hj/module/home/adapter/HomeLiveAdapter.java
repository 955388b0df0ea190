/*
 * Feeds a RecyclerView two runs of rows: first the TreeBean entries in mTypeList, then the
 * live-stream items in mBottomProduct. Adapter position p therefore maps to live item p minus the
 * header count. getItemViewType reports each header's own type and TYPE_RECOMMMEND for every later
 * position, and onBindViewHolder fills only TYPE_RECOMMMEND rows. onAttachedToRecyclerView makes
 * headers span a full grid row. The data methods change the two lists without notifying the
 * RecyclerView.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.home.widget.LiveCodeDialog;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeLiveData;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeLiveAdapter extends RecyclerView.Adapter<ViewHolder> {
    DecimalFormat mFormat = new DecimalFormat("#0.00");
    private AdapterBtnListener adapterBtnListener;
    private final Context mContext;
    /**
     * Both lists are final and never replaced, and the getters return them directly, so edits made
     * through getTreeData or getBottomProduct change what the adapter shows.
     */
    private final List<TreeBean> mTypeList;
    private final List<HomeLiveData.LiveItem> mBottomProduct;
    private final int mImageWidth;//猜你喜欢的图片
    private final int mImageHeight;
    private String imgDomain;

    public int getTreeDataSize() {
        return mTypeList != null ? mTypeList.size() : 0;
    }

    /**
     * 猜你喜欢
     */
    public int mGuessLikeLine;

    @IntDef({TYPE_PAYHEAD, TYPE_RECOMMMEND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }

    public interface AdapterBtnListener {
        void addToCart(String i);
    }

    public AdapterBtnListener getAdapterBtnListener() {
        return adapterBtnListener;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }


    /**
     * 顶部广告的类型
     */
    public static final int TYPE_PAYHEAD = 6;
    /**
     * 猜你喜欢 类型  GridView
     */
    public static final int TYPE_RECOMMMEND = 8;

    public HomeLiveAdapter(Context context) {
        mContext = context;
        mTypeList = new ArrayList<TreeBean>();
        mBottomProduct = new ArrayList<HomeLiveData.LiveItem>();
        mImageWidth = (UIHelper.getDisplayWidth() - UIHelper.dip2px(5)) / 2;
        mImageHeight = mImageWidth;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    /**
     * Clears first, so an empty list leaves no header rows instead of keeping the old ones.
     */
    public void setTreeData(List<TreeBean> list) {
        mTypeList.clear();

        if (ListUtils.isEmpty(list)) {
            return;
        }
        mTypeList.addAll(list);
    }

    public List<TreeBean> getTreeData() {
        return mTypeList;
    }

    public void addTreeData(List<TreeBean> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        mTypeList.addAll(list);
    }

    public void addOneTreeData(TreeBean bean) {
        mTypeList.add(bean);
    }

    public void clearTreeData() {
        mTypeList.clear();
    }

    /**
     * Clears only the header list; live items stay until clearBottomProduct or setListData empties
     * them.
     */
    public void clearAllData() {
        clearTreeData();
    }

    @ViewType
    @Override
    public int getItemViewType(int position) {
        if (position >= mTypeList.size()) {
            return TYPE_RECOMMMEND;
        }
        return mTypeList.get(position).type;
    }

    @Override
    public int getItemCount() {
        // Counts headers plus live items: with 2 headers and 3 items there are 5 rows, and
        // positions 2 to 4 are live items 0 to 2.
        return mTypeList != null ? mTypeList.size() + mBottomProduct.size() : 0;
    }

    public void clearBottomProduct() {
        mBottomProduct.clear();
    }

    public void addBottomProduct(List<HomeLiveData.LiveItem> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        mBottomProduct.addAll(list);
    }

    public List<HomeLiveData.LiveItem> getBottomProduct() {
        return mBottomProduct;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates item_homelive; header positions get this layout too but are
        // left unbound by onBindViewHolder.
        return ViewHolder.createViewHolder(mContext, parent, R.layout.item_homelive);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        @HomeLiveAdapter.ViewType
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_RECOMMMEND:
                // The highlight depends on the adapter position, not the live item index, so with
                // 2 headers, position 3 (live item 1) gets bg_live. Both branches set a background
                // because holders are recycled; without the reset, a row would keep bg_live from
                // an earlier position.
                if (position == 1 || position == 3 || position == 5 || position == 8 || position == 13
                        || position == 21 || position == 34 || position == 55
                ) {
                    holder.getConvertView().setBackgroundResource(R.drawable.bg_live);

                } else {
                    holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

                }
                int n = position - mTypeList.size();
                setProductDataForGridView(holder, mBottomProduct.get(n), position);
                break;
        }
    }

    private void setProductDataForGridView(ViewHolder holder, HomeLiveData.LiveItem commodity, int position) {
        // Position 0 is an adapter position, so v_empty is hidden only when there are no headers
        // and this is the first live item.
        holder.getView(R.id.v_empty).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        FrescoUtils.showThumb(imgDomain + commodity.getLiveImg(), (SimpleDraweeView) holder.getView(R.id.img_good));
        // A missing goods slot becomes INVISIBLE rather than GONE, so it keeps its space in the
        // row. A click listener is attached only when the slot has a product. The second slot
        // follows the same rule.
        if (commodity.getGoodsDto1() != null) {
            holder.setText(R.id.tv_price1, StringUtils.convertPrice(commodity.getGoodsDto1().getMarketPrice(), "¥"));
            FrescoUtils.showThumb(imgDomain + commodity.getGoodsDto1().getDefaultImg(), (SimpleDraweeView) holder.getView(R.id.img_p1));
            holder.setVisible(R.id.ly_p1, View.VISIBLE);
            holder.getView(R.id.ly_p1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductDetailActivity.startMe(mContext, commodity.getGoodsDto1().getId() + "");
                }
            });
        } else {
            holder.setVisible(R.id.ly_p1, View.INVISIBLE);

        }
        if (commodity.getGoodsDto2() != null) {
            holder.setText(R.id.tv_price2, StringUtils.convertPrice(commodity.getGoodsDto2().getMarketPrice(), "¥"));
            holder.setVisible(R.id.ly_p2, View.VISIBLE);
            FrescoUtils.showThumb(imgDomain + commodity.getGoodsDto2().getDefaultImg(), (SimpleDraweeView) holder.getView(R.id.img_p2));
            holder.getView(R.id.ly_p2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductDetailActivity.startMe(mContext, commodity.getGoodsDto2().getId() + "");
                }
            });
        } else {

            holder.setVisible(R.id.ly_p2, View.INVISIBLE);

        }

        // Status codes "1", "2" and "3" pick the preview, live and ended labels. Any other value
        // sets no text, so a recycled row keeps its earlier label. A null status throws
        // NullPointerException in the String switch.
        switch (commodity.getLiveStatus()) {
            case "1":
                holder.setText(R.id.tv_status, "预告");
                break;
            case "2":
                holder.setText(R.id.tv_status, "直播中");

                break;
            case "3":
                holder.setText(R.id.tv_status, "直播结束");

                break;
        }
        holder.setText(R.id.tv_livename, commodity.getLiveTitle());
        // DateUtils receives the start time with a seconds pattern and a minutes pattern; the
        // second pattern drops the seconds.
        holder.setText(R.id.tv_livetime,
                "开播时间:" + DateUtils.formateDate2Str("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", commodity.getLiveStartTime()));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCodeDialog.newInstance(mContext, imgDomain + commodity.getLiveCodeUrl()).show();
            }
        });
    }

    /**
     * Replaces all live items: it clears first, so an empty list leaves none, and addGuessLike
     * only forwards to addBottomProduct.
     */
    public void setListData(List<HomeLiveData.LiveItem> list) {
        clearBottomProduct();
        if (ListUtils.isEmpty(list)) {
            return;
        }
        addGuessLike(list);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The lookup reads mTypeList on each call, so headers added later still get full-width
            // rows. With a span count of 2, each header fills a row and live items sit two per
            // row. Other layout managers get no lookup.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (position < mTypeList.size()) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    public void addGuessLike(List<HomeLiveData.LiveItem> list) {
        addBottomProduct(list);
    }
}
