/*
 * Tests the app's background work under Robolectric against the test backend: push broadcasts that
 * should open a screen, and the update service that downloads a package and offers to install it.
 * Every test logs in first. push sends a broadcast and reads the next started activity. update
 * goes through the settings dialog and then runs UpdateService by hand. finishedNotice and notice
 * read the progress notification with id 102 that the service posts. Started activities and
 * services wait in queues on the shadow application, so each helper drains or takes the next
 * entry, and the order of these calls matters.
 */
package com.gr.hj.jobs;

import static com.gr.hj.jobs.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.gr.hj.R;
import com.gr.hj.module.home.activity.HousesBillActivity;
import com.gr.hj.module.home.activity.PropertyNoticeActivityDetails;
import com.gr.hj.module.home.activity.TaskDetailActivity;
import com.gr.hj.module.mine.activity.AppSettingActivity;
import com.gr.hj.service.UpdateService;
import com.gr.hj.testing.AppRunner;
import com.gr.model.common_entity.VersionBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * Every test starts from the test backend and a logged-in user, set up in that order.
     */
    @Before
    public void setUp() {
        AppRunner.backend();
        AppRunner.logIn("13800000001", "abc12345");
    }

    /** A notice notification that the user opens brings up that notice. */
    @Test
    public void openedPushShowsItsNotice() {
        // The opened-notification action with type 1 carries content_id 8001, which must reach the
        // details screen as its noticeId extra.
        Intent started = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":1,\"content_id\":\"8001\"}");
        assertEquals(PropertyNoticeActivityDetails.class.getName(), started.getComponent().getClassName());
        assertEquals("8001", started.getStringExtra("noticeId"));
    }

    /** Bills and activities have their screens; other types, plain messages and bad JSON open none. */
    @Test
    public void eachPushTypeRoutesToItsScreenOthersToNone() {
        // Type 2 sends no content id, so only the screen class is checked.
        assertEquals(HousesBillActivity.class.getName(),
                push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":2}").getComponent().getClassName());
        Intent task = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":3,\"content_id\":\"42\"}");
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("42", task.getStringExtra("id"));
        // An unknown type, a payload that isn't JSON, and a received message rather than an opened
        // notification each start no activity, so push returns null.
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":9}"));
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_OPENED, "not json"));
        assertNull(push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":1,\"content_id\":\"8001\"}"));
    }

    /** "update now" downloads the package from the server, then offers to install it. */
    @Test
    public void updateDownloadsThePackageAndOffersInstall() throws Exception {
        // The package name in the URL decides what the test server answers, and hj_2.0.0.apk is
        // one it serves.
        update("https://app.example/v1/app/download/hj_2.0.0.apk");
        // finishedNotice polls until the notification reports completion, so the download has run
        // by the next line.
        View shown = finishedNotice();
        assertEquals("下载完成,点击安装", text(shown, R.id.tv_custom_progress_status));
        assertEquals(View.GONE, shown.findViewById(R.id.custom_progressbar).getVisibility());
        Intent install = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(AppRunner.app().getExternalFilesDir(null), "apk/hj_2.0.0.apk");
        // The file in the app's external files dir must hold all 307200 bytes. Reading it back
        // through the install URI gives the same length, so the intent points at the finished
        // file.
        assertEquals(307200, apk.length());
        assertEquals("com.benniu.greenChoice.file_provider", install.getData().getAuthority());
        try (InputStream in = AppRunner.app().getContentResolver().openInputStream(install.getData())) {
            assertEquals(307200, in.readAllBytes().length);
        }
    }

    /** Tapping the "download finished" notice asks the installer to read the package, with leave to read it. */
    @Test
    public void theFinishedNoticeLetsTheInstallerReadThePackage() throws Exception {
        update("https://app.example/v1/app/download/hj_2.0.0.apk");
        finishedNotice();
        // The install that the service itself starts once the download is done.
        shadowOf(AppRunner.app()).getNextStartedActivity();
        NotificationManager manager = AppRunner.app().getSystemService(NotificationManager.class);
        // Firing the notification's content intent starts a second install intent, and only that
        // one is checked for the read-URI grant flag.
        shadowOf(manager).getNotification(102).contentIntent.send();
        Intent install = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** A package the server lacks shows the failure with a reload button; no address, no download. */
    @Test
    public void updateFailuresAreShown() throws Exception {
        // The server lacks this package, so a single settle is enough for the failed request to
        // reach the notification, without polling.
        update("https://app.example/v1/app/download/hj_9.9.9.apk");
        AppRunner.settle();
        View shown = notice();
        assertEquals("下载失败,请重试", text(shown, R.id.tv_custom_progress_status));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.btn_reload).getVisibility());
        assertNull(shadowOf(AppRunner.app()).getNextStartedActivity());

        // With a null update URL there is no notification to read, and the failure shows as a
        // toast instead.
        update(null);
        assertEquals("更新失败！", ShadowToast.getTextOfLatestToast());
    }

    /** Broadcasts what the push SDK broadcasts, as the SDK does; returns the screen that the app started, if any. */
    private static Intent push(String action, String extra) {
        String app = AppRunner.app().getPackageName();
        // The package name serves as both the target package and a category. The same JSON goes
        // into the extra and message fields, so one helper covers notification actions and plain
        // messages.
        AppRunner.app().sendBroadcast(new Intent(action).setPackage(app).addCategory(app)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra).putExtra(JPushInterface.EXTRA_MESSAGE, extra));
        // settle lets the receiver run before the started activity is read. A null result means no
        // screen was started.
        AppRunner.settle();
        return shadowOf(AppRunner.app()).getNextStartedActivity();
    }

    /** The settings page offers the version that its check found; the user taps "update now". */
    private static void update(String url) {
        AppSettingActivity settings = AppRunner.open(AppSettingActivity.class);
        // The dialog is opened directly with a parsed VersionInfo instead of waiting for a real
        // version check. The URL is set afterwards, so null can be passed.
        VersionBean.VersionInfo info = new Gson().fromJson("{\"appVersion\":\"2.0.0\",\"appUpdateContent\":\"修复问题\"}",
                VersionBean.VersionInfo.class);
        info.setUpdateUrl(url);
        settings.onShowUpdateDialog(info);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_bottom_sure).performClick();
        Intent start = null;
        // The confirm click may queue several service starts. The loop drains the whole queue and
        // keeps the last one, which must be UpdateService.
        for (Intent i = shadowOf(AppRunner.app()).getNextStartedService(); i != null; i = shadowOf(AppRunner.app()).getNextStartedService()) {
            start = i;
        }
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        // Robolectric doesn't run started services on its own, so the service is built from the
        // captured intent and given a start command with flags 0 and start id 1.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
    }

    /** Lets the download run until the notice says that it finished; returns the last notice shown. */
    private static View finishedNotice() {
        View shown = null;
        // Settles and re-reads the notice up to 100 times and stops as soon as the status shows
        // the finished text. After 100 rounds it returns whatever was last shown, which may be
        // null, and the caller's assertions then fail.
        for (int i = 0; i < 100 && (shown == null || !"下载完成,点击安装".equals(text(shown, R.id.tv_custom_progress_status))); i++) {
            AppRunner.settle();
            shown = notice();
        }
        return shown;
    }

    /**
     * Renders the RemoteViews of notification 102 into a throwaway FrameLayout so their text views
     * can be read. Returns null while no notification with that id has been posted.
     */
    private static View notice() {
        NotificationManager manager = AppRunner.app().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getNotification(102);
        return shown == null ? null : shown.contentView.apply(AppRunner.app(), new FrameLayout(AppRunner.app()));
    }
}
