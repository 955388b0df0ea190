package okhttp.callback;

import com.gr.model.basic_entity.ErrorEntity;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives a request's result on the main thread.
 */
public abstract class Callback<T> {

    /**
     * Turns a 2xx response into the value handed to onSuccess; runs on OkHttp's thread.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /**
     * call is null when the request was never sent.
     */
    public abstract void onError(Call call, ErrorEntity errorEntity, int id);

    public abstract void onSuccess(T response, int id);
}
