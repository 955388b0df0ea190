/*
 * Shows a RecyclerView of orders, one item_my_order row each, where onBindViewHolder first hides
 * and clears every action view and then reveals the ones the order's numeric status (0 to 9) calls
 * for. Clicks either start an activity with the order id as a string or report the id as an int to
 * the AdapterBtnListener set by the host. Each row also holds its own goods list, bound through a
 * fresh MyOrderGoodsAdapter on every bind. The order list is held by reference and changed through
 * setListData, setMoreData and clearList, none of which notify the RecyclerView, so the caller
 * must.
 */
package com.gr.hj.module.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.afterservice.avtivity.RefundDetailActivity;
import com.gr.hj.module.afterservice.avtivity.RefundOddActivity;
import com.gr.hj.module.afterservice.avtivity.RefundReturnActivity;
import com.gr.hj.module.order.activity.LogisticsActivity;
import com.gr.hj.module.order.activity.OrderDetailActivity;
import com.gr.hj.module.order.activity.PayOrderActivity;
import com.gr.model.order.MyOrderData;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.VH> {
    /**
     * Used to start every activity opened from row clicks and to build each row's inner goods
     * adapter.
     */
    private final Context mContext;
    /**
     * Starts as an empty list; setListData swaps in the caller's own list, so later changes the
     * caller makes to that list show up here.
     */
    private List<MyOrderData.OrderItems> mBottomProduct;
    /**
     * Optional; each call into it is skipped while it is null.
     */
    private AdapterBtnListener adapterBtnListener;

    /**
     * Receives the int order id for actions the host performs itself; the other buttons open
     * screens directly from the adapter.
     */
    public interface AdapterBtnListener {
        //取消订单
        void cancelOrder(int id);

        //签收
        void signFor(int id);

        //申请退款
        void refund(int id);
    }

    public MyOrderAdapter(Context context) {
        this.mContext = context;
        this.mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list, as setListData(null) would leave, counts as zero rows.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<MyOrderData.OrderItems> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_order, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final MyOrderData.OrderItems mProduct = mBottomProduct.get(position);
        holder.tv_order_no.setText("订单编号：" + mProduct.getNumber());
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.startMe(mContext, "" + mProduct.getId());
            }
        });

        // Holders are recycled, so every status-driven view is hidden and its text cleared first,
        // and each branch below only turns on what its status needs; tv_btn_refund starts visible
        // with empty text.
        holder.tv_status_pay.setVisibility(View.GONE);
        holder.tv_cancel_order.setVisibility(View.GONE);
        holder.tv_sign_for.setVisibility(View.GONE);
        holder.tv_logistics.setVisibility(View.GONE);
        holder.tv_refund.setVisibility(View.GONE);
        holder.tv_refund_return.setVisibility(View.GONE);
        holder.ll_after_service.setVisibility(View.GONE);
        holder.tv_status_name.setText("");
        holder.tv_btn_refund.setText("");
        holder.tv_btn_refund.setVisibility(View.VISIBLE);
        holder.tv_close.setVisibility(View.GONE);
        // Example mapping: status 0 shows pay and cancel, 1 shows refund unless the type is 2, 2
        // shows sign-for, 3 shows logistics only for delivery type 1, and 5 shows the closed
        // label.
        if (mProduct.getStatus() == 0) {//待付款
            holder.tv_status_pay.setVisibility(View.VISIBLE);
            holder.tv_cancel_order.setVisibility(View.VISIBLE);
        } else if (mProduct.getStatus() == 1) {//待发货
            if (mProduct.getType() == 2) {
                holder.tv_refund.setVisibility(View.GONE);
            } else {
                holder.tv_refund.setVisibility(View.VISIBLE);
            }
        } else if (mProduct.getStatus() == 2) {//待收货
            holder.tv_sign_for.setVisibility(View.VISIBLE);
        } else if (mProduct.getStatus() == 3) {
            if (mProduct.getDelivery_type() == 1) {
                holder.tv_logistics.setVisibility(View.VISIBLE);
            } else {
                holder.tv_logistics.setVisibility(View.GONE);
            }
        } else if (mProduct.getStatus() == 4) {//已完成
            if (mProduct.getDelivery_type() == 1) {
                holder.tv_logistics.setVisibility(View.VISIBLE);
            } else {
                holder.tv_logistics.setVisibility(View.GONE);
            }
            // Besides the same logistics rule as status 3, status 4 adds the return-refund button
            // only when show_refund is exactly 1.
            if (mProduct.getShow_refund().equals("1")) {
                holder.tv_refund_return.setVisibility(View.VISIBLE);
            }
        } else if (mProduct.getStatus() == 5) {//已关闭
            holder.tv_close.setVisibility(View.VISIBLE);
        } else if (mProduct.getStatus() == 6) {
            // Status 6 shows the after-service panel only when refund data exists; with apply
            // status 0 it reads as waiting for the merchant and the button does nothing.
            MyOrderData.OrderRefund order_refund = mProduct.getOrder_refund();
            if (order_refund != null) {
                holder.ll_after_service.setVisibility(View.VISIBLE);
                // Dropped so a listener set while this holder showed another order cannot fire
                // here.
                holder.tv_btn_refund.setOnClickListener(null);
                if (order_refund.getApply_status() == 0) {//等待商家确认
                    holder.tv_status_name.setText("等待商家确认");
                    holder.tv_btn_refund.setText("申请退款中");
                }
            } else {
                holder.ll_after_service.setVisibility(View.GONE);
            }
        } else if (mProduct.getStatus() == 7) {//退款完成
            holder.ll_after_service.setVisibility(View.VISIBLE);
            holder.tv_status_name.setText("完成退款");
            holder.tv_btn_refund.setVisibility(View.GONE);
        } else if (mProduct.getStatus() == 8) {
            // Status 8 traces: apply 0 shows waiting; apply 1 with refund status 1 offers 填写单号
            // into RefundOddActivity; apply 1 with refund status 2 hides the button; apply 2
            // offers 查看详情 into RefundDetailActivity. Any other combination keeps the empty label
            // and button from the reset.
            MyOrderData.OrderRefund order_refund = mProduct.getOrder_refund();
            if (order_refund != null) {
                holder.ll_after_service.setVisibility(View.VISIBLE);
                holder.tv_btn_refund.setOnClickListener(null);
                if (order_refund.getApply_status() == 0) {//等待商家确认
                    holder.tv_status_name.setText("等待商家确认");
                    holder.tv_btn_refund.setText("申请退款中");
                } else if (order_refund.getApply_status() == 1) {//同意申请
                    if (order_refund.getStatus() == 1) {
                        holder.tv_status_name.setText("同意退款申请");
                        holder.tv_btn_refund.setText("填写单号");
                        holder.tv_btn_refund.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RefundOddActivity.startMe(mContext, "" + mProduct.getId());
                            }
                        });
                    } else if (order_refund.getStatus() == 2) {//退货中
                        holder.tv_status_name.setText("退货中");
                        holder.tv_btn_refund.setVisibility(View.GONE);
                    }
                } else if (order_refund.getApply_status() == 2) {//拒绝申请
                    holder.tv_status_name.setText("拒绝退款申请");
                    holder.tv_btn_refund.setText("查看详情");
                    holder.tv_btn_refund.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RefundDetailActivity.startMe(mContext, "" + mProduct.getId());
                        }
                    });
                }
            } else {
                holder.ll_after_service.setVisibility(View.GONE);
            }
        } else if (mProduct.getStatus() == 9) {//完成退款退货
            holder.ll_after_service.setVisibility(View.VISIBLE);
            holder.tv_status_name.setText("完成退款退货");
            holder.tv_btn_refund.setText("查看详情");
            holder.tv_btn_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RefundDetailActivity.startMe(mContext, "" + mProduct.getId());
                }
            });
        }

        // These listeners are attached on every bind whatever the status; each can only be pressed
        // while its view was made visible above.
        holder.tv_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterBtnListener != null) {
                    adapterBtnListener.refund(mProduct.getId());
                }
            }
        });
        holder.tv_refund_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RefundReturnActivity.startMe(mContext, "" + mProduct.getId());
            }
        });
        holder.tv_status_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayOrderActivity.startMe(mContext, "" + mProduct.getId());
            }
        });
        holder.tv_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterBtnListener != null) {
                    adapterBtnListener.cancelOrder(mProduct.getId());
                }
            }
        });
        holder.tv_sign_for.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterBtnListener != null) {
                    adapterBtnListener.signFor(mProduct.getId());
                }
            }
        });
        holder.tv_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogisticsActivity.startMe(mContext, "" + mProduct.getId());
            }
        });

        // A new goods adapter per bind, given the order's goods plus its type and delivery type. A
        // one-column grid stacks the goods vertically, and disabling nested scrolling leaves
        // scrolling to the outer list.
        MyOrderGoodsAdapter f_adapter = new MyOrderGoodsAdapter(mContext);
        f_adapter.setListData(mProduct.getOrder_goods());
        f_adapter.setType(mProduct.getType());
        f_adapter.setDelivery_type(mProduct.getDelivery_type());
        holder.rv_goods.setLayoutManager(new GridLayoutManager(mContext, 1));
        holder.rv_goods.setAdapter(f_adapter);
        holder.rv_goods.setNestedScrollingEnabled(false);
        f_adapter.notifyDataSetChanged();
    }

    public void setListData(List<MyOrderData.OrderItems> list) {
        // Replaces the list reference instead of copying; a null argument gives zero rows.
        this.mBottomProduct = list;
    }

    public void setMoreData(List<MyOrderData.OrderItems> list) {
        // Appends in place to the current list, which also changes the caller's list if it came
        // from setListData; refresh the view afterwards.
        this.mBottomProduct.addAll(list);
    }

    public void clearList() {
        // Empties the current list in place, keeping the same list object.
        if (mBottomProduct != null) mBottomProduct.clear();
    }


    /**
     * Looks up each row view once when the row is inflated, so binding doesn't search the view
     * tree again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final RecyclerView rv_goods;
        public final TextView tv_refund;
        public final TextView tv_refund_return;
        public final TextView tv_order_no;
        public final TextView tv_status_pay;
        public final LinearLayout ll_item;
        public final TextView tv_cancel_order;
        public final TextView tv_logistics;
        public final TextView tv_sign_for;
        public final LinearLayout ll_after_service;
        public final TextView tv_status_name;
        public final TextView tv_btn_refund;
        public final TextView tv_close;

        public VH(@NonNull View itemView) {
            super(itemView);
            rv_goods = itemView.findViewById(R.id.rv_goods);
            tv_refund = itemView.findViewById(R.id.tv_refund);
            tv_refund_return = itemView.findViewById(R.id.tv_refund_return);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_status_pay = itemView.findViewById(R.id.tv_status_pay);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_cancel_order = itemView.findViewById(R.id.tv_cancel_order);
            tv_logistics = itemView.findViewById(R.id.tv_logistics);
            tv_sign_for = itemView.findViewById(R.id.tv_sign_for);
            ll_after_service = itemView.findViewById(R.id.ll_after_service);
            tv_status_name = itemView.findViewById(R.id.tv_status_name);
            tv_btn_refund = itemView.findViewById(R.id.tv_btn_refund);
            tv_close = itemView.findViewById(R.id.tv_close);
        }
    }

}
