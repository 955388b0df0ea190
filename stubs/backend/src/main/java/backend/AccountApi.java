// Part of the backend stand-in: accounts (log-in by password, SMS code or WeChat, registration,
// passwords, the user's profile and avatar, cancelling the account), the user's messages and the
// property notices.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ThreadLocalRandom;

class AccountApi {
    private static final String IMG_DOMAIN = "https://api.example/img/";
    private final Store store;
    private final Backend backend;

    AccountApi(Backend backend) {
        this.backend = backend;
        store = backend.store;
        backend.route("api.shopapp.example/v1/login", this::login);
        backend.route("api.shopapp.example/v1/code-login", this::codeLogin);
        backend.route("api.shopapp.example/v1/sms/send", this::sendCode);
        backend.route("api.example/v1/sms/send", this::sendCode);
        backend.route("api.shopapp.example/v1/consumer/wx-login", this::wxLogin);
        backend.route("api.example/v1/wx-register", this::wxRegister);
        backend.route("api.example/v1/consumer/register", this::register);
        backend.route("api.example/v1/consumer/forget", this::forget);
        backend.route("api.example/v1/consumer/update-password", this::updatePassword);
        backend.route("api.example/v1/serviceUser/p/user/changePass", this::changePass);
        backend.route("api.example/v1/serviceUser/user/changePwd", this::changePwd);
        backend.route("api.shopapp.example/v1/consumer/view", this::view);
        backend.route("api.shop.example/v1/consumer/view", this::view);
        backend.route("api.example/v1/consumer/view", this::view);
        backend.route("api.shopapp.example/v1/image/upload", this::upload);
        backend.route("api.shopapp.example/v1/consumer/update-attr", this::updateAttr);
        backend.route("api.example/v1/consumer/check-off", this::checkOff);
        backend.route("api.example/v1/consumer/off", this::off);
        backend.route("api.example/v1/serviceUser/p/sysMessage/getList", req -> messages(req, "sysMessages"));
        backend.route("api.example/v1/serviceUser/p/sysMail/getDemandMailList", req -> messages(req, "sysMails"));
        backend.route("api.shopapp.example/v1/serviceUser/p/sysMessage/read", req -> readMessage(req, "sysMessages", "status"));
        backend.route("api.shopapp.example/v1/serviceUser/p/sysMail/read", req -> readMessage(req, "sysMails", "mark"));
        backend.route("api.example/v1/notice/index", this::notices);
        backend.route("api.example/v1/notice/view", this::notice);
        backend.route("api.example/v1/serviceProduct/p/goodsFootprint/deleteGoodsFootprint/*", this::deleteFootprint);
    }

    private Object login(Req req) throws ApiError {
        JsonObject user = store.find("users", "username", req.need("username"));
        if (user == null || !hash(user).equals(md5(req.need("password")))) {
            throw ApiError.bad("账号或密码错误");
        }
        return loggedIn(user);
    }

    private Object codeLogin(Req req) throws ApiError {
        String phone = req.need("username");
        checkCode(phone, req.need("code"));
        JsonObject user = store.find("users", "username", phone);
        if (user == null) {
            throw ApiError.bad("该手机号未注册");
        }
        return loggedIn(user);
    }

