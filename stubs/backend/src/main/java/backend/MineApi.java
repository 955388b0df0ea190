// Part of the backend stand-in: the addresses of the app's mine screens (feedback, complaints and
// repairs, points, history and shop collections, want-to-buy requests, delivery addresses, regions).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Serves the app's personal-area requests from lists kept in the shared store. The constructor
 * binds each address to a handler, and the "*" routes take the id from the end of the path. Most
 * handlers first read the caller's id from the request user. They then read or change store lists
 * and answer through Json.ok, or fail with ApiError.bad and the message the app shows. Only items
 * whose userId or createUser matches the caller are changed. Want-to-buy requests whose closing
 * date has passed are marked expired (3) as they are read. The points balance is earned minus
 * used, at 100 points to a yuan.
 */
class MineApi {
    private static final String IMG_DOMAIN = "https://api.example/img/";
    /** Points worth one yuan. */
    private static final int POINTS_PER_YUAN = 100;
    private final Store store;

    MineApi(Backend backend) {
        store = backend.store;
        backend.route("api.example/v1/image/upload", this::upload);
        backend.route("api.example/v1/serviceAdmin/feedback/save", this::feedback);
        backend.route("api.example/v1/complaint/create", req -> createTask(req, "complaints", 2));
        backend.route("api.example/v1/repair/create", req -> createTask(req, "repairs", 1));
        backend.route("api.example/v1/complaint/index", req -> tasks(req, "complaints"));
        backend.route("api.example/v1/repair/index", req -> tasks(req, "repairs"));

        backend.route("api.example/v1/serviceUser/p/userIntegral/userIntegralStatistics", this::scoreStatistics);
        backend.route("api.example/v1/serviceUser/p/userIntegral/userIntegralList", this::scoreList);
        backend.route("api.example/v1/serviceAdmin/help/findAllInfo", this::helps);

        backend.route("api.shop.example/v1/notice/index", this::footprints);
        backend.route("api.shop.example/v1/serviceProduct/p/goodsFootprint/deleteGoodsFootprint/*", this::deleteFootprint);
        backend.route("api.shop.example/v1/serviceShop/p/shopCollect/findAllByPage", this::shopCollects);
        backend.route("api.shop.example/v1/serviceShop/p/shopCollect/unCollect/*", this::unCollect);

        for (String host : new String[]{"api.example", "api.shopapp.example"}) {
            String sd = host + "/v1/serviceSupplyDemand/p/supplyDemand/";
            backend.route(sd + "list", this::demandList);
            backend.route(sd + "publish", req -> saveDemand(req, "0"));
            backend.route(sd + "save", req -> saveDemand(req, "9"));
            backend.route(sd + "update", req -> saveDemand(req, null));
            backend.route(sd + "close", this::closeDemand);
            backend.route(sd + "delete", this::deleteDemand);
            backend.route(sd + "*", this::demandDetail);
            backend.route(host + "/v1/serviceAdmin/dictionaryType/findDictionaryByTypeCode", this::dictionary);
            backend.route(host + "/v1/region/get-drop-list", this::regions);
        }
        backend.route("api.shop.example/v1/region/get-drop-list", this::regions);

        backend.route("api.shop.example/v1/address/index", this::addresses);
        backend.route("api.shop.example/v1/address/create", req -> saveAddress(req, null));
        backend.route("api.shop.example/v1/address/update", req -> saveAddress(req, req.need("id")));
        backend.route("api.shop.example/v1/address/delete", this::deleteAddress);
        backend.route("api.shop.example/v1/serviceUser/p/userAddress/updateDefault", this::defaultAddress);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String uid(Req req) throws ApiError {
        return req.user().get("id").getAsString();
    }

    /** The item of a list with this id, when it belongs to the user; else the error the app shows. */
    private JsonObject own(String list, String id, String user) throws ApiError {
        JsonObject o = store.find(list, "id", id);
        if (o == null || !str(o, "userId").equals(user) && !str(o, "createUser").equals(user)) {
            throw ApiError.bad("记录不存在");
        }
        return o;
    }

    /** Newest first, by a time field. */
    private static JsonArray newest(JsonArray items, String timeField) {
        List<JsonElement> sorted = new ArrayList<>();
        items.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), timeField)).reversed());
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }

    // ---- Images, feedback, complaints and repairs

    /** Keeps an uploaded picture; a "multipartFile" part gets its address back as data, a "file" part an object. */
    private Object upload(Req req) throws ApiError {
        String user = uid(req);
        String text = new String(req.body, StandardCharsets.ISO_8859_1);
        if (!text.contains("filename=\"")) {
            throw ApiError.bad("请选择图片");
        }
        String id = store.newId();
        String file = "upload/" + id + ".png";
        store.list("uploads").add(Json.obj("id", id, "userId", user, "file", file, "bytes", req.body.length));
        return Json.ok(text.contains("name=\"file\"") ? Json.obj("file", file, "imgUrl", IMG_DOMAIN) : IMG_DOMAIN + file);
    }

    private Object feedback(Req req) throws ApiError {
        String user = uid(req);
        String content = req.get("content", "").trim();
        if (content.isEmpty()) {
            throw ApiError.bad("请输入您的建议或问题");
        }
        String phone = req.get("phone", "").trim();
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.bad("请输入正确的手机号");
        }
        JsonArray images = new JsonArray();
        for (String key : new String[]{"img1", "img2", "img3"}) {
            if (!req.get(key, "").isEmpty()) {
                images.add(req.get(key, ""));
            }
        }
        store.list("feedbacks").add(Json.obj("id", store.newId(), "userId", user, "content", content,
                "name", req.need("name"), "phone", phone, "origin", req.get("origin", ""), "images", images,
                "createTime", now()));
        return Json.ok(null);
    }

    private Object createTask(Req req, String list, int type) throws ApiError {
        String user = uid(req);
        String content = req.get("content", "").trim();
        if (content.isEmpty()) {
            throw ApiError.bad(type == 1 ? "请输入您的问题" : "请输入您的建议或问题");
        }
        JsonArray images = new JsonArray();
        for (String image : req.get("images", "").split(",")) {
            if (!image.isEmpty()) {
                images.add(image);
            }
        }
        JsonObject task = Json.obj("id", store.newId(), "userId", user, "type", type, "status", 0,
                "status_name", "待处理", "content", content, "images", images, "created_at", now());
        store.list(list).add(task);
        return Json.ok(task);
    }

    private Object tasks(Req req, String list) throws ApiError {
        JsonObject page = Json.page(newest(store.where(list, "userId", uid(req)), "created_at"),
                req.num("page", 1), req.num("pageSize", 20));
        JsonArray items = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("imgUrl", IMG_DOMAIN);
            items.add(item);
        }
        return Json.ok(Json.obj("items", items, "total", page.get("total")));
    }

    // ---- Points

    private JsonArray scores(String user) {
        return newest(store.where("integrals", "userId", user), "createTime");
    }

    private Object scoreStatistics(Req req) throws ApiError {
        int got = 0;
        int used = 0;
        for (JsonElement e : scores(uid(req))) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("intFlag").getAsInt() == 0) {
                got += o.get("intScore").getAsInt();
            } else {
                used += o.get("intScore").getAsInt();
            }
        }
        int score = got - used;
        return Json.ok(Json.obj("score", String.valueOf(score),
                "offsetAmount", String.format(Locale.ROOT, "%.2f", score / (double) POINTS_PER_YUAN),
                "sysConfig", String.valueOf(POINTS_PER_YUAN), "totalScore", String.valueOf(got),
                "totalUseScore", String.valueOf(used),
                "totalSaveAmount", String.format(Locale.ROOT, "%.2f", used / (double) POINTS_PER_YUAN)));
    }

    /** The user's point records, newest first; without underTime each month starts with a header row (type 1). */
    private Object scoreList(Req req) throws ApiError {
        JsonArray rows = new JsonArray();
        JsonObject header = null;
        for (JsonElement e : scores(uid(req))) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("type", 0);
            String month = str(o, "createTime").substring(0, 7);
            if (!req.params.containsKey("underTime")) {
                if (header == null || !month.equals(str(header, "date"))) {
                    header = Json.obj("type", 1, "date", month, "getS", "0", "use", "0");
                    rows.add(header);
                }
                String key = o.get("intFlag").getAsInt() == 0 ? "getS" : "use";
                header.addProperty(key, String.valueOf(header.get(key).getAsInt() + o.get("intScore").getAsInt()));
            }
            rows.add(o);
        }
        return Json.ok(Json.obj("pageInfo", Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 20))));
    }

    /** Help texts: those of one mark (marks), or all that are shown (flag). */
    private Object helps(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("helps")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "marks").equals(req.get("marks", str(o, "marks")))
                    && str(o, "flag").equals(req.get("flag", str(o, "flag")))) {
                out.add(o);
            }
        }
        return Json.ok(out);
    }

    // ---- Footprints, shop collections

    private Object footprints(Req req) throws ApiError {
        JsonArray rows = new JsonArray();
        for (JsonElement e : newest(store.where("footprints", "userId", uid(req)), "createTime")) {
            JsonObject print = e.getAsJsonObject();
            JsonObject goods = store.find("goods", "id", str(print, "goodsId"));
            if (goods != null) {
                rows.add(Json.obj("id", print.get("id"), "goodsId", goods.get("id"), "userId", goods.get("userId"),
                        "goodsName", goods.get("goodsName"), "goodsUnit", goods.get("goodsUnit"),
                        "defaultImg", goods.get("defaultImg"), "marketPrice", ShopApi.price(goods)));
            }
        }
        JsonObject o = Json.ok(Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 20)));
        o.addProperty("imgDomain", IMG_DOMAIN);
        return o;
    }

    private Object deleteFootprint(Req req) throws ApiError {
        own("footprints", req.tail(), uid(req));
        store.remove("footprints", "id", req.tail());
        return Json.ok(true);
    }

    private Object shopCollects(Req req) throws ApiError {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.where("shopCollects", "userId", uid(req))) {
            JsonObject shop = store.find("shops", "id", str(e.getAsJsonObject(), "shopId"));
            if (shop != null) {
                rows.add(Json.obj("shopId", shop.get("id"), "shopName", shop.get("shopName"),
                        "shopLogo", shop.get("shopLogo"), "address", shop.get("address")));
            }
        }
        JsonObject o = Json.ok(Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 20)));
        o.addProperty("imgDomain", IMG_DOMAIN);
        return o;
    }

    private Object unCollect(Req req) throws ApiError {
        String user = uid(req);
        for (JsonElement e : store.where("shopCollects", "userId", user)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "shopId").equals(req.tail())) {
                store.remove("shopCollects", "id", str(o, "id"));
                return Json.ok(null);
            }
        }
        throw ApiError.bad("未关注该店铺");
    }

    // ---- Want-to-buy (supply and demand) requests

    /** A request past its closing date expires (3) unless it is a draft or closed. */
    private static JsonObject expire(JsonObject o) {
        String status = str(o, "auditStatus");
        if ((status.equals("0") || status.equals("1")) && !str(o, "closeDate").isEmpty()
                && str(o, "closeDate").compareTo(LocalDate.now().toString()) < 0) {
            o.addProperty("auditStatus", "3");
        }
        return o;
    }

    private Object demandList(Req req) throws ApiError {
        String user = uid(req);
        JsonArray rows = new JsonArray();
        for (JsonElement e : newest(store.where("supplyDemands", "createUser", user), "createTime")) {
            JsonObject o = expire(e.getAsJsonObject());
            if (str(o, "gxType").equals(req.get("type", str(o, "gxType")))
                    && str(o, "auditStatus").equals(req.get("auditStatus", str(o, "auditStatus")))) {
                rows.add(o);
            }
        }
        return Json.ok(Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 20)));
    }

    /** Publishes (status 0, awaiting review), keeps a draft (9) or updates (status kept) a request. */
    private Object saveDemand(Req req, String status) throws ApiError {
        String user = uid(req);
        String id = req.get("id", "");
        JsonObject o = id.isEmpty() ? null : own("supplyDemands", id, user);
        if (o == null && status == null) {
            throw ApiError.bad("缺少参数: id");
        }
        if (o != null && str(o, "auditStatus").equals("1")) {
            throw ApiError.bad("采购中的需求不能修改，请先结束");
        }
        if (categoryPath(req.get("typeCode", "")) == null) {
            throw ApiError.bad("请选择品种分类");
        }
        if (!req.get("contactPhone", "").matches("1\\d{10}")) {
            throw ApiError.bad("请输入正确的手机号码");
        }
        if (o == null) {
            o = Json.obj("id", store.newId(), "createUser", user, "createTime", now(), "varietyImg", "");
            store.list("supplyDemands").add(o);
        }
        for (String field : new String[]{"varietyName", "number", "unitName", "closeDate", "contacts"}) {
            o.addProperty(field, req.need(field));
        }
        for (String field : new String[]{"gxType", "typeCode", "contactPhone", "sendProvinceId", "sendProvinceName",
                "sendCityId", "sendCityName", "gxExplain"}) {
            o.addProperty(field, req.get(field, ""));
        }
        o.addProperty("isPriceConsult", req.get("isPriceConsult", "0"));
        o.addProperty("price", o.get("isPriceConsult").getAsString().equals("1") ? "" : req.need("price"));
        if (status != null) {
            o.addProperty("auditStatus", status);
        }
        return Json.ok(Integer.parseInt(o.get("id").getAsString()));
    }

    private Object closeDemand(Req req) throws ApiError {
        JsonObject o = expire(own("supplyDemands", req.need("id"), uid(req)));
        if (!str(o, "auditStatus").equals("1")) {
            throw ApiError.bad("只有采购中的需求可以结束");
        }
        o.addProperty("auditStatus", req.get("status", "4"));
        return Json.ok(1);
    }

    private Object deleteDemand(Req req) throws ApiError {
        JsonObject o = own("supplyDemands", req.need("id"), uid(req));
        if (str(o, "auditStatus").equals("1")) {
            throw ApiError.bad("采购中的需求不能删除");
        }
        store.remove("supplyDemands", "id", str(o, "id"));
        return Json.ok(1);
    }

    /** One request: the user's own, or any that is running. */
    private Object demandDetail(Req req) throws ApiError {
        JsonObject o = expire(store.need("supplyDemands", "id", req.tail())).deepCopy();
        if (!str(o, "createUser").equals(uid(req)) && !str(o, "auditStatus").equals("1")) {
            throw ApiError.bad("该信息不存在或未生效");
        }
        String path = categoryPath(str(o, "typeCode"));
        o.addProperty("categoryName", path == null ? str(o, "categoryName") : path);
        return Json.ok(o);
    }

    /** "first>second>third" for a category code, or null for an unknown code. */
    private String categoryPath(String code) {
        JsonObject cat = store.find("gxCategories", "catCode", code);
        if (cat == null) {
            return null;
        }
        String parent = categoryPath(str(cat, "parentCode"));
        return parent == null ? str(cat, "catName") : parent + ">" + str(cat, "catName");
    }

    private Object dictionary(Req req) throws ApiError {
        return Json.ok(store.where("dictionaries", "typeCode", req.need("typeCode")));
    }

    // ---- Regions and delivery addresses

    /** One level of regions under a parent (level, parent_id), or with no level the whole tree. */
    private Object regions(Req req) {
        if (req.params.containsKey("level")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.where("regions", "parent_id", req.get("parent_id", "000000"))) {
                if (str(e.getAsJsonObject(), "level").equals(req.get("level", ""))) {
                    out.add(e);
                }
            }
            return Json.ok(out);
        }
        return Json.ok(store.tree("regions", "id", "parent_id", "children", "000000"));
    }

    private Object addresses(Req req) throws ApiError {
        JsonArray items = new JsonArray();
        JsonArray mine = store.where("addresses", "userId", uid(req));
        for (JsonElement e : mine) {
            if (str(e.getAsJsonObject(), "is_default").equals("1")) {
                items.add(e);
            }
        }
        for (JsonElement e : mine) {
            if (!str(e.getAsJsonObject(), "is_default").equals("1")) {
                items.add(e);
            }
        }
        return Json.ok(Json.obj("items", items));
    }

    private String regionName(String id, String level) throws ApiError {
        JsonObject region = store.find("regions", "id", id);
        if (region == null || !str(region, "level").equals(level)) {
            throw ApiError.bad("请选择所在地区");
        }
        return str(region, "name");
    }

    private Object saveAddress(Req req, String id) throws ApiError {
        String user = uid(req);
        JsonObject o = id == null ? null : own("addresses", id, user);
        String receiver = req.get("receiver", "").trim();
        if (receiver.isEmpty()) {
            throw ApiError.bad("请填写姓名");
        }
        if (!req.get("telephone", "").matches("1\\d{10}")) {
            throw ApiError.bad("请输入正确的手机号码");
        }
        String province = regionName(req.get("province_id", ""), "1");
        String city = regionName(req.get("city_id", ""), "2");
        String district = regionName(req.get("district_id", ""), "3");
        String street = req.get("street", "").trim();
        if (street.isEmpty()) {
            throw ApiError.bad("请填写详细地址");
        }
        boolean first = store.where("addresses", "userId", user).size() == 0;
        if (o == null) {
            o = Json.obj("id", store.newId(), "userId", user);
            store.list("addresses").add(o);
        }
        o.addProperty("receiver", receiver);
        o.addProperty("telephone", req.get("telephone", ""));
        o.addProperty("province_id", req.get("province_id", ""));
        o.addProperty("province_name", province);
        o.addProperty("city_id", req.get("city_id", ""));
        o.addProperty("city_name", city);
        o.addProperty("district_id", req.get("district_id", ""));
        o.addProperty("district_name", district);
        o.addProperty("street", street);
        o.addProperty("full_address", province + city + district + street);
        o.addProperty("is_default", "0");
        if (first || req.get("is_default", "0").equals("1")) {
            makeDefault(user, o);
        }
        return Json.ok(o);
    }

    private void makeDefault(String user, JsonObject address) {
        for (JsonElement e : store.where("addresses", "userId", user)) {
            e.getAsJsonObject().addProperty("is_default", "0");
        }
        address.addProperty("is_default", "1");
    }

    private Object deleteAddress(Req req) throws ApiError {
        String user = uid(req);
        JsonObject o = own("addresses", req.need("id"), user);
        store.remove("addresses", "id", str(o, "id"));
        JsonArray left = store.where("addresses", "userId", user);
        if (str(o, "is_default").equals("1") && left.size() > 0) {
            makeDefault(user, left.get(0).getAsJsonObject());
        }
        return Json.ok(o);
    }

    private Object defaultAddress(Req req) throws ApiError {
        String user = uid(req);
        makeDefault(user, own("addresses", req.need("id"), user));
        JsonObject o = Json.ok(null);
        o.addProperty("msg", "默认地址已设置");
        return o;
    }
}
