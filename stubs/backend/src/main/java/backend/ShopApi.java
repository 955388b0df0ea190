// Part of the backend stand-in: the addresses of the app's shop screens (goods, comments, carts,
// shops and their collections).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ShopApi {
    static final String IMG_DOMAIN = "https://api.example/img/";
    private final Store store;

    ShopApi(Backend backend) {
        store = backend.store;
        backend.route("api.shop.example/v1/goods/view", this::goodsView);
        backend.route("api.shop.example/v1/group-goods/view", this::groupGoodsView);
        backend.route("api.shop.example/v1/serviceProduct/goodsAssess/getAssessCount", this::assessCount);
        backend.route("api.shop.example/v1/serviceProduct/goodsAssess/getGoodsAssessByGoodsId", this::assessList);
        backend.route("shop.example/v1/goods/my-cart", this::myCart);
        String cart = "shop.example/v1/serviceOrder/p/orderCart/";
        backend.route(cart + "getAll", this::cartAll);
        backend.route(cart + "updateCount", this::updateCount);
        backend.route(cart + "delCarts", this::cartDelete);
        backend.route(cart + "getAmount", this::cartAmount);
        backend.route("shop.example/v1/serviceProduct/goods/getGoodsByrandom", this::randomGoods);
        backend.route("api.shop.example/v1/serviceProduct/goods/getGoodsByrandom", this::randomGoods);

        String shop = "api.shop.example/v1/serviceShop/";
        backend.route(shop + "shop/getByShopId/*", this::shopInfo);
        backend.route(shop + "p/shopCollect/isCollectShop/*", this::isCollected);
        backend.route(shop + "p/shopCollect/collect/*", this::collect);
        backend.route(shop + "shopShowcase/shopShowcaseGoods/*", this::showcases);
        backend.route(shop + "shopCategory/findCatByShopIdNoAuth/*", req -> Json.ok(categories(shopOf(req.tail()))));
        backend.route(shop + "shopCategoryGoods/findGoodByCatIdNoAuth/*", req -> shopGoods(req, true));
        backend.route("api.shop.example/v1/serviceProduct/goods/findGoodByShopIdNoAuth/*", req -> shopGoods(req, false));
        backend.route("api.shop.example/v1/serviceUser/userEnterprise/getEnterprise/*", this::enterprise);
    }

    // ---- goods ----

    /** The goods' page; a logged-in user's footprint of the goods moves to the newest. */
    private Object goodsView(Req req) throws ApiError {
        JsonObject goods = store.need("goods", "id", req.need("id")).deepCopy();
        JsonObject user = req.userOrNull();
        if (user != null) {
            for (JsonElement e : store.where("footprints", "userId", str(user, "id"))) {
                if (str(e.getAsJsonObject(), "goodsId").equals(str(goods, "id"))) {
                    store.remove("footprints", "id", str(e.getAsJsonObject(), "id"));
                }
            }
            store.list("footprints").add(Json.obj("id", store.newId(), "userId", str(user, "id"), "goodsId", str(goods, "id"), "createTime", OrderApi.now()));
        }
        goods.add("address_list", user == null ? new JsonArray() : addresses(store, user));
        goods.addProperty("price", price(goods));
        goods.addProperty("price_min", price(goods));
        // The seller's goods keep the seller's names for their name and picture.
        goods.addProperty("name", pick(goods, "name", "goodsName"));
        goods.addProperty("thumb", pick(goods, "thumb").isEmpty() ? IMG_DOMAIN + str(goods, "defaultImg") : str(goods, "thumb"));
        return Json.ok(goods);
    }

    private Object groupGoodsView(Req req) throws ApiError {
        JsonObject goods = store.need("goods", "id", req.need("id"));
        if (num(goods, "is_group_goods") != 1) {
            throw ApiError.bad("该商品不是拼团商品");
        }
        return goodsView(req);
    }

    /** The user's delivery addresses, the default first. */
    static JsonArray addresses(Store store, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.where("addresses", "userId", str(user, "id"))) {
            if ("1".equals(str(e.getAsJsonObject(), "is_default"))) {
                out.add(e);
            }
        }
        for (JsonElement e : store.where("addresses", "userId", str(user, "id"))) {
            if (!out.contains(e)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The goods' SKU with that id, or null for goods without SKUs (id 0 or -1). */
    static JsonObject sku(JsonObject goods, int skuId) {
        for (JsonElement e : arr(goods, "spec_attr")) {
            if (num(e.getAsJsonObject(), "id") == skuId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The SKU's attribute names, e.g. "黑色 L". */
    static String specText(JsonObject goods, JsonObject sku) {
        if (sku == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (String attrId : str(sku, "spec_id_text").split(",")) {
            for (JsonElement group : arr(goods, "spec_list")) {
                for (JsonElement attr : group.getAsJsonObject().getAsJsonArray("list")) {
                    if (str(attr.getAsJsonObject(), "id").equals(attrId)) {
                        text.append(text.length() == 0 ? "" : " ").append(str(attr.getAsJsonObject(), "name"));
                    }
                }
            }
        }
        return text.toString();
    }

    // ---- the app's own cart (kept on the phone): its goods priced and grouped by shop ----

    private Object myCart(Req req) throws ApiError {
        JsonArray lines;
        try {
            lines = com.google.gson.JsonParser.parseString(req.need("json")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.bad("参数格式错误");
        }
        JsonArray shops = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject goods = store.find("goods", "id", str(line, "id"));
            if (goods == null) {
                continue;
            }
            JsonObject sku = sku(goods, num(line, "goods_sku_id"));
            JsonObject shop = null;
            for (JsonElement s : shops) {
                if (num(s.getAsJsonObject(), "id") == num(goods, "store_id")) {
                    shop = s.getAsJsonObject();
                }
            }
            if (shop == null) {
                JsonObject record = store.need("shops", "id", str(goods, "store_id"));
                shop = Json.obj("id", num(record, "id"), "name", pick(record, "name", "shopName"), "select", false, "goods_list", new JsonArray());
                shops.add(shop);
            }
            shop.getAsJsonArray("goods_list").add(Json.obj("id", num(goods, "id"), "goods_sku_id", sku == null ? 0 : num(sku, "id"),
                    "quantity", num(line, "quantity"), "name", str(goods, "name"), "thumb", str(goods, "thumb"),
                    "price", sku == null ? dec(goods, "price") : dec(sku, "price"), "spec_attr_text", specText(goods, sku), "select", false));
        }
        return Json.ok(shops);
    }

    // ---- the cart kept on the server (list "cart": id, userId, goodsId, shopId, num, specGoodsId) ----

    /** The SKU a cart line or order line means: its own, else the goods' first, else the goods itself. */
    static String specId(JsonObject goods, String specGoodsId) {
        if (!specGoodsId.isEmpty()) {
            return specGoodsId;
        }
        JsonArray skus = arr(goods, "spec_attr");
        return skus.size() > 0 ? str(skus.get(0).getAsJsonObject(), "id") : str(goods, "id");
    }

    static double unitPrice(JsonObject goods, String specGoodsId) {
        JsonObject sku = sku(goods, toInt(specGoodsId));
        return sku != null ? dec(sku, "price") : price(goods);
    }

    /** The goods' price: its own, else the lowest of its SKUs' (specPriceDto, as the seller's goods keep it). */
    static double price(JsonObject goods) {
        String own = pick(goods, "price", "minPrice", "marketPrice");
        return own.isEmpty() ? dec(specPrice(goods), "minPrice") : Double.parseDouble(own);
    }

    private static JsonObject specPrice(JsonObject goods) {
        return goods.has("specPriceDto") ? goods.getAsJsonObject("specPriceDto") : new JsonObject();
    }

    /** Adds the price fields that the app's goods models read (ProductBean, the showcase Good): marketPrice, minPrice, specPriceDto. */
    static JsonObject priced(JsonObject out, JsonObject goods) {
        double min = price(goods), max = Math.max(min, Math.max(dec(goods, "price_max"), dec(specPrice(goods), "maxPrice")));
        out.addProperty("marketPrice", min);
        out.addProperty("minPrice", OrderApi.money(min));
        out.add("specPriceDto", Json.obj("minPrice", min, "maxPrice", max));
        return out;
    }

    static int stock(JsonObject goods, String specGoodsId) {
        JsonObject sku = sku(goods, toInt(specGoodsId));
        return sku != null ? num(sku, "stock") : num(goods, goods.has("stock") ? "stock" : "totalGoodsStock");
    }

    static boolean onSale(JsonObject goods) {
        return !"0".equals(str(goods, "is_on_sale")) && !"2".equals(str(goods, "status")) && !"1".equals(str(goods, "isDelete"));
    }

    /** A cart line as the app's CartItem reads it. */
    JsonObject cartItem(JsonObject line) {
        JsonObject goods = store.find("goods", "id", str(line, "goodsId"));
        JsonObject shop = store.find("shops", "id", str(line, "shopId"));
        String spec = specId(goods, str(line, "specGoodsId"));
        int stock = stock(goods, spec);
        return Json.obj("id", str(line, "id"), "goodsId", str(goods, "id"), "specGoodsId", spec,
                "goodsName", pick(goods, "goodsName", "name"), "goodsUnit", str(goods, "goodsUnit"),
                "defaultImg", pick(goods, "defaultImg", "thumb"), "specValues", specText(goods, sku(goods, toInt(spec))),
                "specSellingPrice", OrderApi.money(unitPrice(goods, spec)), "shopName", shop == null ? "" : pick(shop, "shopName", "name"),
                "goodsCount", num(line, "num"), "salesNumber", 1, "limitNumber", -1, "specGoodsStock", stock,
                "isOnSale", onSale(goods) ? 1 : 0, "isSellOut", stock <= 0 ? 1 : 0, "status", 1);
    }

    /** The user's cart lines whose goods still exist. */
    JsonArray cartLines(String user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.where("cart", "userId", user)) {
            if (store.find("goods", "id", str(e.getAsJsonObject(), "goodsId")) != null) {
                out.add(e);
            }
        }
        return out;
    }

    private Object cartAll(Req req) throws ApiError {
        JsonObject byShop = new JsonObject();
        int count = 0;
        for (JsonElement e : cartLines(str(req.user(), "id"))) {
            JsonObject line = e.getAsJsonObject();
            if (!byShop.has(str(line, "shopId"))) {
                byShop.add(str(line, "shopId"), new JsonArray());
            }
            byShop.getAsJsonArray(str(line, "shopId")).add(cartItem(line));
            count += num(line, "num");
        }
        JsonObject o = Json.ok(Json.obj("count", count, "carts", byShop));
        o.addProperty("imgDomain", IMG_DOMAIN);
        return o;
    }

    private JsonObject myLine(Req req, String id) throws ApiError {
        JsonObject line = store.find("cart", "id", id);
        if (line == null || !str(line, "userId").equals(str(req.user(), "id"))) {
            throw ApiError.bad("购物车商品不存在");
        }
        return line;
    }

    private Object updateCount(Req req) throws ApiError {
        JsonObject line = myLine(req, req.need("id"));
        int count = req.num("goodsCount", 0);
        JsonObject goods = store.need("goods", "id", str(line, "goodsId"));
        if (count < 1) {
            throw ApiError.bad("数量不能小于1");
        }
        if (count > stock(goods, specId(goods, str(line, "specGoodsId")))) {
            throw ApiError.bad("库存不足");
        }
        line.addProperty("num", count);
        return Json.ok(null);
    }

    /** The cart ids of a JSON array body, each the user's own. */
    private JsonArray bodyLines(Req req) throws ApiError {
        JsonArray lines = new JsonArray();
        if (req.json == null || !req.json.isJsonArray() || req.json.getAsJsonArray().size() == 0) {
            throw ApiError.bad("请选择商品");
        }
        for (JsonElement id : req.json.getAsJsonArray()) {
            lines.add(myLine(req, id.getAsString()));
        }
        return lines;
    }

    private Object cartDelete(Req req) throws ApiError {
        for (JsonElement e : bodyLines(req)) {
            store.remove("cart", "id", str(e.getAsJsonObject(), "id"));
        }
        return Json.ok(null);
    }

    private Object cartAmount(Req req) throws ApiError {
        double sum = 0;
        for (JsonElement e : bodyLines(req)) {
            JsonObject item = cartItem(e.getAsJsonObject());
            sum += dec(item, "specSellingPrice") * num(item, "goodsCount");
        }
        return Json.ok(OrderApi.money(sum));
    }

    private Object randomGoods(Req req) {
        JsonArray onSale = new JsonArray();
        for (JsonElement e : store.list("goods")) {
            if (onSale(e.getAsJsonObject())) {
                onSale.add(product(e.getAsJsonObject()));
            }
        }
        JsonObject page = Json.page(onSale, req.num("pageNum", 1), req.num("pageSize", 20));
        return withImg(Json.ok(Json.obj("title", "猜你喜欢", "goods", Json.obj("list", page.get("list")))));
    }

    // ---- shops: their page, showcases, categories and goods; collecting a shop ("shopCollects") ----

    private JsonObject shopOf(String id) throws ApiError {
        JsonObject shop = store.find("shops", "id", id);
        if (shop == null) {
            throw ApiError.bad("店铺不存在");
        }
        return shop;
    }

    private static JsonObject withImg(JsonObject answer) {
        answer.addProperty("imgDomain", IMG_DOMAIN);
        return answer;
    }

    private Object shopInfo(Req req) throws ApiError {
        JsonObject shop = shopOf(req.tail());
        JsonObject o = Json.obj("id", str(shop, "id"), "shopName", pick(shop, "shopName", "name"), "shopLogo", pick(shop, "shopLogo", "logo"),
                "appletsUrl", str(shop, "appletsUrl"), "companyName", pick(shop, "companyName", "shopName", "name"),
                "shopProfile", pick(shop, "shopProfile", "description"), "shopNotice", str(shop, "shopNotice"),
                "imgUrl1", str(shop, "imgUrl1"), "imgUrl2", str(shop, "imgUrl2"), "imgUrl3", str(shop, "imgUrl3"));
        return withImg(Json.ok(o));
    }

    private JsonObject collected(String user, String shopId) {
        for (JsonElement e : store.where("shopCollects", "userId", user)) {
            if (str(e.getAsJsonObject(), "shopId").equals(shopId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object isCollected(Req req) throws ApiError {
        shopOf(req.tail());
        return Json.ok(collected(str(req.user(), "id"), req.tail()) == null ? "NOT_EXIST" : "EXIST");
    }

    private Object collect(Req req) throws ApiError {
        String user = str(req.user(), "id");
        JsonObject shop = shopOf(req.tail());
        if (str(shop, "userId").equals(user)) {
            throw ApiError.bad("不能关注自己的店铺");
        }
        if (collected(user, req.tail()) != null) {
            throw ApiError.bad("已关注该店铺");
        }
        store.list("shopCollects").add(Json.obj("id", store.newId(), "userId", user, "shopId", req.tail()));
        return Json.ok(null);
    }

    /** The goods as the shop screens' ProductBean and showcase Good read them. */
    static JsonObject product(JsonObject g) {
        return priced(Json.obj("id", str(g, "id"), "goodsId", str(g, "id"), "userId", str(g, "userId"),
                "goodsName", pick(g, "goodsName", "name"), "goodsUnit", str(g, "goodsUnit"), "defaultImg", pick(g, "defaultImg", "thumb")), g);
    }

    private JsonArray products(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject g = store.find("goods", "id", id.getAsString());
            if (g != null && onSale(g)) {
                out.add(product(g));
            }
        }
        return out;
    }

    private Object showcases(Req req) throws ApiError {
        JsonArray floors = new JsonArray();
        for (JsonElement e : arr(shopOf(req.tail()), "showcases")) {
            floors.add(Json.obj("cabName", str(e.getAsJsonObject(), "cabName"),
                    "shopShowcaseGoodsList", products(arr(e.getAsJsonObject(), "goodsIds"))));
        }
        return withImg(Json.ok(floors));
    }

    /** The shop's categories (id, catName, shopCategoryDtos), without their goods lists. */
    private static JsonArray categories(JsonObject shop) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(shop, "categories")) {
            JsonObject c = e.getAsJsonObject();
            out.add(Json.obj("id", str(c, "id"), "catName", str(c, "catName"), "shopCategoryDtos", categories(Json.obj("categories", arr(c, "shopCategoryDtos")))));
        }
        return out;
    }

    /** The goods ids of a category, its sub-categories' included, found in any shop. */
    private JsonArray categoryGoods(String catId) throws ApiError {
        for (JsonElement s : store.list("shops")) {
            JsonArray hit = findCategory(arr(s.getAsJsonObject(), "categories"), catId);
            if (hit != null) {
                return hit;
            }
        }
        throw ApiError.bad("分类不存在");
    }

    private static JsonArray findCategory(JsonArray cats, String catId) {
        for (JsonElement e : cats) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "id").equals(catId)) {
                JsonArray ids = arr(c, "goodsIds").deepCopy();
                for (JsonElement sub : arr(c, "shopCategoryDtos")) {
                    for (JsonElement id : arr(sub.getAsJsonObject(), "goodsIds")) {
                        if (!ids.contains(id)) {
                            ids.add(id);
                        }
                    }
                }
                return ids;
            }
            JsonArray deeper = findCategory(arr(c, "shopCategoryDtos"), catId);
            if (deeper != null) {
                return deeper;
            }
        }
        return null;
    }

    /**
     * A shop's goods, or a category's (address .../{id}/{order}): order 0 price low to high, 1 high
     * to low, 2 sales low to high, 3 high to low; goodsName filters by name.
     */
    private Object shopGoods(Req req, boolean byCategory) throws ApiError {
        String[] parts = req.address.split("/");
        String id = parts[parts.length - 2];
        int order = Integer.parseInt("0" + parts[parts.length - 1].replaceAll("\\D", ""));
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        if (byCategory) {
            for (JsonElement g : categoryGoods(id)) {
                JsonObject goods = store.find("goods", "id", g.getAsString());
                if (goods != null) {
                    hits.add(goods);
                }
            }
        } else {
            shopOf(id);
            for (JsonElement e : store.list("goods")) {
                if (pick(e.getAsJsonObject(), "shopId", "store_id").equals(id)) {
                    hits.add(e.getAsJsonObject());
                }
            }
        }
        String name = req.get("goodsName", "");
        hits.removeIf(g -> !onSale(g) || !byCategory && !name.isEmpty() && !pick(g, "goodsName", "name").contains(name));
        java.util.Comparator<JsonObject> sort = order < 2 ? java.util.Comparator.comparingDouble(g -> dec(product(g), "marketPrice"))
                : java.util.Comparator.comparingInt(g -> num(g, "sales"));
        hits.sort(order % 2 == 0 ? sort : sort.reversed());
        JsonArray all = new JsonArray();
        hits.forEach(g -> all.add(product(g)));
        return withImg(Json.ok(Json.page(all, req.num("pageNum", 1), req.num("pageSize", 20))));
    }

    private Object enterprise(Req req) throws ApiError {
        JsonObject shop = shopOf(req.tail());
        return withImg(Json.ok(Json.obj("companyPhone", pick(shop, "companyPhone", "telephone"), "province", str(shop, "province"),
                "city", str(shop, "city"), "county", str(shop, "county"), "businessUrl", str(shop, "businessUrl"),
                "licenseUrl", str(shop, "licenseUrl"))));
    }

    // ---- comments ----

    private Object assessCount(Req req) throws ApiError {
        int all = 0, img = 0, poor = 0, medium = 0, good = 0;
        for (JsonElement e : store.where("goodsAssess", "goodsId", req.need("goodsId"))) {
            JsonObject c = e.getAsJsonObject();
            int point = num(c, "satisfiedPoint");
            all++;
            img += c.has("images") && c.getAsJsonArray("images").size() > 0 ? 1 : 0;
            poor += point <= 1 ? 1 : 0;
            medium += point == 2 || point == 3 ? 1 : 0;
            good += point >= 4 ? 1 : 0;
        }
        return Json.ok(Json.obj("all", "" + all, "isImg", "" + img, "poor", "" + poor, "medium", "" + medium, "good", "" + good));
    }

    private Object assessList(Req req) throws ApiError {
        String points = "," + req.get("satisfiedPoint", "1,2,3,4,5") + ",";
        JsonArray hits = new JsonArray();
        for (JsonElement e : store.where("goodsAssess", "goodsId", req.need("goodsId"))) {
            if (points.contains("," + str(e.getAsJsonObject(), "satisfiedPoint") + ",")) {
                hits.add(e);
            }
        }
        JsonObject page = Json.page(reversed(hits), req.num("pageNum", 1), req.num("pageSize", 20));
        return Json.ok(Json.obj("totalNum", "" + hits.size(), "list", page.get("list")));
    }

    // ---- helpers shared with the other areas ----

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The list under the field, empty when the record has none (the areas' records differ). */
    static JsonArray arr(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonArray arrOf(JsonElement... items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(e);
        }
        return out;
    }

    /** The first of the fields that has a value. */
    static String pick(JsonObject o, String... fields) {
        for (String f : fields) {
            if (!str(o, f).isEmpty()) {
                return str(o, f);
            }
        }
        return "";
    }

    static int num(JsonObject o, String field) {
        return toInt(str(o, field));
    }

    static int toInt(String text) {
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dec(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Newest first: lists grow at the end. */
    static JsonArray reversed(JsonArray items) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            out.add(items.get(i));
        }
        return out;
    }
}
