/*
 * Wraps a finished Request; execute hands it to the OkHttpUtils singleton, which reports to
 * callback.
 */
package okhttp.request;

import okhttp.OkHttpUtils;
import okhttp.callback.Callback;
import okhttp3.Request;

/**
 * A built request, ready to be sent.
 */
public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(Callback<?> callback) {
        OkHttpUtils.getInstance().execute(request, callback);
    }
}
