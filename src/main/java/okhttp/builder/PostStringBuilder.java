/*
 * Builds a POST that sends content as the raw body, with the chosen media type.
 */
package okhttp.builder;

import okhttp.request.RequestCall;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * POSTs a string as the body, with the given media type.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // OkHttp encodes content in the media type's charset, UTF-8 when it names none; a null
        // content is refused.
        return new RequestCall(requestBuilder().post(RequestBody.create(mediaType, content)).build());
    }
}
