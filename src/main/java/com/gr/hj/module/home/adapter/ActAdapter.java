/*
 * Builds a RecyclerView of prebuilt activity views followed by product cards. Callers register
 * each activity view with addActivityView, which returns a view-type key, and add a TreeBean
 * carrying that key. Every position below treeData.size() is one such view, and every later
 * position maps to mBottomProduct at position minus treeData.size(). onCreateViewHolder wraps the
 * registered view for those keys and inflates the grid product card otherwise.
 * onAttachedToRecyclerView makes activity rows span the full grid width while products take one
 * column each.
 */
package com.gr.hj.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.common.adapter.AdapterBtnListener;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ActAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_PRODUCT_LIST = 2;
    public static final int TYPE_PRODUCT_GRID = 3;
    /**
     * Keys handed out by addActivityView start here, well above the product types 1 to 3, so a
     * registered view's key never collides with them.
     */
    private static final int BASE_ITEM_TYPE_ACTIVITY = 300000;
    private final boolean isGrid;
    private String imgDomain;

    List<TreeBean> treeData;//各种活动项
    List<ProductBean> mBottomProduct;//所有商品
    /**
     * Only stored and returned for callers; nothing in this adapter reads it.
     */
    private boolean isPrepare = false;

    private final int mImageWidth;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public boolean isPrepare() {
        return isPrepare;
    }

    public void setPrepare(boolean prepare) {
        isPrepare = prepare;
    }

    private final SparseArrayCompat<View> mActivityViews = new SparseArrayCompat<>();

    public ActAdapter() {
        isGrid = true;
        treeData = new ArrayList<>();
        mBottomProduct = new ArrayList<>();
        // Image height for one of two product columns: the display width minus 8dp and two more
        // 8dp gaps, halved. With a 1080 px display and 8dp as 24 px: (1080 - 24 - 48) / 2 = 504.
        mImageWidth = (UIHelper.getDisplayWidth() - UIHelper.dip2px(8f) - UIHelper.dip2px(8f) * 2) / 2;
    }


    public void addOneTreeData(TreeBean bean) {
        treeData.add(bean);
    }

    public List<ProductBean> getmBottomProduct() {
        return mBottomProduct;
    }

    public void setmBottomProduct(List<ProductBean> mBottomProduct) {
        this.mBottomProduct = mBottomProduct;
    }

    public void clearTreeData() {
        treeData.clear();
    }


    // 清空所有
    public void clearAllData() {
        // Nothing here notifies the RecyclerView, so the caller must call a notify method after
        // clearing.
        clearActivityView();
        clearTreeData();
        clearBottomProduct();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_PRODUCT_GRID is treated as an activity key, so a TreeBean's
        // type must match a key returned by addActivityView. The registered View instance itself
        // becomes the holder's item view.
        if (viewType != TYPE_PRODUCT_GRID)
            return ViewHolder.createViewHolder(parent.getContext(), mActivityViews.get(viewType));
        else
            return ViewHolder.createViewHolder(parent.getContext(), parent, R.layout.item_grid_product_search);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // Activity rows match no case. Their views are filled by whoever built them, not by this
        // adapter.
        switch (itemViewType) {
            case TYPE_PRODUCT_LIST:
                int listpositon = position - treeData.size();
                final ProductBean listProduct = mBottomProduct.get(listpositon);
                setProductDataForGridView((ViewHolder) holder, listProduct, listpositon);
                break;
            case TYPE_PRODUCT_GRID:
                int gridPosition = position - treeData.size();
                final ProductBean gridProduct = mBottomProduct.get(gridPosition);
                setProductDataForGridView((ViewHolder) holder, gridProduct, gridPosition);
                break;
        }
    }

    private void setProductDataForGridView(ViewHolder holder, final ProductBean commodity, int position) {
        holder.setText(R.id.tv_price, StringUtils.convertPrice2(commodity.getMarketPrice(), "¥"));
        holder.setText(R.id.txt_good_name, commodity.getGoodsName());
        holder.setText(R.id.tv_unit, "/" + commodity.getGoodsUnit());
        SimpleDraweeView imgGood = (SimpleDraweeView) holder.getView(R.id.img_good);
        // The image height follows the two-column width computed in the constructor.
        imgGood.getLayoutParams().height = mImageWidth;
        // The URL is imgDomain followed by the product's default image path, so the domain should
        // be set before rows bind, because a null domain is concatenated as the text "null".
        FrescoUtils.showThumb(imgDomain+(commodity.getDefaultImg()), imgGood,342,342);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.startMe(holder.getContext(), "" + commodity.getId());
            }
        });
        holder.getView(R.id.img_addtocart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the product id as a string, plus the product's user id, to the listener
                // from setAdapterBtnListener.
                adapterBtnListener.addToCart("" + commodity.getId(),commodity.getUserId());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {

        // Positions past the activity rows always report TYPE_PRODUCT_GRID, so product cards use
        // the grid layout.
        if (position >= treeData.size()) {
            return TYPE_PRODUCT_GRID;
        } else {
            return treeData.get(position).type;
        }
    }

    public int addActivityView(View view) {
        // Keys grow with the number of registered views: the first gets 300000 and the second
        // 300001. After clearActivityView, numbering restarts at 300000.
        int i = mActivityViews.size() + BASE_ITEM_TYPE_ACTIVITY;
        mActivityViews.put(i, view);
        return i;
    }

    public void clearActivityView() {
        mActivityViews.clear();
    }

    @Override
    public int getItemCount() {
        return treeData == null ? 0 : treeData.size() + mBottomProduct.size();
    }

    public void clearBottomProduct() {
        mBottomProduct.clear();
    }

    /**
     * Appends and refreshes only when the given list has items. An empty list leaves the adapter
     * and the screen unchanged.
     */
    public void addBottomProduct(List<ProductBean> data) {
        if (!ListUtils.isEmpty(data)) {
            mBottomProduct.addAll(data);
            notifyDataSetChanged();
        }
    }

    public int getTreeDataSize() {
        return treeData.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {


        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Activity rows take every span, so each sits on its own full-width row.
                    // Products take one span each and sit side by side.
                    if (position < treeData.size()) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }

    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener){
        this.adapterBtnListener = adapterBtnListener;
    }
    private AdapterBtnListener adapterBtnListener;


    /**
     * Matches by simple class name, not by type, and returns the first registered view whose class
     * name equals that of claz. Views are scanned in key order, which is registration order
     * because keys only grow. Returns null if none match.
     */
    public View findHeadViewByType(Class claz) {
        int capacity = mActivityViews.size();
        View childView = null;
        for (int position = 0; position < capacity; position++) {
            childView = mActivityViews.valueAt(position);
            if (childView.getClass().getSimpleName().equals(claz.getSimpleName()))
                return childView;
        }
        return null;
    }

    public int getHeadViewPosition(View claz) {
        // The result is the view's index among the registered activity views, or -1 if the view
        // isn't registered.
        return mActivityViews.indexOfValue(claz);
    }
}
