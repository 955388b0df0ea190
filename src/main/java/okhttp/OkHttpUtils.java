package okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gr.model.basic_entity.ErrorEntity;

import java.io.IOException;

import okhttp.builder.GetBuilder;
import okhttp.builder.OtherRequestBuilder;
import okhttp.builder.PostFormBuilder;
import okhttp.builder.PostStringBuilder;
import okhttp.callback.Callback;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Holds the app's single OkHttpClient and sends the requests built by its builders. Results reach
 * a {@link Callback} on the main thread; a cancelled request reports nothing.
 */
public class OkHttpUtils {

    private static volatile OkHttpUtils mInstance;

    private final OkHttpClient mOkHttpClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        mOkHttpClient = client == null ? new OkHttpClient() : client;
    }

    /**
     * Sets the client that every request uses; call once, before the first request.
     */
    public static OkHttpUtils initClient(OkHttpClient client, Context context) {
        synchronized (OkHttpUtils.class) {
            if (mInstance == null) {
                mInstance = new OkHttpUtils(client);
            }
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null, null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static OtherRequestBuilder postBody() {
        return new OtherRequestBuilder("POST");
    }

    public static OtherRequestBuilder put() {
        return new OtherRequestBuilder("PUT");
    }

    public static OtherRequestBuilder delete() {
        return new OtherRequestBuilder("DELETE");
    }

    /**
     * Sends the request. A 2xx response is parsed by the callback and handed to onSuccess; any
     * other response, a parse failure or a network failure goes to onError.
     */
    public <T> void execute(Request request, final Callback<T> callback) {
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    sendError(call, new ErrorEntity("-1", "网络请求失败，请检查您的网络"), callback);
                }
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (call.isCanceled() || callback == null) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        sendError(call, errorOf(response), callback);
                        return;
                    }
                    final T result;
                    try {
                        result = callback.parseNetworkResponse(response, 0);
                    } catch (Exception e) {
                        sendError(call, new ErrorEntity(String.valueOf(response.code()), "数据解析失败"), callback);
                        return;
                    }
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result, 0);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private void sendError(final Call call, final ErrorEntity error, final Callback<?> callback) {
        if (callback == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, error, 0);
            }
        });
    }

    /**
     * The HTTP status as the code; the message is the body's "msg" or "message" when the body is a
     * JSON object holding one, else the status line's reason.
     */
    private static ErrorEntity errorOf(Response response) {
        String msg = response.message();
        try {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonElement m = body.has("msg") ? body.get("msg") : body.get("message");
            if (m != null && !m.isJsonNull()) {
                msg = m.getAsString();
            }
        } catch (Exception ignored) {
            // not a JSON object: keep the reason phrase
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "请求失败(" + response.code() + ")";
        }
        return new ErrorEntity(String.valueOf(response.code()), msg);
    }

    /**
     * Cancels every queued or running request whose tag equals the given one.
     */
    public void cancelTag(Object tag) {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * GETs the url; the callback reads the body on OkHttp's thread, and each read reports to the
     * listener on that thread: the response code, the bytes read so far, the body's length (-1
     * when unknown) and whether the end was reached.
     */
    public void downloadFile(String url, final ProgressListener listener, okhttp3.Callback callback) {
        OkHttpClient client = mOkHttpClient.newBuilder().addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder()
                    .body(new ProgressResponseBody(response.body(), response.code(), listener))
                    .build();
        }).build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    public interface ProgressListener {
        void onProgress(int id, long progress, long total, boolean done);
    }

    private static final class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final int code;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, int code, ProgressListener listener) {
            this.body = body;
            this.code = code;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        if (read != -1) {
                            total += read;
                        }
                        listener.onProgress(code, total, body.contentLength(), read == -1);
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
