package com.gr.hj.utils;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;

import okhttp.OkHttpUtils;
import okhttp3.CacheControl;
import okhttp3.Request;

/**
 * Fresco's network fetcher on the app's shared OkHttp client; image requests carry the app's
 * platform header like the API requests do.
 */
public class FrescoHeaderFetcher extends OkHttpNetworkFetcher {

    public FrescoHeaderFetcher() {
        super(OkHttpUtils.getInstance().getOkHttpClient());
    }

    @Override
    public void fetch(OkHttpNetworkFetchState fetchState, Callback callback) {
        Request request = new Request.Builder()
                .cacheControl(new CacheControl.Builder().noStore().build())
                .url(fetchState.getUri().toString())
                .header("plat", "android")
                .get()
                .build();
        fetchWithRequest(fetchState, callback, request);
    }
}
