/*
 * Builds checkout requests for the settlement screen and turns server replies into calls on the
 * view callback. The order summary loads in one of two ways: getOrderMessageCar posts a cart body
 * the caller has already built, while getOrderMessageDetail posts one goods spec and reshapes the
 * reply into the same cart-shaped OrderMessageBean. Either way, on success the view receives the
 * data and, 200 ms later, the user's points are requested. Freight, order amount and voucher count
 * are fetched with JSON bodies supplied by the caller. The order is then submitted by commitOrder
 * for cart orders or by commitOrderForDetail for single-goods orders.
 */
package com.gr.hj.module.order.presenter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.order.view.ISettlementView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.coupon.CouponData;
import com.gr.model.order.FreightData;
import com.gr.model.order.InvoiceBean;
import com.gr.model.order.OrderMessageBean;
import com.gr.model.order.OrderMessageDataBean;
import com.gr.model.order.OrderMsgProDetail;
import com.gr.model.order.OrderResultBean;
import com.gr.model.order.VoucherOrderData;
import com.gr.model.user.ScoreStatisticsData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class O2oSettlementPresenter extends BasePresenter<ISettlementView> {


    public O2oSettlementPresenter(Context context, ISettlementView viewCallback) {
        super(context, viewCallback);
    }


    @Override
    public void onCreate() {

    }


    @Override
    public void onDestroy() {

    }

    /**
     * 提交购物车的订单到订单服务器
     *
     * @param orderMessageBean 上一个页面在订单服务器中获取的创建订单信息
     */

    public void commitOrder(OrderMessageBean orderMessageBean, String orderAddressId, String orderLeaveMsg, VoucherOrderData.VoucherOrderBean orderBean) {

        // The loading dialog is shown before the body is built, and it is hidden on all three
        // exits: onError, onSuccess and the catch below.
        mViewCallback.showLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject();
            // The address id and session token go out as JSON numbers through BigInteger, so they
            // may exceed long range. A null or non-numeric string throws here and falls into the
            // catch, which reports placeOrderFail(null) without sending any request.
            jsonObject.put("userAddressId", new BigInteger(orderAddressId));
            jsonObject.put("sessionToken", new BigInteger(orderMessageBean.getSessionToken()));
            jsonObject.put("isUsePoint", orderBean.getIsUsePoint());
            List<OrderMessageBean.ShopOrder> cartToOrderDtos = orderMessageBean.getCartToOrderDtos();
            // Each shop becomes one entry in cartToOrderDtos. When the list is empty, neither that
            // array nor couponId is put, and only the address, the token and the point flag are
            // posted.
            if (!ListUtils.isEmpty(cartToOrderDtos)) {

                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < cartToOrderDtos.size(); i++) {
                    OrderMessageBean.ShopOrder orderBeen = cartToOrderDtos.get(i);
                    JSONObject cartDto = new JSONObject();
                    cartDto.put("shopId", orderBeen.getShopId());
                    cartDto.put("shopName", orderBeen.getShopName());
                    cartDto.put("buyRemark", orderBeen.getMessage());
                    // addrType and sourceFlag are fixed strings on every shop entry, and the same
                    // orderLeaveMsg is written as shipTime for every shop; the empty-string prefix
                    // makes that value a string.
                    cartDto.put("addrType", "0");
                    cartDto.put("shipTime", "" + orderLeaveMsg);
                    cartDto.put("sourceFlag", "1");
                    InvoiceBean invoiceBean = orderBeen.getInvoiceBean();
                    // isInvoice is "1" only when an InvoiceBean exists and reports that an invoice
                    // is required. For example, a bean whose isInvoiceRequired() returns false
                    // still yields "0" and an empty orderInvoiceDto below.
                    cartDto.put("isInvoice", invoiceBean == null || !invoiceBean.isInvoiceRequired() ? "0" : "1");
                    if (invoiceBean != null && invoiceBean.isInvoiceRequired()) {
                        //发票信息
                        JSONObject orderInvoiceobj = new JSONObject();
                        orderInvoiceobj.put("invType", invoiceBean.getInvType());//发票类型
                        orderInvoiceobj.put("invNature", invoiceBean.getInvNature());//发票性质
                        orderInvoiceobj.put("invHead", invoiceBean.getInvHead());//发票抬头
                        orderInvoiceobj.put("invContent", invoiceBean.getInvContent());//发票内容
                        orderInvoiceobj.put("licenseNumber", invoiceBean.getInvoiceTaxPayerNumber());//纳税人识别号
                        orderInvoiceobj.put("licenseAddress", invoiceBean.getAddr());//公司地址
                        orderInvoiceobj.put("registerPhone", invoiceBean.getPhone());//公司注册电话
                        orderInvoiceobj.put("bankName", invoiceBean.getBank());//公司开户银行
                        orderInvoiceobj.put("bankNo", invoiceBean.getBandcard());//银行账号
                        cartDto.put("orderInvoiceDto", orderInvoiceobj);
                    } else {
                        // When no invoice is wanted, an empty object is sent rather than leaving
                        // the key out, so orderInvoiceDto is present on every shop entry.
                        cartDto.put("orderInvoiceDto", new JSONObject());
                    }
                    List<OrderMessageBean.OrderCartDtos> orderCartDtos = orderBeen.getOrderCartDtos();
                    // A shop with no cart lines gets no orderCartDtos key at all.
                    if (!ListUtils.isEmpty(orderCartDtos)) {
                        JSONArray orderCartDtoArray = new JSONArray();
                        for (int j = 0; j < orderCartDtos.size(); j++) {
                            OrderMessageBean.OrderCartDtos orderCartDtoBean = orderCartDtos.get(j);
                            JSONObject cartDtoBean = new JSONObject();
                            //购物车id
                            cartDtoBean.put("id", orderCartDtoBean.getId());
                            cartDtoBean.put("goodsId", orderCartDtoBean.getGoodsId());
                            cartDtoBean.put("goodsCount", orderCartDtoBean.getGoodsCount());
                            cartDtoBean.put("specGoodsId", orderCartDtoBean.getSpecGoodsId());
                            orderCartDtoArray.put(cartDtoBean);
                        }
                        cartDto.put("orderCartDtos", orderCartDtoArray);
                    }
                    jsonArray.put(cartDto);
                }

                jsonObject.put("cartToOrderDtos", jsonArray);
                // couponId applies to the whole order. It is added once at the top level and only
                // for a positive id; zero or a negative value sends no coupon.
                if (orderBean.getCouponId() > 0) {
                    jsonObject.put("couponId", orderBean.getCouponId());
                }
            }

            // The callbacks run later, so a failed request reaches onError, not the surrounding
            // catch. The catch only sees exceptions thrown before this call returns.
            OkRestUtils.postJsonString(context, "https://api.shop.example/v1/serviceOrder/p/order/cartToOrder", jsonObject.toString(), new GenericsCallback<OrderResultBean>() {


                @Override
                public void onError(Call call, ErrorEntity errorEntity, int id) {
                    mViewCallback.hideLoadingDialog();
                    // The error entity is passed on so the view can react to the specific failure.
                    // The catch path passes null instead, so placeOrderFail must accept null.
                    ToastUtils.show(context, errorEntity.getMsg());
                    mViewCallback.placeOrderFail(errorEntity);
                }

                @Override
                public void onSuccess(OrderResultBean orderResultBean, int id) {
                    mViewCallback.hideLoadingDialog();
                    mViewCallback.placeOrderSuccess(orderResultBean);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mViewCallback.hideLoadingDialog();
            mViewCallback.placeOrderFail(null);
        }

    }

    /**
     * 提交详情的订单到订单服务器
     *
     * @param orderMessageBean 上一个页面在订单服务器中获取的创建订单信息
     */

    public void commitOrderForDetail(OrderMessageBean orderMessageBean, String orderAddressId, String orderLeaveMsg, VoucherOrderData.VoucherOrderBean orderBean) {

        // Unlike commitOrder, this body is one flat object for a single shop and a single goods
        // line, matching the one-shop, one-line OrderMessageBean that getOrderMessageDetail
        // builds. Here the address id is sent as a plain string.
        mViewCallback.showLoadingDialog();
        try {
            JSONObject cartDto = new JSONObject();
            cartDto.put("userAddressId", orderAddressId);
            List<OrderMessageBean.ShopOrder> cartToOrderDtos = orderMessageBean.getCartToOrderDtos();
            // Only the first shop is read. If the list is empty, the post still goes out with just
            // userAddressId, with no isUsePoint or coupon.
            if (!ListUtils.isEmpty(cartToOrderDtos)) {

                OrderMessageBean.ShopOrder orderBeen = cartToOrderDtos.get(0);
                cartDto.put("shopId", orderBeen.getShopId());
                cartDto.put("shopName", orderBeen.getShopName());
                cartDto.put("buyRemark", orderBeen.getMessage());
                cartDto.put("addrType", "0");
                cartDto.put("shipTime", orderLeaveMsg);
                cartDto.put("sourceFlag", "1");
                // Only this submit path sends payMoney, which is taken from the VoucherOrderBean
                // passed in.
                cartDto.put("payMoney", orderBean.getPayMoney());
                InvoiceBean invoiceBean = orderBeen.getInvoiceBean();
                cartDto.put("isInvoice", invoiceBean == null || !invoiceBean.isInvoiceRequired() ? "0" : "1");
                if (invoiceBean != null && invoiceBean.isInvoiceRequired()) {
                    //发票信息
                    JSONObject orderInvoiceobj = new JSONObject();
                    orderInvoiceobj.put("invType", invoiceBean.getInvType());//发票类型
                    orderInvoiceobj.put("invNature", invoiceBean.getInvNature());//发票性质
                    orderInvoiceobj.put("invHead", invoiceBean.getInvHead());//发票抬头
                    orderInvoiceobj.put("invContent", invoiceBean.getInvContent());//发票内容
                    orderInvoiceobj.put("licenseNumber", invoiceBean.getInvoiceTaxPayerNumber());//纳税人识别号
                    orderInvoiceobj.put("licenseAddress", invoiceBean.getAddr());//公司地址
                    orderInvoiceobj.put("registerPhone", invoiceBean.getPhone());//公司注册电话
                    orderInvoiceobj.put("bankName", invoiceBean.getBank());//公司开户银行
                    orderInvoiceobj.put("bankNo", invoiceBean.getBandcard());//银行账号
                    cartDto.put("orderInvoiceDto", orderInvoiceobj);
                } else {
                    cartDto.put("orderInvoiceDto", new JSONObject());
                }
                List<OrderMessageBean.OrderCartDtos> orderCartDtos = orderBeen.getOrderCartDtos();
                if (!ListUtils.isEmpty(orderCartDtos)) {
                    // Only the first goods line is read, so goodsId, goodsCount and specGoodsId
                    // describe one item. With no lines, these keys are omitted.
                    OrderMessageBean.OrderCartDtos orderCartDtoBean = orderCartDtos.get(0);

                    cartDto.put("goodsId", orderCartDtoBean.getGoodsId());
                    cartDto.put("goodsCount", orderCartDtoBean.getGoodsCount());
                    cartDto.put("specGoodsId", orderCartDtoBean.getSpecGoodsId());

                }

                if (orderBean.getCouponId() > 0) {
                    cartDto.put("couponId", orderBean.getCouponId());
                }
                // Here isUsePoint sits inside the shop branch, whereas commitOrder always sends
                // it.
                cartDto.put("isUsePoint",orderBean.getIsUsePoint());
            }

            OkRestUtils.postJsonString(context, "https://api.shop.example/v1/serviceOrder/p/order/goodsToOrder", cartDto.toString(), new GenericsCallback<OrderResultBean>() {


                @Override
                public void onError(Call call, ErrorEntity errorEntity, int id) {
                    mViewCallback.hideLoadingDialog();
                    ToastUtils.show(context, errorEntity.getMsg());
                    mViewCallback.placeOrderFail(errorEntity);
                }

                @Override
                public void onSuccess(OrderResultBean orderResultBean, int id) {
                    mViewCallback.hideLoadingDialog();
                    mViewCallback.placeOrderSuccess(orderResultBean);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mViewCallback.hideLoadingDialog();
            mViewCallback.placeOrderFail(null);
        }

    }

    /**
     * 立即购买订单
     *
     * @param goodId     规格商品id
     * @param goodsCount 商品数量
     * @param shopId     店铺id
     * @param name       店铺名称
     */
    public void getOrderMessageDetail(String goodId, String goodsCount, String shopId, String name) {
        // This uses the full-page loading view rather than the dialog, because this request fills
        // the page. Both callbacks hide it.
        mViewCallback.showPageLoadingView();
        try {
            JSONObject jo = new JSONObject();
            jo.put("goodsSpecId", goodId);

            jo.put("goodsCount", goodsCount);
            jo.put("shopId", shopId);
            jo.put("shopName", name);
            jo.put("provinceId", "");

            OkRestUtils.postJsonString(context, "https://api.shop.example/v1/serviceOrder/p/order/submitGoods", jo.toString(), new GenericsCallback<OrderMsgProDetail>() {


                @Override
                public void onError(Call call, ErrorEntity errorEntity, int id) {
                    mViewCallback.hidePageLoadingView();
                    ToastUtils.show(context, 1, errorEntity.getMsg());
                    mViewCallback.onNetworkError();
                }

                @Override
                public void onSuccess(OrderMsgProDetail response, int id) {
                    mViewCallback.hidePageLoadingView();
                    mViewCallback.hideLoadErrorView();
                    // A null reply is ignored once the loading view is hidden, so the view gets
                    // neither data nor an error.
                    if (null != response) {
                        OrderMessageDataBean orderMessageDataBean = new OrderMessageDataBean();
                        orderMessageDataBean.setCode(response.getCode());
                        orderMessageDataBean.setImgDomain(response.getImgDomain());
                        orderMessageDataBean.setMsg(response.getMsg());
                        // The single-goods reply holds shop, goods and totals in one object. The
                        // code below copies it into one ShopOrder holding one OrderCartDtos, the
                        // shape the cart path delivers, so later reads of cartToOrderDtos.get(0)
                        // and getOrderCartDtos().get(0) find this item.
                        OrderMessageBean.OrderCartDtos detail = response.getData();
                        OrderMessageBean orderMessageBean = new OrderMessageBean();
                        orderMessageBean.setUserAddressDto(detail.getUserAddressDto());
                        // Fee and payable amount are stored as strings by concatenation, so 12.5
                        // becomes "12.5". The overall amount is fixed at 0.0 on this path.
                        orderMessageBean.setPayShipFee("" + detail.getShipTotalFee());
                        orderMessageBean.setAmount(0.0);
                        orderMessageBean.setPayAmount("" + detail.getOrderAmount());
                        orderMessageBean.setDiscountTotalPrice(detail.getDiscountTotalPrice());
                        List<OrderMessageBean.ShopOrder> list = new ArrayList<>();
                        OrderMessageBean.ShopOrder orderBeen = new OrderMessageBean.ShopOrder();
                        orderBeen.setShopId(detail.getShopId());
                        orderBeen.setShopName(detail.getShopName());
                        orderBeen.setOrderAmount(detail.getAmount());
                        List<OrderMessageBean.OrderCartDtos> dtoslist = new ArrayList<>();
                        OrderMessageBean.OrderCartDtos dtos = new OrderMessageBean.OrderCartDtos();
                        orderBeen.setShipTotalFee(detail.getShipTotalFee());
                        dtos.setShopId(detail.getShopId());
                        dtos.setShopName(detail.getShopName());
                        dtos.setGoodsId(detail.getGoodsId());
                        dtos.setGoodsName(detail.getGoodsName());
                        dtos.setDefaultImg(detail.getDefaultImg());
                        dtos.setStatus(detail.getStatus());
                        dtos.setSpecGoodsId(detail.getSpecGoodsId());
                        dtos.setSpecValues(detail.getSpecValues());
                        // An empty selling price is stored as "0" instead of being left empty.
                        dtos.setSpecSellingPrice(StringUtils.isEmpty(detail.getSpecSellingPrice()) ? "0" : detail.getSpecSellingPrice());
                        dtos.setGoodsCount(detail.getGoodsCount());
                        dtos.setSpecGoodsStock(detail.getSpecGoodsStock());
                        dtos.setIsDel(detail.getIsDel());
                        dtos.setIsOnSale(detail.getIsOnSale());
                        dtos.setGoodsIsOnSale(detail.getGoodsIsOnSale());
                        dtos.setIsDelete(detail.getIsDelete());
                        dtos.setIsSellOut(detail.getIsSellOut());
                        dtos.setSpecAmount(detail.getSpecAmount());
                        dtoslist.add(dtos);
                        orderBeen.setOrderCartDtos(dtoslist);
                        list.add(orderBeen);
                        orderMessageBean.setCartToOrderDtos(list);
                        orderMessageDataBean.setData(orderMessageBean);
                        // The false flag is passed on both the buy-now and the cart path.
                        mViewCallback.onOrderMessage(orderMessageDataBean, false);
                        //获取积分信息
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getScoreInfo();
                            }
                        }, 200);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 购物车订单
     *
     * @param commitBody 请求体
     */
    public void getOrderMessageCar(String commitBody) {
        // A blank body returns before any loading view is shown, so the view is left as it was.
        if (TextUtils.isEmpty(commitBody)) return;
        mViewCallback.showPageLoadingView();
        OkRestUtils.postJsonString(context, "https://api.shop.example/v1/serviceOrder/p/orderCart/submitCart", commitBody, new GenericsCallback<OrderMessageDataBean>() {


            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, 1, errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(OrderMessageDataBean response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.hideLoadErrorView();
                if (null != response) {
                    mViewCallback.onOrderMessage(response, false);
                    //获取积分信息
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getScoreInfo();
                        }
                    }, 200);
                }
            }
        });
    }

    //运费全部交给服务器去计算
    public void getFreight(String freightJsonBody) {
        // No loading view is shown here, yet both callbacks hide the page loading view. A freight
        // reply can therefore also clear a loading view left by the summary request, and a null
        // reply leaves the freight unchanged.
        OkRestUtils.postJsonString(context, "https://api.shop.example/v1/serviceProduct/goods/getShopGoodsFeeByList", freightJsonBody, new GenericsCallback<FreightData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, 1, errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(FreightData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.hideLoadErrorView();
                if (null != response) {
                    mViewCallback.updateFreight(response);
                }
            }
        });
    }

    /**
     * 获取订单金额
     */
    public void getOrderAmount(String jsonBody) {

        mViewCallback.showLoadingDialog();
        OkRestUtils.postJsonString(context, "https://api.shop.example/v1/serviceCoupon/p/ticketGood/computeOrder", jsonBody, new GenericsCallback<VoucherOrderData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, 1, errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(VoucherOrderData response, int id) {
                mViewCallback.hideLoadingDialog();
                // A reply without data is reported the same way as a network failure, so the view
                // gets onNetworkError whether the request failed or simply returned nothing.
                if (null != response && null != response.getData()) {
                    mViewCallback.bindVoucherOrder(response.getData());
                } else {
                    mViewCallback.onNetworkError();
                }
            }
        });
    }

    /**
     * 获取用户积分统计
     */
    public void getScoreInfo() {

        // The dialog is shown here, and the request is posted with an empty parameter map.
        mViewCallback.showLoadingDialog();
        HashMap<String, String> jsonParams = new HashMap<>();

        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceUser/p/userIntegral/userIntegralStatistics", jsonParams, new GenericsCallback<ScoreStatisticsData>() {

            @Override
            public void onSuccess(ScoreStatisticsData loginData, int id) {
                // A reply with no data is ignored, while a failed request binds null, so
                // bindScoreData must handle null.
                if (loginData != null && loginData.getData() != null) {
                    mViewCallback.bindScoreData(loginData.getData());
                }
            }

            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.bindScoreData(null);
            }
        });

    }

    /**
     * 获取订单可用优惠券数量
     */
    public void getVoucherCount(final String jsonBody) {
        // No loading view is shown here, but both callbacks hide the loading dialog. The count is
        // the size of the returned coupon list; an error, a null reply or a missing list all yield
        // 0.
        OkRestUtils.postJsonString(context, "https://api.shop.example/v1/serviceCoupon/p/ticketGood/findTicketByOrder", jsonBody, new GenericsCallback<CouponData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.bindVoucherCount(0);
            }

            @Override
            public void onSuccess(CouponData response, int id) {
                mViewCallback.hideLoadingDialog();
                if (null != response && null != response.getData()) {
                    mViewCallback.bindVoucherCount(response.getData().size());
                } else {
                    mViewCallback.bindVoucherCount(0);
                }
            }
        });

    }
}
