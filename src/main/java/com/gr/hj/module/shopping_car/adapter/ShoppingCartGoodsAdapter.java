/*
 * Shows one shop's goods as rows with an image, name, spec text, price, quantity, a check mark and
 * plus and minus buttons. Binding reads each ShoppingCartGoods item and fills its row, while the
 * check, add and reduce buttons only report the row position to the AdapterBtnListener and change
 * nothing themselves. The shop-level adapter creates one of these per shop row and wraps its
 * listener to add the shop position. Quantity and selection changes are therefore made by that
 * outer listener on the shared data, followed by a rebind.
 */
package com.gr.hj.module.shopping_car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.shopcar.ShoppingCartData;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartGoodsAdapter extends RecyclerView.Adapter<ShoppingCartGoodsAdapter.VH> {
    private final Context mContext;
    private AdapterBtnListener adapterBtnListener;
    /**
     * Goods of one shop; setListData keeps the caller's list reference, so this adapter shows the
     * same objects that the shop entry holds.
     */
    private List<ShoppingCartData.ShoppingCartGoods> mBottomProduct;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public ShoppingCartGoodsAdapter(Context context) {
        mContext = context;
        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<ShoppingCartData.ShoppingCartGoods> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shopping_cart_goods, parent, false);
        return new VH(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        ShoppingCartData.ShoppingCartGoods bean = mBottomProduct.get(position);
        holder.product_name.setText(bean.getName());
        holder.tv_params.setText(bean.getSpec_attr_text()+"");
        // The currency sign is placed in front of the value getPrice returns, so a price of 12.5
        // shows as ￥12.5.
        holder.product_price.setText("￥" + bean.getPrice());
        // The thumbnail is loaded only for a non-null, non-empty URL, and is requested at 40dp
        // converted to pixels for both width and height.
        if (bean.getThumb() != null && !bean.getThumb().equals("")) {
            FrescoUtils.showThumb((bean.getThumb()), holder.product_image, UIHelper.dip2px(40f), UIHelper.dip2px(40f));
        }
        // The check image mirrors the item's isSelect flag; tapping it does not flip the flag, so
        // the listener has to change it and rebind.
        if (bean.isSelect()) {
            holder.check_product.setImageResource(R.drawable.ic_shopcar_ck_checked);
        } else {
            holder.check_product.setImageResource(R.drawable.ic_shopcar_ck_normal);
        }
        holder.check_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterBtnListener != null) {
                    adapterBtnListener.check(position);
                }
            }
        });
        // Concatenating with an empty string turns the quantity into text before it is passed to
        // setText.
        holder.cart_item_num.setText(bean.getQuantity() + "");
        // Add and reduce only report the position, and any limits on the quantity are left to the
        // listener. The listener must also update the item and rebind for cart_item_num to change.
        holder.cart_add_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterBtnListener != null) {
                    adapterBtnListener.add(position);
                }
            }
        });
        holder.cart_reduce_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterBtnListener != null) {
                    adapterBtnListener.reduce(position);
                }
            }
        });
    }

    /**
     * Holds the row's views, looked up once per inflated layout so that later binds reuse them.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public LinearLayout ll_item;
        public SimpleDraweeView product_image;
        public TextView product_name;
        public TextView product_price;
        public ImageView cart_add_num;
        public ImageView cart_reduce_num;
        public TextView cart_item_num;
        public ImageView check_product;
        public TextView tv_params;

        public VH(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            product_image = itemView.findViewById(R.id.product_image);
            product_name = itemView.findViewById(R.id.product_name);
            product_price = itemView.findViewById(R.id.product_price);
            cart_add_num = itemView.findViewById(R.id.cart_add_num);
            cart_reduce_num = itemView.findViewById(R.id.cart_reduce_num);
            cart_item_num = itemView.findViewById(R.id.cart_item_num);
            check_product = itemView.findViewById(R.id.check_product);
            tv_params = itemView.findViewById(R.id.tv_params);
        }
    }

    /**
     * Replaces the list reference without notifying; the caller refreshes the view.
     */
    public void setListData(List<ShoppingCartData.ShoppingCartGoods> mBottomProduct) {
        this.mBottomProduct = mBottomProduct;
    }

    /**
     * Adds the items to the current list in place, which is the caller's own list if one was
     * passed to setListData.
     */
    public void setMoreData(List<ShoppingCartData.ShoppingCartGoods> mBottomProduct) {
        this.mBottomProduct.addAll(mBottomProduct);
    }

    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }

    /**
     * Each method receives the position of the goods row as it was bound.
     */
    public interface AdapterBtnListener {
        void add(int position);

        void reduce(int position);

        void check(int position);
    }
}
