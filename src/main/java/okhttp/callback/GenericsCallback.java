package okhttp.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the JSON body with Gson into the type given as the subclass's type argument, e.g.
 * {@code new GenericsCallback<BaseEntity>() {...}} receives a BaseEntity.
 */
public abstract class GenericsCallback<T> extends Callback<T> {

    private static final Gson GSON = new Gson();

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return GSON.fromJson(response.body().string(), type);
    }
}
