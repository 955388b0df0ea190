/*
 * Drives a pay-result RecyclerView made of header rows from mTypeList followed by a grid of
 * recommended products from mBottomProduct. Each header row's view type is its TreeBean's type;
 * every later position is TYPE_RECOMMMEND and maps back to a product by subtracting the header
 * count. When attached to a GridLayoutManager, header rows span the full width and products take
 * one span each. Only product rows get data in onBindViewHolder: a square image, price, unit and
 * name, a tap that opens ProductDetailActivity, and an add-to-cart button routed to
 * AdapterBtnListener. The data setters do not notify the RecyclerView, so callers refresh after
 * changing either list.
 */
package com.gr.hj.module.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.home.adapter.TreeBean;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PayResultAdapter extends RecyclerView.Adapter<ViewHolder> {


    /**
     * TYPE_PAYHEAD and TYPE_RECOMMMEND are the only view types onCreateViewHolder inflates a
     * layout for: head_payresult and the grid product item.
     */
    public static final int TYPE_PAYHEAD = 6;
    public static final int TYPE_RECOMMMEND = 8;
    private final Context mContext;
    private final List<ProductBean> mBottomProduct;
    private final int mImageWidth;
    private final int mImageHeight;

    private String imgDomain;

    public int mGuessLikeLine; // 猜你喜欢

    DecimalFormat mFormat = new DecimalFormat("#0.00");//最多两位小数

    private final List<TreeBean> mTypeList;

    public int getTreeDataSize() {
        if (mTypeList != null) {
            return mTypeList.size();
        } else {
            return 0;
        }
    }

    /**
     * Computes the product image side once as half of the screen width minus 5dp. For example, a
     * 1080px screen at 3x density gives (1080 - 15) / 2 = 532px.
     */
    public PayResultAdapter(Context context) {
        mContext = context;
        mTypeList = new ArrayList<>();

        mBottomProduct = new ArrayList<>();
        // 两列网格，图片宽高相等
        mImageWidth = (UIHelper.getDisplayWidth() - UIHelper.dip2px(5)) / 2;
        mImageHeight = mImageWidth;

    }

    private AdapterBtnListener adapterBtnListener;

    public AdapterBtnListener getAdapterBtnListener() {
        return adapterBtnListener;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }


    /**
     * Replaces the header rows; a null or empty list leaves none.
     */
    public void setTreeData(List<TreeBean> list) {
        mTypeList.clear();
        if (!ListUtils.isEmpty(list)) {
            mTypeList.addAll(list);
        }
    }

    public List<TreeBean> getTreeData() {
        return mTypeList;
    }

    public void addTreeData(List<TreeBean> list) {
        if (!ListUtils.isEmpty(list)) {
            mTypeList.addAll(list);
        }
    }

    public void addOneTreeData(TreeBean data) {
        mTypeList.add(data);
    }

    public void clearTreeData() {
        mTypeList.clear();
    }

    /**
     * Clears only the header rows; recommended products stay until clearBottomProduct or
     * setGuessLike.
     */
    public void clearAllData() {
        clearTreeData();
    }

    @Override
    public int getItemViewType(int position) {

        int itemViewType = -1;
        // Positions past the header rows are products, e.g. with 1 header, position 3 is
        // TYPE_RECOMMMEND.
        if (position >= mTypeList.size()) {
            itemViewType = TYPE_RECOMMMEND;
        } else {
            itemViewType = mTypeList.get(position).type;
        }
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        if (mTypeList != null) {
            // Total rows are headers plus products, e.g. 1 header and 4 products give 5.
            return mTypeList.size() + mBottomProduct.size();
        } else {
            return 0;
        }
    }

    public void clearBottomProduct() {
        mBottomProduct.clear();
    }

    public void addBottomProduct(List<ProductBean> productList) {
        if (!ListUtils.isEmpty(productList)) {
            mBottomProduct.addAll(productList);
        }
    }

    public List<ProductBean> getBottomProduct() {
        return mBottomProduct;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;

        switch (viewType) {
            case TYPE_PAYHEAD:
                viewHolder = ViewHolder.createViewHolder(mContext, parent, R.layout.head_payresult);
                break;
            case TYPE_RECOMMMEND:
                viewHolder = ViewHolder.createViewHolder(mContext, parent, R.layout.item_grid_product_search);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        int fill_position;

        // Header rows are left as inflated. A product row maps back to its list index, e.g. with 1
        // header, position 3 binds mBottomProduct.get(2).
        if (getItemViewType(position) == TYPE_RECOMMMEND) {
            fill_position = position - mTypeList.size();
            setProductDataForGridView(holder, mBottomProduct.get(fill_position), position);
        }
    }

    private void setProductDataForGridView(final ViewHolder holder, final ProductBean commodity, final int position) {

        holder.setText(R.id.tv_unit, "/" + commodity.getGoodsUnit());
        holder.setText(R.id.tv_price, StringUtils.convertPrice2(commodity.getMarketPrice(), "¥"));
        holder.setText(R.id.txt_good_name, commodity.getGoodsName());

        SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.img_good);
        // Height is set to the computed width so each grid image is square, matching the
        // two-column layout.
        imageView.getLayoutParams().height = mImageWidth;
        FrescoUtils.showThumb(imgDomain + commodity.getDefaultImg(), imageView);

        // Listeners are set on every bind so a reused holder always acts on the product it
        // currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.startMe(holder.getContext(), "" + commodity.getId());
            }
        });

        holder.getView(R.id.img_addtocart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterBtnListener.addToCart("" + commodity.getId(), commodity.getUserId());
            }
        });
    }

    /**
     * Replaces the product list. It is always cleared first, so a null or empty argument leaves no
     * products.
     */
    public void setGuessLike(List<ProductBean> commodityList) {
        clearBottomProduct();
        if (ListUtils.isEmpty(commodityList)) {
            // 为空情况下,直接返回
            return;
        }
        addGuessLike(commodityList);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        // GridView布局样式
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header rows take the full span count and products one span each. For
                    // example, with span count 2 products sit two per row under full-width
                    // headers.
                    return position < mTypeList.size() ? gridLayoutManager.getSpanCount() : 1;
                }
            });

            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }

    }

    public void addGuessLike(List<ProductBean> commodityList) {
        addBottomProduct(commodityList);
    }

    public interface AdapterBtnListener {
        void addToCart(String goodsCode, String userId);
    }
}
