// Part of the backend stand-in: the addresses of the app's order screens (confirming, placing and
// paying orders, the user's orders and their after-sales, coupons).
package backend;

import static backend.ShopApi.dec;
import static backend.ShopApi.num;
import static backend.ShopApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

class OrderApi {
    private final Store store;

    OrderApi(Backend backend) {
        store = backend.store;
        backend.route("api.example/v1/address/index", this::addressIndex);
        backend.route("api.example/v1/order/check", this::check);
        backend.route("api.example/v1/order/place-order", this::placeOrder);
        backend.route("api.shop.example/v1/order/pay", this::pay);
        backend.route("api.shop.example/v1/order/index", this::orderIndex);
        backend.route("api.shop.example/v1/order/view", this::orderView);
        backend.route("api.shop.example/v1/order/cancel", this::cancel);
        backend.route("api.shop.example/v1/order/sign-for", this::signFor);
        backend.route("api.shop.example/v1/order/refund", this::refund);
        backend.route("api.example/v1/order-express/view", this::express);
        backend.route("api.shop.example/v1/order-express/company", req -> Json.ok(companies()));
        backend.route("api.shop.example/v1/order/return-goods", this::returnGoods);
        backend.route("api.shop.example/v1/order/update-return-goods", this::returnExpress);
        backend.route("api.shop.example/v1/order/refund-view", this::refundView);
        backend.route("api.mall.example/v1/order/refund-view", this::refundView);
        backend.route("api.mall.example/v1/serviceAdmin/dictionaryType/findDictionaryByTypeCode",
                req -> Json.ok(store.where("dictionaries", "typeCode", req.need("typeCode"))));
        backend.route("api.shop.example/v1/serviceProduct/p/goodsAssess/addAssess", this::addAssess);

        String so = "api.shop.example/v1/serviceOrder/p/";
        backend.route(so + "orderCart/submitCart", this::submitCart);
        backend.route(so + "order/submitGoods", this::submitGoods);
        backend.route(so + "order/cartToOrder", this::cartToOrder);
        backend.route(so + "order/goodsToOrder", this::goodsToOrder);
        backend.route("api.shop.example/v1/serviceProduct/goods/getShopGoodsFeeByList", this::freight);
        backend.route("api.shop.example/v1/serviceCoupon/p/ticketGood/computeOrder", this::computeOrder);
        backend.route("api.shop.example/v1/serviceCoupon/p/ticketGood/findTicketByOrder", req -> orderCoupons(req, true));
        backend.route("api.example/v1/serviceCoupon/p/ticketGood/findTicketByOrder", req -> orderCoupons(req, true));
        backend.route("api.example/v1/serviceCoupon/p/ticketGood/findNotTicketByOrder", req -> orderCoupons(req, false));
        backend.route("api.shop.example/v1/serviceUser/p/userIntegral/userIntegralStatistics", this::points);
        backend.route("api.shop.example/v1/servicePay/pay/toPay", this::toPay);
        backend.route("api.shop.example/v1/servicePay/pay/toPayQuery", this::toPayQuery);
        backend.route("api.example/v1/serviceCoupon/p/ticketUserRelation/findAllTicket", this::couponCentre);
        backend.route("api.example/v1/serviceCoupon/p/getTicketById/*", this::receiveCoupon);
        backend.route("api.example/v1/serviceCoupon/p/ticketUserRelation/findTicketByUserId/*", this::myCoupons);

        backend.route("api.example/v1/serviceOrder/p/order/getDetailByPayNo/*", this::payDetail);
        backend.route("api.example/v1/serviceOrder/p/order/cancelOrders/*", this::cancelOrders);
        backend.route("api.example/v1/serviceOrder/p/orderRefund/checkIfReturnTicket", this::couponSplit);
        backend.route(so + "order/confirmOrder/*", this::confirmReceipt);
        backend.route("api.shop.example/v1/serviceOrder/order/delete/*", this::deleteOrder);
        backend.route(so + "orderRefund/refundList", this::buyerRefunds);
        backend.route(so + "refundLogistic/save", this::refundLogistic);
        backend.route("api.shop.example/v1/serviceAdmin/expressInfo/findAll", req -> Json.ok(store.list("expresses")));
        String mall = "api.mall.example/v1/serviceOrder/p/";
        backend.route(mall + "orderRefund/apply", this::applyRefund);
        backend.route(mall + "orderRefund/toRefundEdit", req -> Json.ok(refundInfo(myRefund(req, req.need("id")))));
        backend.route(mall + "refundAppeal/list", this::appeals);
        backend.route(mall + "refundAppeal/buyerAppeal", this::appeal);
        backend.route(mall + "refundAppeal/appealDetail", this::appealDetail);
        backend.route("api.mall.example/v1/image/upload", this::upload);
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static JsonObject parse(String json) throws ApiError {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.bad("参数格式错误");
        }
    }

    /** The user's own order, or the error the app shows. */
    JsonObject myOrder(Req req, String id) throws ApiError {
        JsonObject order = store.find("storeOrders", "id", id);
        if (order == null || !str(order, "userId").equals(str(req.user(), "id"))) {
            throw ApiError.bad("订单不存在");
        }
        return order;
    }

    static JsonObject message(String text) {
        JsonObject o = Json.ok(null);
        o.addProperty("message", text);
        return o;
    }

    // ---- addresses ----

    private Object addressIndex(Req req) throws ApiError {
        return Json.ok(Json.obj("items", ShopApi.addresses(store, req.user())));
    }

    // ---- confirming and placing an order ----

