/*
 * Shared base of the request builders. Its setters return the concrete subclass through the
 * self-typed T, so calls chain in any order, and each subclass starts its build() from
 * requestBuilder() before adding method and body.
 */
package okhttp.builder;

import java.util.Map;

import okhttp.request.RequestCall;
import okhttp3.Request;

/**
 * The parts every request has: url, tag (for OkHttpUtils.cancelTag) and headers.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected Object tag;
    protected Map<String, String> headers;

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /**
     * The map's entries are copied when build() is called.
     */
    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return self();
    }

    public abstract RequestCall build();

    /**
     * url must be set before build(), as OkHttp's Request.Builder refuses a null or unparsable
     * url; each header replaces any earlier value of the same name.
     */
    protected Request.Builder requestBuilder() {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
