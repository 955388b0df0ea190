// Part of the backend stand-in: accounts (log-in by password, SMS code or WeChat, registration,
// the user's profile).
package backend;

import com.google.gson.JsonObject;

import java.util.concurrent.ThreadLocalRandom;

class AccountApi {
    private final Store store;

    AccountApi(Backend backend) {
        store = backend.store;
        backend.route("api.shopapp.example/v1/login", this::login);
        backend.route("api.shopapp.example/v1/code-login", this::codeLogin);
        backend.route("api.shopapp.example/v1/sms/send", this::sendCode);
        backend.route("api.example/v1/sms/send", this::sendCode);
        backend.route("api.shopapp.example/v1/consumer/wx-login", this::wxLogin);
        backend.route("api.shopapp.example/v1/consumer/view", this::view);
        backend.route("api.shop.example/v1/consumer/view", this::view);
    }

    private Object login(Req req) throws ApiError {
        JsonObject user = store.find("users", "username", req.need("username"));
        if (user == null || !user.get("password").getAsString().equals(req.need("password"))) {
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
        store.smsCodes.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
        return Json.ok(null);
    }

    void checkCode(String phone, String code) throws ApiError {
        if (!code.equals(store.smsCodes.get(phone))) {
            throw ApiError.bad("验证码错误");
        }
        store.smsCodes.remove(phone);
    }

    private Object wxLogin(Req req) throws ApiError {
        JsonObject wechat = store.find("wechat", "code", req.need("code"));
        if (wechat == null) {
            throw ApiError.bad("微信授权失败");
        }
        JsonObject data = new JsonObject();
        JsonObject user = store.find("users", "unionid", wechat.get("unionid").getAsString());
        data.addProperty("is_binding", user == null ? 0 : 1);
        data.add("unionid", wechat.get("unionid"));
        data.add("openid", wechat.get("openid"));
        data.addProperty("access_token", store.newId());
        if (user != null) {
            data.add("user", userJson(user));
        }
        return Json.ok(data);
    }

    private Object view(Req req) throws ApiError {
        return Json.ok(userJson(req.user()));
    }

    private JsonObject loggedIn(JsonObject user) {
        JsonObject json = userJson(user);
        json.addProperty("token", store.login(user));
        return Json.ok(Json.obj("user", json));
    }

    /** The user as the app's UserEntity reads it: no password. */
    static JsonObject userJson(JsonObject user) {
        JsonObject json = user.deepCopy();
        json.remove("password");
        return json;
    }
}