    /** "Sends" a code: the code is kept for the number, and a test reads it from the store. */
    private Object sendCode(Req req) throws ApiError {
        String phone = req.params.containsKey("telephone") ? req.need("telephone") : req.need("mobile");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw ApiError.bad("手机号格式不正确");
        }
        String usage = req.get("usage", "");
        boolean known = store.find("users", "username", phone) != null;
        if (usage.equals("register") && known) {
            throw ApiError.bad("该手机号已注册");
        }
        if ((usage.equals("login") || usage.equals("forget")) && !known) {
            throw ApiError.bad("该手机号未注册");
        }
        store.smsCodes.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
        return done("验证码已发送");
    }

    void checkCode(String phone, String code) throws ApiError {
        if (!code.equals(store.smsCodes.get(phone))) {
            throw ApiError.bad("验证码错误");
        }
        store.smsCodes.remove(phone);
    }

    /** Exchanges WeChat's sign-in code; an unbound WeChat account gets a session to bind a phone with. */
    private Object wxLogin(Req req) throws ApiError {
        // Unlike a real server, which exchanges the code with WeChat's servers, this one only
        // looks the code up in the seeded wechat list, so only codes seeded there succeed.
        JsonObject wechat = store.find("wechat", "code", req.need("code"));
        if (wechat == null) {
            throw ApiError.bad("微信授权失败");
        }
        JsonObject user = store.find("users", "unionid", wechat.get("unionid").getAsString());
        if (user != null) {
            JsonObject answer = loggedIn(user);
            answer.getAsJsonObject("data").addProperty("is_binding", 1);
            return answer;
        }
        String token = store.newId();
        store.list("wxSessions").add(Json.obj("access_token", token, "unionid", wechat.get("unionid"), "openid", wechat.get("openid")));
        return Json.ok(Json.obj("is_binding", 0, "unionid", wechat.get("unionid"), "openid", wechat.get("openid"), "access_token", token));
    }

    /** Binds a phone (checked by SMS code) to the WeChat account of a wx-login session; a new phone gets a new user. */
    private Object wxRegister(Req req) throws ApiError {
        String phone = req.need("telephone");
        JsonObject session = store.find("wxSessions", "access_token", req.need("access_token"));
        if (session == null || !session.get("unionid").getAsString().equals(req.need("unionid"))) {
            throw ApiError.bad("微信授权已失效，请重新登录");
        }
        checkCode(phone, req.need("code"));
        JsonObject user = store.find("users", "username", phone);
        if (user == null) {
            user = newUser(phone);
        }
        user.add("unionid", session.get("unionid"));
        user.add("openid", session.get("openid"));
        store.remove("wxSessions", "access_token", req.need("access_token"));
        JsonObject answer = loggedIn(live(user));
        answer.addProperty("message", "绑定成功");
        return answer;
    }

    private Object register(Req req) throws ApiError {
        String phone = req.need("username");
        String password = req.need("password_hash");
        if (store.find("users", "username", phone) != null) {
            throw ApiError.bad("该手机号已注册");
        }
        if (!password.equals(req.need("affirm_password"))) {
            throw ApiError.bad("两次密码不一致");
        }
        checkPassword(password);
        checkCode(phone, req.need("code"));
        setHash(newUser(phone), md5(password));
        return done("注册成功");
    }

    private Object forget(Req req) throws ApiError {
        String phone = req.need("username");
        JsonObject user = store.find("users", "username", phone);
        if (user == null) {
            throw ApiError.bad("该手机号未注册");
        }
        String password = req.need("password_hash");
        checkPassword(password);
        checkCode(phone, req.need("code"));
        setHash(user, md5(password));
        return done("密码已重置");
    }

    private Object updatePassword(Req req) throws ApiError {
        JsonObject user = req.user();
        if (!hash(user).equals(md5(req.need("old_password")))) {
            throw ApiError.bad("原密码错误");
        }
        String password = req.need("new_password");
        if (!password.equals(req.need("confirm_password"))) {
            throw ApiError.bad("两次密码不一致");
        }
        checkPassword(password);
        setHash(user, md5(password));
        return done("密码修改成功");
    }

    /** Change of password with both passwords sent as MD5. */
    private Object changePass(Req req) throws ApiError {
        JsonObject user = req.user();
        if (!hash(user).equals(req.need("oldPassword"))) {
            throw ApiError.bad("原密码错误");
        }
        setHash(user, req.need("password"));
        return done("密码修改成功");
    }

    /** New password (MD5) for a phone number, its SMS code in the token header. */
    private Object changePwd(Req req) throws ApiError {
        String phone = req.need("mobile");
        JsonObject user = store.find("users", "username", phone);
        if (user == null) {
            throw ApiError.bad("该手机号未注册");
        }
        checkCode(phone, req.headers.getOrDefault("token", ""));
        setHash(user, req.need("password"));
        return done("密码设置成功");
    }

    private Object view(Req req) throws ApiError {
        return Json.ok(userJson(req.user()));
    }

    /** Keeps an uploaded avatar image (a multipart file part) for the user. */
    private Object upload(Req req) throws ApiError {
        JsonObject user = req.user();
        if (!new String(req.body, StandardCharsets.ISO_8859_1).contains("filename=\"")) {
            throw ApiError.bad("请选择图片");
        }
        // Unlike a real upload, the image bytes are not kept: only the file name, owner and body
        // size are stored, and the returned name under the image domain later yields Backend's
        // coloured placeholder.
        String file = req.get("type", "image") + "/" + store.newId() + ".png";
        store.list("uploads").add(Json.obj("file", file, "userId", user.get("id"), "size", req.body.length));
        return Json.ok(Json.obj("file", file, "imgUrl", IMG_DOMAIN));
    }

    private Object updateAttr(Req req) throws ApiError {
        JsonObject user = req.user();
        String type = req.need("type");
        String value = req.need("value").trim();
        switch (type) {
            case "nickname":
                if (value.isEmpty() || value.length() > 20) {
                    throw ApiError.bad("昵称须为1到20个字");
                }
                break;
            case "sex":
                if (!value.matches("[012]")) {
                    throw ApiError.bad("性别不正确");
                }
                break;
            case "avatar":
                JsonObject upload = store.find("uploads", "file", value);
                if (upload == null || !upload.get("userId").equals(user.get("id"))) {
                    throw ApiError.bad("图片不存在");
                }
                break;
            default:
                throw ApiError.bad("不支持修改: " + type);
        }
        user.addProperty(type, value);
        return done("修改成功");
    }

    /** Whether the account may start a cancellation: status 0 once it has been cancelled. */
    private Object checkOff(Req req) throws ApiError {
        JsonObject user = req.user();
        return Json.ok(Json.obj("status", user.has("off_reason") ? 0 : 1, "account", user.get("telephone")));
    }

    private Object off(Req req) throws ApiError {
        JsonObject user = req.user();
        if (user.has("off_reason")) {
            throw ApiError.bad("账号已注销");
        }
        user.addProperty("off_reason", req.need("reason"));
        return Json.ok(Json.obj("status", 0, "account", user.get("telephone")));
    }

    /** The user's messages, newest first, a page at a time. */
    private Object messages(Req req, String list) throws ApiError {
        JsonArray mine = store.where(list, "userId", req.user().get("id").getAsString());
        JsonArray newest = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            newest.add(mine.get(i));
        }
        return Json.ok(Json.page(newest, req.num("pageNo", 1), req.num("pageSize", 20)));
    }

    /** One of the user's messages; reading it marks it read (the field the list shows). */
    private Object readMessage(Req req, String list, String readField) throws ApiError {
        JsonObject message = own(list, req.need("id"), req.user());
        message.addProperty(readField, "1");
        return Json.ok(message);
    }

    /** GET: the property notices, with whether this user has read each; POST: the user's footprints, as MineApi serves them. */
    private Object notices(Req req) throws ApiError {
        if (req.method.equals("POST")) {
            return backend.find("api.shop.example/v1/notice/index").handle(req);
        }
        JsonObject user = req.user();
        JsonArray notices = new JsonArray();
        for (JsonElement e : store.list("notices")) {
            notices.add(noticeJson(e.getAsJsonObject(), user));
        }
        JsonObject data = Json.page(notices, req.num("pageNum", 1), req.num("pageSize", 20));
        data.add("items", data.get("list"));
        return Json.ok(data);
    }

    private Object notice(Req req) throws ApiError {
        JsonObject user = req.user();
        JsonObject notice = store.need("notices", "id", req.need("id"));
        JsonArray readBy = notice.getAsJsonArray("readBy");
        if (!readBy.contains(user.get("id"))) {
            readBy.add(user.get("id"));
        }
        return Json.ok(noticeJson(notice, user));
    }

    private static JsonObject noticeJson(JsonObject notice, JsonObject user) {
        JsonObject json = notice.deepCopy();
        json.remove("readBy");
        json.addProperty("is_read", notice.getAsJsonArray("readBy").contains(user.get("id")) ? "1" : "0");
        return json;
    }

    private Object deleteFootprint(Req req) throws ApiError {
        own("footprints", req.tail(), req.user());
        store.remove("footprints", "id", req.tail());
        JsonObject answer = done("删除成功");
        answer.addProperty("data", true);
        return answer;
    }

    /** An item of the list that belongs to the user; another user's is unknown to them. */
    private JsonObject own(String list, String id, JsonObject user) throws ApiError {
        JsonObject item = store.need(list, "id", id);
        if (!item.get("userId").equals(user.get("id"))) {
            throw ApiError.bad("记录不存在: " + id);
        }
        return item;
    }

    private JsonObject newUser(String phone) {
        String id = store.newId();
        JsonObject user = Json.obj("id", id, "username", phone, "telephone", phone,
                "nickname", "用户" + phone.substring(7), "avatar", "", "sex", "0", "imgDomain", IMG_DOMAIN,
                "unique_key", "u" + id, "tags", new JsonArray(), "unionid", "");
        store.list("users").add(user);
        return user;
    }

    /** A cancelled account can't log in any more. */
    private static JsonObject live(JsonObject user) throws ApiError {
        if (user.has("off_reason")) {
            throw ApiError.bad("该账号已注销");
        }
        return user;
    }

    private JsonObject loggedIn(JsonObject user) throws ApiError {
        JsonObject json = userJson(live(user));
        json.addProperty("token", store.login(user));
        return Json.ok(Json.obj("user", json));
    }

    /** A success answer that carries its own message (the app shows msg or message). */
    private static JsonObject done(String message) {
        JsonObject answer = Json.ok(null);
        answer.addProperty("msg", message);
        answer.addProperty("message", message);
        return answer;
    }

    private static void checkPassword(String password) throws ApiError {
        if (password.length() < 6) {
            throw ApiError.bad("密码长度不能少于6位");
        }
    }

    /** The MD5 of the user's password: seed users hold the password, changed ones its MD5. */
    private static String hash(JsonObject user) {
        return user.has("password_md5") ? user.get("password_md5").getAsString() : md5(user.get("password").getAsString());
    }

    private static void setHash(JsonObject user, String md5) {
        user.remove("password");
        user.addProperty("password_md5", md5);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user as the app's UserEntity, MineInfoBean and HJUserInfo read it: no password. */
    static JsonObject userJson(JsonObject user) {
        JsonObject json = user.deepCopy();
        json.remove("password");
        json.remove("password_md5");
        json.remove("off_reason");
        json.add("imgUrl", user.get("imgDomain"));
        json.addProperty("is_wx_authorize", user.get("unionid").getAsString().isEmpty() ? 0 : 1);
        return json;
    }
}