    /** Prices the goods of one shop as the confirm screen shows them; refuses what can't be sold. */
    private JsonObject price(JsonObject account) throws ApiError {
        JsonArray lines = account.has("goods") ? account.getAsJsonArray("goods") : new JsonArray();
        if (lines.size() == 0) {
            throw ApiError.bad("请选择商品");
        }
        JsonObject group = null;
        String groupId = str(account, "group_goods_id");
        JsonArray goodsList = new JsonArray();
        JsonObject shopRecord = null;
        double total = 0, freight = 0, discount = 0;
        int count = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject goods = store.need("goods", "id", str(line, "id"));
            int quantity = num(line, "quantity");
            if (quantity <= 0) {
                throw ApiError.bad("购买数量不正确");
            }
            if (shopRecord == null) {
                shopRecord = store.need("shops", "id", str(goods, "store_id"));
            } else if (!str(shopRecord, "id").equals(str(goods, "store_id"))) {
                throw ApiError.bad("请分店铺结算");
            }
            JsonObject sku = ShopApi.sku(goods, num(line, "goods_sku_id"));
            if (ShopApi.arr(goods, "spec_attr").size() > 0 && sku == null) {
                throw ApiError.bad("请选择商品规格");
            }
            int stock = sku == null ? num(goods, "stock") : num(sku, "stock");
            if (num(goods, "is_on_sale") != 1) {
                throw ApiError.bad(str(goods, "name") + "已下架");
            }
            if (stock < quantity) {
                throw ApiError.bad(str(goods, "name") + "库存不足");
            }
            double unit = sku == null ? dec(goods, "price") : dec(sku, "price");
            if (!groupId.isEmpty()) {
                group = goods.getAsJsonObject("group_goods");
                if (group == null || !str(group, "id").equals(groupId)) {
                    throw ApiError.bad("拼团活动不存在");
                }
                // A new group's leader may get the leader's price; whoever joins a group pays the group price.
                boolean leads = str(account, "group_record_id").isEmpty();
                double groupUnit = leads && num(group, "is_chief_discount") == 1 ? dec(group, "chief_price") : dec(group, "sale_price");
                discount += (unit - groupUnit) * quantity;
            }
            goodsList.add(Json.obj("id", num(goods, "id"), "goods_sku_id", sku == null ? -1 : num(sku, "id"),
                    "quantity", quantity, "name", str(goods, "name"), "thumb", str(goods, "thumb"),
                    "spec_attr_text", ShopApi.specText(goods, sku), "price", unit));
            total += unit * quantity;
            freight += dec(goods, "freight");
            count += quantity;
        }
        int deliveryType = shopRecord.has("delivery_type") ? num(shopRecord, "delivery_type") : 1;
        JsonObject out = Json.obj("store_id", str(shopRecord, "id"), "name", str(shopRecord, "name"),
                "address", str(shopRecord, "address"), "address_status", deliveryType,
                "is_group_goods", group == null ? 0 : 1, "goods_count", count,
                "total_amount", total, "freight", freight, "discount_amount", discount,
                "payable", total + freight - discount, "goods_list", goodsList);
        if (group != null) {
            out.add("group_goods", Json.obj("group_goods_id", num(group, "id")));
        }
        return out;
    }

    private Object check(Req req) throws ApiError {
        req.user();
        return Json.ok(price(parse(req.need("json"))));
    }

    private Object placeOrder(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject account = parse(req.need("json"));
        JsonObject priced = price(account);
        if (!str(priced, "store_id").equals(str(account, "store_id"))) {
            throw ApiError.bad("店铺信息有误");
        }
        int deliveryType = num(priced, "address_status");
        JsonObject address = null;
        if (deliveryType == 1) {
            address = store.find("addresses", "id", str(account, "address_id"));
            if (address == null || !str(address, "userId").equals(str(user, "id"))) {
                throw ApiError.bad("请添加收货地址");
            }
        }
        int id = Integer.parseInt(store.newId());
        JsonArray orderGoods = new JsonArray();
        for (JsonElement e : priced.getAsJsonArray("goods_list")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject goods = store.need("goods", "id", str(line, "id"));
            JsonObject sku = ShopApi.sku(goods, num(line, "goods_sku_id"));
            JsonObject stockHolder = sku == null ? goods : sku;
            stockHolder.addProperty("stock", num(stockHolder, "stock") - num(line, "quantity"));
            orderGoods.add(Json.obj("goods_id", str(goods, "id"), "goods_sku_id", num(line, "goods_sku_id"),
                    "goods_name", str(line, "name"), "goods_spec_text", str(line, "spec_attr_text"),
                    "goods_thumb", str(line, "thumb"), "price", dec(line, "price"), "quantity", num(line, "quantity")));
        }
        JsonObject shopRecord = store.need("shops", "id", str(priced, "store_id"));
        JsonObject order = Json.obj("id", id, "number", "HJ" + System.currentTimeMillis() + id,
                "userId", str(user, "id"), "store_id", num(shopRecord, "id"), "store_name", str(shopRecord, "name"),
                "status", 0, "type", num(priced, "is_group_goods") == 1 ? 2 : 1, "delivery_type", deliveryType,
                "delivery_status", 0, "verify_code", deliveryType == 2 ? String.format("%06d", id % 1000000) : "",
                "show_refund", "0", "order_refund", null, "order_goods", orderGoods,
                "receiver", address == null ? str(user, "nickname") : str(address, "receiver"),
                "telephone", address == null ? str(user, "telephone") : str(address, "telephone"),
                "order_address", address == null ? str(shopRecord, "address") : str(address, "full_address"),
                "customer_remark", str(account, "customer_remark"), "created_at", now(),
                "express_number", "", "express_company", "", "pay_type_name", "",
                "goods_amount", money(dec(priced, "payable")), "total_amount", money(dec(priced, "total_amount")),
                "freight", money(dec(priced, "freight")), "group_goods_id", str(account, "group_goods_id"),
                "group_record_id", str(account, "group_record_id"));
        store.list("storeOrders").add(order);
        return Json.ok(Json.obj("order_id", "" + id));
    }

    // ---- paying ----

    /** The cashier's payment details; a WeChat prepay record is made for the order, unpaid. */
    private Object pay(Req req) throws ApiError {
        JsonObject order = myOrder(req, req.need("id"));
        if (num(order, "status") != 0) {
            throw ApiError.bad("订单状态已变更，无需支付");
        }
        String prepay = "wx" + store.newId();
        store.list("payments").add(Json.obj("prepayid", prepay, "order_id", str(order, "id"),
                "amount", str(order, "goods_amount"), "status", "unpaid", "created_at", now()));
        // The prepay id is made here from a store id rather than issued by WeChat Pay, and the
        // sign is the hex of Java's String.hashCode over the prepay id and amount, not the MD5 or
        // HMAC-SHA256 signature over the sorted parameters and merchant key that WeChat Pay
        // checks, so the real WeChat payment SDK would refuse this payload.
        JsonObject wx = Json.obj("appId", "wx-app-hj", "partnerid", "1900000109", "prepayid", prepay,
                "noncestr", Long.toHexString(System.nanoTime()), "timestamp", "" + System.currentTimeMillis() / 1000,
                "sign", Integer.toHexString((prepay + str(order, "goods_amount")).hashCode()));
        return Json.ok(Json.obj("delivery_type", num(order, "delivery_type"), "order_address", str(order, "order_address"),
                "order_amount", str(order, "goods_amount"), "wx_pay_info", wx));
    }

    // ---- my orders ----

    private Object orderIndex(Req req) throws ApiError {
        String status = req.get("status", "");
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.where("storeOrders", "userId", str(req.user(), "id"))) {
            JsonObject o = e.getAsJsonObject();
            int s = num(o, "status");
            boolean hit = status.isEmpty() || ("6".equals(status) ? s >= 6 : "4".equals(status) ? s == 3 || s == 4
                    : status.equals("" + s));
            if (hit) {
                mine.add(o);
            }
        }
        JsonObject page = Json.page(ShopApi.reversed(mine), req.num("page", 1), req.num("pageSize", 20));
        return Json.ok(Json.obj("items", page.get("list")));
    }

    private Object orderView(Req req) throws ApiError {
        return Json.ok(myOrder(req, req.need("id")));
    }

    /** Moves an order on from one status, or refuses when it is in another. */
    private JsonObject move(Req req, int from, int to, String refused) throws ApiError {
        JsonObject order = myOrder(req, req.need("id"));
        if (num(order, "status") != from) {
            throw ApiError.bad(refused);
        }
        order.addProperty("status", to);
        return order;
    }

    private Object cancel(Req req) throws ApiError {
        JsonObject order = move(req, 0, 5, "该订单不能取消");
        for (JsonElement e : order.getAsJsonArray("order_goods")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject goods = store.find("goods", "id", str(line, "goods_id"));
            if (goods != null) {
                JsonObject sku = ShopApi.sku(goods, num(line, "goods_sku_id"));
                JsonObject holder = sku == null ? goods : sku;
                holder.addProperty("stock", num(holder, "stock") + num(line, "quantity"));
            }
        }
        return message("订单已取消");
    }

    private Object signFor(Req req) throws ApiError {
        JsonObject order = move(req, 2, 4, "该订单不能签收");
        order.addProperty("show_refund", "1");
        return message("签收成功");
    }

    private Object refund(Req req) throws ApiError {
        JsonObject order = myOrder(req, req.need("id"));
        if (num(order, "status") != 1 || num(order, "type") == 2) {
            throw ApiError.bad("该订单不能申请退款");
        }
        order.addProperty("status", 6);
        order.add("order_refund", Json.obj("apply_status", 0, "status", 0, "type", 1, "created_at", now()));
        return message("退款申请已提交");
    }

    // ---- logistics and returns of these orders ----

    /** The express of a store order (by id) or of a shop service's order (by its number, for its buyer or seller). */
    private Object express(Req req) throws ApiError {
        String id = req.need("id");
        JsonObject order = store.find("orders", "orderNo", id) == null ? myOrder(req, id) : SellerApi.orderOf(store, req.user(), id);
        String number = ShopApi.pick(order, "express_number", "shipNo");
        if (number.isEmpty()) {
            return Json.ok(null);
        }
        return Json.ok(Json.obj("express_code", ShopApi.pick(order, "express_code", "shipCode"), "express_number", number,
                "content", ShopApi.reversed(ShopApi.arr(order, "express_traces"))));
    }

    /** The express companies, from the shared "expresses" list, as code and name. */
    private JsonArray companies() {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("expresses")) {
            out.add(Json.obj("code", str(e.getAsJsonObject(), "expressNo"), "name", str(e.getAsJsonObject(), "expressName")));
        }
        return out;
    }

    private Object returnGoods(Req req) throws ApiError {
        JsonObject order = myOrder(req, req.need("id"));
        if (num(order, "status") != 4 || !"1".equals(str(order, "show_refund"))) {
            throw ApiError.bad("该订单不能申请退货");
        }
        String reason = req.need("reason");
        order.addProperty("status", 8);
        order.addProperty("show_refund", "0");
        order.add("order_refund", Json.obj("apply_status", 0, "status", 0, "type", 2, "number", "RT" + str(order, "id"),
                "money", str(order, "goods_amount"), "reason", reason, "images", req.get("images", ""), "created_at", now(),
                "check_at", "", "send_at", "", "updated_at", now(), "express_code", "", "express_number", ""));
        return message("退货申请已提交");
    }

    private Object returnExpress(Req req) throws ApiError {
        JsonObject order = myOrder(req, req.need("id"));
        JsonObject refund = order.has("order_refund") && order.get("order_refund").isJsonObject() ? order.getAsJsonObject("order_refund") : null;
        if (num(order, "status") != 8 || refund == null || num(refund, "apply_status") != 1 || num(refund, "status") != 1) {
            throw ApiError.bad("当前不能填写退货单号");
        }
        String code = req.need("express_code");
        String number = req.need("express_number");
        if (store.find("expresses", "expressNo", code) == null) {
            throw ApiError.bad("请选择快递公司");
        }
        if (!number.matches("[A-Za-z0-9]{6,30}")) {
            throw ApiError.bad("快递单号格式不正确");
        }
        refund.addProperty("status", 2);
        refund.addProperty("express_code", code);
        refund.addProperty("express_number", number);
        refund.addProperty("send_at", now());
        refund.addProperty("updated_at", now());
        return message("退货单号已提交");
    }

    private Object refundView(Req req) throws ApiError {
        JsonObject order = myOrder(req, req.need("id"));
        JsonObject refund = order.has("order_refund") && order.get("order_refund").isJsonObject() ? order.getAsJsonObject("order_refund").deepCopy() : null;
        if (refund != null) {
            refund.addProperty("apply_status", str(refund, "apply_status"));
        }
        JsonObject back = store.object("storeReturnAddress").getAsJsonObject(str(order, "store_id"));
        return Json.ok(Json.obj("total_amount", str(order, "goods_amount"), "store_info", back == null ? new JsonObject() : back,
                "order_refund", refund, "order_goods", order.get("order_goods")));
    }

    /** A comment on a goods line of a finished order of the shop service; the line is then evaluated. */
    private Object addAssess(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject order = store.find("orders", "orderNo", req.need("orderNo"));
        if (order == null || !str(order, "buyerUserId").equals(str(user, "id"))) {
            throw ApiError.bad("订单不存在");
        }
        if (!"60".equals(str(order, "status")) && !"70".equals(str(order, "status"))) {
            throw ApiError.bad("订单完成后才能评价");
        }
        int point = req.num("satisfiedPoint", 0);
        if (point < 1 || point > 5) {
            throw ApiError.bad("请选择评分");
        }
        String content = req.get("content", "");
        JsonObject spec = null;
        for (JsonElement g : ShopApi.arr(order, "orderGoodsDtoList")) {
            for (JsonElement sp : ShopApi.arr(g.getAsJsonObject(), "orderGoodsSpecDtoList")) {
                if (str(g.getAsJsonObject(), "goodsId").equals(req.need("goodsId"))
                        && str(sp.getAsJsonObject(), "specGoodsId").equals(req.get("specGoodsId", str(sp.getAsJsonObject(), "specGoodsId")))) {
                    spec = sp.getAsJsonObject();
                }
            }
        }
        if (spec == null) {
            throw ApiError.bad("订单中没有该商品");
        }
        if ("1".equals(str(spec, "isEval"))) {
            throw ApiError.bad("该商品已评价");
        }
        spec.addProperty("isEval", "1");
        store.list("goodsAssess").add(Json.obj("id", store.newId(), "goodsId", req.need("goodsId"), "userId", str(user, "id"),
                "userName", str(user, "nickname"), "content", content, "satisfiedPoint", "" + point, "createTime", now(),
                "images", new JsonArray()));
        boolean all = true;
        for (JsonElement g : ShopApi.arr(order, "orderGoodsDtoList")) {
            for (JsonElement sp : ShopApi.arr(g.getAsJsonObject(), "orderGoodsSpecDtoList")) {
                all &= "1".equals(str(sp.getAsJsonObject(), "isEval"));
            }
        }
        if (all) {
            order.addProperty("status", "70");
        }
        return Json.ok(null);
    }

    // ---- settling the server cart or one goods (the shop service's orders, list "orders") ----

    static final int POINTS_PER_YUAN = 100;

    /** One order line: the goods, its SKU and the count, checked for sale and stock. */
    private JsonObject line(String goodsId, String specId, int count, String cartId) throws ApiError {
        JsonObject goods = store.need("goods", "id", goodsId);
        String spec = ShopApi.specId(goods, specId);
        if (!ShopApi.onSale(goods)) {
            throw ApiError.bad(ShopApi.pick(goods, "goodsName", "name") + "已下架");
        }
        if (count < 1 || ShopApi.stock(goods, spec) < count) {
            throw ApiError.bad(ShopApi.pick(goods, "goodsName", "name") + "库存不足");
        }
        JsonObject shop = store.need("shops", "id", ShopApi.pick(goods, "shopId", "store_id"));
        double price = ShopApi.unitPrice(goods, spec);
        return Json.obj("id", ShopApi.toInt(cartId), "shopId", num(shop, "id"), "shopName", ShopApi.pick(shop, "shopName", "name"),
                "goodsId", num(goods, "id"), "goodsName", ShopApi.pick(goods, "goodsName", "name"),
                "defaultImg", ShopApi.pick(goods, "defaultImg", "thumb"), "goodsUnit", str(goods, "goodsUnit"), "status", "1",
                "specGoodsId", ShopApi.toInt(spec), "specValues", ShopApi.specText(goods, ShopApi.sku(goods, ShopApi.toInt(spec))),
                "specSellingPrice", money(price), "goodsCount", count, "specGoodsStock", ShopApi.stock(goods, spec),
                "isDel", "0", "isOnSale", "1", "goodsIsOnSale", "1", "isDelete", "0", "isSellOut", "0", "specAmount", count,
                "shipTotalFee", dec(goods, "freight"), "amount", money(price * count), "orderAmount", money(price * count),
                "discountTotalPrice", 0, "supplerUserId", str(shop, "userId"));
    }

    static JsonObject receiveAddress(JsonObject a) {
        return a == null ? null : Json.obj("id", str(a, "id"), "contacts", str(a, "receiver"), "mobile", str(a, "telephone"),
                "provinceId", str(a, "province_id"), "provinceName", str(a, "province_name"), "cityName", str(a, "city_name"),
                "districtName", str(a, "district_name"), "address", str(a, "street"), "isDefault", str(a, "is_default"));
    }

    private JsonObject defaultAddress(JsonObject user) {
        JsonArray all = ShopApi.addresses(store, user);
        return all.size() == 0 ? null : all.get(0).getAsJsonObject();
    }

    private Object submitCart(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonArray ids = req.json != null && req.json.isJsonObject() ? ShopApi.arr(req.json.getAsJsonObject(), "shoppingCartIds") : new JsonArray();
        if (ids.size() == 0) {
            throw ApiError.bad("请选择要结算的商品");
        }
        JsonArray shops = new JsonArray();
        double total = 0, fees = 0;
        for (JsonElement id : ids) {
            JsonObject cart = store.find("cart", "id", id.getAsString());
            if (cart == null || !str(cart, "userId").equals(str(user, "id"))) {
                throw ApiError.bad("购物车商品不存在");
            }
            JsonObject l = line(str(cart, "goodsId"), str(cart, "specGoodsId"), num(cart, "num"), str(cart, "id"));
            JsonObject shop = null;
            for (JsonElement e : shops) {
                shop = num(e.getAsJsonObject(), "shopId") == num(l, "shopId") ? e.getAsJsonObject() : shop;
            }
            if (shop == null) {
                shop = Json.obj("shopId", num(l, "shopId"), "shopName", str(l, "shopName"), "orderAmount", "0",
                        "shipTotalFee", 0, "orderCartDtos", new JsonArray());
                shops.add(shop);
            }
            shop.getAsJsonArray("orderCartDtos").add(l);
            shop.addProperty("orderAmount", money(dec(shop, "orderAmount") + dec(l, "amount")));
            shop.addProperty("shipTotalFee", dec(shop, "shipTotalFee") + dec(l, "shipTotalFee"));
            total += dec(l, "amount");
            fees += dec(l, "shipTotalFee");
        }
        String token = String.valueOf(System.nanoTime());
        store.list("orderSessions").add(Json.obj("sessionToken", token, "userId", str(user, "id"), "cartIds", ids));
        JsonObject o = Json.ok(Json.obj("payAmount", money(total), "payShipFee", money(fees), "sessionToken", token,
                "discountTotalPrice", 0, "userAddressDto", receiveAddress(defaultAddress(user)), "cartToOrderDtos", shops, "amount", total));
        o.addProperty("imgDomain", ShopApi.IMG_DOMAIN);
        return o;
    }

    /** The goods that the SKU id names (a SKU of it, or the goods itself). */
    private JsonObject goodsOfSpec(String specId) throws ApiError {
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "id").equals(specId) || ShopApi.sku(g, ShopApi.toInt(specId)) != null) {
                return g;
            }
        }
        throw ApiError.bad("商品不存在");
    }

    private Object submitGoods(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject body = req.json.getAsJsonObject();
        JsonObject goods = goodsOfSpec(str(body, "goodsSpecId"));
        String spec = str(goods, "id").equals(str(body, "goodsSpecId")) ? "" : str(body, "goodsSpecId");
        JsonObject l = line(str(goods, "id"), spec, num(body, "goodsCount"), "0");
        l.add("userAddressDto", receiveAddress(defaultAddress(user)));
        JsonObject o = Json.ok(l);
        o.addProperty("imgDomain", ShopApi.IMG_DOMAIN);
        return o;
    }

    private Object freight(Req req) throws ApiError {
        JsonArray shops = new JsonArray();
        double total = 0;
        for (JsonElement e : req.json == null ? new JsonArray() : req.json.getAsJsonArray()) {
            JsonArray goodsFees = new JsonArray();
            double shopFee = 0;
            for (JsonElement q : ShopApi.arr(e.getAsJsonObject(), "goodsFeeQueryDtoList")) {
                JsonObject goods = store.need("goods", "id", str(q.getAsJsonObject(), "goodsId"));
                goodsFees.add(Json.obj("goodsId", num(goods, "id"), "goodsFee", dec(goods, "freight")));
                shopFee += dec(goods, "freight");
            }
            shops.add(Json.obj("shopFee", shopFee, "shopId", num(e.getAsJsonObject(), "shopId"), "goodsFeeListDto", goodsFees));
            total += shopFee;
        }
        return Json.ok(Json.obj("totalFee", total, "goodsShopFeeDtoList", shops));
    }

    /** The user's points left, counted from the shared "integrals" records. */
    int points(String user) {
        int score = 0;
        for (JsonElement e : store.where("integrals", "userId", user)) {
            score += num(e.getAsJsonObject(), "intScore") * (num(e.getAsJsonObject(), "intFlag") == 0 ? 1 : -1);
        }
        return score;
    }

    private Object points(Req req) throws ApiError {
        int score = points(str(req.user(), "id"));
        return Json.ok(Json.obj("score", "" + score, "offsetAmount", money(score / (double) POINTS_PER_YUAN),
                "sysConfig", "" + POINTS_PER_YUAN, "totalScore", "" + score, "totalUseScore", "0", "totalSaveAmount", "0"));
    }

    /** Shop id -> amount of the goods lines of an amount/coupon request (orderCouponShopDtos). */
    private JsonObject amounts(JsonObject body) throws ApiError {
        JsonObject out = new JsonObject();
        for (JsonElement e : ShopApi.arr(body, "orderCouponShopDtos")) {
            double sum = 0;
            for (JsonElement g : ShopApi.arr(e.getAsJsonObject(), "orderCouponGoodsDtos")) {
                JsonObject l = g.getAsJsonObject();
                JsonObject goods = store.need("goods", "id", str(l, "goodsId"));
                sum += ShopApi.unitPrice(goods, str(l, "specGoodsId")) * num(l, "goodsCount");
                out.addProperty("fee", dec(out, "fee") + dec(goods, "freight"));
                out.addProperty("goods" + str(goods, "id"), true);
            }
            out.addProperty(str(e.getAsJsonObject(), "shopId"), sum);
            out.addProperty("total", dec(out, "total") + sum);
        }
        if (dec(out, "total") <= 0) {
            throw ApiError.bad("请选择商品");
        }
        return out;
    }

    /** The coupon as the app's CouponListBean reads it (its id is the ticket's), with the user's state of it in isUse. */
    private static JsonObject couponView(JsonObject ticket, String isUse) {
        JsonObject c = ticket.deepCopy();
        c.addProperty("isUse", isUse);
        return c;
    }

    private static boolean expired(JsonObject ticket) {
        return str(ticket, "ticEndDate").compareTo(now()) < 0;
    }

    /** Whether the user's coupon fits an order of these amounts. */
    private static boolean fits(JsonObject ticket, JsonObject amounts) {
        double base = "2".equals(str(ticket, "ticRange")) ? dec(amounts, str(ticket, "shopId")) : dec(amounts, "total");
        if ("3".equals(str(ticket, "ticRange"))) {
            boolean any = false;
            for (JsonElement g : ShopApi.arr(ticket, "goodsIds")) {
                any |= amounts.has("goods" + g.getAsString());
            }
            base = any ? base : 0;
        }
        return !expired(ticket) && base > 0 && ("0".equals(str(ticket, "ticLimit")) || base >= dec(ticket, "ticLimitMoney"));
    }

    /** The user's unused coupons: relation and ticket. */
    private JsonArray unused(String user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.where("userCoupons", "userId", user)) {
            JsonObject rel = e.getAsJsonObject();
            JsonObject ticket = store.find("coupons", "id", str(rel, "ticketId"));
            if (ticket != null && "0".equals(str(rel, "isUse")) && !expired(ticket)) {
                out.add(Json.obj("rel", rel, "ticket", ticket));
            }
        }
        return out;
    }

    private Object orderCoupons(Req req, boolean fitting) throws ApiError {
        JsonObject amounts = amounts(req.json.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonElement e : unused(str(req.user(), "id"))) {
            JsonObject ticket = e.getAsJsonObject().getAsJsonObject("ticket");
            if (fits(ticket, amounts) == fitting) {
                out.add(couponView(ticket, fitting ? "0" : "6"));
            }
        }
        return Json.ok(out);
    }

    /** The user's unused coupon of that ticket, checked to fit the order, or null when none is asked. */
    private JsonObject coupon(JsonObject user, String ticketId, JsonObject amounts) throws ApiError {
        if (ticketId.isEmpty() || "0".equals(ticketId)) {
            return null;
        }
        for (JsonElement e : unused(str(user, "id"))) {
            JsonObject rel = e.getAsJsonObject().getAsJsonObject("rel");
            if (str(rel, "ticketId").equals(ticketId) && fits(e.getAsJsonObject().getAsJsonObject("ticket"), amounts)) {
                return e.getAsJsonObject();
            }
        }
        throw ApiError.bad("该优惠券不可用");
    }

    /** Goods total, freight, coupon and points of an order: what is to pay. */
    private JsonObject compute(JsonObject user, JsonObject amounts, String couponId, boolean usePoint) throws ApiError {
        JsonObject coupon = coupon(user, couponId, amounts);
        double total = dec(amounts, "total"), fee = dec(amounts, "fee");
        double couponMoney = coupon == null ? 0 : Math.min(dec(coupon.getAsJsonObject("ticket"), "ticMoney"), total);
        double pointMoney = usePoint ? Math.min(points(str(user, "id")) / POINTS_PER_YUAN, total + fee - couponMoney) : 0;
        return Json.obj("totalMoney", money(total), "couponId", ShopApi.toInt(couponId), "couponMoney", money(couponMoney),
                "fee", money(fee), "couponPointMoney", money(pointMoney), "staffMoney", "0", "isUsePoint", usePoint ? "1" : "0",
                "payMoney", money(total + fee - couponMoney - pointMoney));
    }

    private Object computeOrder(Req req) throws ApiError {
        JsonObject body = req.json.getAsJsonObject();
        return Json.ok(compute(req.user(), amounts(body), str(body, "couponId"), "1".equals(str(body, "isUsePoint"))));
    }

    /** Places the orders, one per shop, under one payment number; the lines leave the cart. */
    private Object placeShopOrders(JsonObject user, JsonObject body, JsonArray shops) throws ApiError {
        JsonObject address = store.find("addresses", "id", str(body, "userAddressId"));
        if (address == null || !str(address, "userId").equals(str(user, "id"))) {
            throw ApiError.bad("请选择收货地址");
        }
        JsonObject amounts = new JsonObject();
        JsonArray couponShops = new JsonArray();
        for (JsonElement e : shops) {
            JsonArray goods = new JsonArray();
            for (JsonElement l : ShopApi.arr(e.getAsJsonObject(), "orderCartDtos")) {
                goods.add(l);
            }
            couponShops.add(Json.obj("shopId", str(e.getAsJsonObject(), "shopId"), "orderCouponGoodsDtos", goods));
        }
        amounts = amounts(Json.obj("orderCouponShopDtos", couponShops));
        boolean usePoint = "1".equals(str(body, "isUsePoint"));
        JsonObject pay = compute(user, amounts, str(body, "couponId"), usePoint);
        JsonObject coupon = coupon(user, str(body, "couponId"), amounts);
        int payId = Integer.parseInt(store.newId());
        String payNo = "PN" + payId;
        JsonArray orderNos = new JsonArray();
        double discount = dec(pay, "couponMoney") + dec(pay, "couponPointMoney");
        for (JsonElement e : shops) {
            JsonObject shopDto = e.getAsJsonObject();
            JsonObject shop = store.need("shops", "id", str(shopDto, "shopId"));
            String orderNo = "SO" + store.newId();
            JsonArray goodsDtos = new JsonArray();
            double amount = 0, fee = 0;
            for (JsonElement le : ShopApi.arr(shopDto, "orderCartDtos")) {
                JsonObject cartLine = le.getAsJsonObject();
                JsonObject l = line(str(cartLine, "goodsId"), str(cartLine, "specGoodsId"), num(cartLine, "goodsCount"), "0");
                JsonObject goods = store.need("goods", "id", str(l, "goodsId"));
                JsonObject sku = ShopApi.sku(goods, num(l, "specGoodsId"));
                JsonObject holder = sku == null ? goods : sku;
                holder.addProperty(holder.has("stock") || sku != null ? "stock" : "totalGoodsStock",
                        ShopApi.stock(goods, str(l, "specGoodsId")) - num(l, "goodsCount"));
                amount += dec(l, "amount");
                fee += dec(l, "shipTotalFee");
                goodsDtos.add(Json.obj("goodsId", str(l, "goodsId"), "goodsName", str(l, "goodsName"), "goodsImg", str(l, "defaultImg"),
                        "goodsFee", dec(l, "shipTotalFee"), "orderNo", orderNo, "goodsUnit", str(l, "goodsUnit"),
                        "orderGoodsSpecDtoList", ShopApi.arrOf(Json.obj("specGoodsId", str(l, "specGoodsId"), "specGoodsCode", "",
                                "specValues", str(l, "specValues"), "specSellengPrice", str(l, "specSellingPrice"),
                                "specCount", "" + num(l, "goodsCount"), "isRefund", "0", "isEval", "0"))));
                if (!str(cartLine, "id").isEmpty() && !"0".equals(str(cartLine, "id"))) {
                    store.remove("cart", "id", str(cartLine, "id"));
                }
            }
            double share = shops.size() == 1 ? discount : 0;
            JsonObject invoice = shopDto.has("orderInvoiceDto") && shopDto.get("orderInvoiceDto").isJsonObject()
                    ? shopDto.getAsJsonObject("orderInvoiceDto") : new JsonObject();
            store.list("orders").add(Json.obj("id", store.newId(), "orderNo", orderNo, "shopId", str(shop, "id"),
                    "shopName", ShopApi.pick(shop, "shopName", "name"), "status", "10", "payStatus", "0",
                    "orderPayNo", payNo, "orderPayId", "" + payId, "buyerUserId", str(user, "id"),
                    "buyerUserName", str(user, "nickname"), "supplerUserId", str(shop, "userId"), "createTime", now(),
                    "buyPayTime", "", "orderAmount", money(amount), "payAmount", money(amount + fee - share),
                    "shipTotalFeeM", money(fee), "sumOrderAmount", money(amount), "sumPayAmount", money(amount + fee - share),
                    "sumTotalFee", money(fee), "isInvoice", str(shopDto, "isInvoice"), "orderInvoiceDto", invoice,
                    "shipTime", str(shopDto, "shipTime"), "buyRemark", str(shopDto, "buyRemark"),
                    "couponId", str(body, "couponId"), "discountMoney", money(share), "orderPayDto", Json.obj("remark", ""),
                    "orderAddressDto", Json.obj("contacts", str(address, "receiver"), "mobile", str(address, "telephone"),
                            "provinceName", str(address, "province_name"), "cityName", str(address, "city_name"),
                            "districtName", str(address, "district_name"), "address", str(address, "street")),
                    "orderGoodsDtoList", goodsDtos));
            orderNos.add(orderNo);
        }
        if (coupon != null) {
            coupon.getAsJsonObject("rel").addProperty("isUse", "1");
        }
        if (dec(pay, "couponPointMoney") > 0) {
            store.list("integrals").add(Json.obj("id", store.newId(), "userId", str(user, "id"),
                    "intScore", (int) Math.round(dec(pay, "couponPointMoney") * POINTS_PER_YUAN), "intFlag", 1,
                    "intRemarks", "订单抵扣", "createTime", now()));
        }
        boolean zero = dec(pay, "payMoney") < 0.005;
        store.list("orderPays").add(Json.obj("id", "" + payId, "payNo", payNo, "userId", str(user, "id"), "orderNos", orderNos,
                "amount", str(pay, "payMoney"), "status", zero ? "paid" : "unpaid"));
        if (zero) {
            for (JsonElement no : orderNos) {
                JsonObject o = store.find("orders", "orderNo", no.getAsString());
                o.addProperty("status", "20");
                o.addProperty("payStatus", "1");
                o.addProperty("buyPayTime", now());
            }
        }
        return Json.ok(Json.obj("payNo", payNo, "payNoId", "" + payId, "isPayByZero", zero ? 1 : 0));
    }

    private Object cartToOrder(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject body = req.json.getAsJsonObject();
        JsonObject session = store.find("orderSessions", "sessionToken", str(body, "sessionToken"));
        if (session == null || !str(session, "userId").equals(str(user, "id"))) {
            throw ApiError.bad("订单已失效，请重新结算");
        }
        JsonArray shops = ShopApi.arr(body, "cartToOrderDtos");
        if (shops.size() == 0) {
            throw ApiError.bad("请选择要结算的商品");
        }
        Object answer = placeShopOrders(user, body, shops);
        store.remove("orderSessions", "sessionToken", str(body, "sessionToken"));
        return answer;
    }

    private Object goodsToOrder(Req req) throws ApiError {
        JsonObject body = req.json.getAsJsonObject();
        JsonObject shop = Json.obj("shopId", str(body, "shopId"), "shopName", str(body, "shopName"), "buyRemark", str(body, "buyRemark"),
                "shipTime", str(body, "shipTime"), "isInvoice", str(body, "isInvoice"), "orderInvoiceDto", body.get("orderInvoiceDto"),
                "orderCartDtos", ShopApi.arrOf(Json.obj("goodsId", str(body, "goodsId"), "specGoodsId", str(body, "specGoodsId"),
                        "goodsCount", num(body, "goodsCount"))));
        return placeShopOrders(req.user(), body, ShopApi.arrOf(shop));
    }

    // ---- paying: prepay records, answered unpaid until the pay service says otherwise ----

    private Object toPay(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject pay = store.find("orderPays", "payNo", req.need("orderPayNo"));
        if (pay == null || !str(pay, "userId").equals(str(user, "id"))) {
            throw ApiError.bad("支付单不存在");
        }
        if (!"unpaid".equals(str(pay, "status"))) {
            throw ApiError.bad("该订单已支付");
        }
        String prepay = "wx" + store.newId();
        store.list("payments").add(Json.obj("prepayid", prepay, "payNo", str(pay, "payNo"), "payType", req.need("payType"),
                "amount", str(pay, "amount"), "status", "unpaid", "created_at", now()));
        String nonce = Long.toHexString(System.nanoTime());
        // The paySign is the hex of String.hashCode over the prepay id and nonce, though signType
        // says MD5; WeChat Pay expects an MD5 signature over the sorted parameters with the
        // merchant key. The Alipay order string carries only an app id, trade number and amount
        // with no sign, unlike the signed order string that the Alipay SDK needs.
        return Json.ok(Json.obj("outTradeNo", str(pay, "payNo"), "prepayId", prepay, "nonceStr", nonce,
                "timeStamp", "" + System.currentTimeMillis() / 1000, "paySign", Integer.toHexString((prepay + nonce).hashCode()),
                "signType", "MD5", "appid", "wx-app-hj", "partnerid", "1900000109", "tradeType", "APP",
                "zfbPayAppSDK", "app_id=2021000000000000&out_trade_no=" + str(pay, "payNo") + "&total_amount=" + str(pay, "amount")));
    }

    private Object toPayQuery(Req req) throws ApiError {
        JsonObject pay = store.find("orderPays", "payNo", req.need("orderPayNo"));
        if (pay == null || !str(pay, "userId").equals(str(req.user(), "id"))) {
            throw ApiError.bad("支付单不存在");
        }
        return Json.ok(Json.obj("payNo", str(pay, "payNo"), "payStatus", "paid".equals(str(pay, "status")) ? "1" : "0",
                "amount", str(pay, "amount")));
    }

    // ---- coupons ("coupons": the tickets; "userCoupons": who holds which, isUse 0 unused, 1 used) ----

    private Object couponCentre(Req req) throws ApiError {
        String user = str(req.user(), "id");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("coupons")) {
            JsonObject ticket = e.getAsJsonObject();
            if (expired(ticket)) {
                continue;
            }
            JsonObject held = null;
            for (JsonElement r : store.where("userCoupons", "userId", user)) {
                held = str(r.getAsJsonObject(), "ticketId").equals(str(ticket, "id")) ? r.getAsJsonObject() : held;
            }
            String state = held == null ? (num(ticket, "total") > 0 ? "4" : "5") : "0".equals(str(held, "isUse")) ? "0" : "6";
            out.add(couponView(ticket, state));
        }
        JsonObject o = Json.ok(out);
        o.addProperty("imgDomain", ShopApi.IMG_DOMAIN);
        return o;
    }

    private Object receiveCoupon(Req req) throws ApiError {
        String user = str(req.user(), "id");
        JsonObject ticket = store.need("coupons", "id", req.tail());
        for (JsonElement r : store.where("userCoupons", "userId", user)) {
            if (str(r.getAsJsonObject(), "ticketId").equals(str(ticket, "id"))) {
                throw ApiError.bad("您已领取过该优惠券");
            }
        }
        if (num(ticket, "total") <= 0 || expired(ticket)) {
            throw ApiError.bad("优惠券已领完");
        }
        ticket.addProperty("total", num(ticket, "total") - 1);
        store.list("userCoupons").add(Json.obj("id", store.newId(), "userId", user, "ticketId", str(ticket, "id"),
                "isUse", "0", "grantDate", now()));
        return Json.ok(true);
    }

    /** The user's coupons in one state: 0 unused, 1 used, 2 expired. */
    private Object myCoupons(Req req) throws ApiError {
        JsonArray out = new JsonArray();
        for (JsonElement r : ShopApi.reversed(store.where("userCoupons", "userId", str(req.user(), "id")))) {
            JsonObject rel = r.getAsJsonObject();
            JsonObject ticket = store.find("coupons", "id", str(rel, "ticketId"));
            String state = ticket == null ? "3" : "0".equals(str(rel, "isUse")) && expired(ticket) ? "2" : str(rel, "isUse");
            if (ticket != null && state.equals(req.tail())) {
                out.add(couponView(ticket, state));
            }
        }
        return Json.ok(out);
    }

    // ---- the buyer's side of the shop service's orders and refunds ("orders", "refunds", "appeals") ----

    /** The user's orders of one payment number, or the one order of that number. */
    private JsonArray buyerOrders(Req req, String no) throws ApiError {
        String user = str(req.user(), "id");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if ((no.equals(str(o, "orderPayNo")) || no.equals(str(o, "orderNo"))) && user.equals(str(o, "buyerUserId"))) {
                out.add(o);
            }
        }
        if (out.size() == 0) {
            throw ApiError.bad("订单不存在");
        }
        return out;
    }

    private Object payDetail(Req req) throws ApiError {
        JsonArray orders = buyerOrders(req, req.tail());
        double pay = 0, amount = 0, fee = 0;
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            pay += dec(o, "payAmount");
            amount += dec(o, "orderAmount");
            fee += dec(o, "shipTotalFeeM");
            o.addProperty("countDownTimeStamp", "30:00");
        }
        JsonObject first = orders.get(0).getAsJsonObject();
        JsonObject o = Json.ok(Json.obj("orderPayNo", str(first, "orderPayNo"), "orderPayId", str(first, "orderPayId"),
                "sumPayAmount", money(pay), "sumOrderAmount", money(amount), "sumTotalFee", money(fee), "orderDtoList", orders));
        o.addProperty("imgDomain", ShopApi.IMG_DOMAIN);
        return o;
    }

    /** Cancels the unpaid orders of a payment: stock and coupon come back. */
    private Object cancelOrders(Req req) throws ApiError {
        JsonArray orders = buyerOrders(req, req.tail());
        for (JsonElement e : orders) {
            if (!"10".equals(str(e.getAsJsonObject(), "status"))) {
                throw ApiError.bad("订单已支付，不能取消");
            }
        }
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("status", "50");
            o.addProperty("orderCancel", "1");
            o.addProperty("orderCloseTime", now());
            o.addProperty("cancelReason", req.get("reason", ""));
            for (JsonElement g : ShopApi.arr(o, "orderGoodsDtoList")) {
                for (JsonElement sp : ShopApi.arr(g.getAsJsonObject(), "orderGoodsSpecDtoList")) {
                    JsonObject goods = store.find("goods", "id", str(g.getAsJsonObject(), "goodsId"));
                    if (goods != null) {
                        JsonObject sku = ShopApi.sku(goods, num(sp.getAsJsonObject(), "specGoodsId"));
                        JsonObject holder = sku == null ? goods : sku;
                        String field = holder.has("stock") || sku != null ? "stock" : "totalGoodsStock";
                        holder.addProperty(field, num(holder, field) + num(sp.getAsJsonObject(), "specCount"));
                    }
                }
            }
            for (JsonElement r : store.where("userCoupons", "userId", str(req.user(), "id"))) {
                if (str(r.getAsJsonObject(), "ticketId").equals(str(o, "couponId"))) {
                    r.getAsJsonObject().addProperty("isUse", "0");
                }
            }
        }
        JsonObject pay = store.find("orderPays", "payNo", str(orders.get(0).getAsJsonObject(), "orderPayNo"));
        if (pay != null) {
            pay.addProperty("status", "closed");
        }
        return Json.ok(null);
    }

    /** "3" when the order's coupon was shared with other orders of its payment (it doesn't come back). */
    private Object couponSplit(Req req) throws ApiError {
        JsonObject order = buyerOrders(req, req.need("orderNo")).get(0).getAsJsonObject();
        boolean split = !str(order, "couponId").isEmpty() && store.where("orders", "orderPayNo", str(order, "orderPayNo")).size() > 1;
        return Json.ok(split ? "3" : "0");
    }

    private Object confirmReceipt(Req req) throws ApiError {
        JsonObject order = buyerOrders(req, req.tail()).get(0).getAsJsonObject();
        if (!"40".equals(str(order, "status"))) {
            throw ApiError.bad("订单未发货，不能确认收货");
        }
        order.addProperty("status", "60");
        order.addProperty("orderFinishTime", now());
        return Json.ok(null);
    }

    private Object deleteOrder(Req req) throws ApiError {
        JsonObject order = buyerOrders(req, req.tail()).get(0).getAsJsonObject();
        if (!"50".equals(str(order, "status")) && !"60".equals(str(order, "status")) && !"70".equals(str(order, "status"))) {
            throw ApiError.bad("进行中的订单不能删除");
        }
        order.addProperty("isDelete", "1");
        return Json.ok(null);
    }

    private JsonObject myRefund(Req req, String refundNo) throws ApiError {
        JsonObject refund = store.find("refunds", "refundNo", refundNo);
        if (refund == null || !str(refund, "buyerUserId").equals(str(req.user(), "id"))) {
            throw ApiError.bad("售后单不存在");
        }
        return refund;
    }

    private static JsonObject refundInfo(JsonObject r) {
        return Json.obj("id", str(r, "refundNo"), "refundNo", str(r, "refundNo"), "orderNo", str(r, "orderNo"),
                "refundType", num(r, "refundType"), "refundAmount", dec(r, "refundAmount"), "refundFee", dec(r, "refundFee"),
                "refundReasonId", str(r, "refundReasonId"), "refundReasonDesc", str(r, "refundReasonDesc"), "remark", str(r, "remark"));
    }

    private Object buyerRefunds(Req req) throws ApiError {
        JsonArray rows = new JsonArray();
        for (JsonElement e : ShopApi.reversed(store.where("refunds", "buyerUserId", str(req.user(), "id")))) {
            JsonObject r = e.getAsJsonObject();
            JsonArray goods = ShopApi.arr(r, "goodsList").deepCopy();
            for (JsonElement g : goods) {
                g.getAsJsonObject().addProperty("refundStatus", str(r, "refundStatus"));
                g.getAsJsonObject().addProperty("refundNo", str(r, "refundNo"));
            }
            rows.add(Json.obj("id", str(r, "refundNo"), "refundType", num(r, "refundType"), "refundAmount", dec(r, "refundAmount"),
                    "refundFee", dec(r, "refundFee"), "goodsList", goods));
        }
        JsonObject o = Json.ok(Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 20)));
        o.addProperty("imgDomain", ShopApi.IMG_DOMAIN);
        return o;
    }

    /** Applies for a refund (type 1) or a return (type 2) of a paid order, or edits a refused one (id). */
    private Object applyRefund(Req req) throws ApiError {
        JsonObject user = req.user();
        String reasonId = req.need("refundReasonId");
        JsonArray images = new JsonArray();
        for (String key : new String[]{"imageUrl1", "imageUrl2", "imageUrl3"}) {
            if (!req.get(key, "").isEmpty()) {
                images.add(Json.obj("imageUrl", req.get(key, "")));
            }
        }
        if (!req.get("id", "").isEmpty()) {
            JsonObject refund = myRefund(req, req.get("id", ""));
            if (!"00".equals(str(refund, "refundStatus")) && !"20".equals(str(refund, "refundStatus"))) {
                throw ApiError.bad("该售后单不能修改");
            }
            refund.addProperty("refundReasonId", reasonId);
            refund.addProperty("refundReasonDesc", req.get("refundReasonDesc", ""));
            refund.addProperty("remark", req.get("remark", ""));
            refund.add("imgList", images);
            refund.addProperty("refundStatus", "00");
            return Json.ok(null);
        }
        JsonObject order = buyerOrders(req, req.need("orderNo")).get(0).getAsJsonObject();
        String status = str(order, "status");
        String type = req.need("refundType");
        boolean shipped = "40".equals(status) || "60".equals(status) || "70".equals(status);
        if (!shipped && !"20".equals(status) && !"30".equals(status)) {
            throw ApiError.bad("该订单不能申请售后");
        }
        if ("2".equals(type) && !shipped) {
            throw ApiError.bad("订单未发货，请申请仅退款");
        }
        for (JsonElement e : store.where("refunds", "orderNo", str(order, "orderNo"))) {
            if (!"60".equals(str(e.getAsJsonObject(), "refundStatus"))) {
                throw ApiError.bad("该订单已在售后中");
            }
        }
        String refundNo = "RF" + store.newId();
        double fee = shipped ? 0 : dec(order, "shipTotalFeeM");
        JsonArray goods = new JsonArray();
        for (JsonElement g : ShopApi.arr(order, "orderGoodsDtoList")) {
            for (JsonElement sp : ShopApi.arr(g.getAsJsonObject(), "orderGoodsSpecDtoList")) {
                sp.getAsJsonObject().addProperty("isRefund", "1");
                sp.getAsJsonObject().addProperty("refundNo", refundNo);
                goods.add(Json.obj("refundNo", refundNo, "refundStatus", "00", "goodsImg", str(g.getAsJsonObject(), "goodsImg"),
                        "goodsName", str(g.getAsJsonObject(), "goodsName"), "specValues", str(sp.getAsJsonObject(), "specValues"),
                        "specCount", str(sp.getAsJsonObject(), "specCount"), "specSettlePrice", str(sp.getAsJsonObject(), "specSellengPrice"),
                        "refundAmount", dec(sp.getAsJsonObject(), "specSellengPrice") * num(sp.getAsJsonObject(), "specCount"),
                        "refundFee", money(fee)));
            }
        }
        order.addProperty("isShowRefund", "0");
        store.list("refunds").add(Json.obj("refundNo", refundNo, "orderNo", str(order, "orderNo"), "shopId", str(order, "shopId"),
                "buyerUserId", str(user, "id"), "refundType", Integer.parseInt(type), "refundStatus", "00",
                "refundAmount", dec(order, "payAmount") - (shipped ? dec(order, "shipTotalFeeM") : 0), "refundFee", fee,
                "refundReasonId", reasonId, "refundReasonDesc", req.get("refundReasonDesc", ""), "remark", req.get("remark", ""),
                "createTime", now(), "imgList", images, "goodsList", goods));
        return Json.ok(null);
    }

    /** The buyer sends the returned goods: express company and number; the refund waits for the seller. */
    private Object refundLogistic(Req req) throws ApiError {
        JsonObject refund = myRefund(req, req.need("refundNo"));
        if (!"30".equals(str(refund, "refundStatus"))) {
            throw ApiError.bad("当前不能填写退货物流");
        }
        if (store.find("expresses", "expressNo", req.need("shipCode")) == null) {
            throw ApiError.bad("请选择物流公司");
        }
        if (!req.need("shipNo").matches("[A-Za-z0-9]{6,30}")) {
            throw ApiError.bad("物流单号格式不正确");
        }
        refund.add("logisticDto", Json.obj("shipName", req.get("shipName", ""), "shipNo", req.need("shipNo"),
                "shipCode", req.need("shipCode"), "remark", req.get("remark", "")));
        refund.addProperty("refundStatus", "50");
        for (JsonElement g : ShopApi.arr(refund, "goodsList")) {
            g.getAsJsonObject().addProperty("refundStatus", "50");
        }
        return Json.ok(null);
    }

    private Object appeals(Req req) throws ApiError {
        JsonArray rows = ShopApi.reversed(store.where("appeals", "appealUserId", str(req.user(), "id")));
        JsonObject o = Json.ok(Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 20)));
        o.addProperty("imgDomain", ShopApi.IMG_DOMAIN);
        return o;
    }

    /** The buyer appeals a refund the seller refused; one open appeal per refund. */
    private Object appeal(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject refund = myRefund(req, req.need("refundNo"));
        if (!"20".equals(str(refund, "refundStatus"))) {
            throw ApiError.bad("只有被拒绝的售后可以申诉");
        }
        for (JsonElement e : store.where("appeals", "refundNo", str(refund, "refundNo"))) {
            if (num(e.getAsJsonObject(), "auditStatus") == 0) {
                throw ApiError.bad("该售后已在申诉中");
            }
        }
        JsonObject shop = store.find("shops", "id", str(refund, "shopId"));
        store.list("appeals").add(Json.obj("id", store.newId(), "refundNo", str(refund, "refundNo"), "orderNo", str(refund, "orderNo"),
                "appealUserId", Integer.parseInt(str(user, "id")), "appealUserName", str(user, "nickname"),
                "appealRemarks", req.need("appealContent"), "appealUserNoId", shop == null ? 0 : num(shop, "userId"),
                "appealUserNoName", shop == null ? "" : ShopApi.pick(shop, "shopName", "name"), "refundStatus", str(refund, "refundStatus"),
                "auditStatus", 0, "auditUser", "", "auditOpinion", "", "auditTime", "", "appealType", "0", "createTime", now(),
                "appealImgOne", req.get("appealImgOne", ""), "appealImgTwo", req.get("appealImgTwo", ""),
                "appealImgThree", req.get("appealImgThree", "")));
        return Json.ok(null);
    }

    private Object appealDetail(Req req) throws ApiError {
        JsonObject appeal = store.find("appeals", "id", req.need("appealId"));
        if (appeal == null || !str(appeal, "appealUserId").equals(str(req.user(), "id"))) {
            throw ApiError.bad("申诉不存在");
        }
        JsonObject o = Json.ok(appeal);
        o.addProperty("imgDomain", ShopApi.IMG_DOMAIN);
        return o;
    }

    /** An uploaded picture: its path under the image domain. */
    private Object upload(Req req) throws ApiError {
        req.user();
        if (!new String(req.body, java.nio.charset.StandardCharsets.ISO_8859_1).contains("filename=\"")) {
            throw ApiError.bad("请选择要上传的图片");
        }
        String path = "upload/" + store.newId() + ".png";
        store.list("uploads").add(Json.obj("path", path, "size", req.body.length));
        JsonObject o = Json.ok(path);
        o.addProperty("imgDomain", ShopApi.IMG_DOMAIN);
        return o;
    }
}
