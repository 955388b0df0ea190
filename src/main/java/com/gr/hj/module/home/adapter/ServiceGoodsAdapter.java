/*
 * Lists shopping-mall goods in a RecyclerView using item_service_good, one ShoppingMallData.Good
 * per row, with a 172x144 dp image, name, subtitle, sales count and price. setListData swaps the
 * list in and clearList empties it. Neither calls notify, so the caller must refresh the view.
 * Tapping anywhere on a row opens ProductDetailActivity for that good's id.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.ShoppingMallData;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * @Description: MALLfragment列表适配器
 */
public class ServiceGoodsAdapter extends RecyclerView.Adapter<ServiceGoodsAdapter.VH> {
    private final Context mContext;
    private AdapterBtnListener adapterBtnListener;
    /**
     * Starts as an empty ArrayList, so the adapter reports zero rows before data arrives.
     */
    private List<ShoppingMallData.Good> mBottomProduct;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public ServiceGoodsAdapter(Context context) {
        mContext = context;
        mBottomProduct = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // A list set to null reports zero rows instead of failing.
        if (mBottomProduct != null) {
            return mBottomProduct.size();
        }
        return 0;
    }

    public List<ShoppingMallData.Good> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_good, parent, false);

        return new VH(v);

    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ShoppingMallData.Good mProduct = mBottomProduct.get(position);
        // The image comes from getImg_url and is requested at 172x144 dp.
        FrescoUtils.showThumb(mProduct.getImg_url(), holder.img_good, UIHelper.dip2px(172), UIHelper.dip2px(144));
        holder.tv_good_name.setText(mProduct.getName());
        holder.tv_sub_title.setText(mProduct.getTitle());
        // For example, 5 sales shows as "已售5件".
        holder.tv_sale.setText("已售" + mProduct.getSales() + "件");
        // The price arrives as text and must parse as a number, such as "19.9"; a null or
        // non-numeric value makes parseDouble throw, and the bind fails.
        holder.tv_price.setText(StringUtils.convertPrice2(Double.parseDouble(mProduct.getPrice()), "¥"));
        // The listener is set on itemView, so the whole row is the tap target.
        holder.itemView.setOnClickListener(v -> {
            ProductDetailActivity.startMe(mContext, mProduct.getId() + "");
        });

    }


    public interface AdapterBtnListener {
        void addClick(ProductBean mProduct);
    }


    /**
     * Stores the list by reference, so a later clearList empties the caller's own list.
     */
    public void setListData(List<ShoppingMallData.Good> data) {
        this.mBottomProduct = data;
    }

    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();

        }

    }

    /**
     * Looks the row's views up once at creation, so each rebind reuses them.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final TextView tv_good_name;
        public final TextView tv_price;
        public final TextView tv_sub_title;
        public final TextView tv_sale;
        public final SimpleDraweeView img_good;
        public final ImageView img_addtocart;

        public VH(View view) {
            super(view);
            tv_good_name = view.findViewById(R.id.tv_good_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_sub_title = view.findViewById(R.id.tv_sub_title);
            tv_sale = view.findViewById(R.id.tv_sale);
            img_good = view.findViewById(R.id.img_good);
            img_addtocart = view.findViewById(R.id.img_addtocart);
        }
    }
}
