/*
 * Process-wide singleton that sets up app services once. initApplication must be called before
 * getContext or the directory getters, because it stores the Application and fills cacheDir. It
 * initializes toasts and builds the shared OkHttp client. It then hands that same client to Fresco
 * as its network layer and creates three subfolders under the app cache directory. It also carries
 * a recreate flag and reads the channel name from manifest meta-data.
 */
package com.gr.hj.app_manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.gr.hj.BuildConfig;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoHeaderFetcher;
import com.gr.hj.utils.FrescoMemoryManager;
import com.gr.hj.utils.Utils;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp.OkHttpUtils;
import okhttp.log.LoggerInterceptor;

import okhttp3.OkHttpClient;

/**
 * application info obtain
 *
 */
public class ApplicationHelper {

    private static final String TAG = "ApplicationHelper";
    private static ApplicationHelper instance;
    /**
     * Plain field that callers set and read through the accessors, with no locking.
     */
    boolean isRecreate=false;

    private ApplicationHelper() {
    }

    public boolean isRecreate() {
        return isRecreate;
    }

    public void setRecreate(boolean recreate) {
        isRecreate = recreate;
    }

    public static ApplicationHelper getInstance() {
        // Locking on the class means concurrent first calls create only one instance.
        synchronized (ApplicationHelper.class) {
            if (instance == null) {
                instance = new ApplicationHelper();
            }
            return instance;
        }
    }

    /**
     * Stays null until initApplication runs, so getContext throws NullPointerException before
     * then.
     */
    private Application mApplication;

    public void initApplication(Application application) {
        ToastUtils.init(application);
        this.mApplication = application;
        // Must run before the Fresco config is built, because that config asks OkHttpUtils for the
        // client registered here.
        initOkHttp(application);

        /*************************共享网络池**********************************/
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory
                .newBuilder(application, OkHttpUtils.getInstance().getOkHttpClient())
                .setNetworkFetcher(new FrescoHeaderFetcher())
                .setDownsampleEnabled(true)
                .setMemoryTrimmableRegistry(FrescoMemoryManager.getInstance())
                .build();
        // Images are fetched through the shared OkHttp client via FrescoHeaderFetcher, with
        // downsampling on and memory trimming routed to FrescoMemoryManager.
        Fresco.initialize(application, config);
        /*************************共享网络池**********************************/
        initCacheDir(application);
        // Each of these init methods reassigns cacheDir to the same root, so the getters all build
        // their paths from that one root.
        initCameraCacheDir(application);
        initFileCacheDir(application);
    }

    /**
     * 配置okhttp ，并单利模式注入
     */
    private void initOkHttp(Application application) {
        // Connect and read timeouts are 30 seconds each.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Delegates every check to the platform default verifier.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
        // With DEBUG_CATCH false, NO_PROXY makes requests bypass any system proxy. With it true, a
        // logging interceptor is added and proxy settings are left at their defaults.
        if (!BuildConfig.DEBUG_CATCH) {
            builder.proxy(Proxy.NO_PROXY);
        } else {
            builder.addInterceptor(new LoggerInterceptor("okhttp", true));
        }
        OkHttpClient okHttpClient = builder.build();
        // Registers the client with the OkHttpUtils singleton, from which initApplication later
        // reads it.
        OkHttpUtils.initClient(okHttpClient, application.getApplicationContext());
    }

    public Context getContext() {
        return mApplication.getApplicationContext();
    }

    private File cacheDir;

    private void initCacheDir(Context context) {
        // The root comes from Utils.getOwnCacheDirectory, named by the cache_name string resource.
        cacheDir = Utils.getOwnCacheDirectory(context, context.getResources().getString(R.string.cache_name));
        String gcapks = cacheDir.getPath() + "/gc_apks";
        File f = new File(gcapks);
        // mkdirs also creates any missing parent folders; nothing is created when the folder
        // already exists.
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    public String getApkDir() {
        // Adds a trailing slash to the folder created in initCacheDir.
        return cacheDir.getPath() + "/gc_apks/";
    }

    private void initCameraCacheDir(Context context) {
        cacheDir = Utils.getOwnCacheDirectory(context, context.getResources().getString(R.string.cache_name));
        String cahce = cacheDir.getPath() + "/cameraCahce";
        File f = new File(cahce);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    private void initFileCacheDir(Context context) {
        cacheDir = Utils.getOwnCacheDirectory(context, context.getResources().getString(R.string.cache_name));
        String cahce = cacheDir.getPath() + "/fileCache";
        File f = new File(cahce);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    public String getFileCacheDir() {
        return cacheDir.getPath() + "/fileCache/";
    }


    /**
     * 获取相机返回的cache
     *
     * @return
     */
    public String getCameraCacheDir() {
        // The folder name must match, spelling included, the one created in initCameraCacheDir.
        return cacheDir.getPath() + "/cameraCahce/";
    }

    /**
     * 获取应用渠道
     */
    public String getChannelInfo() {
        String channelId = "";
        try {
            PackageManager packageManager = getContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            // Appending "" turns the value into a String, so a missing UMENG_CHANNEL key yields
            // the text "null" rather than null.
            channelId = applicationInfo.metaData.getString("UMENG_CHANNEL") + "";
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the stack trace is printed and the empty string is
            // returned.
            e.printStackTrace();
        }
        return channelId;
    }

}
