// Part of the backend stand-in: the addresses of the app's community screens (binding a house,
// property bills, door access and faces, the supply and demand board, housekeeper tasks, stores
// and live shows).
package backend;

import static backend.ShopApi.arr;
import static backend.ShopApi.dec;
import static backend.ShopApi.reversed;
import static backend.ShopApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

class CommunityApi {
    static final String IMG = "https://api.example/img/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Store store;

    CommunityApi(Backend backend) {
        store = backend.store;
        String v1 = "api.example/v1/";
        backend.route(v1 + "project/get-drop-list", r -> places("projects", "city_id", r.get("city_id", "")));
        backend.route(v1 + "house/get-drop-list", r -> places("buildings", "project_id", r.need("id")));
        backend.route(v1 + "floor/get-drop-list", r -> places("houseFloors", "house_id", r.need("id")));
        backend.route(v1 + "room/get-drop-list", r -> places("rooms", "floor_id", r.need("id")));
        backend.route(v1 + "consumer/bind-room", this::bindRoom);
        backend.route(v1 + "consumer/my-house", this::myHouses);
        backend.route(v1 + "consumer/default-house", this::defaultHouse);
        backend.route(v1 + "consumer/my-core", this::myCore);
        backend.route(v1 + "consumer/is-bind", this::isBind);
        backend.route(v1 + "home/view", this::homeView);
        backend.route(v1 + "consumer-room/set-default-house", this::setDefaultHouse);
        backend.route(v1 + "consumer-room/delete", this::unbind);

        backend.route(v1 + "unit-payment/index", this::billYears);
        backend.route(v1 + "unit-payment/room-unpaid", this::unpaidMonths);
        backend.route(v1 + "unit-payment/room-history-bill", this::historyBills);
        backend.route(v1 + "unit-payment/view", this::billView);
        backend.route(v1 + "unit-payment/pay-info", this::payInfo);

        backend.route(v1 + "device/index", this::devices);
        backend.route(v1 + "device/open", this::openDoor);
        backend.route(v1 + "face/index", this::faces);
        backend.route(v1 + "face/create", r -> saveFace(r, null));
        backend.route(v1 + "face/update", r -> saveFace(r, r.need("id")));
        backend.route(v1 + "face/delete", this::deleteFace);

        backend.route(v1 + "serviceProduct/showcase/getGxBanner", r -> withImg(Json.ok(store.object("gxBanner"))));
        backend.route(v1 + "serviceSupplyDemand/supplyDemand/getHotSd", this::hotSupply);
        backend.route(v1 + "serviceSupplyDemand/supplyDemand/getSdDetail/*", this::supplyDetail);

        backend.route(v1 + "repair/view", r -> taskView(r, "repairs"));
        backend.route(v1 + "complaint/view", r -> taskView(r, "complaints"));

        backend.route(v1 + "store/view", r -> Json.ok(store.need("shops", "id", r.need("id"))));
        backend.route(v1 + "store/index", this::storeGoods);
        backend.route(v1 + "serviceProduct/showcase/getShowcaseLive", r -> withImg(Json.ok(store.list("liveBanners"))));
        backend.route(v1 + "serviceActivity/specialLive/getSpecialLiveInfoAll", this::lives);
    }

    // ---- binding a house ----

