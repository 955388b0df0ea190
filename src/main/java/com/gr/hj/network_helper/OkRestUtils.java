/*
 * Static helpers that wrap OkHttpUtils for the app's HTTP calls. Each request method except the
 * upload helpers first checks connectivity through NetworkUtils. When offline, it hands the
 * callback an ErrorEntity with NETWORK_ERROR_CODE at once, with a null Call and id 0, and sends
 * nothing. Otherwise it builds the request with headers from generateHeader, tags it with
 * context.toString() so that cancelRequestHandleByContext can cancel a context's requests, and
 * executes it with the caller's callback. The multi-file helpers send one request per file and
 * gather the results in a collection shared by those requests before calling their own callback
 * interface.
 */
package com.gr.hj.network_helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gr.hj.databases.business.UserOperation;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.EnclosureBean;
import com.gr.model.common_entity.StringDataBean;
import com.gr.utils.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp.OkHttpUtils;
import okhttp.builder.PostFormBuilder;
import okhttp.callback.Callback;
import okhttp.callback.GenericsCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OkRestUtils {

    /**
     * Code placed in the ErrorEntity that every offline check hands to the callback.
     */
    public static final String NETWORK_ERROR_CODE = "10000";

    /**
     * One map shared by every request and returned as is. Each generateHeader overload removes
     * the key written by the other, so a request carries either "token" or Authorization.
     */
    private static Map<String, String> mHeader;

    /**
     * Refreshes the timestamp to the current time in milliseconds, sets plat to android, and sets
     * Authorization to "Bearer " plus the token stored by UserOperation. For example, a stored
     * token abc gives "Bearer abc". Used by every request method except the token overload of
     * postJson.
     */
    private static Map<String, String> generateHeader() {
        if (mHeader == null) {
            mHeader = new HashMap<>();
        }
        String timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        mHeader.put("timestamp", timeStamp);
        mHeader.put("plat", "android");
        mHeader.put("Authorization", "Bearer" + " " + UserOperation.getInstance().getUserToken());
        mHeader.remove("token");
        return mHeader;
    }

    /**
     * Used only by the token overload of postJson. It sends the given token in a "token" header
     * and drops Authorization.
     */
    private static Map<String, String> generateHeader(String token) {
        if (mHeader == null) {
            mHeader = new HashMap<>();
        }
        String timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        mHeader.put("timestamp", timeStamp);
        mHeader.put("plat", "android");
        mHeader.put("token", token);
        mHeader.remove("Authorization");
        return mHeader;
    }


    /**
     * 网络请求前先检查网络连接
     */
    public static boolean isNetworkConnected(Context context) {

        // Returns true only when an active network exists and reports connected or connecting;
        // with no active network info it returns false. The request methods here call
        // NetworkUtils.isNetworkConnected instead.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            if (info.isConnectedOrConnecting()) {
                return true;
            }
        }

        return false;

    }

    /**
     * Serializes params to JSON with GsonUtils and sends the result as an application/json UTF-8
     * body, with the Bearer headers.
     */
    public static void postJson(Context context, String url, Map<String, String> params, Callback callback) {

        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onError(null, new ErrorEntity(NETWORK_ERROR_CODE, "网络请求失败，请检查您的网络"), 0);
            }
            return;
        }

        OkHttpUtils.postString().headers(generateHeader()).tag(context.toString()).url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(GsonUtils.parseToString(params)).build().execute(callback);
    }

    /**
     * Same as the other postJson, but it authenticates with the given token header in place of
     * Authorization.
     */
    public static void postJson(Context context, String url, Map<String, String> params, String token, Callback callback) {

        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onError(null, new ErrorEntity(NETWORK_ERROR_CODE, "网络请求失败，请检查您的网络"), 0);
            }
            return;
        }

        OkHttpUtils.postString().headers(generateHeader(token)).tag(context.toString()).url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(GsonUtils.parseToString(params)).build().execute(callback);
    }

    /**
     * Sends params as form fields through OkHttpUtils.post, with no JSON conversion.
     */
    public static void postFormData(Context context, String url, Map<String, String> params, Callback callback) {

        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onError(null, new ErrorEntity(NETWORK_ERROR_CODE, "网络请求失败，请检查您的网络"), 0);
            }
            return;
        }

        OkHttpUtils.post().headers(generateHeader()).tag(context.toString()).url(url).params(params).build().execute(callback);
    }

    /**
     * Plain GET with no query parameters and no body; VehicleAdminListPresenter uses this to load
     * the vehicle list.
     */
    public static void getJson(Context context, String url, Callback callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onError(null, new ErrorEntity(NETWORK_ERROR_CODE, "网络请求失败，请检查您的网络"), 0);
            }
            return;
        }

        OkHttpUtils.get().headers(generateHeader()).tag(context.toString()).url(url).build().execute(callback);
    }

    /**
     * PUT with an empty JSON body, for endpoints that need only the URL.
     */
    public static void putJson(Context context, String url, Callback callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onError(null, new ErrorEntity(NETWORK_ERROR_CODE, "网络请求失败，请检查您的网络"), 0);
            }
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        OkHttpUtils.put().headers(generateHeader()).tag(context.toString()).url(url).requestBody(requestBody).build().execute(callback);
    }

    /**
     * Unlike putJsonBody, the parameters travel in the query string and the body stays empty.
     */
    public static void putJson(Context context, String url, Map<String, String> params, Callback callback) {

        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onError(null, new ErrorEntity(NETWORK_ERROR_CODE, "网络请求失败，请检查您的网络"), 0);
            }
            return;
        }

        // The query string is built by appending each entry as key=value&. For example, {id:"5"}
        // gives url?id=5&, and a null or empty map gives url?.
        StringBuffer sb = new StringBuffer(url);
        sb.append("?");

        if (params != null && !params.isEmpty()) {
            Set<Map.Entry<String, String>> entrys = params.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }
        }

        String paramString = "";
        // The body is an empty form-urlencoded string, so the PUT carries no payload of its own.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), paramString);
        OkHttpUtils.put().headers(generateHeader()).tag(context.toString()).url(sb.toString()).requestBody(body).build().execute(callback);
    }

    /**
     * body传递参数
     *
     * @param context
     * @param url
     * @param paramString
     * @param callback
     */
    public static void putJsonBody(Context context, String url, String paramString, Callback callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onError(null, new ErrorEntity(NETWORK_ERROR_CODE, "网络请求失败，请检查您的网络"), 0);
            }
            return;
        }
        // paramString goes into the body unchanged as application/json, without the charset that
        // postJson declares.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramString);
        OkHttpUtils.put().headers(generateHeader()).tag(context.toString()).url(url).requestBody(body).build().execute(callback);
    }

    /**
     * Builds the same key=value& query string as putJson with params and sends a DELETE with an
     * empty form-urlencoded body.
     */
    public static void deleteJson(Context context, String url, Map<String, String> params, Callback callback) {

        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onError(null, new ErrorEntity(NETWORK_ERROR_CODE, "网络请求失败，请检查您的网络"), 0);
            }
            return;
        }

        StringBuffer sb = new StringBuffer(url);
        sb.append("?");

        if (params != null && !params.isEmpty()) {
            Set<Map.Entry<String, String>> entrys = params.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }
        }

        String paramString = "";
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), paramString);
        OkHttpUtils.delete().headers(generateHeader()).tag(context.toString()).url(sb.toString()).requestBody(body).build().execute(callback);
    }

    public static void getJson(Context context, String url, Map<String, String> params, Callback callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onError(null, new ErrorEntity(NETWORK_ERROR_CODE, "网络请求失败，请检查您的网络"), 0);
            }
            return;
        }

        // Every entry is appended as key=value&, so the string always ends in either & or ?.
        StringBuffer sb = new StringBuffer(url);
        sb.append("?");

        if (params != null && !params.isEmpty()) {
            Set<Map.Entry<String, String>> entrys = params.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }
        }

        // Drops that last character. For example, {a:"1"} becomes url?a=1, and a null or empty map
        // turns url? back into url.
        sb.deleteCharAt(sb.length() - 1);

        OkHttpUtils.get().headers(generateHeader()).tag(context.toString()).url(sb.toString()).build().execute(callback);
    }

    /**
     * Sends the caller's JSON string as the body exactly as given, with no GsonUtils step.
     */
    public static void postJsonString(Context context, String url, String params, Callback callback) {

        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onError(null, new ErrorEntity(NETWORK_ERROR_CODE, "网络请求失败，请检查您的网络"), 0);
            }
            return;
        }

        OkHttpUtils.postString().headers(generateHeader()).tag(context.toString()).url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(params).build().execute(callback);
    }

    //上传单个文件
    public static void postSingleFile(Context context, String url, File file, Callback callback) {
        // The file is sent under the form field multipartFile with the fixed file name header.png,
        // whatever the file is really called.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().addFile("multipartFile", "header.png", file);
        postFormBuilder.tag(context.toString()).url(url).headers(generateHeader()).build().execute(callback);
    }

    //上传单个文件及表单参数
    public static void postSingleFile(Context context, Map<String, String> map, String url, File file, Callback callback) {
        // Builds the multipart body by hand, so the file and the text fields travel in one form
        // request sent through OkHttpUtils.postBody.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            String filename = file.getName();
            builder.addFormDataPart("file", filename, requestBody);
        }
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Each map entry becomes a plain text part, in the map's iteration order.
                builder.addFormDataPart(entry.getKey().toString(), entry.getValue().toString());
            }
        }
        OkHttpUtils.postBody().headers(generateHeader()).tag(context.toString()).url(url).requestBody(builder.build()).build().execute(callback);
    }

    // 多文件上传
    public static void postMultipleFile(Context context, String url, Map<String, File> files, final MultipilCallback callback) {
        // Starts one upload per entry without waiting for earlier ones. resultMap is shared by all
        // of their callbacks and maps each file's key to the data string of its response.
        Map<String, String> resultMap = new HashMap<>();
        final Iterator<Map.Entry<String, File>> iterator = files.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, File> entry = iterator.next();
            // Each file is sent under multipartFile with the fixed name cc.png.
            PostFormBuilder postFormBuilder = OkHttpUtils.post().addFile("multipartFile", "cc.png", entry.getValue());
            postFormBuilder.tag(context.toString()).url(url).headers(generateHeader()).build().execute(new GenericsCallback<StringDataBean>() {
                @Override
                public void onError(Call call, ErrorEntity errorEntity, int id) {
                    // Each failed upload calls onFailure on its own, so several failures produce
                    // several calls.
                    callback.onFailure(errorEntity.getMsg());
                }

                @Override
                public void onSuccess(StringDataBean o, int i) {
                    resultMap.put(entry.getKey(), o.getData());
                    if (!iterator.hasNext()) {
                        if (callback != null) {
                            callback.onSuccess(resultMap, o);
                        }
                    }
                }
            });
        }
    }

    // 多文件上传，结果为文件列表
    public static void postMultipleFile(Context context, Map<String, String> map, String url, Map<String, File> files, final EnclosureCallback callback) {
        // Collects the file value from each response in the order the responses arrive, which need
        // not match the order of the files.
        List<String> resultMap = new ArrayList<>();
        for (final Map.Entry<String, File> entry : files.entrySet()) {
            final int totalCount = files.size();
            // Reuses the multipart helper, so each request carries the same map fields plus one
            // file.
            postSingleFile(context, map, url, entry.getValue(), new GenericsCallback<EnclosureBean>() {
                @Override
                public void onError(Call call, ErrorEntity errorEntity, int id) {
                    callback.onFailure(errorEntity.getMsg());
                }

                @Override
                public void onSuccess(EnclosureBean enclosureBean, int i) {
                    resultMap.add(enclosureBean.getData().getFile());
                    // With 3 files, onSuccess fires once, after the third success. If one upload
                    // fails, the count stays at 2, so only onFailure is reported.
                    if (totalCount == resultMap.size()) {
                        if (callback != null) {
                            callback.onSuccess(resultMap);
                        }
                    }
                }
            });
        }
    }

    public static void cancelRequestHandleByContext(Context context) {
        // Matches the context.toString() tag set on each request here, so this cancels all of that
        // context's requests that are still pending.
        OkHttpUtils.getInstance().cancelTag(context.toString());
    }

    /**
     * Receives the map from file keys to uploaded data strings, together with the StringDataBean
     * of the response that triggered the call.
     */
    public interface MultipilCallback {
        void onSuccess(Map<String, String> resultMap, StringDataBean responseData);

        void onFailure(String errorMessage);
    }

    /**
     * Receives the file values from every upload, or a message for each upload that fails.
     */
    public interface EnclosureCallback {
        void onSuccess(List<String> resultList);

        void onFailure(String errorMessage);
    }
}
