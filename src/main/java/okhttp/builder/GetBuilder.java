/*
 * Builds a GET request from the shared url, tag and headers.
 */
package okhttp.builder;

import okhttp.request.RequestCall;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        return new RequestCall(requestBuilder().get().build());
    }
}
