/*
 * Robolectric tests that drive the order, payment, coupon and after-sale screens against the
 * in-process Backend store, checking both on-screen text and the records each action writes.
 * Before each test, setUp prepares the backend and logs in one account. Most steps follow the same
 * pattern: tap a view, let AppRunner settle or pass time, take the screen that was opened next,
 * then read the store. tearDown resets two static payment flags that some tests turn on, because
 * they outlive a single test. The static helpers build ConfirmOrderActivity intents from flat
 * id/sku/quantity triples, read store orders by numeric id, find the default address, and hand a
 * child screen's result back to its parent.
 */
package com.gr.hj.jobs;

import static com.gr.hj.jobs.ShoppingJobsTest.addToCart;
import static com.gr.hj.jobs.ShoppingJobsTest.cart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import com.google.gson.JsonObject;
import com.gr.hj.R;
import com.gr.hj.module.afterservice.avtivity.AfterServiceActivity;
import com.gr.hj.module.afterservice.avtivity.AppealDetailActivity;
import com.gr.hj.module.afterservice.avtivity.RefundApplyActivity;
import com.gr.hj.module.afterservice.avtivity.RefundDetailActivity;
import com.gr.hj.module.afterservice.avtivity.RefundLogisticsActivity;
import com.gr.hj.module.afterservice.avtivity.RefundOddActivity;
import com.gr.hj.module.afterservice.avtivity.RefundReturnActivity;
import com.gr.hj.module.coupon.activity.CouponCentreActivity;
import com.gr.hj.module.coupon.activity.MyCouponActivity;
import com.gr.hj.module.order.activity.ConfirmOrderActivity;
import com.gr.hj.module.order.activity.InvoiceActivity;
import com.gr.hj.module.order.activity.O2oOrderDetailActivity;
import com.gr.hj.module.order.activity.OrderDetailActivity;
import com.gr.hj.module.order.activity.OrderManagerActivity;
import com.gr.hj.module.order.activity.O2oSettlementActivity;
import com.gr.hj.module.order.activity.PayOrderActivity;
import com.gr.hj.module.order.activity.PayOrderResultActivity;
import com.gr.hj.testing.AppRunner;
import com.gr.hj.wxapi.WXPayEntryActivity;
import com.gr.model.order.InvoiceBean;
import com.gr.model.order.RefundDetailData;
import com.gr.model.shopcar.SendOrderGoods;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import backend.Backend;

