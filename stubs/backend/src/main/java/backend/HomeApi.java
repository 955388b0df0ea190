// Part of the backend stand-in: the addresses of the app's home screens (the home feed and its
// city, the mall page, news, search, categories, festival pages, group buying, and the start-up
// checks of the main screen).
package backend;

import static backend.ShopApi.IMG_DOMAIN;
import static backend.ShopApi.arr;
import static backend.ShopApi.dec;
import static backend.ShopApi.num;
import static backend.ShopApi.onSale;
import static backend.ShopApi.pick;
import static backend.ShopApi.price;
import static backend.ShopApi.priced;
import static backend.ShopApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Registers the home-screen addresses on the Backend and answers them from the shared Store,
 * reading its lists of JSON objects and, for the cart, changing them. Most goods lists go through
 * goods, which keeps items that are on sale and that have either passed audit or have no audit
 * status. Those items are then filtered by name, by category (following parent_id upward), sorted,
 * paged, and reshaped into the field names each screen reads. Answers that carry image paths get
 * imgDomain added by withImg.
 */
class HomeApi {
    /** News, newest first. */
    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject n) -> str(n, "createTime")).reversed();
    private final Store store;

    HomeApi(Backend backend) {
        store = backend.store;
        String v1 = "api.example/v1/";
        backend.route(v1 + "region/city-hot", r -> Json.ok(store.list("hotCities")));
        backend.route(v1 + "serviceAdmin/appVersion/getByTypeVersion", this::newVersion);
        backend.route(v1 + "serviceProduct/popupRecommend/findPopupRecommend", this::popup);
        backend.route(v1 + "serviceOrder/p/orderCart/getCount", this::cartCount);
        backend.route(v1 + "serviceOrder/p/orderCart/addCart/*", this::addCart);
        backend.route("api.mall.example/v1/serviceOrder/p/orderCart/addCart/*", this::addCart);
        backend.route("api.shop.example/v1/serviceOrder/p/orderCart/addCart/*", this::addCart);
        backend.route("shop.example/v1/serviceOrder/p/orderCart/addCart/*", this::addCart);

        backend.route(v1 + "adv/view", this::mall);
        backend.route(v1 + "goods/search", this::searchGoods);
        backend.route(v1 + "group-goods/index", this::groupGoods);
        backend.route(v1 + "category/get-category-tree", r -> Json.ok(store.tree("categories", "id", "parent_id", "children", null)));
        backend.route(v1 + "serviceProduct/category/findCategoryFirstTree", this::firstCategories);
        backend.route(v1 + "serviceProduct/category/findCategoryttTree/*", this::subCategories);

        backend.route(v1 + "serviceAdmin/newsInfo/findAllFocusReco", r -> news(n -> num(n, "focus") == 1, NEWEST));
        backend.route(v1 + "serviceAdmin/newsInfo/findAllTopReco", r -> news(n -> num(n, "top") == 1,
                Comparator.comparingInt((JsonObject n) -> num(n, "readingVolume")).reversed()));
        backend.route(v1 + "serviceAdmin/newsType/findAllNews", this::newsByType);
        backend.route(v1 + "serviceAdmin/newsType/findAllNewsByCode", this::newsOfType);

        String act = v1 + "serviceActivity/specialActivity/";
        backend.route(act + "getActivityListById", this::activity);
        backend.route(act + "getSpecialActivity", r -> Json.ok(store.need("activities", "id", r.need("actId"))));
        backend.route(act + "getFloorListByIdApp", this::floors);
        backend.route(act + "getFloorList", this::floor);
        backend.route(act + "getTitleListByIdApp", this::floorTabs);

        backend.route("api.shop.example/v1/serviceProduct/showcase/getSearchHot", r -> Json.ok(store.list("hotSearches")));
        backend.route("api.shop.example/v1/serviceCoupon/ticketGood/findGoodsByCouponId", this::couponGoods);
        backend.route("api.shop.example/v1/group-goods/partake", this::partake);
        backend.route("api.mall.example/v1/serviceSearch/esGoods/search", this::mallSearch);
        backend.route("api.mall.example/v1/serviceProduct/goods/getGoodsListByCode", this::mallSearch);
        backend.route("api.mall.example/v1/serviceShop/shop/searchShop", this::searchShops);
        for (String host : new String[]{"api.example", "api.mall.example", "api.shop.example"}) {
            backend.route(host + "/v1/serviceSearch/esGxSupplyDemands/search", this::searchSupplies);
            backend.route(host + "/v1/serviceAdmin/sysLocation/getProvince", r -> Json.ok(store.tree("regions", "id", "parent_id", "children", null)));
        }
        for (String host : new String[]{"api.example", "api.shopapp.example", "api.mall.example", "api.shop.example"}) {
            backend.route(host + "/v1/serviceSupplyDemand/gxCategory/findAllInfo", r -> Json.ok(store.tree("gxCategories", "catCode", "parentCode", "childList", null)));
        }
    }

    // ---- main screen and home feed ----

    /** The items meant for every city (no city_id) or for the given one. */
    static JsonArray byCity(JsonArray items, String city) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            String c = str(e.getAsJsonObject(), "city_id");
            if (c.isEmpty() || c.equals(city)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The newest version of the app, when it is newer than the one asking; otherwise no data. */
    private Object newVersion(Req req) throws ApiError {
        String identity = req.need("appIdentity");
        JsonObject newest = null;
        for (JsonElement e : store.where("appVersions", "appIdentity", identity)) {
            JsonObject v = e.getAsJsonObject();
            if (newer(str(v, "appVersion"), newest == null ? req.need("appVersion") : str(newest, "appVersion"))) {
                newest = v;
            }
        }
        return Json.ok(newest);
    }

    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    /** The running pop-up of a class (in force, not deleted, within its dates). */
    private Object popup(Req req) throws ApiError {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (JsonElement e : store.where("popups", "popClass", req.need("popClass"))) {
            JsonObject p = e.getAsJsonObject();
            if ("1".equals(str(p, "status")) && !"1".equals(str(p, "isDel"))
                    && str(p, "startDate").compareTo(now) <= 0 && str(p, "endDate").compareTo(now) >= 0) {
                return withImg(Json.ok(p));
            }
        }
        return withImg(Json.ok(null));
    }

    /** The number of goods in the user's cart, as text. */
    private Object cartCount(Req req) throws ApiError {
        int count = 0;
        for (JsonElement e : store.where("cart", "userId", str(req.user(), "id"))) {
            count += num(e.getAsJsonObject(), "num");
        }
        return Json.ok("" + count);
    }

    /** One more of the goods in the user's cart (the cart list that the shopping screens keep). */
    private Object addCart(Req req) throws ApiError {
        String user = str(req.user(), "id");
        JsonObject g = store.need("goods", "id", req.tail());
        if (owner(g).equals(user)) {
            throw ApiError.bad("自己不可购买自己店铺的商品");
        }
        if (!onSale(g)) {
            throw ApiError.bad("商品已下架");
        }
        for (JsonElement e : store.where("cart", "userId", user)) {
            if (str(e.getAsJsonObject(), "goodsId").equals(req.tail())) {
                e.getAsJsonObject().addProperty("num", num(e.getAsJsonObject(), "num") + 1);
                return Json.ok(null);
            }
        }
        store.list("cart").add(Json.obj("id", store.newId(), "userId", user, "goodsId", req.tail(),
                "shopId", pick(g, "shopId", "store_id"), "num", 1));
        return Json.ok(null);
    }

    // ---- goods, shops and categories ----

    /** Goods on sale and, where audited, passed by audit. */
    private List<JsonObject> goods(Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (onSale(g) && (str(g, "auditStatus").isEmpty() || "1".equals(str(g, "auditStatus"))) && filter.test(g)) {
                out.add(g);
            }
        }
        return out;
    }

    private static boolean named(JsonObject g, String word) {
        return word.isEmpty() || pick(g, "name", "goodsName").contains(word) || str(g, "title").contains(word);
    }

    /** Whether the goods' category is the given one or lies under it. */
    private boolean inCategory(JsonObject g, String category) {
        for (String c = str(g, "category_id"); !c.isEmpty(); ) {
            if (c.equals(category)) {
                return true;
            }
            JsonObject node = store.find("categories", "id", c);
            c = node == null ? "" : str(node, "parent_id");
        }
        return category.isEmpty();
    }

    /** Sorts by price or by sales, "asc" or "desc"; no direction keeps the order. */
    private static void sort(List<JsonObject> goods, boolean byPrice, String direction) {
        if (!direction.isEmpty()) {
            Comparator<JsonObject> c = byPrice ? Comparator.comparingDouble(ShopApi::price) : Comparator.comparingInt(g -> num(g, "sales"));
            goods.sort("desc".equals(direction) ? c.reversed() : c);
        }
    }

    private static JsonArray page(List<JsonObject> items, int page, int size) {
        JsonArray all = new JsonArray();
        items.forEach(all::add);
        return Json.page(all, page, size).getAsJsonArray("list");
    }

    private static String thumb(JsonObject g) {
        String img = pick(g, "thumb", "defaultImg");
        return img.isEmpty() || img.startsWith("http") ? img : IMG_DOMAIN + img;
    }

    /** The user who owns the goods' shop. */
    private String owner(JsonObject g) {
        JsonObject shop = store.find("shops", "id", pick(g, "shopId", "store_id"));
        return str(g, "userId").isEmpty() && shop != null ? str(shop, "userId") : str(g, "userId");
    }

    /** The goods as the serviceProduct/serviceSearch screens read them (ProductBean). */
    private JsonObject productBean(JsonObject g) {
        String img = pick(g, "defaultImg", "thumb");
        return priced(Json.obj("id", str(g, "id"), "userId", owner(g), "goodsName", pick(g, "goodsName", "name"),
                "goodsUnit", str(g, "goodsUnit"), "defaultImg", img.startsWith(IMG_DOMAIN) ? img.substring(IMG_DOMAIN.length()) : img), g);
    }

    /** The goods as the mall and group-buying lists read them; group goods show their group terms. */
    private static JsonObject mallGood(JsonObject g, boolean group) {
        JsonObject terms = group ? g.getAsJsonObject("group_goods") : new JsonObject();
        return Json.obj("id", str(g, "id"), "name", pick(g, "name", "goodsName"), "title", str(g, "title"),
                "img_url", thumb(g), "price", group ? str(terms, "sale_price") : "" + price(g),
                "end_time", str(terms, "end_time"), "people", num(terms, "people"),
                "sales", group ? num(terms, "sales_count") : num(g, "sales"));
    }

    private List<JsonObject> groupGoodsList() {
        return goods(g -> num(g, "is_group_goods") == 1 && g.has("group_goods"));
    }

    private Object mall(Req req) {
        String city = req.get("city_id", "");
        JsonObject adv = store.object("mallAdv");
        JsonObject out = new JsonObject();
        for (String key : new String[]{"banner", "navigation", "bottom_banner"}) {
            out.add(key, byCity(arr(adv, key), city));
        }
        for (JsonElement e : arr(adv, "sections")) {
            JsonObject s = e.getAsJsonObject();
            List<JsonObject> hits = goods(g -> inCategory(g, str(s, "adv_type")));
            sort(hits, false, "desc");
            JsonArray list = new JsonArray();
            hits.stream().limit(6).forEach(g -> list.add(mallGood(g, false)));
            out.add(str(s, "key"), Json.obj("title", str(s, "title"), "adv_type", num(s, "adv_type"), "list", list));
        }
        JsonArray group = new JsonArray();
        groupGoodsList().forEach(g -> group.add(mallGood(g, true)));
        out.add("group_goods", Json.obj("title", str(adv, "group_title"), "list", group));
        return Json.ok(out);
    }

    private Object groupGoods(Req req) {
        JsonArray items = new JsonArray();
        groupGoodsList().forEach(g -> items.add(mallGood(g, true)));
        return Json.ok(Json.obj("items", items));
    }

    /** Goods by name and category, ten a page, sorted by price or sales. */
    private Object searchGoods(Req req) {
        String name = req.get("name", ""), category = req.get("category_id", "");
        List<JsonObject> hits = goods(g -> named(g, name) && inCategory(g, category));
        boolean byPrice = !req.get("price", "").isEmpty();
        sort(hits, byPrice, req.get(byPrice ? "price" : "sales", ""));
        JsonArray items = new JsonArray();
        for (JsonElement e : page(hits, req.num("page", 1), 10)) {
            JsonObject g = e.getAsJsonObject();
            items.add(Json.obj("id", str(g, "id"), "name", pick(g, "name", "goodsName"), "title", str(g, "title"),
                    "thumb", thumb(g), "price", price(g), "sales", num(g, "sales")));
        }
        return Json.ok(Json.obj("items", items));
    }

    /** Goods by keyword, category code or brand, sorted by sales volume or market price, paged. */
    private Object mallSearch(Req req) {
        String word = req.get("keyword", ""), category = req.get("catCode", ""), brand = req.get("brandId", "");
        List<JsonObject> hits = goods(g -> named(g, word) && inCategory(g, category) && (brand.isEmpty() || brand.equals(str(g, "brandId"))));
        sort(hits, "marketPrice".equals(req.get("sortField", "")), req.get("sortOrder", ""));
        return productPage(hits, req);
    }

    private Object productPage(List<JsonObject> hits, Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : page(hits, req.num("pageNum", 1), req.num("pageSize", 20))) {
            list.add(productBean(e.getAsJsonObject()));
        }
        return withImg(Json.ok(Json.obj("list", list)));
    }

    /** The goods a coupon can be used on (ticRange 3 its goods, 2 its shop's, otherwise all), filtered and paged. */
    private Object couponGoods(Req req) throws ApiError {
        JsonObject coupon = store.need("coupons", "id", req.need("ticId"));
        String range = str(coupon, "ticRange"), shop = str(coupon, "shopId"), word = req.get("keyword", ""), category = req.get("catCode", "");
        List<JsonObject> hits = goods(g -> ("3".equals(range) ? arr(coupon, "goodsIds").contains(new JsonPrimitive(str(g, "id")))
                : !"2".equals(range) || shop.equals(pick(g, "shopId", "store_id"))) && named(g, word) && inCategory(g, category));
        String desc = req.get("isDesc", "");
        sort(hits, "1".equals(req.get("isOrder", "")), desc.isEmpty() ? "" : "1".equals(desc) ? "desc" : "asc");
        return productPage(hits, req);
    }

    /** Shops by name; flag 1 sorts by rating, 2 puts the newest first, 3 keeps a province's. */
    private Object searchShops(Req req) {
        String name = req.get("shopName", ""), flag = req.get("searchFlag", "0"), province = req.get("provinceCode", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : store.list("shops")) {
            JsonObject s = e.getAsJsonObject();
            if (pick(s, "shopName", "name").contains(name) && (!"3".equals(flag) || province.equals(str(s, "provinceCode")))) {
                hits.add(s);
            }
        }
        if ("1".equals(flag)) {
            hits.sort(Comparator.comparingDouble((JsonObject s) -> dec(s, "allPoint")).reversed());
        } else if ("2".equals(flag)) {
            Collections.reverse(hits);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : page(hits, req.num("pageNum", 1), req.num("pageSize", 20))) {
            JsonObject s = e.getAsJsonObject();
            JsonArray some = new JsonArray();
            goods(g -> str(s, "id").equals(pick(g, "shopId", "store_id"))).stream().limit(3).forEach(g -> {
                JsonObject p = productBean(g);
                some.add(Json.obj("goodsId", p.get("id"), "goodsName", p.get("goodsName"), "goodsUnit", p.get("goodsUnit"),
                        "defaultImg", p.get("defaultImg"), "marketPrice", p.get("marketPrice")));
            });
            String logo = pick(s, "shopLogo", "logo");
            list.add(Json.obj("shopId", str(s, "id"), "shopName", pick(s, "shopName", "name"),
                    "shopLogo", logo.startsWith(IMG_DOMAIN) ? logo.substring(IMG_DOMAIN.length()) : logo, "shopType", str(s, "shopType"),
                    "allPoint", str(s, "allPoint"), "attitudePoint", str(s, "attitudePoint"), "goodslist", some));
        }
        return withImg(Json.ok(Json.obj("flag", !hits.isEmpty(), "shopSearchVoList", Json.obj("list", list))));
    }

    /** Published supplies (gxType 2) or purchases (1) by keyword, category and province, sorted and paged. */
    private Object searchSupplies(Req req) {
        String type = req.get("gxType", "2"), word = req.get("keyword", ""), category = req.get("typeCode", ""),
                province = req.get("sendProvinceId", ""), today = LocalDate.now().toString();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : store.list("supplyDemands")) {
            JsonObject s = e.getAsJsonObject();
            if ("1".equals(str(s, "auditStatus")) && (str(s, "closeDate").isEmpty() || str(s, "closeDate").compareTo(today) >= 0)
                    && type.equals(str(s, "gxType")) && (str(s, "varietyName") + str(s, "categoryName")).contains(word)
                    && (category.isEmpty() || category.equals(str(s, "typeCode")))
                    && (province.isEmpty() || province.equals(str(s, "sendProvinceId")))) {
                hits.add(s);
            }
        }
        String field = req.get("sortField", "createTime");
        Comparator<JsonObject> order = Comparator.comparing(s -> str(s, field));
        hits.sort("asc".equals(req.get("sortOrder", "")) ? order : order.reversed());
        JsonArray all = new JsonArray();
        hits.forEach(all::add);
        return withImg(Json.ok(Json.obj("page", Json.page(all, req.num("pageNum", 1), req.num("pageSize", 20)))));
    }

    private Object firstCategories(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.tree("categories", "id", "parent_id", "children", null)) {
            JsonObject c = e.getAsJsonObject();
            out.add(Json.obj("catCode", str(c, "id"), "catName", str(c, "name")));
        }
        return Json.ok(out);
    }

    /** The second level under a top category, each with its third-level categories. */
    private Object subCategories(Req req) throws ApiError {
        store.need("categories", "id", req.tail());
        JsonArray out = new JsonArray();
        for (JsonElement e : store.tree("categories", "id", "parent_id", "children", req.tail())) {
            JsonObject c = e.getAsJsonObject();
            JsonArray kids = new JsonArray();
            for (JsonElement k : arr(c, "children")) {
                JsonObject o = k.getAsJsonObject();
                kids.add(Json.obj("catCode", str(o, "id"), "catName", str(o, "name"), "catImg", str(o, "thumb")));
            }
            out.add(Json.obj("catName", str(c, "name"), "childCategoryDtoList", kids));
        }
        return Json.ok(out);
    }

    // ---- group buying ----

    /**
     * One group of group goods that the user may join: its members and how many are still missing.
     * A group runs for a day from its creation, within the goods' group-buying period.
     */
    private Object partake(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject g = store.need("goods", "id", req.need("goods_id"));
        JsonObject terms = g.getAsJsonObject("group_goods");
        if (terms == null) {
            throw ApiError.bad("该商品不是拼团商品");
        }
        JsonObject group = null;
        for (JsonElement e : arr(terms, "group_record_list")) {
            group = str(e.getAsJsonObject(), "id").equals(req.need("group_record_id")) ? e.getAsJsonObject() : group;
        }
        if (group == null) {
            throw ApiError.bad("该团不存在");
        }
        JsonArray members = arr(group, "members");
        long left = (long) Math.min(dec(terms, "end_time"), dec(group, "created_at") + 86400) - System.currentTimeMillis() / 1000;
        if (left <= 0) {
            throw ApiError.bad("该团已结束");
        }
        if (members.size() >= num(terms, "people")) {
            throw ApiError.bad("该团人数已满");
        }
        for (JsonElement m : members) {
            if (str(m.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                throw ApiError.bad("您已参加该团");
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement m : members) {
            JsonObject o = m.getAsJsonObject();
            list.add(Json.obj("id", str(group, "id"), "is_chief", str(o, "is_chief"), "nickname", str(o, "nickname"), "avatar", str(o, "avatar")));
        }
        JsonObject out = terms.deepCopy();
        out.addProperty("people_count", "" + (num(terms, "people") - members.size()));
        out.addProperty("group_record_time", left);
        out.add("group_record_list", list);
        return Json.ok(Json.obj("id", str(g, "id"), "store_id", num(g, "store_id"), "name", pick(g, "name", "goodsName"),
                "thumb", thumb(g), "price", str(terms, "sale_price"), "sales", num(terms, "sales_count"),
                "goods_spec_text", "", "group_goods", out));
    }

    // ---- news ----

    private List<JsonObject> newsWhere(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("news")) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(order);
        return out;
    }

    private Object news(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        JsonArray out = new JsonArray();
        newsWhere(filter, order).forEach(out::add);
        return withImg(Json.ok(out));
    }

    private Object newsByType(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("newsTypes")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            newsWhere(n -> str(n, "typeCode").equals(str(t, "typeCode")), NEWEST).forEach(items::add);
            out.add(Json.obj("typeName", str(t, "typeName"), "typeCode", str(t, "typeCode"), "newsInfoDtoList", items));
        }
        return withImg(Json.ok(out));
    }

    private Object newsOfType(Req req) throws ApiError {
        String type = str(store.need("newsTypes", "typeCode", req.need("typeCode")), "typeCode");
        List<JsonObject> hits = newsWhere(n -> str(n, "typeCode").equals(type), NEWEST);
        return withImg(Json.ok(Json.obj("list", page(hits, req.num("pageNum", 1), req.num("pageSize", 20)))));
    }

    // ---- festival and activity pages ----

    private Object activity(Req req) throws ApiError {
        JsonObject act = store.need("activities", "id", req.need("actId")).deepCopy();
        JsonElement banner = act.remove("banner");
        return withImg(Json.ok(Json.obj("specialActivity", act, "banner", banner)));
    }

    /** Showcase entries for goods ids, each carrying its goods. */
    private JsonArray showcase(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonObject g : goods(g -> ids.contains(new JsonPrimitive(str(g, "id"))))) {
            out.add(Json.obj("id", str(g, "id"), "goodsId", str(g, "id"), "goodsDto", productBean(g)));
        }
        return out;
    }

    private List<JsonObject> floorsOf(String actId) throws ApiError {
        store.need("activities", "id", actId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.where("floors", "actId", actId)) {
            if (!"0".equals(str(e.getAsJsonObject(), "isShow"))) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparingInt(f -> num(f, "sort")));
        return out;
    }

    private static JsonObject floorInfo(JsonObject f) {
        JsonObject o = f.deepCopy();
        o.remove("goodsIds");
        o.remove("tabs");
        return o;
    }

    /** The floors of an activity, each with its showcase goods. */
    private Object floors(Req req) throws ApiError {
        JsonArray out = new JsonArray();
        for (JsonObject f : floorsOf(req.need("actId"))) {
            JsonObject o = floorInfo(f);
            o.add("showcaseVoList", showcase(arr(f, "goodsIds")));
            out.add(o);
        }
        return withImg(Json.ok(out));
    }

    /** One floor with its tabs, each tab with its goods. */
    private Object floor(Req req) throws ApiError {
        JsonObject f = store.need("floors", "id", req.need("showId"));
        JsonArray tabs = new JsonArray();
        for (JsonElement e : arr(f, "tabs")) {
            JsonObject t = e.getAsJsonObject();
            tabs.add(Json.obj("id", num(t, "id"), "showId", num(f, "id"), "titleName", str(t, "titleName"),
                    "specialShowcaseBitVoList", showcase(arr(t, "goodsIds"))));
        }
        JsonObject o = floorInfo(f);
        o.add("showcaseTitleVoList", tabs);
        return withImg(Json.ok(o));
    }

    /** An activity as one page of tabs, a tab for each of its floors. */
    private Object floorTabs(Req req) throws ApiError {
        JsonArray tabs = new JsonArray();
        for (JsonObject f : floorsOf(req.need("actId"))) {
            tabs.add(Json.obj("id", num(f, "id"), "showId", num(f, "id"), "titleName", str(f, "showName"),
                    "specialShowcaseBitVoList", showcase(arr(f, "goodsIds"))));
        }
        JsonObject act = store.need("activities", "id", req.need("actId"));
        return withImg(Json.ok(Json.obj("id", num(act, "id"), "showName", str(act, "actName"), "specialShowcaseTitleVoList", tabs)));
    }

    private static JsonObject withImg(JsonObject answer) {
        answer.addProperty("imgDomain", IMG_DOMAIN);
        return answer;
    }
}