    private Object places(String list, String parentField, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (parentId.isEmpty() || parentId.equals(str(o, parentField))) {
                out.add(Json.obj("id", str(o, "id"), "name", str(o, "name")));
            }
        }
        return Json.ok(out);
    }

    private Object bindRoom(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject room = store.need("rooms", "id", req.need("room_id"));
        JsonObject floor = store.need("houseFloors", "id", str(room, "floor_id"));
        JsonObject building = store.need("buildings", "id", str(floor, "house_id"));
        if (!str(floor, "id").equals(req.need("floor_id")) || !str(building, "id").equals(req.need("house_id"))
                || !str(building, "project_id").equals(req.need("project_id"))) {
            throw ApiError.bad("房屋信息不一致，请重新选择");
        }
        String name = req.need("real_name");
        String idNumber = req.need("id_number");
        if (!idNumber.matches("\\d{17}[\\dXx]")) {
            throw ApiError.bad("身份证号格式不正确");
        }
        for (JsonElement e : mine("consumerRooms", user)) {
            if (str(e.getAsJsonObject(), "room_id").equals(str(room, "id"))) {
                throw ApiError.bad("您已绑定该房屋");
            }
        }
        // An owner is checked against the property's register at once; family, tenants and
        // others wait for the property's review.
        boolean owner = "1".equals(req.get("type_id", "1"));
        if (owner && !(name.equals(str(room, "owner_name")) && idNumber.equalsIgnoreCase(str(room, "owner_id_number")))) {
            throw ApiError.bad("姓名或身份证号与业主登记信息不符");
        }
        JsonObject binding = Json.obj("id", store.newId(), "consumer_id", str(user, "id"), "room_id", str(room, "id"),
                "type_id", req.get("type_id", "1"), "real_name", name, "id_number", idNumber,
                "status", owner ? "1" : "0", "status_name", owner ? "业主" : "待审核",
                "is_default", owner && defaultBinding(user) == null ? "1" : "0");
        store.list("consumerRooms").add(binding);
        return message(owner ? "绑定成功" : "已提交，等待物业审核");
    }

    private Object myHouses(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonArray items = new JsonArray();
        for (JsonElement e : mine("consumerRooms", user)) {
            items.add(house(e.getAsJsonObject(), user));
        }
        return Json.ok(Json.obj("items", items));
    }

    private Object defaultHouse(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject binding = defaultBinding(user);
        return Json.ok(binding == null ? null : house(binding, user));
    }

    /** The user's verified houses, the default first. */
    private List<JsonObject> houses(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : mine("consumerRooms", user)) {
            if ("1".equals(str(e.getAsJsonObject(), "status"))) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparing(h -> !"1".equals(str(h, "is_default"))));
        return out;
    }

    private Object isBind(Req req) throws ApiError {
        return Json.ok(Json.obj("is_alter", houses(req.user()).isEmpty() ? 0 : 1));
    }

    /** The home page: its city's banners, the notice titles with the user's unread count, and the first verified house's card. */
    private Object homeView(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonArray notices = new JsonArray();
        int unread = 0;
        for (JsonElement e : store.list("notices")) {
            JsonObject n = e.getAsJsonObject();
            notices.add(Json.obj("title", str(n, "title")));
            unread += arr(n, "readBy").contains(new JsonPrimitive(str(user, "id"))) ? 0 : 1;
        }
        List<JsonObject> houses = houses(user);
        JsonObject home = houses.isEmpty() ? new JsonObject() : houseCard(houses.get(0), user);
        home.add("banner", HomeApi.byCity(store.list("homeBanners"), req.get("city_id", "")));
        home.add("notice", notices);
        home.addProperty("unread_count", unread);
        return Json.ok(home);
    }

    /** The Mine tab's card: the default house, and the amount of its newest month's bill. */
    private Object myCore(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject binding = defaultBinding(user);
        return Json.ok(binding == null ? new JsonObject() : houseCard(binding, user));
    }

    /** A house's card as the home page and the Mine tab show it: its names, and the amount of its newest month's bill. */
    private JsonObject houseCard(JsonObject binding, JsonObject user) {
        JsonObject h = house(binding, user);
        h.addProperty("community", str(h, "project_name"));
        h.addProperty("unit", str(h, "house_name") + str(h, "floor_name") + str(h, "room_name"));
        JsonObject card = Json.obj("default_house", h);
        JsonObject newest = null;
        for (JsonElement e : store.where("bills", "room_id", str(binding, "room_id"))) {
            JsonObject b = e.getAsJsonObject();
            if (newest == null || YearMonth.of(Integer.parseInt(str(b, "year")), Integer.parseInt(str(b, "month")))
                    .isAfter(YearMonth.of(Integer.parseInt(str(newest, "year")), Integer.parseInt(str(newest, "month"))))) {
                newest = b;
            }
        }
        if (newest != null) {
            card.add("new_unit_payment", Json.obj("month", str(newest, "month"), "receivable_amount", money(sum(newest, 0) + sum(newest, 1))));
        }
        return card;
    }

    private Object setDefaultHouse(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject binding = own("consumerRooms", req.need("id"), "consumer_id", user, "房屋不存在");
        if (!"1".equals(str(binding, "status"))) {
            throw ApiError.bad("房屋尚未认证，不能设为默认");
        }
        for (JsonElement e : mine("consumerRooms", user)) {
            e.getAsJsonObject().addProperty("is_default", "0");
        }
        binding.addProperty("is_default", "1");
        return message("设置成功");
    }

    private Object unbind(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject binding = own("consumerRooms", req.need("id"), "consumer_id", user, "房屋不存在");
        store.list("consumerRooms").remove(binding);
        if ("1".equals(str(binding, "is_default"))) {
            for (JsonElement e : mine("consumerRooms", user)) {
                if ("1".equals(str(e.getAsJsonObject(), "status"))) {
                    e.getAsJsonObject().addProperty("is_default", "1");
                    break;
                }
            }
        }
        return message("解绑成功");
    }

    private JsonObject defaultBinding(JsonObject user) {
        for (JsonElement e : mine("consumerRooms", user)) {
            if ("1".equals(str(e.getAsJsonObject(), "is_default"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A binding with the names of its room, floor, building and project, as the house screens read it. */
    private JsonObject house(JsonObject binding, JsonObject user) {
        JsonObject h = binding.deepCopy();
        JsonObject room = store.find("rooms", "id", str(binding, "room_id"));
        JsonObject floor = store.find("houseFloors", "id", str(room, "floor_id"));
        JsonObject building = store.find("buildings", "id", str(floor, "house_id"));
        JsonObject project = store.find("projects", "id", str(building, "project_id"));
        h.addProperty("room_name", str(room, "name"));
        h.addProperty("floor_name", str(floor, "name"));
        h.addProperty("house_name", str(building, "name"));
        h.addProperty("project_id", str(project, "id"));
        h.addProperty("project_name", str(project, "name"));
        h.addProperty("city_name", str(project, "city_name"));
        h.addProperty("steward", str(project, "steward"));
        h.addProperty("telephone", str(user, "telephone"));
        h.addProperty("default_name", "1".equals(str(binding, "is_default")) ? "默认房屋" : "");
        return h;
    }

    // ---- property bills ----

    /** The room of one of the user's verified houses, with its names; others' rooms are refused. */
    private JsonObject billRoom(Req req, String field) throws ApiError {
        JsonObject user = req.user();
        String roomId = req.need(field);
        for (JsonElement e : mine("consumerRooms", user)) {
            JsonObject b = e.getAsJsonObject();
            if (roomId.equals(str(b, "room_id")) && "1".equals(str(b, "status"))) {
                return house(b, user);
            }
        }
        throw ApiError.bad("您未绑定该房屋，无法查看账单");
    }

    private Object billYears(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : mine("consumerRooms", user)) {
            JsonObject h = house(e.getAsJsonObject(), user);
            if (!"1".equals(str(h, "status"))) {
                continue;
            }
            TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
            for (JsonElement b : store.where("bills", "room_id", str(h, "room_id"))) {
                years.add(str(b.getAsJsonObject(), "year"));
            }
            for (String year : years) {
                double paid = 0, unpaid = 0;
                for (JsonObject bill : bills(str(h, "room_id"), year)) {
                    paid += sum(bill, 1);
                    unpaid += sum(bill, 0);
                }
                JsonObject row = roomNames(h);
                row.addProperty("year", year);
                row.addProperty("paid", money(paid));
                row.addProperty("unpaid", Double.parseDouble(money(unpaid)));
                out.add(row);
            }
        }
        return Json.ok(out);
    }

    private Object unpaidMonths(Req req) throws ApiError {
        JsonObject h = billRoom(req, "id");
        JsonArray months = new JsonArray();
        double total = 0;
        for (JsonObject bill : bills(str(h, "room_id"), req.need("year"))) {
            double unpaid = sum(bill, 0);
            if (unpaid > 0) {
                total += unpaid;
                months.add(Json.obj("year", str(bill, "year"), "month", str(bill, "month"), "month_start", "1",
                        "month_end", "" + days(bill), "unpaid", Double.parseDouble(money(unpaid))));
            }
        }
        JsonObject out = roomNames(h);
        out.addProperty("amount_count", money(total));
        out.add("list", Json.page(months, req.num("page", 1), req.num("pageSize", 20)).get("list"));
        return Json.ok(out);
    }

    private Object historyBills(Req req) throws ApiError {
        JsonObject h = billRoom(req, "id");
        JsonArray out = new JsonArray();
        for (JsonObject bill : bills(str(h, "room_id"), req.need("year"))) {
            out.add(Json.obj("id", str(h, "room_id"), "year", str(bill, "year"), "month", str(bill, "month"),
                    "status", sum(bill, 0) > 0 ? 0 : 1, "amount_count", money(sum(bill, 0) + sum(bill, 1))));
        }
        return Json.ok(out);
    }

    private Object billView(Req req) throws ApiError {
        JsonObject h = billRoom(req, "room_id");
        JsonObject bill = bill(str(h, "room_id"), req.need("year"), req.need("month"));
        YearMonth ym = YearMonth.of(Integer.parseInt(str(bill, "year")), Integer.parseInt(str(bill, "month")));
        double unpaid = sum(bill, 0);
        return Json.ok(Json.obj("month", str(bill, "month"), "month_start", ym.atDay(1).toString(),
                "month_end", ym.atEndOfMonth().toString(), "paid", money(sum(bill, 1)),
                "unpaid", Double.parseDouble(money(unpaid)), "unpaid_name", unpaid > 0 ? "待缴" : "已缴清",
                "list", bill.get("items")));
    }

    /** Starts a WeChat payment for the unpaid fees of the given months (e.g. "4,5,6"); the bills stay unpaid until it is paid. */
    private Object payInfo(Req req) throws ApiError {
        JsonObject h = billRoom(req, "room_id");
        String year = req.need("year");
        double amount = 0;
        JsonArray months = new JsonArray();
        for (String month : req.need("month").split(",")) {
            double unpaid = sum(bill(str(h, "room_id"), year, month.trim()), 0);
            if (unpaid <= 0) {
                throw ApiError.bad(month.trim() + "月账单已缴清");
            }
            amount += unpaid;
            months.add(month.trim());
        }
        String prepayId = "wx" + store.newId();
        store.list("payments").add(Json.obj("prepayid", prepayId, "consumer_id", str(h, "consumer_id"),
                "room_id", str(h, "room_id"), "year", year, "months", months, "amount", money(amount), "status", "unpaid"));
        // The sign is only the hex hash code of the prepay id and amount, not a WeChat Pay
        // signature over all fields with a merchant key, so the order is well formed but WeChat
        // would reject it.
        JsonObject wx = Json.obj("appId", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", prepayId,
                "noncestr", store.newId(), "timestamp", "" + System.currentTimeMillis() / 1000,
                "sign", Integer.toHexString((prepayId + money(amount)).hashCode()));
        return Json.ok(Json.obj("address", str(h, "city_name") + str(h, "project_name") + str(h, "house_name")
                + str(h, "floor_name") + str(h, "room_name"), "amount_count", money(amount), "wx_pay_info", wx));
    }

    private List<JsonObject> bills(String roomId, String year) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.where("bills", "room_id", roomId)) {
            if (year.equals(str(e.getAsJsonObject(), "year"))) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparingInt(b -> Integer.parseInt(str(b, "month"))));
        return out;
    }

    private JsonObject bill(String roomId, String year, String month) throws ApiError {
        for (JsonObject b : bills(roomId, year)) {
            if (Integer.parseInt(str(b, "month")) == Integer.parseInt(month)) {
                return b;
            }
        }
        throw ApiError.bad("账单不存在");
    }

    /** The fees of a month's bill with the given status (0 unpaid, 1 paid). */
    private static double sum(JsonObject bill, int status) {
        double total = 0;
        for (JsonElement e : bill.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("status").getAsInt() == status) {
                total += dec(e.getAsJsonObject(), "amount");
            }
        }
        return total;
    }

    private static int days(JsonObject bill) {
        return YearMonth.of(Integer.parseInt(str(bill, "year")), Integer.parseInt(str(bill, "month"))).lengthOfMonth();
    }

    private static JsonObject roomNames(JsonObject h) {
        return Json.obj("id", str(h, "room_id"), "city_name", str(h, "city_name"), "project_name", str(h, "project_name"),
                "house_name", str(h, "house_name"), "floor_name", str(h, "floor_name"), "name", str(h, "room_name"));
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    // ---- door access and faces ----

    /** The doors of the projects where the user has a verified house. */
    private Object devices(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("devices")) {
            JsonObject d = e.getAsJsonObject();
            String project = projectOfUser(user, str(d, "project_id"));
            if (project != null) {
                JsonObject row = d.deepCopy();
                row.addProperty("project_name", project);
                out.add(row);
            }
        }
        return Json.ok(out);
    }

    private Object openDoor(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject device = store.need("devices", "id", req.need("id"));
        if (projectOfUser(user, str(device, "project_id")) == null) {
            throw ApiError.bad("您无权开启该门禁");
        }
        if (!"1".equals(str(device, "distance_status"))) {
            throw ApiError.bad("该门禁不支持远程开门");
        }
        store.list("doorOpens").add(Json.obj("device_id", str(device, "id"), "consumer_id", str(user, "id"),
                "time", LocalDateTime.now().format(TIME)));
        return message(str(device, "name") + "已开启");
    }

    private String projectOfUser(JsonObject user, String projectId) {
        for (JsonElement e : mine("consumerRooms", user)) {
            JsonObject h = house(e.getAsJsonObject(), user);
            if ("1".equals(str(h, "status")) && projectId.equals(str(h, "project_id"))) {
                return str(h, "project_name");
            }
        }
        return null;
    }

    private Object faces(Req req) throws ApiError {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine("faces", req.user())) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            String relative = str(f, "relative");
            f.addProperty("url", relative.startsWith("http") ? relative : IMG + relative);
            out.add(f);
        }
        return Json.ok(out);
    }

    private Object saveFace(Req req, String id) throws ApiError {
        JsonObject user = req.user();
        String relative = req.need("url");
        String name = req.need("name");
        JsonObject face = id == null ? null : own("faces", id, "consumer_id", user, "人脸信息不存在");
        JsonObject upload = store.find("uploads", "file", relative);
        boolean uploaded = upload != null && str(upload, "userId").equals(str(user, "id"));
        if (!uploaded && (face == null || !relative.equals(str(face, "relative")))) {
            throw ApiError.bad("请先上传人脸图片");
        }
        if (face == null) {
            face = Json.obj("id", store.newId(), "consumer_id", str(user, "id"));
            store.list("faces").add(face);
        }
        face.addProperty("name", name);
        face.addProperty("relative", relative);
        return message(id == null ? "添加成功" : "修改成功");
    }

    private Object deleteFace(Req req) throws ApiError {
        store.list("faces").remove(own("faces", req.need("id"), "consumer_id", req.user(), "人脸信息不存在"));
        return message("删除成功");
    }

    // ---- supply and demand board ----

    /** The most viewed published items of one kind (the detail screen's "hot" list). */
    private Object hotSupply(Req req) {
        String type = req.get("type", "2");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : store.list("supplyDemands")) {
            JsonObject s = e.getAsJsonObject();
            if (visible(s) && type.equals(str(s, "gxType"))) {
                hits.add(s);
            }
        }
        hits.sort(Comparator.comparingInt((JsonObject s) -> ShopApi.num(s, "views")).reversed());
        return withImg(Json.ok(page(hits, req, 5).get("list")));
    }

    /** One published item with its publisher; each look counts as a view. */
    private Object supplyDetail(Req req) throws ApiError {
        JsonObject s = store.find("supplyDemands", "id", req.tail());
        if (s == null || !visible(s)) {
            throw ApiError.bad("该信息不存在或已下架");
        }
        s.addProperty("views", ShopApi.num(s, "views") + 1);
        JsonObject out = s.deepCopy();
        JsonObject user = store.find("users", "id", str(s, "createUser"));
        String joined = user == null ? "" : str(user, "created_at");
        out.add("sdUserDTO", Json.obj("userName", user == null ? str(s, "contacts") : str(user, "nickname"),
                "mobile", str(s, "contactPhone"),
                "dates", joined.isEmpty() ? "0" : "" + ChronoUnit.DAYS.between(LocalDate.parse(joined.substring(0, 10)), LocalDate.now())));
        return withImg(Json.ok(out));
    }

    private static boolean visible(JsonObject s) {
        String close = str(s, "closeDate");
        return "1".equals(str(s, "auditStatus")) && (close.isEmpty() || close.compareTo(LocalDate.now().toString()) >= 0);
    }

    // ---- housekeeper tasks ----

    /** A repair or complaint of the user, as its detail screen reads it. */
    private Object taskView(Req req, String list) throws ApiError {
        JsonObject task = own(list, req.need("id"), "userId", req.user(), "记录不存在");
        JsonObject repair = task.deepCopy();
        JsonArray images = new JsonArray();
        if (task.has("images")) {
            for (JsonElement e : task.getAsJsonArray("images")) {
                images.add(e.getAsString().startsWith("http") ? e.getAsString() : IMG + e.getAsString());
            }
        }
        repair.add("images", images);
        repair.addProperty("status_text", str(task, "status_name"));
        if (!repair.has("number")) {
            repair.addProperty("number", (list.equals("repairs") ? "BX" : "TS") + str(task, "id"));
        }
        if (!repair.has("flow")) {
            JsonArray flow = new JsonArray();
            flow.add(Json.obj("type", 1, "name", "提交申请", "date", str(task, "created_at"), "remark", ""));
            repair.add("flow", flow);
        }
        return Json.ok(Json.obj("repair", repair, "materials", task.has("materials") ? task.get("materials") : new JsonArray()));
    }

    // ---- stores and live shows ----

    /** The goods on sale in one shop, newest first. */
    private Object storeGoods(Req req) throws ApiError {
        store.need("shops", "id", req.need("store_id"));
        JsonArray goods = new JsonArray();
        for (JsonElement e : store.where("goods", "store_id", req.need("store_id"))) {
            if (ShopApi.num(e.getAsJsonObject(), "is_on_sale") == 1) {
                goods.add(e);
            }
        }
        JsonObject page = Json.page(reversed(goods), req.num("page", 1), req.num("pageSize", 20));
        return Json.ok(Json.obj("items", page.get("list")));
    }

    /** Live shows, latest start first; a show's status follows the clock (1 coming, 2 on air, 3 over). */
    private Object lives(Req req) {
        List<JsonObject> shows = new ArrayList<>();
        String now = LocalDateTime.now().format(TIME);
        for (JsonElement e : store.list("lives")) {
            JsonObject live = e.getAsJsonObject().deepCopy();
            String start = str(live, "liveStartTime");
            live.addProperty("liveStatus", now.compareTo(start) < 0 ? "1" : now.compareTo(str(live, "liveEndTime")) < 0 ? "2" : "3");
            JsonArray ids = live.has("goodsIds") ? live.getAsJsonArray("goodsIds") : new JsonArray();
            for (int i = 0; i < ids.size() && i < 2; i++) {
                JsonObject g = store.find("goods", "id", ids.get(i).getAsString());
                if (g != null) {
                    live.add("goodsDto" + (i + 1), Json.obj("id", str(g, "id"), "marketPrice", ShopApi.price(g),
                            "defaultImg", str(g, "thumb").replace(IMG, "")));
                }
            }
            shows.add(live);
        }
        shows.sort(Comparator.comparing((JsonObject s) -> str(s, "liveStartTime")).reversed());
        return withImg(Json.ok(page(shows, req, 20).get("list")));
    }

    // ---- helpers ----

    /** An item of the list that the user owns, or the error the app shows. */
    private JsonObject own(String list, String id, String ownerField, JsonObject user, String missing) throws ApiError {
        JsonObject o = store.find(list, "id", id);
        if (o == null || !str(o, ownerField).equals(str(user, "id"))) {
            throw ApiError.bad(missing);
        }
        return o;
    }

    private JsonArray mine(String list, JsonObject user) {
        return store.where(list, "consumer_id", str(user, "id"));
    }

    /** The page that the request's pageNum and pageSize ask for. */
    private static JsonObject page(List<JsonObject> items, Req req, int size) {
        JsonArray all = new JsonArray();
        items.forEach(all::add);
        return Json.page(all, req.num("pageNum", 1), req.num("pageSize", size));
    }

    private static JsonObject message(String text) {
        JsonObject o = Json.ok(null);
        o.addProperty("msg", text);
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject withImg(JsonObject answer) {
        answer.addProperty("imgDomain", IMG);
        return answer;
    }
}
