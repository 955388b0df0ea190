// Part of the backend stand-in: the addresses of the app's seller screens (opening a shop, the
// shop, its goods, orders and refunds, money, bank cards, the trade password, supplies) and the
// common services they call (image upload, regions, dictionaries, image codes).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

class SellerApi {
    static final String IMG = "https://api.example/img/";
    private final Store store;

    SellerApi(Backend backend) {
        store = backend.store;
        // (these services on api.example, and api.shop.example's regions and categories, are MineApi's and HomeApi's)
        backend.route("api.seller.example/v1/region/get-drop-list", req -> Json.ok(store.tree("regions", "id", "parent_id", "children", "000000")));
        backend.route("api.seller.example/v1/serviceSupplyDemand/gxCategory/findAllInfo",
                req -> Json.ok(store.tree("gxCategories", "catCode", "parentCode", "childList", "")));
        for (String host : new String[]{"api.shop.example", "api.seller.example"}) {
            backend.route(host + "/v1/image/upload", this::upload);
            backend.route(host + "/v1/serviceAdmin/dictionaryType/findDictionaryByTypeCode",
                    req -> Json.ok(store.where("dictionaries", "typeCode", req.need("typeCode"))));
            backend.route(host + "/v1/serviceSupplyDemand/p/supplyDemand/publish", req -> saveSupply(req, "0"));
        }
        backend.route("api.example/v1/serviceUser/verifyCode/get", this::imageCode);
        // opening a shop and the shop
        backend.route("api.shop.example/v1/serviceUser/p/userEnterprise/toOpenShop", this::openInfo);
        backend.route("api.example/v1/serviceUser/p/userEnterprise/toOpenShop", this::openInfo);
        backend.route("api.shop.example/v1/serviceUser/p/userEnterprise/openShop", this::openShop);
        backend.route("api.example/v1/serviceUser/p/user/sellerDetail", this::sellerDetail);
        backend.route("api.example/v1/serviceOrder/s/order/getOrderStatusByShopId", this::orderCounts);
        backend.route("api.example/v1/serviceShop/s/shop/updateShop", this::updateShop);
        // goods
        backend.route("api.seller.example/v1/serviceProduct/s/goods/getGoodsList", this::goodsList);
        backend.route("api.seller.example/v1/serviceProduct/s/goods/delete/*", this::deleteGoods);
        backend.route("api.seller.example/v1/serviceProduct/s/goods/restore/*", this::restoreGoods);
        backend.route("api.seller.example/v1/serviceProduct/s/goods/putOnOrDown/*", this::putOnOrDown);
        // orders
        backend.route("shop.example/v1/serviceOrder/s/order/findOrderByShopPage", this::shopOrders);
        backend.route("shop.example/v1/serviceOrder/s/order/suppStoreGoods", this::prepareGoods);
        backend.route("shop.example/v1/serviceOrder/s/order/suppDeliverGoods", this::deliverGoods);
        backend.route("shop.example/v1/serviceAdmin/expressInfo/findAll", req -> Json.ok(store.list("expresses")));
        backend.route("api.example/v1/serviceOrder/p/order/getDetailByOrderNo/*", this::orderDetail);
        // after-sale
        backend.route("api.example/v1/serviceOrder/p/orderRefund/refundList", this::refundList);
        backend.route("api.example/v1/serviceOrder/p/orderRefund/refundDetail", this::refundDetail);
        backend.route("api.example/v1/serviceOrder/s/orderRefund/auditOnlyRefund", req -> audit(req, 1));
        backend.route("api.example/v1/serviceOrder/s/orderRefund/auditRefundReturn", req -> audit(req, 2));
        backend.route("api.example/v1/serviceOrder/s/orderRefund/confirmReceipt", this::confirmReceipt);
        backend.route("api.shop.example/v1/serviceOrder/orderProcess/findByOrderNo/*", this::history);
        // money
        backend.route("api.shop.example/v1/serviceAccount/p/userAccountLog/getUserAccountLogSettle", this::incomes);
        backend.route("api.example/v1/serviceAccount/s/accountWithdrawal/findAllByUserId", this::withdrawals);
        backend.route("shop.example/v1/serviceAccount/s/accountWithdrawal/saveWithdrawal", this::withdraw);
        backend.route("api.example/v1/serviceSettle/s/settleClearing/findAllByPageApp", this::bills);
        backend.route("api.example/v1/serviceSettle/s/settleClearing/updateSettleClearing", this::confirmBills);
        backend.route("api.seller.example/v1/serviceSettle/s/settleClearing/findSettleClearDetail", this::billDetail);
        // bank cards and the trade password
        backend.route("api.seller.example/v1/serviceAccount/s/accountBankcard/getBank", this::banks);
        backend.route("shop.example/v1/serviceAccount/s/accountBankcard/getBank", this::banks);
        backend.route("api.seller.example/v1/serviceAccount/s/accountBankcard/save", req -> saveBank(req, false));
        backend.route("api.seller.example/v1/serviceAccount/s/accountBankcard/updateBank", req -> saveBank(req, true));
        backend.route("api.seller.example/v1/serviceAccount/s/accountBankcard/deleteById/*", this::deleteBank);
        backend.route("api.shop.example/v1/serviceUser/p/user/addPayPwd", this::addPayPwd);
        backend.route("api.example/v1/serviceUser/p/user/toChangePayPwd", this::toChangePayPwd);
        backend.route("api.shop.example/v1/serviceUser/p/user/changePayPwd", this::changePayPwd);
        // supplies
        backend.route("shop.example/v1/serviceSupplyDemand/p/supplyDemand/list", this::supplies);
        backend.route("shop.example/v1/serviceSupplyDemand/p/supplyDemand/delete", this::deleteSupply);
        backend.route("shop.example/v1/serviceSupplyDemand/p/supplyDemand/close", this::closeSupply);
        backend.route("api.seller.example/v1/serviceSupplyDemand/p/supplyDemand/save", req -> saveSupply(req, "9"));
        backend.route("api.shop.example/v1/serviceSupplyDemand/p/supplyDemand/update", req -> saveSupply(req, null));
        backend.route("api.shop.example/v1/serviceSupplyDemand/p/supplyDemand/*", this::supplyDetail);
    }

