/*
 * Feeds a RecyclerView with a shopping cart grouped by shop, followed by a grid of recommended
 * products. mTypeList is a flat row list. Each entry carries a view type and, for shop and item
 * rows, indexes into mDataLs: first for the shop, second for the item. Any position past the end
 * of mTypeList maps into mBottomProduct instead. Callers must load cart data and tree rows
 * together so those indexes stay valid, and the span lookup set on attach gives each tree row the
 * full width and each recommended product one cell. Checkbox, count and add-to-cart taps change
 * the CartShop or CartItem objects in place, record checked ids through ShopCartOperation and
 * report to the ClickCheckBox listener.
 */
package com.gr.hj.module.shopping_car.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.databases.business.ShopCartOperation;
import com.gr.hj.dialog.InputDialog;
import com.gr.hj.module.home.adapter.TreeBean;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.module.shop.activity.ShopActivity;
import com.gr.hj.utils.CheckDoubleClick;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.ProductBean;
import com.gr.model.shopcar.CartItem;
import com.gr.model.shopcar.CartShop;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class O2oCartAdapter extends RecyclerView.Adapter<ViewHolder> {

    public int mGuessLikeLine;

    /**
     * Row types stored in TreeBean.type. getItemViewType returns TYPE_RECOMMMEND for every
     * position beyond the tree rows, so that type never needs a TreeBean.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_PRODUCT = 2;
    public static final int TYPE_GROUP_LINE = 5;
    public static final int TYPE_ITEM_LINE = 6;
    public static final int TYPE_RECOMMMEND = 8;
    public static final int TYPE_RECOMMEND_HEADER = 9;
    public static final int TYPE_DATA_2H = 33;
    public static final int TYPE_DATA_48H = 34;

    private final Context mContext;
    /**
     * Flat row list. Each entry's type picks the layout. For head and product rows, first indexes
     * mDataLs and second indexes that shop's products.
     */
    private final List<TreeBean> mTypeList;
    /**
     * Shops with their cart items, indexed by TreeBean.first. The check and count handlers change
     * these CartShop and CartItem objects in place.
     */
    private final List<CartShop> mDataLs;
    /**
     * Recommended products shown after the tree rows. The position minus mTypeList.size() gives
     * the index into this list.
     */
    private final List<ProductBean> mBottomProduct;

    /**
     * Holds the last quantity dialog opened from a count tap, so hideInputDialog can dismiss it.
     */
    private InputDialog dialog;
    /**
     * 判断是否编辑
     */
    private boolean isEdit = false;
    /**
     * Prefix joined to each relative image path before loading, for both cart rows and
     * recommendations.
     */
    private String imgDomain;
    DecimalFormat mFormat = new DecimalFormat("#0.00");
    private final int mImageWidth;
    private final ShopCartOperation mShopCartOperation;
    /**
     * The check handlers flip the CartShop or CartItem checked flag only when this is set, while
     * the id add or remove runs either way.
     */
    private ClickCheckBox mListener;

    public O2oCartAdapter(Context context) {
        this.mContext = context;
        mTypeList = new ArrayList<TreeBean>();
        mDataLs = new ArrayList<CartShop>();
        mBottomProduct = new ArrayList<ProductBean>();
        // Half of the display width left after subtracting 8dp plus two more 8dp margins; used as
        // the recommendation image height. For example, on a 1080px display where 8dp is 24px this
        // is (1080 - 24 - 48) / 2 = 504px.
        this.mImageWidth = (UIHelper.getDisplayWidth() - UIHelper.dip2px(8) - UIHelper.dip2px(8) * 2) / 2;
        mShopCartOperation = new ShopCartOperation();
    }

    public int getTreeDataSize(){
        return mTypeList != null ?mTypeList.size():0;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Takes effect on the next bind, because this setter does not refresh the list.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Replaces the shops and refreshes the whole list. Tree rows are not touched here, so
     * setTreeData must supply rows whose first and second indexes fit the new shop list before the
     * next bind.
     */
    public void setCartData(List<CartShop> list){
        clearCartData();
        if (!ListUtils.isEmpty(list)) {
            mDataLs.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setCartData, this does not notify the RecyclerView, so the caller must trigger the
     * refresh.
     */
    public void setTreeData(List<TreeBean> list){
        this.mTypeList.clear();
        if (!ListUtils.isEmpty(list)) {
            mTypeList.addAll(list);
        }
    }
    public List<TreeBean> getTreeData(){
        return mTypeList;
    }

    /**
     * Appends rows without notifying the RecyclerView.
     */
    public void addTreeData(List<TreeBean> list){
        if (!ListUtils.isEmpty(list)) {
            mTypeList.addAll(list);
        }
    }
    public void addOneTreeData(TreeBean treeBean){
        mTypeList.add(treeBean);
    }

    public void clearTreeData(){
        mTypeList.clear();
    }

    public void clearCartData(){
        mDataLs.clear();
    }

    public void clearAllData(){
        clearTreeData();
        clearCartData();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the tree rows are recommendations. They have no TreeBean and use the
        // fixed grid type.
        if (position>=mTypeList.size()) {
            return TYPE_RECOMMMEND;
        }
        return mTypeList.get(position).type;
    }

    @Override
    public int getItemCount() {
        // Counts tree rows first, then one row per recommended product; for example, 10 tree rows
        // and 6 products give 16.
        return mTypeList != null ? mTypeList.size()+mBottomProduct.size() : 0;
    }

    public void clearBottomProduct() {
        mBottomProduct.clear();
    }

    public void addBottomProduct(List<ProductBean> list){
        if (!ListUtils.isEmpty(list)) {
            mBottomProduct.addAll(list);
        }
    }
    public List<ProductBean> getBottomProduct() {
        return mBottomProduct;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEAD:
                holder = ViewHolder.createViewHolder(mContext, parent, R.layout.item_cart_head_expandlistview);
                break;
            case TYPE_PRODUCT:
                holder = ViewHolder.createViewHolder(mContext, parent, R.layout.item_cart_product_expandlistview);
                break;
            case TYPE_RECOMMEND_HEADER:
                holder = ViewHolder.createViewHolder(mContext, parent, R.layout.layout_cart_like);
                break;
            case TYPE_RECOMMMEND:
                holder = ViewHolder.createViewHolder(mContext, parent, R.layout.item_grid_product_search);
                break;
            case TYPE_GROUP_LINE:
                // The separator starts at 0dp height, and onBindViewHolder sets it to 15dp each
                // time it is bound.
                View view = new View(mContext);
                view.setBackgroundColor(0xFF151413);
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, UIHelper.dip2px(0)));
                holder = ViewHolder.createViewHolder(mContext, view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Null for recommendation positions; only the head and product branches dereference it.
        final TreeBean finalTreeBean = mTypeList.size()>position ? mTypeList.get(position) : null;
        final int type = getItemViewType(position);
        switch (type){
            case TYPE_HEAD:
                final CheckBox checkBusiness = holder.getView(R.id.check_business);
                final TextView shopName = holder.getView(R.id.shop_name);
                // first is the shop's index in mDataLs.
                final CartShop shop = mDataLs.get(finalTreeBean.first);
                shopName.setText(shop.getShopName());
                final boolean isChecked = shop.isChecked();
                checkBusiness.setChecked(isChecked);
                checkBusiness.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<CartItem> products = shop.getProducts();
                        // Ids are added or removed based on the state before the toggle: a checked
                        // shop removes every item id, and an unchecked one adds them all. The flag
                        // is flipped and reported afterwards, and only if a listener is set.
                        if (shop.isChecked()) {
                            for (CartItem cartItem : products) {
                                mShopCartOperation.removeProductId(cartItem.getId());
                            }
                        } else {
                            for (CartItem cartItem : products) {
                                mShopCartOperation.addProductId(cartItem.getId());
                            }
                        }
                        if (mListener != null) {
                            shop.setChecked(!shop.isChecked());
                            mListener.clickGroupCheckBox(finalTreeBean.first, shop.isChecked());
                        }
                    }
                });
                shopName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopActivity.startMe(mContext,""+shop.getShopId());
                    }
                });
                // The spacer shows only above the first row.
                holder.getView(R.id.e_emp).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                break;
            case TYPE_PRODUCT:
                final CheckBox checkProduct = holder.getView(R.id.check_product);
                final SimpleDraweeView mProductIcon = holder.getView(R.id.product_image);
                final TextView productName = holder.getView(R.id.product_name);
                final TextView productPrice = holder.getView(R.id.product_price);
                final TextView tvParams = holder.getView(R.id.tv_params);
                final ImageView addNum = holder.getView(R.id.cart_add_num);
                final ImageView reduceNum = holder.getView(R.id.cart_reduce_num);
                final TextView tvNum = holder.getView(R.id.cart_item_num);
                // first picks the shop and second picks the item within that shop's products.
                final CartItem bean = mDataLs.get(finalTreeBean.first).getProducts().get(finalTreeBean.second);
                final int specGoodsStock = bean.getSpecGoodsStock();
                final int mInventory = bean.getLimitNumber();

                FrescoUtils.showThumb(imgDomain + bean.getDefaultImg(), mProductIcon, UIHelper.dip2px(90), UIHelper.dip2px(90));
                checkProduct.setChecked(bean.isChecked());
                tvParams.setText(bean.getSpecValues());
                productName.setText(bean.getGoodsName());
                if(!StringUtils.isEmpty(bean.getSpecSellingPrice())){
                    holder.setText(R.id.product_price, StringUtils.convertPrice2(Double.parseDouble(bean.getSpecSellingPrice()), "¥"));
                }
                holder.setText(R.id.tv_unit," /"+bean.getGoodsUnit());
                View lyUnbuy = holder.getView(R.id.ly_unbuy);
                // Status 2, isOnSale other than 1, or a nonzero sold-out flag each show the
                // off-shelf label. The zero-stock check below applies only when none of these
                // hold.
                if(bean.getStatus() == 2 || bean.getIsOnSale() !=1 || bean.getIsSellOut() !=0){
                    holder.setText(R.id.tv_unbuy, "已下架");
                    lyUnbuy.setVisibility(View.VISIBLE);
                    // Outside edit mode the checkbox is INVISIBLE, so it still keeps its space in
                    // the layout.
                    checkProduct.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
                    reduceNum.setEnabled(false);
                    addNum.setEnabled(false);
                    tvNum.setEnabled(false);
                }else if(bean.getSpecGoodsStock() == 0){
                    holder.setText(R.id.tv_unbuy, "已售罄");
                    lyUnbuy.setVisibility(View.VISIBLE);
                    checkProduct.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
                    reduceNum.setEnabled(false);
                    addNum.setEnabled(false);
                    tvNum.setEnabled(false);
                }else {
                    lyUnbuy.setVisibility(View.GONE);
                    checkProduct.setVisibility( View.VISIBLE);
                    reduceNum.setEnabled(true);
                    addNum.setEnabled(true);
                    tvNum.setEnabled(true);
                }
                // This block runs after the availability block above, and it re-enables the count
                // controls and shows the checkbox only for an item that is still available. A
                // count below the minimum order quantity (salesNumber) locks the controls and
                // shows the minimum-quantity tip.
                if(bean.getGoodsCount() < bean.getSalesNumber()){
                    holder.setVisible(R.id.tv_mintips, View.VISIBLE);
                    checkProduct.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
                    reduceNum.setEnabled(false);
                    addNum.setEnabled(false);
                    tvNum.setEnabled(false);
                }else{
                    holder.setVisible(R.id.tv_mintips, View.INVISIBLE);
                    // Only a row without the unavailable banner gets its controls back, so this
                    // branch cannot undo the availability lock.
                    if (lyUnbuy.getVisibility() == View.GONE) {
                        checkProduct.setVisibility( View.VISIBLE);
                        reduceNum.setEnabled(true);
                        addNum.setEnabled(true);
                        tvNum.setEnabled(true);
                    }
                }
                tvNum.setText(String.valueOf(bean.getGoodsCount()));

                // Opens the product page for the item's goods id. The name, spec text and price
                // below forward their taps here through performClick.
                mProductIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CartItem child = getChild(finalTreeBean.first, finalTreeBean.second);
                        getGroup(finalTreeBean.first);
                        ProductDetailActivity.startMe(mContext, "" + child.getGoodsId());
                    }
                });
                productName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProductIcon.performClick();
                    }
                });
                tvParams.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProductIcon.performClick();
                    }
                });
                productPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProductIcon.performClick();
                    }
                });
                checkProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As with the shop checkbox, the id store is updated from the state before
                        // the toggle, and the flag flip and callback happen only when a listener
                        // is set.
                        if (bean.isChecked()) {
                            mShopCartOperation.removeProductId(bean.getId());
                        } else {
                            mShopCartOperation.addProductId(bean.getId());
                        }
                        if (mListener != null) {
                            bean.setChecked(!bean.isChecked());
                            mListener.clickChildCheckBox(finalTreeBean.first, finalTreeBean.second, bean.isChecked());
                        }
                    }
                });
                addNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that CheckDoubleClick reports as fast repeats are ignored.
                        if (!CheckDoubleClick.isFastDoubleClick()) {
                            // mInventory is the per-item purchase limit, and -1 means no limit, in
                            // which case stock alone caps the count. With a limit, adding is
                            // refused once the count reaches it, and also once the count reaches
                            // stock. For example, with a limit of 5 and stock of 3, a tap at a
                            // count of 3 shows the stock toast.
                            if(mInventory != -1){
                                if(bean.getGoodsCount() >= mInventory){
                                    ToastUtils.show(mContext, Toast.LENGTH_LONG, "超出购买数量！");
                                    return;
                                } else if (bean.getGoodsCount() >= specGoodsStock){
                                    ToastUtils.show(mContext, Toast.LENGTH_LONG, "库存不足！");
                                    return;
                                }

                            }else if(bean.getGoodsCount() >= specGoodsStock){
                                ToastUtils.show(mContext, Toast.LENGTH_LONG, "库存不足！");
                                return;
                            }

                            // The CartItem is updated in place. The listener branch then shows the
                            // stored count and sends it as a decimal string; for example, a count
                            // going from 3 to 4 is reported as "4".
                            bean.setGoodsCount(bean.getGoodsCount() + 1);
                            tvNum.setText(String.valueOf(bean.getGoodsCount() + 1));

                            if (mListener != null) {
                                // clickAddOrReduceNum is called only for checked items, so count
                                // changes on unchecked items reach the listener only through
                                // updataGoodCount.
                                if (bean.isChecked()) {
                                    mListener.clickAddOrReduceNum(finalTreeBean.first);
                                }
                                bean.getGoodsCount();
                                tvNum.setText("" + bean.getGoodsCount());
                                mListener.updataGoodCount(bean, bean.getGoodsCount() + "");
                            }
                        }
                    }
                });

                reduceNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!CheckDoubleClick.isFastDoubleClick()) {
                            // Decreasing needs a count above 1 and above the minimum order
                            // quantity. With salesNumber 3, a count of 4 drops to 3, while a count
                            // of 3 shows the cannot-go-lower toast.
                            if (bean.getGoodsCount() > 1  && bean.getGoodsCount() > bean.getSalesNumber()) {
                                bean.setGoodsCount(bean.getGoodsCount() - 1);
                                tvNum.setText(String.valueOf(bean.getGoodsCount() - 1));

                                if (mListener != null) {
                                    if (bean.isChecked()) {
                                        mListener.clickAddOrReduceNum(finalTreeBean.first);
                                    }
                                    bean.getGoodsCount();
                                    tvNum.setText("" + bean.getGoodsCount());
                                    mListener.updataGoodCount(bean, bean.getGoodsCount() + "");
                                }
                            } else {
                                ToastUtils.show(mContext, "不能再少啦");
                            }
                        }
                    }
                });

                tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog opens showing the current count, and its confirm handler
                        // validates the typed number before any change.
                        dialog = InputDialog.createTipDialog(mContext, "修改采购车数量", bean.getGoodsCount());
                        dialog.setOnSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int num = dialog.getNum();
                                // Zero restores the current count and keeps the dialog open. Each
                                // rejected value below also returns early with the dialog still
                                // shown and the field reset to the bound it broke.
                                if (num == 0) {
                                    dialog.setNum(bean.getGoodsCount());
                                    return;
                                } else if (num < bean.getSalesNumber()) {
                                    ToastUtils.show(mContext, "不能小于起批数量");
                                    dialog.setNum(bean.getSalesNumber());
                                    return;
                                } else if (mInventory != -1) {
                                   if (num > mInventory){
                                        ToastUtils.show(mContext, "超出购买数量！");
                                        dialog.setNum(mInventory);
                                        return;
                                    } else if (num > specGoodsStock){
                                        ToastUtils.show(mContext, "超出库存数量！");
                                        dialog.setNum(specGoodsStock);
                                        return;
                                    }
                                } else if (num > specGoodsStock){
                                   ToastUtils.show(mContext, "超出库存数量！");
                                   dialog.setNum(specGoodsStock);
                                   return;
                               }
                               // Here the listener hears the new count before the CartItem is
                               // updated, and clickAddOrReduceNum runs whether or not the item is
                               // checked. Without a listener the count stays unchanged, but the
                               // dialog still closes.
                               if (mListener != null) {
                                    mListener.updataGoodCount(bean, num + "");
                                    bean.setGoodsCount(num);
                                    mListener.clickAddOrReduceNum(finalTreeBean.first);
                                }
                                dialog.closeSoftKey();
                               dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
                break;
            case TYPE_RECOMMMEND:
                // For example, with 12 tree rows, position 14 binds mBottomProduct index 2.
                int offset = position - mTypeList.size();
                setProductDataForGridView(holder, mBottomProduct.get(offset), position);
                break;
            case TYPE_GROUP_LINE:
                View mView = holder.getConvertView();
                ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
                // Gives the zero-height separator its visible 15dp height.
                layoutParams.height = UIHelper.dip2px(15);
                mView.setLayoutParams(layoutParams);
                break;
        }
    }

    /**
     * Binds one recommended product cell with its unit, market price, name and image. Tapping the
     * whole cell opens the product page, and the cart icon passes the product id and its user id
     * to addToCart.
     */
    private void setProductDataForGridView(final ViewHolder holder, final ProductBean commodity, int position) {
        holder.setText(R.id.tv_unit, "/" + commodity.getGoodsUnit());
        holder.setText(R.id.tv_price, StringUtils.convertPrice2(commodity.getMarketPrice(), "¥"));
        holder.setText(R.id.txt_good_name, commodity.getGoodsName());
        SimpleDraweeView image = holder.getView(R.id.img_good);
        // The height is written into the image's current LayoutParams object without a
        // setLayoutParams call.
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.height = mImageWidth;
        FrescoUtils.showThumb(imgDomain + commodity.getDefaultImg(), image);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.startMe(holder.getContext(), "" + commodity.getId());
            }
        });
        holder.getView(R.id.img_addtocart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.addToCart(""+commodity.getId(),commodity.getUserId());
            }
        });
    }

    /**
     * Both lookups throw IndexOutOfBoundsException for positions outside mDataLs or outside the
     * shop's product list.
     */
    public CartItem getChild(int groupPosition, int childPosition) {
        return mDataLs.get(groupPosition).getProducts().get(childPosition);
    }

    public CartShop getGroup(int groupPosition) {
        return mDataLs.get(groupPosition);
    }

    public void setOnClickCheckBox(ClickCheckBox listener) {
        this.mListener = listener;
    }

    /**
     * 全选、单选的接口回调
     */
    public interface ClickCheckBox {

        /**
         * 全选、单选
         *
         * @param postion
         * @param isChildSelect
         */
        void clickGroupCheckBox(int postion, boolean isChildSelect);

        /**
         * 全选、单选
         *
         * @param groupPosition
         * @param childPosition
         * @param isChildSelect
         */
        void clickChildCheckBox(int groupPosition, int childPosition, boolean isChildSelect);

        /**
         * 增加、减少数量
         *
         * @param group
         */
        void clickAddOrReduceNum(int group);

        /**
         * Receives the item and its new count as a decimal string. Called after each accepted add,
         * reduce or typed quantity when a listener is set.
         */
        void updataGoodCount(CartItem bean, String count);

        /**
         * Given the recommended product's id as a string and its user id as the vendorId.
         */
        void addToCart(String productId,String vendorId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a grid layout gets a span lookup. Every tree row spans all columns and each
        // recommendation takes one, so with a span count of 2 the products appear two per row.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < mTypeList.size() ? gridLayoutManager.getSpanCount() : 1;
                }
            });
            ((GridLayoutManager) layoutManager).setSpanCount(gridLayoutManager.getSpanCount());

        }
    }
    /**
     * Appends to the recommendations without notifying the RecyclerView.
     */
    public void addGuessLike(List<ProductBean> beans){
        addBottomProduct(beans);
    }

    /**
     * Does nothing if no quantity dialog has been opened yet.
     */
    public void hideInputDialog(){
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    /**
     * Returns true only when the last tree row's dataType, not its type, equals
     * TYPE_RECOMMEND_HEADER. An empty row list gives false.
     */
    public boolean checkRecommend(){
        boolean has = false;
        if (!ListUtils.isEmpty(mTypeList)) {
            if (mTypeList.get(mTypeList.size() - 1).dataType == TYPE_RECOMMEND_HEADER) {
                has = true;
            }
        }
        return has;
    }
}
