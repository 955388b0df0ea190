/*
 * Static helpers for an Android app, with no shared mutable state used by the code here. They
 * cover view lookup, logging, typed reads and writes to one private SharedPreferences file,
 * keyboard control, a cache directory choice, dialing, package info, checks against Fresco's
 * memory and disk caches, image spans at the start or end of text, string and number formatting,
 * day arithmetic, and saving or copying bitmaps. The preference helpers fall back to the
 * application context when given null. The image-span methods build text padded with spaces and
 * put a MiddleImageSpan over some of those spaces.
 */
package com.gr.hj.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.gr.hj.app_manager.ApplicationHelper;
import com.gr.hj.widget.BlurPostprocessor;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
public class Utils {
    /**
     * Every sp* helper reads and writes this one file in MODE_PRIVATE, so the same key is shared
     * across all callers.
     */
    public static final String PREFERENCE_NAME = "app_config";
    private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
    public final static String QRCODE = "qrcode";
    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 600;

    /**
     * 取视图
     *
     * @param context 活动
     * @param id      视图id
     * @param <T>     视图泛型
     * @return 视图
     */
    public static <T extends View> T findViewById(Activity context, int id) {
        // The cast is unchecked; if T does not match the view's real class, ClassCastException is
        // raised where the result is assigned, not here.
        return (T) context.findViewById(id);
    }

    /**
     * 取视图
     *
     * @param context 视图
     * @param id      视图id
     * @param <T>     视图泛型
     * @return 视图
     */
    public static <T extends View> T findViewById(View context, int id) {
        return (T) context.findViewById(id);
    }

    /**
     * log输出
     *
     * @param msg msg
     */
    public static void Logv(String msg) {
        // The single-argument log helpers all use the tag "test". Loga logs at info level, the
        // same as Logi.
        Log.v("test", msg);
    }

    /**
     * log输出
     *
     * @param tag tag
     * @param msg 消息
     */
    public static void Logv(String tag, String msg) {
        Log.v(tag, msg);
    }

    /**
     * log输出
     *
     * @param msg 消息
     */
    public static void Logd(String msg) {
        Log.d("test", msg);
    }

