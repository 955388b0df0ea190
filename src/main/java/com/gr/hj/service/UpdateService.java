/*
 * Downloads an APK and shows its progress in a custom notification. onStartCommand checks the url,
 * directory and fileName extras and resolves a target inside the first external files directory.
 * It then deletes any old file, builds the notification and starts an OkHttp download. Progress
 * callbacks update mProgress and lastProgress and redraw the shared RemoteViews. When the download
 * is done, a Timer opens the package installer after one second and stops the service. A receiver
 * registered in onCreate listens for the reload button and restarts the download from the saved
 * url.
 */
package com.gr.hj.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.gr.hj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 更新服务
 */

public class UpdateService extends Service {

    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * A fixed id, so each notify replaces the same notification and cancel removes it.
     */
    int mNotifyId = 102;
    /**
     * A percentage that the progress callback writes and showCustomProgressNotify reads to choose
     * between the bar, the status text and the hidden-bar layout.
     */
    int mProgress = 0;
    /**
     * The download target set in onStartCommand; the writer, the installer URI and the reload path
     * all read it.
     */
    private File mFile;

    /**
     * On Android 8 and later, a notification posted to this channel needs the channel to exist
     * first; createNotificationChannel makes it in onCreate.
     */
    private final String CHANNEL_ID = "123";