/**
 * Each test relies on the seeded store data: order ids such as 5101 to 5106, goods stock, coupons,
 * refunds and addresses. The assertions also depend on the order of steps inside each test.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Runs before every test. It prepares the backend, then logs in the account that the store
     * lookups and the user-1001 queries below assume.
     */
    @Before
    public void setUp() {
        AppRunner.backend();
        AppRunner.logIn("13800000001", "abc12345");
    }

    @After
    public void tearDown() {
        // Both flags are static fields on the payment SDK classes, so they survive between tests.
        // A true value left here would make the first payment of the next test succeed.
        WXAPIFactory.testPayAnswersPaid = false;
        // Same reset for the Alipay flag, which settleServerCartWithInvoiceAndCouponThenPay and
        // any other test that switches it on depend on starting as false.
        PayTask.testPayAnswersPaid = false;
    }

    /** Confirm the order, place it, pay by WeChat: unpaid stays on the cashier, paid shows the result. */
    @Test
    public void confirmPlaceAndPayOrder() {
        addToCart("5001", "0", 2);
        // goods(5001, 5001, 0, 2) means store 5001 with one line: goods id 5001, sku 0, quantity
        // 2. This matches the two items added to the cart just above.
        Activity confirm = AppRunner.open(confirmIntent(goods(5001, 5001, 0, 2)), ConfirmOrderActivity.class);
        List<String> texts = AppRunner.texts(confirm);
        assertTrue(texts.toString(), texts.containsAll(List.of("鲜果坊", defaultAddress(), "¥25.00", "共2件")));
        confirm.findViewById(R.id.tv_summit).performClick();
        AppRunner.settle();
        com.google.gson.JsonArray placed = Backend.store().list("storeOrders");
        // The order just placed is read as the last entry of storeOrders, which assumes the store
        // appends new records.
        JsonObject order = placed.get(placed.size() - 1).getAsJsonObject();
        assertEquals(0, order.get("status").getAsInt());
        // Placing the order is expected to take the two units out of stock at once, before any
        // payment, leaving 98.
        assertEquals(98, Backend.store().find("goods", "id", "5001").get("stock").getAsInt());
        assertTrue(cart().isEmpty());

        Activity cashier = AppRunner.next();
        assertTrue(cashier instanceof PayOrderActivity);
        assertTrue(AppRunner.texts(cashier).contains("￥25.00"));
        cashier.findViewById(R.id.tv_pay).performClick();
        AppRunner.settle();
        Activity wxResult = AppRunner.next();
        assertTrue(wxResult instanceof WXPayEntryActivity);
        // The first tap runs with testPayAnswersPaid false. WeChat shows its result screen, the
        // cashier stays open, and the payment is recorded as unpaid.
        assertTrue(Steps.asksForImage(wxResult.findViewById(R.id.img_wx_result), R.drawable.ic_wx_pay_result));
        assertTrue(!cashier.isFinishing());
        assertEquals("unpaid", Backend.store().list("payments").get(0).getAsJsonObject().get("status").getAsString());

        // Turning the flag on makes the second tap answer as paid. The same cashier screen is
        // reused for the retry.
        WXAPIFactory.testPayAnswersPaid = true;
        cashier.findViewById(R.id.tv_pay).performClick();
        AppRunner.settle();
        // This next() takes the WeChat result screen. Only after it settles does the following
        // next() reach PayOrderResultActivity.
        AppRunner.next();
        AppRunner.settle();
        assertTrue(AppRunner.next() instanceof PayOrderResultActivity);
        assertTrue(cashier.isFinishing());
    }

    /** Settle the server cart with an invoice and a coupon, place the order, pay by Alipay. */
    @Test
    public void settleServerCartWithInvoiceAndCouponThenPay() {
        ShoppingJobsTest.serverCart("5001", 6);
        Intent intent = new Intent(AppRunner.app(), O2oSettlementActivity.class)
                .putExtra("params", "{\"provinceId\":\"\",\"shoppingCartIds\":[5900]}");
        Activity settle = AppRunner.open(intent, O2oSettlementActivity.class);
        // The settlement data loads asynchronously, so 300 ms of simulated time must pass before
        // its texts can be read.
        AppRunner.pass(Duration.ofMillis(300));
        assertTrue(AppRunner.texts(settle).toString(), AppRunner.texts(settle).containsAll(List.of("鲜果坊", "1张可用", "¥ 75.00")));

        // row finds the list row that shows "不开发票" and holds rl_invoice. The click then goes to
        // that row's own view.
        ShoppingJobsTest.row(settle, "不开发票", R.id.rl_invoice).findViewById(R.id.rl_invoice).performClick();
        Activity invoice = AppRunner.next();
        ((TextView) invoice.findViewById(R.id.tv_invoice_person)).setText("张三");
        invoice.findViewById(R.id.btn_commit).performClick();
        // The invoice screen was started for a result, so its result must be passed back by hand
        // before the settlement screen shows the invoice.
        result(settle, invoice);

        settle.findViewById(R.id.tv_voucher).performClick();
        Activity choice = AppRunner.next();
        // The coupon list loads asynchronously, so a second passes before a row is looked for.
        AppRunner.pass(Duration.ofSeconds(1));
        ShoppingJobsTest.row(choice, "全场满50减10", R.id.iv_user_coupon).findViewById(R.id.iv_user_coupon).performClick();
        choice.findViewById(R.id.btn_choice_coupon).performClick();
        result(settle, choice);
        // Once the coupon result is delivered, the settlement screen shows the 10.00 discount.
        assertTrue(AppRunner.texts(settle).contains("- ¥ 10.00"));

        settle.findViewById(R.id.tv_summit).performClick();
        AppRunner.settle();
        com.google.gson.JsonArray all = Backend.store().list("orders");
        JsonObject order = all.get(all.size() - 1).getAsJsonObject();
        // The orders collection stores status as a string ("10"). storeOrders, used by the other
        // flows, stores it as an int.
        assertEquals("10", order.get("status").getAsString());
        // 75.00 from the cart minus the 10.00 coupon gives the asserted 65.00.
        assertEquals("65.00", order.get("payAmount").getAsString());
        assertEquals("张三", order.getAsJsonObject("orderInvoiceDto").get("invHead").getAsString());
        // The chosen coupon, user coupon 5851, must be marked used ("1") once the order is placed.
        assertEquals("1", Backend.store().find("userCoupons", "id", "5851").get("isUse").getAsString());
        // Settling removes every server cart row for user 1001, not only row 5900.
        assertEquals(0, Backend.store().where("cart", "userId", "1001").size());

        Activity cashier = AppRunner.next();
        assertTrue(AppRunner.texts(cashier).contains("¥65.00"));
        cashier.findViewById(R.id.rl_alipay).performClick();
        cashier.findViewById(R.id.btn_pay).performClick();
        AppRunner.settle();
        // With the Alipay flag false, the SDK answers as cancelled. The app shows "支付取消" and keeps
        // the cashier open.
        assertEquals("支付取消", ShoppingJobsTest.toast());
        assertTrue(!cashier.isFinishing());
        PayTask.testPayAnswersPaid = true;
        cashier.findViewById(R.id.btn_pay).performClick();
        AppRunner.settle();
        assertTrue(cashier.isFinishing());
        // A paid Alipay order finishes the cashier with RESULT_OK, and no result screen is opened.
        assertEquals(Activity.RESULT_OK, shadowOf(cashier).getResultCode());
    }

    /** My orders: the list by status, confirm receipt, logistics, cancel and refund from the detail. */
    @Test
    public void myOrdersListSignForLogisticsCancelAndRefund() {
        // The list is opened on the waiting-for-receipt tab, so order 5101 must appear there
        // before it is signed for.
        Activity orders = AppRunner.open(new Intent(AppRunner.app(), OrderManagerActivity.class).putExtra("type", OrderManagerActivity.TYPE_WAIT_RECEIVER), OrderManagerActivity.class);
        AppRunner.pass(Duration.ofSeconds(1));
        assertTrue(AppRunner.texts(orders).toString(), AppRunner.texts(orders).contains("订单编号：HJ202405015101"));
        ShoppingJobsTest.row(orders, "订单编号：HJ202405015101", R.id.tv_sign_for).findViewById(R.id.tv_sign_for).performClick();
        AppRunner.pass(Duration.ofSeconds(1));
        assertEquals("签收成功", ShoppingJobsTest.toast());
        // Signing for the order sets storeOrders status 4. The next check shows the order leaving
        // the waiting tab.
        assertEquals(4, storeOrder(5101).get("status").getAsInt());

        assertTrue(!AppRunner.texts(orders).contains("订单编号：HJ202405015101"));
        Activity received = AppRunner.open(new Intent(AppRunner.app(), OrderDetailActivity.class).putExtra("id", "5101"), OrderDetailActivity.class);
        received.findViewById(R.id.tv_logistics).performClick();
        assertTrue(AppRunner.texts(AppRunner.next()).contains("快件已到达杭州转运中心"));

        Activity unpaid = AppRunner.open(new Intent(AppRunner.app(), OrderDetailActivity.class).putExtra("id", "5106"), OrderDetailActivity.class);
        unpaid.findViewById(R.id.tv_cancel_order).performClick();
        AppRunner.settle();
        // Cancelling the unpaid order 5106 sets status 5 and the screen shows "已关闭".
        assertEquals(5, storeOrder(5106).get("status").getAsInt());
        assertTrue(AppRunner.texts(unpaid).contains("已关闭"));
        // Goods 5001 stock is 104 after the cancel.
        assertEquals(104, Backend.store().find("goods", "id", "5001").get("stock").getAsInt());

        Activity paid = AppRunner.open(new Intent(AppRunner.app(), OrderDetailActivity.class).putExtra("id", "5102"), OrderDetailActivity.class);
        paid.findViewById(R.id.tv_refund).performClick();
        AppRunner.settle();
        // Requesting a refund on the paid order 5102 sets status 6, and the detail screen shows
        // "退款中".
        assertEquals(6, storeOrder(5102).get("status").getAsInt());
        assertTrue(AppRunner.texts(paid).contains("退款中"));
    }

    /** Return a received order, fill in the return's express number once agreed, see a finished return. */
    @Test
    public void returnGoodsExpressNumberAndRefundDetail() {
        Activity apply = AppRunner.open(new Intent(AppRunner.app(), RefundReturnActivity.class).putExtra("id", "5103"), RefundReturnActivity.class);
        assertTrue(AppRunner.texts(apply).contains("红富士苹果"));
        ((TextView) apply.findViewById(R.id.edt_remark)).setText("苹果烂了");
        apply.findViewById(R.id.btn_save).performClick();
        AppRunner.settle();
        assertTrue(apply.isFinishing());
        // Applying for a return on order 5103 sets status 8. The typed remark is stored as the
        // reason inside order_refund.
        assertEquals(8, storeOrder(5103).get("status").getAsInt());
        assertEquals("苹果烂了", storeOrder(5103).getAsJsonObject("order_refund").get("reason").getAsString());

        Activity odd = AppRunner.open(new Intent(AppRunner.app(), RefundOddActivity.class).putExtra("id", "5104"), RefundOddActivity.class);
        assertTrue(AppRunner.texts(odd).contains("杭州市西湖区幸福路8号鲜果坊"));
        odd.findViewById(R.id.tv_express_com).performClick();
        AppRunner.settle();
        // The express company picker is a dialog. Pressing "确定" accepts its current choice, which
        // the save below needs.
        ShoppingJobsTest.click(ShoppingJobsTest.dialog(), "确定");
        ((TextView) odd.findViewById(R.id.et_express_no)).setText("SF1234567890");
        odd.findViewById(R.id.btn_save).performClick();
        AppRunner.settle();
        JsonObject refund = storeOrder(5104).getAsJsonObject("order_refund");
        // A saved express number moves the refund of order 5104 to status 2.
        // afterSaleAndInvoiceMistakes expects status 1 when the save is refused.
        assertEquals(2, refund.get("status").getAsInt());
        assertEquals("SF1234567890", refund.get("express_number").getAsString());

        Activity detail = AppRunner.open(new Intent(AppRunner.app(), RefundDetailActivity.class).putExtra("id", "5105"), RefundDetailActivity.class);
        assertTrue(AppRunner.texts(detail).toString(), AppRunner.texts(detail).contains("不新鲜"));
    }

    /** Take a coupon in the coupon centre; my coupons list it by state and show the rules. */
    @Test
    public void couponCentreAndMyCoupons() {
        Activity centre = AppRunner.open(CouponCentreActivity.class);
        ShoppingJobsTest.row(centre, "鲜果坊无门槛5元", R.id.btn_receive).findViewById(R.id.btn_receive).performClick();
        AppRunner.settle();
        assertEquals("领取成功", ShoppingJobsTest.toast());
        // Exactly one user coupon for ticket 5802 is expected, so claiming it has not stored a
        // duplicate.
        assertEquals(1, Backend.store().where("userCoupons", "ticketId", "5802").size());
        // After a claim, the same row's button reads "立即使用" instead of offering another claim.
        assertEquals("立即使用", ((TextView) ShoppingJobsTest.row(centre, "鲜果坊无门槛5元", R.id.btn_receive).findViewById(R.id.btn_receive)).getText().toString());

        // TYPE_ALL_ORDER is expected to list the claimed coupon but not the expired "过期券".
        Activity mine = AppRunner.open(new Intent(AppRunner.app(), MyCouponActivity.class).putExtra("type", MyCouponActivity.TYPE_ALL_ORDER), MyCouponActivity.class);
        AppRunner.pass(Duration.ofSeconds(1));
        List<String> texts = AppRunner.texts(mine);
        assertTrue(texts.toString(), texts.contains("鲜果坊无门槛5元") && !texts.contains("过期券"));
        mine.findViewById(R.id.img_topright).performClick();
        AppRunner.settle();
        // The top-right button starts a screen whose "content" extra carries the coupon rules as
        // HTML. It is read from the next started intent rather than from a live activity.
        assertEquals("<p>每笔订单限用一张优惠券</p>", shadowOf(AppRunner.app()).getNextStartedActivity().getStringExtra("content"));
    }

    /** The shop service's order detail: cancel an unpaid order with a reason, comment a received one. */
    @Test
    public void o2oOrderDetailCancelsAndComments() {
        // The detail is opened with ddNum "PN5206", while the cancelled record is later looked up
        // by orderNo "SO5206".
        Intent intent = new Intent(AppRunner.app(), O2oOrderDetailActivity.class).putExtra("ddNum", "PN5206").putExtra("ispay", true);
        Activity unpaid = AppRunner.open(intent, O2oOrderDetailActivity.class);
        assertTrue(AppRunner.texts(unpaid).toString(), AppRunner.texts(unpaid).containsAll(List.of("待付款", "红富士苹果")));
        ShoppingJobsTest.click(unpaid.getWindow().getDecorView(), "取消订单");
        ShoppingJobsTest.click(unpaid.getWindow().getDecorView(), "取消订单");
        // The cancel-reason dialog is read only after the second tap on "取消订单".
        View dialog = ShoppingJobsTest.dialog();
        ShoppingJobsTest.click(dialog, "地址填错了");
        dialog.findViewById(R.id.btn_1).performClick();
        AppRunner.settle();
        JsonObject order = Backend.store().find("orders", "orderNo", "SO5206");
        // Cancelling with a chosen reason sets status "50" and stores the reason text as
        // cancelReason.
        assertEquals("50", order.get("status").getAsString());
        assertEquals("地址填错了", order.get("cancelReason").getAsString());
        // After cancelling, the detail screen hands over to the order list.
        assertTrue(AppRunner.next() instanceof OrderManagerActivity);

        intent = new Intent(AppRunner.app(), O2oOrderDetailActivity.class).putExtra("ddNum", "SO5202").putExtra("ispay", false);
        Activity received = AppRunner.open(intent, O2oOrderDetailActivity.class);
        received.findViewById(R.id.tv_comment).performClick();
        Activity comment = AppRunner.next();
        comment.findViewById(R.id.radio_middle).performClick();
        ((TextView) comment.findViewById(R.id.edit_comment_content)).setText("还行");
        comment.findViewById(R.id.btn_save).performClick();
        AppRunner.settle();
        assertTrue(comment.isFinishing());
        // Saving a comment moves received order SO5202 to status "70".
        assertEquals("70", Backend.store().find("orders", "orderNo", "SO5202").get("status").getAsString());
        // Picking the middle rating is stored as satisfiedPoint "2" on the new goodsAssess record,
        // which is found by its content.
        assertEquals("2", Backend.store().find("goodsAssess", "content", "还行").get("satisfiedPoint").getAsString());

        intent = new Intent(AppRunner.app(), O2oOrderDetailActivity.class).putExtra("ddNum", "SO5201").putExtra("ispay", false);
        AppRunner.open(intent, O2oOrderDetailActivity.class).findViewById(R.id.tv_sendinfo).performClick();
        assertTrue(AppRunner.texts(AppRunner.next()).contains("快件已从杭州发出"));
    }

    /** After-sale: a refused refund is appealed and its appeal listed; a return applied; the return's express sent. */
    @Test
    public void afterSaleAppealApplyAndSendReturn() {
        Activity service = AppRunner.open(AfterServiceActivity.class);
        AppRunner.pass(Duration.ofSeconds(1));
        // The seeded after-sale list holds a refund the merchant refused. Its "申诉" button is the
        // one tapped below.
        assertTrue(AppRunner.texts(service).toString(), AppRunner.texts(service).contains("商家已拒绝"));
        ShoppingJobsTest.click(service.getWindow().getDecorView(), "申诉");
        Activity appeal = AppRunner.next();
        ((TextView) appeal.findViewById(R.id.edt_remark)).setText("商品确实有问题");
        appeal.findViewById(R.id.btn_save).performClick();
        AppRunner.settle();
        assertEquals("申诉提交成功", ShoppingJobsTest.toast());
        // The new appeal is found by the refused refund's number. Its id then becomes the ddNum
        // that AppealDetailActivity loads.
        JsonObject filed = Backend.store().find("appeals", "refundNo", "RF5301");
        Activity appealDetail = AppRunner.open(new Intent(AppRunner.app(), AppealDetailActivity.class)
                .putExtra("ddNum", filed.get("id").getAsString()), AppealDetailActivity.class);
        assertTrue(AppRunner.texts(appealDetail).contains("商品确实有问题"));

        // type 2 on the intent comes back as refundType 2 on the stored refund.
        Intent apply = new Intent(AppRunner.app(), RefundApplyActivity.class).putExtra("orderitem", "SO5201").putExtra("type", 2);
        Activity refund = AppRunner.open(apply, RefundApplyActivity.class);
        refund.findViewById(R.id.tv_reason).performClick();
        // Confirming the reason dialog without choosing anything takes its default selection,
        // which lets the save go through.
        ShoppingJobsTest.dialog().findViewById(R.id.tvok_dg_areachose).performClick();
        refund.findViewById(R.id.btn_save).performClick();
        AppRunner.settle();
        JsonObject applied = Backend.store().find("refunds", "orderNo", "SO5201");
        // A new refund application starts with refundStatus "00".
        assertEquals("00", applied.get("refundStatus").getAsString());
        assertEquals(2, applied.get("refundType").getAsInt());

        // Only refundNo and orderNo are filled in. These are the fields the logistics screen needs
        // to identify refund RF5302.
        RefundDetailData.RefundData data = new com.google.gson.Gson().fromJson(
                "{\"refundInfo\":{\"refundNo\":\"RF5302\",\"orderNo\":\"SO5205\"}}", RefundDetailData.RefundData.class);
        Activity send = AppRunner.open(new Intent(AppRunner.app(), RefundLogisticsActivity.class).putExtra("orderitem", data), RefundLogisticsActivity.class);
        send.findViewById(R.id.tv_logisticscomp).performClick();
        ShoppingJobsTest.dialog().findViewById(R.id.tvok_dg_areachose).performClick();
        ((TextView) send.findViewById(R.id.edt_logisticsno)).setText("SF5302000001");
        send.findViewById(R.id.btn_save).performClick();
        AppRunner.settle();
        // Submitting the return's express details moves refund RF5302 to refundStatus "50".
        assertEquals("50", Backend.store().find("refunds", "refundNo", "RF5302").get("refundStatus").getAsString());
    }

    /** Rules: stock and address are checked before an order is placed; a cancelled order can't be paid. */
    @Test
    public void orderNeedsStockAndAddressAndCancelledOrdersArentPaid() {
        // Asking for 201 of goods 5004 fails the stock check as soon as the screen opens. The
        // screen shows its reload state instead of the order.
        Activity tooMany = AppRunner.open(confirmIntent(goods(5002, 5004, 0, 201)), ConfirmOrderActivity.class);
        assertEquals("抽纸库存不足", ShoppingJobsTest.toast());
        assertTrue(AppRunner.texts(tooMany).contains("重新加载"));

        // The second account has no delivery address, so submitting must be refused.
        AppRunner.logIn("13800000002", "pass6789");
        Activity noAddress = AppRunner.open(confirmIntent(goods(5002, 5004, 0, 1)), ConfirmOrderActivity.class);
        noAddress.findViewById(R.id.tv_summit).performClick();
        AppRunner.settle();
        assertEquals("请添加收货地址", ShoppingJobsTest.toast());
        // The storeOrders count is still 6, so the refused submission added no order.
        assertEquals(6, Backend.store().list("storeOrders").size());

        AppRunner.logIn("13800000001", "abc12345");
        Activity detail = AppRunner.open(new Intent(AppRunner.app(), OrderDetailActivity.class).putExtra("id", "5106"), OrderDetailActivity.class);
        detail.findViewById(R.id.tv_cancel_order).performClick();
        AppRunner.settle();
        // Once order 5106 has been cancelled, opening its cashier is refused with a toast, and no
        // payment record is created.
        AppRunner.open(new Intent(AppRunner.app(), PayOrderActivity.class).putExtra("id", "5106"), PayOrderActivity.class);
        assertEquals("订单状态已变更，无需支付", ShoppingJobsTest.toast());
        assertEquals(0, Backend.store().list("payments").size());
    }

    /** Mistakes the after-sale and invoice screens check: no reason, no express company, a wrong number, no invoice title. */
    @Test
    public void afterSaleAndInvoiceMistakes() {
        Activity apply = AppRunner.open(new Intent(AppRunner.app(), RefundReturnActivity.class).putExtra("id", "5103"), RefundReturnActivity.class);
        apply.findViewById(R.id.btn_save).performClick();
        // Saving a return with an empty remark is refused before anything is sent.
        assertEquals("请填写申请原因", ShoppingJobsTest.toast());

        Activity odd = AppRunner.open(new Intent(AppRunner.app(), RefundOddActivity.class).putExtra("id", "5104"), RefundOddActivity.class);
        odd.findViewById(R.id.btn_save).performClick();
        // Saving before an express company is chosen is refused.
        assertEquals("请选择快递公司", ShoppingJobsTest.toast());
        odd.findViewById(R.id.tv_express_com).performClick();
        AppRunner.settle();
        ShoppingJobsTest.click(ShoppingJobsTest.dialog(), "确定");
        ((TextView) odd.findViewById(R.id.et_express_no)).setText("12");
        odd.findViewById(R.id.btn_save).performClick();
        AppRunner.settle();
        // "12" fails the express number format check.
        assertEquals("快递单号格式不正确", ShoppingJobsTest.toast());
        // Neither rejected save changed the store: order 5103 keeps status 4 and order 5104's
        // refund stays at status 1.
        assertEquals(4, storeOrder(5103).get("status").getAsInt());
        assertEquals(1, storeOrder(5104).getAsJsonObject("order_refund").get("status").getAsInt());

        // An empty InvoiceBean leaves the title blank, so committing must show the empty-title
        // toast and keep the screen open.
        Activity invoice = AppRunner.open(new Intent(AppRunner.app(), InvoiceActivity.class).putExtra("bean", new InvoiceBean()), InvoiceActivity.class);
        invoice.findViewById(R.id.btn_commit).performClick();
        assertEquals("发票抬头不能为空", ShoppingJobsTest.toast());
        assertTrue(!invoice.isFinishing());
    }

    // ---- helpers ----

    static JsonObject storeOrder(int id) {
        // The store compares ids as strings, so the numeric id is turned into text first.
        return Backend.store().find("storeOrders", "id", "" + id);
    }


    /** Hands the child screen's result back to the screen that started it for a result. */
    static void result(Activity parent, Activity child) {
        // Settling first lets the child finish; the check below fails if it did not.
        AppRunner.settle();
        assertTrue(child.isFinishing());
        // Robolectric does not deliver results between screens by itself. The parent receives the
        // child's own start intent, its result code and its result data, as onActivityResult
        // would.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // A second settle lets the parent finish the work it starts from the delivered result.
        AppRunner.settle();
    }


    /**
     * idSkuQuantity is read in triples: goods id, sku id, quantity. For example, goods(5002, 5004,
     * 0, 1) gives store 5002 with one line: id 5004, sku 0, quantity 1. No arguments give an empty
     * goods list. A length that is not a multiple of three runs past the end of the array.
     */
    static SendOrderGoods goods(int storeId, int... idSkuQuantity) {
        SendOrderGoods order = new SendOrderGoods();
        order.setStore_id(storeId);
        List<SendOrderGoods.Goods> list = new java.util.ArrayList<>();
        for (int i = 0; i < idSkuQuantity.length; i += 3) {
            SendOrderGoods.Goods g = new SendOrderGoods.Goods();
            g.setId(idSkuQuantity[i]);
            g.setGoods_sku_id(idSkuQuantity[i + 1]);
            g.setQuantity(idSkuQuantity[i + 2]);
            list.add(g);
        }
        order.setGoods(list);
        return order;
    }

    /**
     * Returns the full address of user 1001's first address whose is_default is "1", or null when
     * there is none. A null would make the containsAll check in confirmPlaceAndPayOrder fail.
     */
    static String defaultAddress() {
        for (com.google.gson.JsonElement e : Backend.store().where("addresses", "userId", "1001")) {
            if ("1".equals(e.getAsJsonObject().get("is_default").getAsString())) {
                return e.getAsJsonObject().get("full_address").getAsString();
            }
        }
        return null;
    }

    static Intent confirmIntent(SendOrderGoods order) {
        // ConfirmOrderActivity reads the order from the "SendOrderGoods" extra, so this key must
        // match what the screen looks up.
        return new Intent(AppRunner.app(), ConfirmOrderActivity.class).putExtra("SendOrderGoods", order);
    }
}
