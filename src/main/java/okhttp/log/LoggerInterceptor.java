/*
 * An OkHttp interceptor that writes one debug line before sending and, when asked, one after the
 * reply. Only bodies whose media type counts as text are printed, so file uploads and images stay
 * out of the log.
 */
package okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request (method, url, headers, text body) and, when showResponse is set, the response
 * (code, url, text body) under the given tag.
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder sb = new StringBuilder(request.method()).append(' ').append(request.url())
                .append('\n').append(request.headers());
        if (request.body() != null && isText(request.body().contentType())) {
            // The request body is copied into a scratch buffer to read it; the request sent on is
            // unchanged.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sb.append(buffer.readUtf8());
        }
        Log.d(tag, sb.toString());
        Response response = chain.proceed(request);
        if (showResponse) {
            String body = response.body() != null && isText(response.body().contentType())
                    ? response.peekBody(1024 * 1024).string() : "";
            Log.d(tag, response.code() + " " + request.url() + "\n" + body);
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        // Example: application/json; charset=utf-8 has subtype json and counts as text, while
        // multipart/form-data does not.
        String subtype = type.subtype();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.equals("x-www-form-urlencoded");
    }
}
