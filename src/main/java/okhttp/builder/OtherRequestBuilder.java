/*
 * Builds a request with a fixed method and a caller-supplied body, for the POST, PUT and DELETE
 * factories.
 */
package okhttp.builder;

import okhttp.request.RequestCall;
import okhttp3.RequestBody;

/**
 * Sends a ready-made body with the given method (POST, PUT, DELETE).
 */
public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {

    private final String method;
    private RequestBody requestBody;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public RequestCall build() {
        // OkHttp checks method and body together: POST and PUT refuse a null body.
        return new RequestCall(requestBuilder().method(method, requestBody).build());
    }
}