    //动作键
    public static final String ACTION_BUTTON = "com.notifications.intent.action.ButtonClick.com.benniu";
    /**
     * One RemoteViews instance that is changed in place and attached again on every update.
     */
    RemoteViews mRemoteViews;
    //广播接受者
    public ButtonBroadcastReceiver bReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        createNotificationChannel();
        //自定义notification
        mRemoteViews = new RemoteViews(getPackageName(), R.layout.view_custom_progress);
        mRemoteViews.setImageViewResource(R.id.custom_progress_icon, R.drawable.ic_app_logo);
        mRemoteViews.setTextViewText(R.id.tv_custom_progress_title, getString(R.string.app_name));
        //注册广播
        initButtonReceiver();
        //重新下载按钮
        Intent myIntent = new Intent(ACTION_BUTTON);
        // The broadcast carries ACTION_BUTTON, which matches the filter registered in
        // initButtonReceiver; FLAG_UPDATE_CURRENT reuses any existing PendingIntent with request
        // code 1.
        PendingIntent pendIntent = PendingIntent.getBroadcast(this, 1, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.btn_reload, pendIntent);

    }

    //初始化广播
    public void initButtonReceiver() {
        bReceiver = new ButtonBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_BUTTON);
        // Stays registered for the service's lifetime and is unregistered in onDestroy.
        registerReceiver(bReceiver, intentFilter);
    }

    /**
     * Kept so the reload button can restart the same download.
     */
    String url;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            url = intent.getStringExtra("url");
            String directory = intent.getStringExtra("directory");
            String fileName = intent.getStringExtra("fileName");
            // If any extra is missing or empty, a failure toast is shown and nothing is
            // downloaded.
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(directory) || TextUtils.isEmpty(fileName)) {
                Toast.makeText(this, "更新失败！", Toast.LENGTH_SHORT).show();
                return super.onStartCommand(intent, flags, startId);
            }
            //目录
            File baseDir = ContextCompat.getExternalFilesDirs(getBaseContext(), null)[0];
            File file = new File(baseDir.getAbsolutePath() + directory);
            File target = new File(file, fileName);
            // The canonical check rejects targets that resolve outside baseDir; for example,
            // directory "/../x" ends up next to the files directory instead of under it.
            if (!isInsideDirectory(baseDir, target)) {
                Toast.makeText(this, "更新失败！", Toast.LENGTH_SHORT).show();
                return super.onStartCommand(intent, flags, startId);
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            //创建目录文件
            mFile = target;
            // Deleting here means the length check on completion reflects this download rather
            // than a file left from an earlier run.
            if (mFile.exists()) {
                mFile.delete();
            }

            showNotify();
            downLoadAPK(url);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private static boolean isInsideDirectory(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // Adding the separator stops a sibling such as ".../files2" from matching ".../files";
            // an IOException counts as outside.
            return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void showNotify() {
        // 构建一个通知
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // This builder must exist before showCustomProgressNotify runs, because that method uses
        // mBuilder; setOngoing stops the user from swiping the notification away.
        mBuilder.setWhen(System.currentTimeMillis())
                .setContentIntent(getDefalutIntent(0))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOngoing(true) // true 为不可删除通知
                .setSmallIcon(R.drawable.ic_app_logo);
        showCustomProgressNotify("下载中...", false, false);
    }

    private void createNotificationChannel() {
        // 创建NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //参数分别是ID,名字,重要等级
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "下载更新", NotificationManager.IMPORTANCE_DEFAULT);
            //描述
            mChannel.setDescription("app更新");
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * The last percentage drawn, used to limit redraws; it is reset to 0 on completion.
     */
    private int lastProgress = 0;

    private void downLoadAPK(String url) {
        //下载apk
        downLoadFile(url);
    }

    // 下载文件
    private void downLoadFile(String url) {
        Log.d("okhttpDownLoad", "url==" + url);
        OkHttpUtils.getInstance().downloadFile(url, new OkHttpUtils.ProgressListener() {

            @Override
            public void onProgress(int id, long progress, long total, boolean done) {
                // Only id 200 counts as progress; any other id shows the retry state.
                if (id == 200) {//下载成功
                    // Integer arithmetic: 512 of 2048 bytes gives 25.
                    mProgress = (int) (progress * 100 / total);
                    if (done) {//下载完成
                        mProgress = 100;
                        lastProgress = 0;
                        // Nothing is installed if the target is missing or empty.
                        if (mFile == null || mFile.length() == 0) {
                            return;
                        }
                        Uri uri;
                        if (Build.VERSION.SDK_INT > 23) {//适配Android7.0以上要加这个
                            uri = FileProvider.getUriForFile(UpdateService.this.getApplicationContext(), "com.benniu.greenChoice.file_provider", mFile);
                        } else {
                            uri = Uri.fromFile(mFile);
                        }
                        TimerTask task = new TimerTask() {
                            public void run() {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                startActivity(intent);
                                mNotificationManager.cancel(mNotifyId);
                                showCustomProgressNotify("下载完成,点击安装", true, false);

                                UpdateService.this.stopSelf();
                            }
                        };

                        // The timer is kept in a field so onDestroy can cancel an install launch
                        // that has not run yet.
                        timer = new Timer();
                        timer.schedule(task, 1000);


                    } else {
                        // Redraws only on multiples of 4 that are above the last one drawn: for 3,
                        // 4, 5, 8 it draws at 4 and 8.
                        if (mProgress % 4 == 0 && mProgress > lastProgress) {
                            lastProgress = mProgress;
                            Log.d("okhttpDownLoad", "mProgress==" + mProgress);
                            showCustomProgressNotify("下载中...", false, false);
                        }
                    }

                } else {//下载失败
                    showCustomProgressNotify("下载失败,请重试", false, true);
                }

            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showCustomProgressNotify("下载失败,请重试", false, true);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Streams the body into mFile in 2 KB chunks. A read or write error deletes the
                // partial file and shows the retry state, and both streams are closed in finally.
                if (response != null) {
                    InputStream is = response.body().byteStream();
                    FileOutputStream fos = new FileOutputStream(new File(mFile.getAbsolutePath()));
                    try {
                        byte[] buf = new byte[2048];
                        int len = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                    } catch (Exception e) {
                        Log.e("okhttpDownLoad", "下载异常");
                        mFile.delete();
                        showCustomProgressNotify("下载失败,请重试", false, true);
                    } finally {
                        fos.close();
                        is.close();
                    }
                }
            }
        });


    }

    /**
     * Wraps an Intent with no target, so tapping the notification during the download has a
     * content intent set.
     */
    public PendingIntent getDefalutIntent(int flags) {
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, new Intent(), flags);
        return pendingIntent;
    }

    /**
     * @param failed 是否失败
     */
    private void showCustomProgressNotify(String status, boolean isFinish, boolean failed) {
        mRemoteViews.setTextViewText(R.id.tv_custom_progress_status, status);
        // At 100 the bar is hidden and the status text is kept. Below 100 and not failed, the
        // status text is replaced: 42 shows "下载42%". So the status argument stays visible only on
        // completion or failure.
        if (mProgress >= 100) {
            mRemoteViews.setProgressBar(R.id.custom_progressbar, 0, 0, false);
            mRemoteViews.setViewVisibility(R.id.custom_progressbar, View.GONE);
        } else {
            if (!failed) {
                mRemoteViews.setTextViewText(R.id.tv_custom_progress_status, "下载" + mProgress + "%");
                mRemoteViews.setViewVisibility(R.id.custom_progressbar, View.VISIBLE);
            } else {
                mRemoteViews.setViewVisibility(R.id.custom_progressbar, View.GONE);
            }
            mRemoteViews.setProgressBar(R.id.custom_progressbar, 100, mProgress, false);
        }
        // The reload button is visible only on failure; INVISIBLE keeps its space in the layout.
        if (failed) {
            mRemoteViews.setViewVisibility(R.id.btn_reload, View.VISIBLE);
        } else {
            mRemoteViews.setViewVisibility(R.id.btn_reload, View.INVISIBLE);
        }
        mBuilder.setContent(mRemoteViews)
                .setTicker(getString(R.string.app_name) + "更新");
        PendingIntent pendingIntent = null;
        // Once finished, tapping the notification opens the installer for mFile, and auto-cancel
        // then removes the notification.
        if (isFinish) {
            Uri uri;
            if (Build.VERSION.SDK_INT > 23) {//适配Android7.0以上要加这个
                uri = FileProvider.getUriForFile(UpdateService.this.getApplicationContext(), "com.benniu.greenChoice.file_provider", mFile);
            } else {
                uri = Uri.fromFile(mFile);
            }
            Intent installAPKIntent = new Intent(Intent.ACTION_VIEW);
            installAPKIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            installAPKIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //下载完成后，点击安装
            pendingIntent = PendingIntent.getActivity(this, 0, installAPKIntent, 0);
            mBuilder.setAutoCancel(true)
                    .setContentIntent(pendingIntent);
        } else {
            pendingIntent = getDefalutIntent(0);
            mBuilder.setContentIntent(pendingIntent);
        }
        Notification notification = mBuilder.build();
        // contentView is assigned directly as well as through setContent.
        notification.contentView = mRemoteViews;
        mNotificationManager.notify(mNotifyId, notification);
    }

    private Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (bReceiver != null) {
            //取消注册广播
            unregisterReceiver(bReceiver);
        }
        // Cancels a pending install task so it does not run after the service is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public class ButtonBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reload reuses the saved url and the same mFile. The redraw shows the current
            // mProgress value until new callbacks arrive.
            if (intent.getAction().equals(ACTION_BUTTON)) {
                //重新下载
                UpdateService.this.downLoadAPK(UpdateService.this.url);
                showCustomProgressNotify("下载中...", false, false);
            }
        }
    }
}