    // ---- common services

    /** Takes one image file (a multipart part with a file name) and answers its stored path. */
    private Object upload(Req req) throws ApiError {
        req.user();
        if (!new String(req.body, java.nio.charset.StandardCharsets.ISO_8859_1).contains("filename=\"")) {
            throw ApiError.bad("请选择要上传的图片");
        }
        String path = "upload/" + store.newId() + ".png";
        store.list("uploads").add(Json.obj("path", path, "size", req.body.length));
        // The refund return's pictures come with a "type" and are read as {file}; others as the path.
        return withImg(Json.ok(req.params.containsKey("type") ? Json.obj("file", path) : path));
    }

    /** A four-letter image code, drawn into a PNG; the code is kept under its key for the checks. */
    private Object imageCode(Req req) throws ApiError {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(letters.charAt(ThreadLocalRandom.current().nextInt(letters.length())));
        }
        String key = UUID.randomUUID().toString();
        store.list("imageCodes").add(Json.obj("codekey", key, "code", code.toString()));
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 20));
        g.drawString(code.toString(), 10, 22);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Json.ok(Json.obj("codekey", key,
                "image", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    private void checkImageCode(Req req) throws ApiError {
        JsonObject code = store.find("imageCodes", "codekey", req.need("codeKey"));
        if (code == null || !s(code, "code").equalsIgnoreCase(req.need("inputCode"))) {
            throw ApiError.bad("图片验证码错误");
        }
    }

    // ---- opening a shop and the shop

    private Object openInfo(Req req) throws ApiError {
        JsonObject apply = store.find("shopApplies", "userId", s(req.user(), "id"));
        if (apply == null) {
            JsonObject none = Json.ok(null);
            none.addProperty("msg", "尚未提交开店申请");
            return none;
        }
        JsonObject data = apply.deepCopy();
        data.addProperty("province", region(s(apply, "provinceCode")));
        data.addProperty("city", region(s(apply, "cityCode")));
        data.addProperty("county", region(s(apply, "countyCode")));
        return withImg(Json.ok(data));
    }

    private Object openShop(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject body = req.json.getAsJsonObject();
        JsonObject apply = store.find("shopApplies", "userId", s(user, "id"));
        // An edit sends only the pictures taken again; the others stay as they were.
        for (String field : new String[]{"shopName", "address", "companyRegistrant", "identityNum", "companyName",
                "businessNum", "companyPhone", "businessScope", "provinceCode", "cityCode", "countyCode",
                "identityImgFront", "identityImgBack", "businessUrl", "licenseUrl"}) {
            if (s(body, field).isEmpty() && s(apply, field).isEmpty()) {
                throw ApiError.bad("请填写完整信息");
            }
        }
        if (!s(body, "companyPhone").matches("1[3-9]\\d{9}")) {
            throw ApiError.bad("联系电话格式不正确");
        }
        if (!s(body, "identityNum").matches("\\d{17}[0-9Xx]")) {
            throw ApiError.bad("身份证号码格式不正确");
        }
        JsonObject county = store.find("regions", "code", s(body, "countyCode"));
        if (county == null || !s(county, "level").equals("3")) {
            throw ApiError.bad("请选择所在地区");
        }
        if (apply != null && "1".equals(s(apply, "auditStatus"))) {
            throw ApiError.bad("店铺已开通，无需重复申请");
        }
        if (apply == null) {
            apply = Json.obj("id", store.newId(), "userId", s(user, "id"));
            store.list("shopApplies").add(apply);
        }
        for (String field : body.keySet()) {
            if (body.get(field).isJsonPrimitive() && !field.equals("id")) {
                apply.add(field, body.get(field));
            }
        }
        apply.addProperty("auditStatus", "0");
        apply.addProperty("auditOpinion", "");
        JsonObject ok = Json.ok(null);
        ok.addProperty("msg", "提交成功，请等待审核");
        return ok;
    }

    private Object sellerDetail(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject shop = shopOf(user);
        JsonObject account = account(user);
        JsonObject data = Json.obj("shopId", s(shop, "id"), "shopName", s(shop, "shopName"), "shopType", s(shop, "shopType"),
                "shopLogo", s(shop, "shopLogo"), "avatarImage", s(user, "avatar"),
                "payPwdFlag", s(account, "payPwd").isEmpty() ? 0 : 1,
                "balance", account.get("balance").getAsDouble(), "balanceStatus", s(account, "balanceStatus"));
        return withImg(Json.ok(data));
    }

    private Object orderCounts(Req req) throws ApiError {
        JsonObject shop = shopOf(req.user());
        if (!s(shop, "id").equals(req.need("shopId"))) {
            throw ApiError.bad("无权查看该店铺");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        int todayCount = 0, notPayment = 0, notDelivered = 0, notReceived = 0, problem = 0, paidToday = 0;
        double amountToday = 0;
        for (JsonElement e : store.where("orders", "shopId", s(shop, "id"))) {
            JsonObject order = e.getAsJsonObject();
            String status = s(order, "status");
            todayCount += s(order, "createTime").startsWith(today) ? 1 : 0;
            notPayment += status.equals("10") ? 1 : 0;
            notDelivered += status.equals("20") || status.equals("30") ? 1 : 0;
            notReceived += status.equals("40") ? 1 : 0;
            problem += status.equals("99") ? 1 : 0;
            if (s(order, "buyPayTime").startsWith(today)) {
                paidToday++;
                amountToday += Double.parseDouble(s(order, "payAmount"));
            }
        }
        for (JsonElement e : store.where("refunds", "shopId", s(shop, "id"))) {
            String status = s(e.getAsJsonObject(), "refundStatus");
            problem += status.equals("00") || status.equals("50") ? 1 : 0;
        }
        return Json.ok(Json.obj("orderCountsToday", todayCount, "notPayment", notPayment, "notDelivered", notDelivered,
                "notReceived", notReceived, "problemOrder", problem, "orderAmountToday", amountToday, "orderPayToday", paidToday));
    }

    private Object updateShop(Req req) throws ApiError {
        JsonObject shop = shopOf(req.user());
        if (!s(shop, "id").equals(req.need("id"))) {
            throw ApiError.bad("无权修改该店铺");
        }
        String name = req.get("shopName", "").trim();
        if (name.isEmpty() || name.length() > 20) {
            throw ApiError.bad("店铺名称须为1到20个字");
        }
        shop.addProperty("shopName", name);
        if (req.params.containsKey("shopLogo")) {
            shop.addProperty("shopLogo", req.need("shopLogo").replace(IMG, ""));
        }
        JsonObject ok = Json.ok(null);
        ok.addProperty("msg", "修改成功");
        return ok;
    }

    // ---- goods

    private Object goodsList(Req req) throws ApiError {
        JsonObject shop = shopOf(req.user());
        String onSale = req.get("isOnSale", ""), audit = req.get("auditStatus", "");
        String warehouse = req.get("isWarehouse", ""), deleted = req.get("isDelete", "");
        JsonArray out = filter("goods", "shopId", s(shop, "id"), g -> {
            boolean inBin = s(g, "isDelete").equals("2");
            if (deleted.equals("2")) {
                return inBin;
            }
            return !inBin && (onSale.isEmpty() || s(g, "status").equals(onSale.equals("1") ? "1" : "2"))
                    && (audit.isEmpty() || s(g, "auditStatus").equals(audit))
                    && (warehouse.isEmpty() || (s(g, "status").equals("2") && !s(g, "auditStatus").equals("0")));
        });
        return withImg(Json.ok(Json.page(out, req.num("pageNum", 1), req.num("pageSize", 20))));
    }

    private JsonObject ownGoods(Req req) throws ApiError {
        JsonObject goods = store.need("goods", "id", req.tail());
        if (!s(goods, "shopId").equals(s(shopOf(req.user()), "id"))) {
            throw ApiError.bad("无权操作该商品");
        }
        return goods;
    }

    /** Into the recycle bin first; from the bin, for good. */
    private Object deleteGoods(Req req) throws ApiError {
        JsonObject goods = ownGoods(req);
        if (s(goods, "status").equals("1") && !s(goods, "isDelete").equals("2")) {
            throw ApiError.bad("出售中的商品请先下架");
        }
        if (s(goods, "isDelete").equals("2")) {
            store.remove("goods", "id", s(goods, "id"));
        } else {
            goods.addProperty("isDelete", "2");
        }
        return Json.ok(true);
    }

    private Object restoreGoods(Req req) throws ApiError {
        JsonObject goods = ownGoods(req);
        if (!s(goods, "isDelete").equals("2")) {
            throw ApiError.bad("该商品不在回收站");
        }
        goods.addProperty("isDelete", "0");
        goods.addProperty("status", "2");
        return Json.ok(true);
    }

    private Object putOnOrDown(Req req) throws ApiError {
        JsonObject goods = ownGoods(req);
        if (s(goods, "isDelete").equals("2")) {
            throw ApiError.bad("回收站中的商品不能上下架");
        }
        if (s(goods, "status").equals("1")) {
            goods.addProperty("status", "2");
        } else if (!s(goods, "auditStatus").equals("1")) {
            throw ApiError.bad("商品未通过审核，不能上架");
        } else if (goods.get("totalGoodsStock").getAsInt() <= 0) {
            throw ApiError.bad("商品库存不足，不能上架");
        } else {
            goods.addProperty("status", "1");
        }
        return Json.ok(true);
    }

    // ---- orders

    private Object shopOrders(Req req) throws ApiError {
        JsonObject shop = shopOf(req.user());
        String status = req.get("status", "");
        String from = req.get("buyPayTimeStart", ""), to = req.get("buyPayTimeEnd", "");
        JsonArray out = filter("orders", "shopId", s(shop, "id"), o -> {
            String st = s(o, "status"), paid = s(o, "buyPayTime");
            boolean statusOk = status.isEmpty() || st.equals(status)
                    || status.equals("31") && (st.equals("20") || st.equals("30"))
                    || status.equals("71") && (st.equals("60") || st.equals("70"));
            boolean timeOk = from.isEmpty() || paid.length() >= 10
                    && paid.substring(0, 10).compareTo(from) >= 0 && (to.isEmpty() || paid.substring(0, 10).compareTo(to) <= 0);
            return statusOk && timeOk;
        });
        return withImg(Json.ok(Json.page(newestFirst(out, "createTime"), req.num("pageNum", 1), req.num("pageSize", 20))));
    }

    private JsonObject ownOrder(Req req, String orderNo) throws ApiError {
        JsonObject order = store.need("orders", "orderNo", orderNo);
        if (!s(order, "shopId").equals(s(shopOf(req.user()), "id"))) {
            throw ApiError.bad("无权操作该订单");
        }
        return order;
    }

    /** One order by its number, for its buyer or for the seller whose shop sold it. */
    private Object orderDetail(Req req) throws ApiError {
        return withImg(Json.ok(orderOf(store, req.user(), req.tail())));
    }

    /** The order of that number if the user bought it or the user's shop sold it. */
    static JsonObject orderOf(Store store, JsonObject user, String orderNo) throws ApiError {
        JsonObject order = store.find("orders", "orderNo", orderNo);
        JsonObject shop = order == null ? null : store.find("shops", "id", s(order, "shopId"));
        if (order == null || !s(order, "buyerUserId").equals(s(user, "id")) && !s(shop, "userId").equals(s(user, "id"))) {
            throw ApiError.bad("订单不存在");
        }
        return order;
    }

    private Object prepareGoods(Req req) throws ApiError {
        JsonObject order = ownOrder(req, req.need("orderNo"));
        if (!s(order, "status").equals("20")) {
            throw ApiError.bad("该订单不是待备货状态");
        }
        order.addProperty("status", "30");
        order.addProperty("selStockTime", now());
        return Json.ok(null);
    }

    private Object deliverGoods(Req req) throws ApiError {
        JsonObject order = ownOrder(req, req.need("orderNo"));
        if (!s(order, "status").equals("30")) {
            throw ApiError.bad("该订单不是待发货状态");
        }
        if (store.find("expresses", "expressNo", req.need("shipCode")) == null) {
            throw ApiError.bad("不支持的快递公司");
        }
        if (!req.need("shipNo").matches("[A-Za-z0-9]{6,30}")) {
            throw ApiError.bad("物流单号格式不正确");
        }
        order.addProperty("status", "40");
        order.addProperty("shipCode", req.need("shipCode"));
        order.addProperty("shipName", req.need("shipName"));
        order.addProperty("shipNo", req.need("shipNo"));
        order.addProperty("deliverTime", System.currentTimeMillis());
        return Json.ok(null);
    }

    // ---- after-sale

    private Object refundList(Req req) throws ApiError {
        JsonObject shop = shopOf(req.user());
        JsonArray rows = new JsonArray();
        for (JsonElement e : newestFirst(store.where("refunds", "shopId", s(shop, "id")), "createTime")) {
            JsonObject refund = e.getAsJsonObject();
            rows.add(Json.obj("id", s(refund, "refundNo"), "refundType", refund.get("refundType"),
                    "refundAmount", refund.get("refundAmount"), "refundFee", refund.get("refundFee"), "goodsList", refundGoods(refund)));
        }
        return withImg(Json.ok(Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 20))));
    }

    /** A copy of the refund's goods, each carrying the refund's current status. */
    private JsonArray refundGoods(JsonObject refund) {
        JsonArray goods = refund.getAsJsonArray("goodsList").deepCopy();
        for (JsonElement g : goods) {
            g.getAsJsonObject().addProperty("refundStatus", s(refund, "refundStatus"));
        }
        return goods;
    }

    /** The steps of an order's refunds, for the shop that sold it. */
    private Object history(Req req) throws ApiError {
        ownOrder(req, req.tail());
        return Json.ok(store.where("orderProcess", "orderNo", req.tail()));
    }

    private JsonObject ownRefund(Req req) throws ApiError {
        JsonObject refund = store.need("refunds", "refundNo", req.need("refundNo"));
        if (!s(refund, "shopId").equals(s(shopOf(req.user()), "id"))) {
            throw ApiError.bad("无权查看该退款单");
        }
        return refund;
    }

    private Object refundDetail(Req req) throws ApiError {
        JsonObject refund = ownRefund(req);
        JsonObject info = Json.obj("id", s(refund, "refundNo"), "refundNo", s(refund, "refundNo"), "orderNo", s(refund, "orderNo"));
        for (String field : new String[]{"refundType", "refundAmount", "refundFee", "refundReasonId", "refundReasonDesc", "remark"}) {
            info.add(field, refund.get(field));
        }
        JsonObject data = Json.obj("refundInfo", info, "imgList", refund.get("imgList"), "goodsList", refundGoods(refund));
        if (refund.has("logisticDto")) {
            data.add("logisticDto", refund.get("logisticDto"));
        }
        return withImg(Json.ok(data));
    }

    /** The seller's answer to a refund request: type 1 refunds only, type 2 takes the goods back first. */
    private Object audit(Req req, int type) throws ApiError {
        JsonObject refund = ownRefund(req);
        if (!s(refund, "refundStatus").equals("00")) {
            throw ApiError.bad("该退款申请已处理");
        }
        String answer = req.need("auditStatus");
        String opinion = req.get("auditOpinion", "");
        if (answer.equals("20")) {
            if (opinion.trim().isEmpty()) {
                throw ApiError.bad("请填写拒绝原因");
            }
            setRefundStatus(refund, "20");
            process(refund, req, "卖家拒绝退款，原因：" + opinion);
        } else if (type == 1 && answer.equals("60") && refund.get("refundType").getAsInt() == 1) {
            setRefundStatus(refund, "60");
            process(refund, req, "卖家同意退款，退款成功");
        } else if (type == 2 && answer.equals("30") && refund.get("refundType").getAsInt() == 2) {
            for (String field : new String[]{"userName", "provinceId", "cityId", "districtId", "address"}) {
                req.need(field);
            }
            if (!req.need("userPhone").matches("1[3-9]\\d{9}")) {
                throw ApiError.bad("联系电话格式不正确");
            }
            JsonObject address = new JsonObject();
            for (String field : new String[]{"userName", "userPhone", "provinceName", "cityName", "districtName", "address"}) {
                address.addProperty(field, req.get(field, ""));
            }
            refund.add("returnAddress", address);
            setRefundStatus(refund, "30");
            process(refund, req, "卖家同意退货，退货地址：" + req.get("provinceName", "") + req.get("cityName", "")
                    + req.get("districtName", "") + req.get("address", ""));
        } else {
            throw ApiError.bad("审核结果与退款类型不符");
        }
        refund.addProperty("auditOpinion", opinion);
        return Json.ok(null);
    }

    private Object confirmReceipt(Req req) throws ApiError {
        JsonObject refund = ownRefund(req);
        if (!s(refund, "refundStatus").equals("50")) {
            throw ApiError.bad("买家尚未退货");
        }
        double amount = money(req.need("refundAmount")), fee = money(req.need("refundFee"));
        if (amount < 0 || amount > refund.get("refundAmount").getAsDouble() || fee < 0 || fee > refund.get("refundFee").getAsDouble()) {
            throw ApiError.bad("超过可退金额");
        }
        refund.addProperty("refundAmount", amount);
        refund.addProperty("refundFee", fee);
        setRefundStatus(refund, "60");
        process(refund, req, String.format("卖家确认收货，退款¥%.2f（含运费¥%.2f）", amount + fee, fee));
        return Json.ok(null);
    }

    private void setRefundStatus(JsonObject refund, String status) {
        refund.addProperty("refundStatus", status);
        for (JsonElement g : refund.getAsJsonArray("goodsList")) {
            g.getAsJsonObject().addProperty("refundStatus", status);
        }
    }

    private void process(JsonObject refund, Req req, String desc) throws ApiError {
        store.list("orderProcess").add(Json.obj("orderNo", s(refund, "orderNo"), "userName", s(req.user(), "nickname"),
                "procDesc", desc, "createTime", now()));
    }

    // ---- money

    private Object incomes(Req req) throws ApiError {
        String tradeType = req.get("tradeType", "");
        JsonArray out = filter("accountLogs", "userId", s(req.user(), "id"),
                l -> tradeType.isEmpty() || s(l, "tradeType").equals(tradeType));
        return Json.ok(Json.page(newestFirst(out, "createTime"), req.num("pageNum", 1), req.num("pageSize", 20)));
    }

    private Object withdrawals(Req req) throws ApiError {
        JsonArray out = newestFirst(store.where("withdrawals", "userId", s(req.user(), "id")), "createTime");
        return Json.ok(Json.page(out, req.num("pageNum", 1), req.num("pageSize", 20)));
    }

    private Object withdraw(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject account = account(user);
        if (s(account, "payPwd").isEmpty()) {
            throw ApiError.bad("请先设置交易密码");
        }
        if (!s(account, "payPwd").equals(req.need("md5PayPwd"))) {
            throw ApiError.bad("交易密码错误");
        }
        JsonObject card = store.find("bankCards", "id", req.need("bankId"));
        if (card == null || !s(card, "userId").equals(s(user, "id"))) {
            throw ApiError.bad("银行卡不存在");
        }
        if (card.get("auditStatus").getAsInt() != 1) {
            throw ApiError.bad("银行卡未审核通过，不能提现");
        }
        double money = money(req.need("money"));
        double balance = account.get("balance").getAsDouble();
        if (money <= 0) {
            throw ApiError.bad("提现金额错误");
        }
        if (money > balance + 1e-9) {
            throw ApiError.bad("提现金额超出可用余额");
        }
        account.addProperty("balance", Math.round((balance - money) * 100) / 100.0);
        store.list("withdrawals").add(Json.obj("id", store.newId(), "userId", s(user, "id"), "bankId", s(card, "id"),
                "status", 0, "money", String.format("%.2f", money), "createTime", now()));
        JsonObject ok = Json.ok(null);
        ok.addProperty("msg", "提现申请已提交");
        return ok;
    }

    private Object bills(Req req) throws ApiError {
        JsonObject shop = shopOf(req.user());
        String confirm = req.get("confirmStatus", ""), settle = req.get("settleStatus", "");
        JsonArray out = filter("settleClearings", "shopId", s(shop, "id"),
                b -> (confirm.isEmpty() || s(b, "confirmStatus").equals(confirm)) && (settle.isEmpty() || s(b, "settleStatus").equals(settle)));
        return Json.ok(Json.page(newestFirst(out, "clearTime"), req.num("pageNum", 1), req.num("pageSize", 20)));
    }

    /** The seller confirms that the bills' split is right; a confirmed bill can't be confirmed again. */
    private Object confirmBills(Req req) throws ApiError {
        JsonObject shop = shopOf(req.user());
        if (req.json == null || !req.json.isJsonArray() || req.json.getAsJsonArray().size() == 0) {
            throw ApiError.bad("请选择要确认的账单");
        }
        JsonArray bills = new JsonArray();
        for (JsonElement e : req.json.getAsJsonArray()) {
            JsonObject bill = store.need("settleClearings", "id", s(e.getAsJsonObject(), "id"));
            if (!s(bill, "shopId").equals(s(shop, "id"))) {
                throw ApiError.bad("无权确认该账单");
            }
            if (!s(bill, "confirmStatus").equals("0")) {
                throw ApiError.bad("账单已确认");
            }
            bills.add(bill);
        }
        for (JsonElement bill : bills) {
            bill.getAsJsonObject().addProperty("confirmStatus", "1");
        }
        return Json.ok(true);
    }

    private Object billDetail(Req req) throws ApiError {
        JsonObject shop = shopOf(req.user());
        for (JsonElement e : store.where("settleClearings", "orderNo", req.need("orderNo"))) {
            if (s(e.getAsJsonObject(), "shopId").equals(s(shop, "id"))) {
                return Json.ok(e);
            }
        }
        throw ApiError.bad("账单不存在");
    }

    // ---- bank cards and the trade password

    private Object banks(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonArray cards = filter("bankCards", "userId", s(user, "id"), c -> !s(c, "isDel").equals("1"));
        return Json.ok(Json.obj("banklist", cards, "withdrawMoney", account(user).get("balance")));
    }

    private Object saveBank(Req req, boolean update) throws ApiError {
        JsonObject user = req.user();
        shopOf(user);
        for (String field : new String[]{"bankType", "bankName", "bankAccount", "bankUserName", "provinceId", "cityId", "countyId"}) {
            if (req.get(field, "").trim().isEmpty()) {
                throw ApiError.bad("请填写银行卡完整信息");
            }
        }
        if (store.find("dictionaries", "dictDesc", req.need("bankType")) == null) {
            throw ApiError.bad("不支持的银行");
        }
        String number = req.need("bankAccount").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw ApiError.bad("银行卡号格式不正确");
        }
        JsonArray mine = filter("bankCards", "userId", s(user, "id"), c -> !s(c, "isDel").equals("1"));
        JsonObject card = null;
        if (update) {
            card = store.find("bankCards", "id", req.need("id"));
            if (card == null || !s(card, "userId").equals(s(user, "id"))) {
                throw ApiError.bad("银行卡不存在");
            }
        }
        for (JsonElement e : mine) {
            if (e != card && s(e.getAsJsonObject(), "bankAccount").equals(number)) {
                throw ApiError.bad("该银行卡已添加");
            }
        }
        if (card == null) {
            card = Json.obj("id", Integer.parseInt(store.newId()), "userId", s(user, "id"), "isDel", "0", "createTime", now());
            store.list("bankCards").add(card);
        }
        if (!number.equals(s(card, "bankAccount"))) {
            card.addProperty("auditStatus", 0);
        }
        for (String field : new String[]{"bankType", "bankName", "bankUserName", "provinceId", "provinceName", "cityId",
                "cityName", "countyId", "countyName", "remarks"}) {
            card.addProperty(field, req.get(field, ""));
        }
        card.addProperty("bankAccount", number);
        boolean isDefault = req.get("isDefault", "1").equals("0");
        if (isDefault) {
            for (JsonElement e : mine) {
                e.getAsJsonObject().addProperty("isDefault", 1);
            }
        }
        card.addProperty("isDefault", isDefault ? 0 : 1);
        return Json.ok(null);
    }

    private Object deleteBank(Req req) throws ApiError {
        JsonObject card = store.find("bankCards", "id", req.tail());
        if (card == null || !s(card, "userId").equals(s(req.user(), "id")) || s(card, "isDel").equals("1")) {
            throw ApiError.bad("银行卡不存在");
        }
        card.addProperty("isDel", "1");
        JsonObject ok = Json.ok(null);
        ok.addProperty("msg", "删除成功");
        return ok;
    }

    private Object addPayPwd(Req req) throws ApiError {
        JsonObject user = req.user();
        shopOf(user);
        JsonObject account = account(user);
        if (!s(account, "payPwd").isEmpty()) {
            throw ApiError.bad("交易密码已设置");
        }
        account.addProperty("payPwd", md5Of(req));
        return Json.ok(null);
    }

    /** The phone check before a new trade password: image code, then SMS code; answers a one-time token. */
    private Object toChangePayPwd(Req req) throws ApiError {
        JsonObject user = req.user();
        if (!req.need("mobile").equals(s(user, "telephone"))) {
            throw ApiError.bad("手机号与当前账号不符");
        }
        checkImageCode(req);
        if (!req.need("smsCode").equals(store.smsCodes.get(req.need("mobile")))) {
            throw ApiError.bad("短信验证码错误");
        }
        store.smsCodes.remove(req.need("mobile"));
        String token = UUID.randomUUID().toString().replace("-", "");
        account(user).addProperty("resetToken", token);
        JsonObject ok = Json.ok(token);
        ok.addProperty("msg", "验证成功");
        return ok;
    }

    private Object changePayPwd(Req req) throws ApiError {
        JsonObject account = account(req.user());
        if (s(account, "resetToken").isEmpty() || !s(account, "resetToken").equals(req.need("sessionToken"))) {
            throw ApiError.bad("验证已失效，请重新验证手机号");
        }
        String pwd = md5Of(req);
        if (pwd.equals(s(account, "payPwd"))) {
            throw ApiError.bad("新交易密码不能与原密码相同");
        }
        account.addProperty("payPwd", pwd);
        account.remove("resetToken");
        return Json.ok(null);
    }

    private static String md5Of(Req req) throws ApiError {
        String pwd = req.need("md5PayPwd");
        if (!pwd.matches("[0-9a-f]{32}")) {
            throw ApiError.bad("交易密码格式不正确");
        }
        return pwd;
    }

    // ---- supplies

    private Object supplies(Req req) throws ApiError {
        String type = req.get("type", "2"), audit = req.get("auditStatus", "");
        JsonArray out = filter("supplyDemands", "createUser", s(req.user(), "id"),
                d -> s(d, "gxType").equals(type) && (audit.isEmpty() || s(d, "auditStatus").equals(audit)));
        return withImg(Json.ok(Json.page(newestFirst(out, "createTime"), req.num("pageNum", 1), req.num("pageSize", 20))));
    }

    private JsonObject ownSupply(Req req, String id) throws ApiError {
        JsonObject supply = store.need("supplyDemands", "id", id);
        if (!s(supply, "createUser").equals(s(req.user(), "id"))) {
            throw ApiError.bad("无权操作该信息");
        }
        return supply;
    }

    private Object deleteSupply(Req req) throws ApiError {
        JsonObject supply = ownSupply(req, req.need("id"));
        if (s(supply, "auditStatus").equals("1")) {
            throw ApiError.bad("生效中的信息请先关闭");
        }
        store.remove("supplyDemands", "id", s(supply, "id"));
        return Json.ok(1);
    }

    private Object closeSupply(Req req) throws ApiError {
        JsonObject supply = ownSupply(req, req.need("id"));
        if (!s(supply, "auditStatus").equals("1")) {
            throw ApiError.bad("只有生效中的信息可以关闭");
        }
        supply.addProperty("auditStatus", req.get("status", "4"));
        return Json.ok(1);
    }

    private Object supplyDetail(Req req) throws ApiError {
        JsonObject supply = store.need("supplyDemands", "id", req.tail());
        if (!s(supply, "createUser").equals(s(req.user(), "id")) && !s(supply, "auditStatus").equals("1")) {
            throw ApiError.bad("该信息不存在或未生效");
        }
        return withImg(Json.ok(supply));
    }

    /** Saves a supply: status "9" a draft, "0" sent for review, null an edit that keeps its status. */
    private Object saveSupply(Req req, String status) throws ApiError {
        JsonObject user = req.user();
        for (String field : new String[]{"varietyName", "typeCode", "unitName", "number", "price", "contacts",
                "sendProvinceId", "sendCityId", "closeDate", "gxExplain", "varietyImg"}) {
            if (req.get(field, "").trim().isEmpty()) {
                throw ApiError.bad("请填写完整的供应信息");
            }
        }
        if (!req.need("contactPhone").matches("1[3-9]\\d{9}")) {
            throw ApiError.bad("请输入正确的手机号码");
        }
        if (!req.need("price").matches("\\d+(\\.\\d{1,2})?") || money(req.need("price")) <= 0) {
            throw ApiError.bad("单价格式不正确");
        }
        if (!req.need("number").matches("\\d+(\\.\\d+)?")) {
            throw ApiError.bad("供货量格式不正确");
        }
        if (store.find("dictionaries", "dictDesc", req.need("unitName")) == null) {
            throw ApiError.bad("不支持的计量单位");
        }
        String category = category(req.need("typeCode"));
        if (category == null) {
            throw ApiError.bad("请选择品种分类");
        }
        String id = req.get("id", "");
        JsonObject supply;
        if (id.isEmpty()) {
            if (status == null) {
                throw ApiError.bad("缺少参数: id");
            }
            supply = Json.obj("id", store.newId(), "gxType", "2", "createUser", s(user, "id"), "createTime", now());
            store.list("supplyDemands").add(supply);
        } else {
            supply = ownSupply(req, id);
            if (s(supply, "auditStatus").equals("1")) {
                throw ApiError.bad("生效中的信息不能修改，请先关闭");
            }
        }
        for (String field : new String[]{"typeCode", "varietyName", "varietyImg", "number", "unitName", "price", "isPriceConsult",
                "sendProvinceId", "sendProvinceName", "sendCityId", "sendCityName", "closeDate", "gxExplain", "contacts", "contactPhone"}) {
            supply.addProperty(field, req.get(field, ""));
        }
        supply.addProperty("categoryName", category);
        if (status != null) {
            supply.addProperty("auditStatus", status);
        }
        return Json.ok(1);
    }

    /** The path of names ("粮油>大米") down to the category with the code, or null. */
    private String category(String code) {
        JsonObject cat = store.find("gxCategories", "catCode", code);
        if (cat == null) {
            return null;
        }
        String parent = category(s(cat, "parentCode"));
        return parent == null ? s(cat, "catName") : parent + ">" + s(cat, "catName");
    }

    // ---- helpers

    /** The shop the user runs, or the error the app shows to a user without one. */
    private JsonObject shopOf(JsonObject user) throws ApiError {
        JsonObject shop = store.find("shops", "userId", s(user, "id"));
        if (shop == null) {
            throw ApiError.bad("您还未开通店铺");
        }
        return shop;
    }

    /** The seller's money account (balance and trade password), made on first use. */
    private JsonObject account(JsonObject user) {
        JsonObject account = store.find("sellerAccounts", "userId", s(user, "id"));
        if (account == null) {
            account = Json.obj("userId", s(user, "id"), "payPwd", "", "balance", 0, "balanceStatus", "0");
            store.list("sellerAccounts").add(account);
        }
        return account;
    }

    /** The name of the region with the code, or "". */
    private String region(String code) {
        return s(store.find("regions", "code", code), "name");
    }

    private JsonArray filter(String list, String field, String value, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.where(list, field, value)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray newestFirst(JsonArray items, String timeField) {
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        items.forEach(sorted::add);
        sorted.sort((a, b) -> s(b.getAsJsonObject(), timeField).compareTo(s(a.getAsJsonObject(), timeField)));
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }

    private static JsonObject withImg(JsonObject answer) {
        answer.addProperty("imgDomain", IMG);
        return answer;
    }

    private static double money(String text) throws ApiError {
        try {
            return Double.parseDouble(text.replace("¥", "").trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("金额格式不正确");
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
