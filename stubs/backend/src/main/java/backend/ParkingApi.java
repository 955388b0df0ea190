// Part of the backend stand-in: the addresses of the app's parking screens (the user's vehicles,
// parking lots, temporary-parking bills) and the download of a new app package.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class ParkingApi {
    /** Standard plates: province, letter, 5 letters/digits (last may be 学警港澳挂); new-energy: 6. */
    private static final String PLATE = "[\\u4e00-\\u9fa5][A-HJ-NP-Z]([A-HJ-NP-Z0-9]{5}|[A-HJ-NP-Z0-9]{4}[学警港澳挂]|[A-HJ-NP-Z0-9]{6})";
    private final Store store;

    ParkingApi(Backend backend) {
        store = backend.store;
        backend.route("api.example/v1/car/index", this::cars);
        backend.route("api.example/v1/car/create", this::addCar);
        backend.route("parking.example/v1/car-park/index", this::carParks);
        backend.route("parking.example/v1/temporary-car-payment/bill", this::bill);
        backend.route("app.example/v1/app/download/*", this::download);
    }

    /** The logged-in user's vehicles, the default one first. */
    private Object cars(Req req) throws ApiError {
        JsonArray mine = store.where("cars", "user_id", req.user().get("id").getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement car : mine) {
            if ("1".equals(car.getAsJsonObject().get("is_default").getAsString())) {
                out.add(car);
            }
        }
        for (JsonElement car : mine) {
            if (!out.contains(car)) {
                out.add(car);
            }
        }
        return Json.ok(out);
    }

    /** Adds a plate to the user's vehicles; the first one becomes the default. */
    private Object addCar(Req req) throws ApiError {
        String userId = req.user().get("id").getAsString();
        String plate = req.need("car_number");
        if (!"1".equals(req.need("type"))) {
            throw ApiError.bad("添加方式不正确");
        }
        if (!plate.matches(PLATE)) {
            throw ApiError.bad("车牌号格式不正确");
        }
        JsonArray mine = store.where("cars", "user_id", userId);
        for (JsonElement car : mine) {
            if (plate.equals(car.getAsJsonObject().get("car_number").getAsString())) {
                throw ApiError.bad("该车辆已添加");
            }
        }
        // Blue plate, or green for a new-energy one; no month card yet.
        store.list("cars").add(Json.obj("id", store.newId(), "user_id", userId, "car_number", plate,
                "type", plate.length() == 8 ? "2" : "1", "status", "0", "is_default", mine.size() == 0 ? "1" : "0",
                "start_date", "", "end_date", ""));
        return Json.obj("code", "0", "message", "添加成功");
    }

    /** Parking lots grouped by district: [{name, children: [{id, name}]}]. */
    private Object carParks(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("car_park_areas")) {
            JsonObject area = e.getAsJsonObject();
            JsonArray children = new JsonArray();
            for (JsonElement lot : store.where("car_parks", "area_id", area.get("id").getAsString())) {
                children.add(Json.obj("id", lot.getAsJsonObject().get("id"), "name", lot.getAsJsonObject().get("name")));
            }
            out.add(Json.obj("name", area.get("name"), "children", children));
        }
        return Json.ok(out);
    }

    /**
     * The bill of a car parked in a lot now: charged per started hour after the lot's free minutes.
     * Issues (or brings up to date) the unpaid bill, with the WeChat prepay order to pay it.
     */
    private Object bill(Req req) throws ApiError {
        JsonObject lot = store.find("car_parks", "id", req.get("id", ""));
        if (lot == null) {
            throw ApiError.bad("请选择停车场!");
        }
        if (!"1".equals(req.need("type"))) {
            throw ApiError.bad("查询方式不正确");
        }
        String plate = req.need("car_number");
        JsonObject parked = null;
        for (JsonElement e : store.where("parked_cars", "car_park_id", lot.get("id").getAsString())) {
            if (plate.equals(e.getAsJsonObject().get("car_number").getAsString())) {
                parked = e.getAsJsonObject();
            }
        }
        if (parked == null) {
            throw ApiError.bad("未查询到该车辆的停车记录");
        }
        int minutes = parked.get("parked_minutes").getAsInt();
        if (minutes <= lot.get("free_minutes").getAsInt()) {
            throw ApiError.bad("免费停车时段内，无需缴费");
        }
        String money = String.format("%.2f", (minutes + 59) / 60 * lot.get("price").getAsDouble());
        JsonObject bill = store.find("parking_bills", "parked_id", parked.get("id").getAsString());
        if (bill == null) {
            bill = Json.obj("id", store.newId(), "parked_id", parked.get("id"), "car_park_id", lot.get("id"),
                    "car_number", plate, "status", "0");
            store.list("parking_bills").add(bill);
        }
        bill.addProperty("money", money);
        String id = bill.get("id").getAsString();
        JsonObject data = bill.deepCopy();
        data.add("position", lot.get("name"));
        data.addProperty("into_time", LocalDateTime.now().minusMinutes(minutes)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        data.addProperty("duration", minutes / 60 + "小时" + minutes % 60 + "分钟");
        data.add("wx_pay_info", Json.obj("appId", "wx-parking", "partnerid", "1900000109", "prepayid", "wx" + id,
                "noncestr", id, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in"));
        return Json.ok(data);
    }

    /** A new app package, as bytes of the size the seed gives it. */
    private Object download(Req req) throws ApiError {
        JsonObject pkg = store.find("app_packages", "file", req.tail());
        if (pkg == null) {
            throw new ApiError(404, "404", "文件不存在");
        }
        byte[] bytes = new byte[pkg.get("size").getAsInt()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31 + 7);
        }
        bytes[0] = 'P';
        bytes[1] = 'K';
        return bytes;
    }
}
