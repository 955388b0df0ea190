/*
 * Covers the profile screens, settings and help under Robolectric. Each test starts the backend,
 * resets the local user store with UserOperation.onUpgrade and logs in, then works from
 * MainActivity's mine tab or opens screens directly. Screens started for a result are opened by
 * hand from the recorded intent, and their results are handed back with receiveResult, because
 * Robolectric does neither by itself. Checks read both the views and the user record in
 * Backend.store(), so an edit counts only once it has reached the backend.
 */
package com.gr.hj.jobs;

import static com.gr.hj.jobs.Steps.click;
import static com.gr.hj.jobs.Steps.main;
import static com.gr.hj.jobs.Steps.clickInDialog;
import static com.gr.hj.jobs.Steps.page;
import static com.gr.hj.jobs.Steps.press;
import static com.gr.hj.jobs.Steps.root;
import static com.gr.hj.jobs.Steps.text;
import static com.gr.hj.jobs.Steps.toast;
import static com.gr.hj.jobs.Steps.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.gr.hj.R;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.common.activity.BrowsePhotoActivity;
import com.gr.hj.module.common.activity.ShowHtml5Activity;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.fragment.MineFragment;
import com.gr.hj.module.image_select.MultiImageSelectorActivity;
import com.gr.hj.module.mine.activity.AppSettingActivity;
import com.gr.hj.module.mine.activity.HelpDetailActivity;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.mine.activity.ModifyNameActivity;
import com.gr.hj.testing.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The profile, settings and help. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void start() {
        AppRunner.backend();
        UserOperation.getInstance().onUpgrade();
        AppRunner.logIn("13800000001", "abc12345");
    }

    /**
     * The record of user 1001, looked up anew on each call so that it shows updates the app has
     * sent.
     */
    private static JsonObject user() {
        return Backend.store().find("users", "id", "1001");
    }

    private static View mineTab() {
        // Clicking tb_my on the MainActivity from Steps.main switches to the mine tab, and the
        // view of its MineFragment is returned.
        MainActivity main = main();
        click(root(main), R.id.tb_my);
        return page(main, MineFragment.class);
    }

    @Test
    public void profileFromTheMineTab() throws Exception {
        View mine = mineTab();
        assertEquals("张三", text(mine, R.id.tv_name));
        // The seeded user has no avatar, so the header must ask for the default avatar drawable.
        assertTrue("a user without an avatar is shown the default one", Steps.asksForImage(mine.findViewById(R.id.img_header), R.drawable.ic_default_avatar));
        click(mine, R.id.tv_name);
        Activity info = AppRunner.next();
        View form = root(info);
        assertEquals("男", text(form, R.id.tv_sex));
        assertEquals("13800000001", text(form, R.id.tv_changephone));

        click(form, R.id.tv_name);
        // The name screen is started for a result; the test opens ModifyNameActivity from that
        // very intent and later passes its result back with the same intent.
        Intent toName = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity modify = AppRunner.open(toName, ModifyNameActivity.class);
        // The spaces around the name are typed on purpose: both the stored and the shown name are
        // the trimmed text.
        type(root(modify), R.id.edt_name, " 张三丰 ");
        click(root(modify), R.id.tv_top_right);
        shadowOf(info).receiveResult(toName, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        // settle lets the save request finish before the store and the form are read.
        AppRunner.settle();
        assertEquals("张三丰", user().get("nickname").getAsString());
        assertEquals("张三丰", text(form, R.id.tv_name));

        click(form, R.id.icon);
        ShadowActivity shadow = shadowOf(info);
        Intent toPicker = shadow.getNextStartedActivityForResult().intent;
        // The photo is taken with the camera, which writes it through the app's file provider.
        shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera";
        cameraApp.activityInfo.name = "camera.Capture";
        shadowOf(AppRunner.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        Activity picker = AppRunner.open(toPicker, MultiImageSelectorActivity.class);
        press(((GridView) picker.findViewById(R.id.grid)).getChildAt(0));
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The capture's output URI comes from a file provider whose authority is asserted, and the
        // test writes the photo through it as a camera app would.
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.benniu.greenChoice.file_provider", shot.getAuthority());
        // Four bytes that start with the JPEG start-of-image marker 0xFF 0xD8; the crop step later
        // reads these same bytes back.
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, 1, 2};
        try (OutputStream out = picker.getContentResolver().openOutputStream(shot)) {
            out.write(jpeg);
        }
        // The capture result goes to the picker first, then the picker's result goes to the info
        // screen, in the order Android would return them.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        shadow.receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop input is served under a different authority, and reading it gives exactly the
        // bytes written to the capture URI, so the photo is passed on unchanged.
        assertEquals("com.gr.hj.file_provider", crop.getData().getAuthority());
        try (InputStream in = info.getContentResolver().openInputStream(crop.getData())) {
            assertArrayEquals(jpeg, in.readAllBytes());
        }
        // The crop output is a plain file path: PNG signature bytes are written there before
        // RESULT_OK is reported, after which the app uploads the file.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        AppRunner.settle();
        String avatar = user().get("avatar").getAsString();
        assertTrue(avatar.startsWith("avatar/"));
        // The avatar stored on the user equals the file of the first upload record, so the
        // uploaded file is the one saved as the avatar.
        assertEquals(avatar, Backend.store().list("uploads").get(0).getAsJsonObject().get("file").getAsString());
    }

    @Test
    public void settingsClearTheCacheAndOpenTheMessageSettings() throws Exception {
        AppSettingActivity settings = AppRunner.open(AppSettingActivity.class);
        // 8192 bytes are written to the cache directory, and the screen is opened again so that
        // the size it shows on opening includes this file.
        Files.write(new File(settings.getCacheDir(), "pages.cache").toPath(), new byte[8192]);
        settings = AppRunner.open(AppSettingActivity.class);
        View rows = root(settings);
        assertNotEquals("0.00KB", text(rows, R.id.tv_clearcache));
        click(rows, R.id.tv_clearcache);
        // Clearing runs only after the confirm button of the dialog.
        clickInDialog(R.id.btn_bottom_sure);
        assertEquals("已成功清除", toast());
        // After clearing, the label reads 0.00KB, the value ruled out before the click.
        assertEquals("0.00KB", text(rows, R.id.tv_clearcache));
        click(rows, R.id.ll_news);
        assertEquals("消息通知", text(root(AppRunner.next()), R.id.title));
    }

    /** About (from the Mine tab) opens its pages in ShowHtml5Activity; help texts and photos open in their own screens. */
    @Test
    public void aboutHelpAndPhotos() throws Exception {
        click(mineTab(), R.id.ll_mine_about);
        Activity about = AppRunner.next();
        assertTrue(text(root(about), R.id.tv_version).endsWith("v1.0.0"));
        click(root(about), R.id.ll_privacy);
        Activity page = AppRunner.next();
        assertEquals(ShowHtml5Activity.class, page.getClass());
        assertEquals("隐私协议", text(root(page), R.id.title));

        // startMe is called directly with a title and an HTML body; the next screen's title is
        // that title.
        HelpDetailActivity.startMe(about, "绿豆介绍", "<p>绿豆可抵扣现金</p>");
        assertEquals("绿豆介绍", text(root(AppRunner.next()), R.id.title));

        File photo = new File(about.getCacheDir(), "shop.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8});
        // Two entries of the same file URI with start index 1: the counter is one-based over the
        // count, so it reads 2/2.
        BrowsePhotoActivity.startMe(about, new ArrayList<>(List.of(photo.toURI().toString(), photo.toURI().toString())), 1);
        assertEquals("2/2", text(root(AppRunner.next()), R.id.tv_show_num));
    }

    /** A long press on a photo that did not load offers to save it; saving says that it failed. */
    @Test
    public void aLongPressOnAPhotoOffersToSaveItAndSavingSaysWhenItFailed() throws Exception {
        File photo = new File(AppRunner.app().getCacheDir(), "shop.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8});
        Activity browse = AppRunner.open(new Intent(AppRunner.app(), BrowsePhotoActivity.class)
                .putStringArrayListExtra("photos", new ArrayList<>(List.of(photo.toURI().toString()))), BrowsePhotoActivity.class);

        View image = browse.findViewById(R.id.iv_photo);
        // Builds a long press by hand: a down event, the main looper idled 200 ms past the system
        // long-press timeout, then an up event with the same down time.
        long down = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        image.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        AppRunner.settle();
        // The long press leaves the browser open and raises the save dialog used below.
        assertFalse(browse.isFinishing());

        clickInDialog(R.id.btn_save);
        // Half a second passes so that the save attempt can report.
        AppRunner.pass(Duration.ofMillis(500));
        assertEquals("保存失败，请保存后重试", toast());
    }

    @Test
    public void aNameMustBeGiven() {
        Activity modify = AppRunner.open(ModifyNameActivity.class);
        // Only spaces trim to an empty name, so saving is refused with a toast, the stored
        // nickname stays, and no OK result is set.
        type(root(modify), R.id.edt_name, "  ");
        click(root(modify), R.id.tv_top_right);
        assertEquals("请输入称呼", toast());
        assertEquals("张三", user().get("nickname").getAsString());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(modify).getResultCode());
    }

    @Test
    public void changingThePasswordLoggedOutAsksToLogInFirst() {
        // Called after setUp's log-in, this leaves the app logged out, which is why the password
        // row leads to LoginActivity.
        UserOperation.getInstance().onUpgrade();
        click(root(AppRunner.open(AppSettingActivity.class)), R.id.ll_rep_password);
        assertEquals(LoginActivity.class, AppRunner.next().getClass());
    }
}