    /**
     * log输出
     *
     * @param tag tag
     * @param msg 消息
     */
    public static void Logd(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * log输出
     *
     * @param msg 消息
     */
    public static void Logi(String msg) {
        Log.i("test", msg);
    }

    /**
     * log输出
     *
     * @param tag tag
     * @param msg 消息
     */
    public static void Logi(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * log输出
     *
     * @param msg 消息
     */
    public static void Logw(String msg) {
        Log.w("test", msg);
    }

    /**
     * log输出
     *
     * @param tag tag
     * @param msg 消息
     */
    public static void Logw(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * log输出
     *
     * @param msg 消息
     */
    public static void Loge(String msg) {
        Log.e("test", msg);
    }

    /**
     * log输出
     *
     * @param tag tag
     * @param msg 消息
     */
    public static void Loge(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * log输出
     *
     * @param msg 消息
     */
    public static void Loga(String msg) {
        Log.i("test", msg);
    }

    /**
     * log输出
     *
     * @param tag tag
     * @param msg 消息
     */
    public static void Loga(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * Each put helper uses commit(), which writes synchronously and returns whether the write
     * succeeded. A null context is replaced by the application context.
     */
    public static boolean spPutBoolean(Context applicationContext, String k, boolean v) {
        applicationContext = (applicationContext == null) ?
                ApplicationHelper.getInstance().getContext() :
                applicationContext;
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(k, v);
        return editor.commit();
    }

    public static boolean spGetBoolean(Context applicationContext, String k) {
        // A missing key reads as true here. The float, int and long short forms default to -1, and
        // the string form to null.
        return spGetBoolean(applicationContext, k, true);
    }

    public static boolean spGetBoolean(Context applicationContext, String k, boolean defV) {
        applicationContext = (applicationContext == null) ?
                ApplicationHelper.getInstance().getContext() :
                applicationContext;
        return applicationContext
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getBoolean(k, defV);
    }

    public static boolean spPutFloat(Context applicationContext, String k, float v) {
        applicationContext = (applicationContext == null) ?
                ApplicationHelper.getInstance().getContext() :
                applicationContext;
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).edit();
        editor.putFloat(k, v);
        return editor.commit();
    }

    public static float spGetFloat(Context applicationContext, String k) {
        return spGetFloat(applicationContext, k, -1);
    }

    public static float spGetFloat(Context applicationContext, String k, float defV) {
        applicationContext = (applicationContext == null) ?
                ApplicationHelper.getInstance().getContext() :
                applicationContext;
        return applicationContext
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getFloat(k, defV);
    }

    public static boolean spPutInt(Context applicationContext, String k, int v) {
        applicationContext = (applicationContext == null) ?
                ApplicationHelper.getInstance().getContext() :
                applicationContext;
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).edit();
        editor.putInt(k, v);
        return editor.commit();
    }

    public static int spGetInt(Context applicationContext, String k) {
        return spGetInt(applicationContext, k, -1);
    }

    public static int spGetInt(Context applicationContext, String k, int defV) {
        applicationContext = (applicationContext == null) ?
                ApplicationHelper.getInstance().getContext() :
                applicationContext;
        return applicationContext
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getInt(k, defV);
    }

    public static boolean spPutLong(Context applicationContext, String k, long v) {
        applicationContext = (applicationContext == null) ?
                ApplicationHelper.getInstance().getContext() :
                applicationContext;
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).edit();
        editor.putLong(k, v);
        return editor.commit();
    }

    public static long spGetLong(Context applicationContext, String k) {
        return spGetLong(applicationContext, k, -1);
    }

    public static long spGetLong(Context applicationContext, String k, long defV) {
        applicationContext = (applicationContext == null) ?
                ApplicationHelper.getInstance().getContext() :
                applicationContext;
        return applicationContext
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getLong(k, defV);
    }

    public static boolean spPutString(Context applicationContext, String k, String v) {
        applicationContext = (applicationContext == null) ?
                ApplicationHelper.getInstance().getContext() :
                applicationContext;
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE).edit();
        editor.putString(k, v);
        return editor.commit();
    }

    public static String spGetString(Context applicationContext, String k) {
        return spGetString(applicationContext, k, null);
    }

    public static String spGetString(Context applicationContext, String k, String defV) {
        applicationContext = (applicationContext == null) ?
                ApplicationHelper.getInstance().getContext() :
                applicationContext;
        return applicationContext
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString(k, defV);
    }

    /**
     * 隐藏输入法
     *
     * @param mContext mContext
     * @param view     view
     */
    public static void hideKeyboard(final Context mContext, final View view) {
        // Needs a view attached to a window; the token comes from the view, so any view in the
        // target window works.
        final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyBoard(final Context context, final Window mWindow) {
        // peekDecorView returns null until the window's decor exists, and in that case nothing is
        // hidden.
        final View view = mWindow.peekDecorView();
        if (null != view) {
            final InputMethodManager inputmanger = (InputMethodManager) context.getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 强制显示软键盘
     *
     * @param context      context
     * @param editTextView editTextView
     */
    public static void showKeyboard(final Context context, final View editTextView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        imm.showSoftInput(editTextView, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 获取缓存
     *
     * @param context      context
     * @param cacheDirName cacheDirName
     * @return
     */
    public static File getOwnCacheDirectory(final Context context, final String cacheDirName) {
        // External storage is used only when it is mounted and the write permission is granted.
        // Because && binds tighter than ||, the internal cache dir is used when no external dir
        // was chosen, or when it is absent and mkdirs fails.
        File appCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                hasExternalStoragePermission(context)) {
            appCacheDir = new File(Environment.getExternalStorageDirectory(), cacheDirName);
        }
        if (appCacheDir == null || !appCacheDir.exists() && !appCacheDir.mkdirs()) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    private static boolean hasExternalStoragePermission(final Context context) {
        // checkCallingOrSelfPermission also counts the current process's own grant.
        final int perm = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION);
        return (perm == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 根据字符串显示toast短消息
     *
     * @param msg 显示的字符串
     */
    public static void showToast(final String msg) {
        ToastUtils.show(ApplicationHelper.getInstance().getContext(), msg);
    }

    /**
     * 验证是否为手机号码
     *
     * @param strNum strNum
     * @return bool
     */
    public static boolean isMobileNum(final String strNum) {
        if (TextUtils.isEmpty(strNum)) {
            return false;
        }

        // Only the length of the trimmed string is tested: exactly 11 characters returns true, and
        // other characters are not inspected.
        final int status = strNum.trim().length(); // 获取键入的长度
        if (status == 11) {
            return true;
        }
        return false;
    }

    /**
     * 拨打电话
     *
     * @param mContext      mContext
     * @param strPhonenubmb strPhonenubmb
     */
    public static void callPhone(final Context mContext, String strPhonenubmb) {
        // Returns without feedback unless a SIM is ready. ACTION_DIAL opens the dialer with the
        // number filled in rather than placing the call. An empty number shows a toast instead.
        if (!isTelephonyEnabled(mContext)) {
            return;
        }
        if (!TextUtils.isEmpty(strPhonenubmb)) {
            Intent myPhoneCallIntent = new Intent();
            myPhoneCallIntent.setAction(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + strPhonenubmb);
            myPhoneCallIntent.setData(data);
            mContext.startActivity(myPhoneCallIntent);

        } else {
            showToast("暂无商家联系方式!");
        }

    }

    private static boolean isTelephonyEnabled(final Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context
                .TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 获取当前的版本号
     *
     * @param context context
     * @return int
     */
    public static int getAppVersionCode(final Context context) {
        // Returns 0 when the package lookup fails.
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 版本名称
     */
    public static String getVersionName(final Context context) {
        // Returns "" when the package lookup fails.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 判断要执行的app是否已经运行
     *
     * @param mContext    mContext
     * @param packagename packagename
     * @return boolean 是否在运行
     */
    public static boolean isAppRunning(Context mContext, String packagename) {
        // The package name is compared, ignoring case, with the base activity of each running task
        // returned by the system.
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo i : list) {
            if (packagename.equalsIgnoreCase(i.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null intent is ignored, and when isAccessibility is true nothing is started.
     */
    public static void startActivity(Context context, Intent intent, boolean isAccessibility) {
        if (null == intent) {
            return;
        }
        if (!isAccessibility) {
            context.startActivity(intent);
        }
    }


    /**
     * The main disk cache is checked first and the small-image cache only when the main one lacks
     * the key. The resource is cast to FileBinaryResource to reach its file. Returns null for a
     * null key or when neither cache has the entry.
     */
    public static File getCachedImageOnDisk(final CacheKey cacheKey) {
        File localFile = null;
        if (cacheKey != null) {
            if (ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
                BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache()
                        .getResource(cacheKey);
                if (resource != null) {
                    localFile = ((FileBinaryResource) resource).getFile();
                }
            } else if (ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey
                    (cacheKey)) {
                BinaryResource resource = ImagePipelineFactory.getInstance()
                        .getSmallImageFileCache().getResource(cacheKey);
                if (resource != null) {
                    localFile = ((FileBinaryResource) resource).getFile();
                }
            }
        }
        return localFile;
    }

    /**
     * Runs on the calling thread: the bitmap memory cache is checked by URI, then both disk caches
     * through the encoded cache key built for a plain request from that URI.
     */
    public static boolean hasCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        Uri uri = Uri.parse(url);

        if (imagePipeline.isInBitmapMemoryCache(uri)) {
            return true;
        }

        ImageRequest imageRequest = ImageRequest.fromUri(uri);
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance()
                .getEncodedCacheKey(imageRequest, null);

        if (getCachedImageOnDisk(cacheKey) != null) {
            return true;
        }
        return false;
    }

    /**
     * The listener is not called for an empty URL or a null listener. A memory hit reports true
     * synchronously. Otherwise the disk check reports on the UI thread: an unfinished data source
     * reports false, a finished one reports its result, and a failure reports false.
     */
    public static void hasAsyCache(String url, final IHasCache listener) {
        if (TextUtils.isEmpty(url) || listener == null) {
            return;
        }

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        Uri uri = Uri.parse(url);

        if (imagePipeline.isInBitmapMemoryCache(uri)) {
            listener.hasCache(true);
            return;
        }

        DataSource<Boolean> booleanDataSource = imagePipeline.isInDiskCache(uri);
        booleanDataSource.subscribe(new BaseDataSubscriber<Boolean>() {
            @Override
            protected void onNewResultImpl(DataSource<Boolean> dataSource) {
                if (!dataSource.isFinished()) {
                    listener.hasCache(false);
                } else {
                    boolean result = dataSource.getResult();
                    listener.hasCache(result);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<Boolean> dataSource) {
                listener.hasCache(false);
            }
        }, UiThreadImmediateExecutorService.getInstance());

    }

    public interface IHasCache {
        void hasCache(boolean isHas);
    }

    //头部加图片

    public final static void setImageSpan(TextView tv, Context context, String text) {

        // Prepends two spaces but sets no span, so the text is shown with a leading gap and no
        // image.
        String temp = "  " + text;
        SpannableString ss = new SpannableString(temp);
        tv.setText(ss);
    }

    public final static void setImageSpan(TextView tv, int resId, String text) {
        String temp = "  " + text;
        SpannableString ss = new SpannableString(temp);
        // The image covers only index 0; index 1 stays a space and separates the image from the
        // text.
        ss.setSpan(new MiddleImageSpan(tv.getContext(), resId), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    //尾部加图片
    public static void setImageSpanAfter(TextView tv, int resId, String text) {
        String temp = text + "  ";
        SpannableString ss = new SpannableString(temp);
        // The image covers the last character, and the space at text.length() separates it from
        // the text. Example: "ab" gives "ab  " with the span on 3 to 4.
        ss.setSpan(new MiddleImageSpan(tv.getContext(), resId), text.length() + 1, temp.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    /**
     * 检查Email
     *
     * @param emailAddress
     * @return
     */
    public static boolean checkEmail(String emailAddress) {

        boolean blnCheckResult = false;
        try {
            // 正则表达式
            String strPattern = "^[a-z0-9A-Z](?:[-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern p = Pattern.compile(strPattern);
            Matcher m = p.matcher(emailAddress);
            blnCheckResult = m.matches();
        } catch (Exception e) {
            return blnCheckResult;
        }
        return blnCheckResult;
    }

    public static long getAppointTime(int hour, int min) {
        // Returns today's date in the default time zone at hour:min with zero seconds and
        // milliseconds. Calendar is lenient by default, so hour 25 rolls over to 01:00 the next
        // day.
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.HOUR_OF_DAY, hour);
        currentDate.set(Calendar.MINUTE, min);
        currentDate.set(Calendar.SECOND, 0);
        currentDate.set(Calendar.MILLISECOND, 0);
        return currentDate.getTimeInMillis();
    }

    public static void setImageSpans(TextView tv, String text, List<Integer> drawableId) {
        if (ListUtils.isEmpty(drawableId)) {
            tv.setText(text);
            return;
        }

        // Each image takes two characters of padding; spans sit on the even indices and the
        // odd-index spaces act as gaps. Example: two ids give "    " + text with spans on 0 to 1
        // and 2 to 3.
        int count = drawableId.size();

        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < count; i++) {
            temp.append("  ");
        }

        temp.append(text);
        SpannableString ss = new SpannableString(temp.toString());

        for (int i = 0; i < count; i++) {
            ss.setSpan(new MiddleImageSpan(tv.getContext(), drawableId.get(i)), i * 2, i * 2 + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv.setText(ss);
    }

    /**
     * 设置两位小数
     *
     * @param data
     * @return
     */
    public static double getTwoPoint(double data) {
        // new BigDecimal(double) keeps the exact binary value, so HALF_UP applies to that value:
        // 2.675 is stored just below 2.675 and gives 2.67, while 1.005 gives 1.0.
        BigDecimal bigDecimal = new BigDecimal(data);

        BigDecimal bigDecimal1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        return bigDecimal1.doubleValue();
    }

    public static long getDistanceDays(long late, long bigger) {

        long offset = 0;
        try {
            // The divisor is 86,400,000 ms and fits in an int. The division truncates toward zero
            // and abs makes argument order irrelevant; for example, 36 hours apart gives 1.
            offset = (bigger - late) / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Math.abs(offset);
    }

    /**
     * 全角转半角的函数(DBC case)
     *
     * @param input 任意字符串
     * @return 半角字符串
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 (full-width space) becomes an ASCII space, and characters 65281 to 65374 move
            // down by 65248 into 33 to 126. Example: 65313 becomes 65, 'A'.
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * Returns "" for a null bitmap, unmounted external storage or a write error. The file goes in
     * a fixed-name directory under the external storage root.
     */
    public static String saveBitmap(Bitmap bitmap, String fileName) {
        if (null == bitmap) {
            return "";
        }

        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return "";
        }

        File f = new File(Environment.getExternalStorageDirectory() +
                File.separator + "2131623965");
        if (!f.exists()) {
            f.mkdirs();
        }
        File file = new File(f, fileName);
        // An existing file with this name is returned as it is and not overwritten with the new
        // bitmap.
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.flush();
            fOut.close();
            return file.getAbsolutePath();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * The copy keeps the source's config and mutability. A null or recycled bitmap is returned as
     * it is, without copying.
     */
    public static Bitmap fromFresco(Bitmap bitmap) {
        if (null != bitmap && !bitmap.isRecycled()) {
            return bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
        }

        return bitmap;
    }

    public static void handleGrayBitmap(SimpleDraweeView simpleDraweeView, String url, Context context) {
        // The request runs through a BlurPostprocessor built with the given context. Passing the
        // view's old controller lets Fresco reuse it.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(new BlurPostprocessor(context, 12, 2))
                .build();

        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(simpleDraweeView.getController())
                .build();
        simpleDraweeView.setController(draweeController);
    }

    public static boolean isOneDay(long start, long end) {
        // 24L forces long arithmetic, so the threshold is 86,400,000 ms. Exactly one day apart
        // returns true, and end before start returns false.
        return end - start >= 24L * 3600 * 1000;
    }

}
