/*
 * Shows a shopping cart as a list of shops, each row holding a shop name, a shop check mark and
 * its own nested list of goods. Each bound row builds a fresh ShoppingCartGoodsAdapter for that
 * shop's goods. It passes that adapter's add, reduce and check clicks outward with both the shop
 * position and the goods position, so one AdapterBtnListener set by the screen receives every cart
 * action. The adapter only displays and forwards clicks and never changes selection or quantities
 * itself, so the listener must update the data and then notify this adapter.
 */
package com.gr.hj.module.shopping_car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.shopcar.ShoppingCartData;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.VH> {
    private final Context mContext;
    private AdapterBtnListener adapterBtnListener;
    /**
     * Backing list of shops; setListData replaces it with the caller's own list reference, so the
     * adapter and the caller share it from then on.
     */
    private List<ShoppingCartData.ShoppingCart> mBottomProduct;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public ShoppingCartAdapter(Context context) {
        mContext = context;
        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Null-guarded because setListData can store a null list, which shows as zero rows.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it appear only after a
     * notify call.
     */
    public List<ShoppingCartData.ShoppingCart> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shopping_cart, parent, false);
        return new VH(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        ShoppingCartData.ShoppingCart bean = mBottomProduct.get(position);
        holder.tv_shop_name.setText(bean.getName());
        if (bean.isSelect()) {
            holder.check_shop.setImageResource(R.drawable.ic_shopcar_ck_checked);
        } else {
            holder.check_shop.setImageResource(R.drawable.ic_shopcar_ck_normal);
        }
        holder.check_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterBtnListener != null) {
                    adapterBtnListener.checkShop(position);
                }
            }
        });

        // A new goods adapter is made on every bind, so a recycled row never keeps the previous
        // shop's goods or callbacks.
        ShoppingCartGoodsAdapter shoppingCartAdapter = new ShoppingCartGoodsAdapter(mContext);
        shoppingCartAdapter.setListData(bean.getGoods_list());
        shoppingCartAdapter.setAdapterBtnListener(new ShoppingCartGoodsAdapter.AdapterBtnListener() {
            @Override
            public void add(int positionChild) {
                if (adapterBtnListener != null) {
                    // Example: tapping add on the third goods item of the second shop arrives here
                    // as positionChild 2 and is reported as add(1, 2).
                    adapterBtnListener.add(position, positionChild);
                }
            }

            @Override
            public void reduce(int positionChild) {
                if (adapterBtnListener != null) {
                    adapterBtnListener.reduce(position, positionChild);
                }
            }

            @Override
            public void check(int positionChild) {
                if (adapterBtnListener != null) {
                    adapterBtnListener.check(position, positionChild);
                }
            }
        });
        // A grid with a span count of 1 lays the goods out as a single vertical column.
        holder.rv_goods.setLayoutManager(new GridLayoutManager(mContext, 1));
        holder.rv_goods.setAdapter(shoppingCartAdapter);
        // Nested scrolling is turned off so the inner goods list does not take part in the outer
        // list's scrolling.
        holder.rv_goods.setNestedScrollingEnabled(false);
        shoppingCartAdapter.notifyDataSetChanged();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TextView tv_shop_name;
        public final ImageView check_shop;
        public final RecyclerView rv_goods;

        public VH(@NonNull View itemView) {
            super(itemView);
            rv_goods = itemView.findViewById(R.id.rv_goods);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            check_shop = itemView.findViewById(R.id.check_shop);
        }
    }

    /**
     * Stores the given list as is without notifying; the caller must call notifyDataSetChanged to
     * refresh the rows.
     */
    public void setListData(List<ShoppingCartData.ShoppingCart> mBottomProduct) {
        this.mBottomProduct = mBottomProduct;
    }

    /**
     * Appends in place, so a list passed earlier to setListData grows as well.
     */
    public void setMoreData(List<ShoppingCartData.ShoppingCart> mBottomProduct) {
        this.mBottomProduct.addAll(mBottomProduct);
    }

    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }

    /**
     * Positions are those captured at bind time: position is the shop row and positionChild is the
     * goods row within that shop.
     */
    public interface AdapterBtnListener {
        void checkShop(int position);

        void add(int position, int positionChild);

        void reduce(int position, int positionChild);

        void check(int position, int positionChild);
    }

}
