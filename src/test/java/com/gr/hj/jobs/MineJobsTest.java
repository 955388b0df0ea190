/*
 * Exercises the Mine tab's jobs end to end: feedback, repair and complaint forms, points and
 * tasks, browsing history and shop collections, want-to-buy requests, delivery addresses and the
 * area dialog. Each test acts through small helpers that stand for a user's taps and typing (type,
 * click, tapInDialog, attachPhoto). It then checks toasts, on-screen text and the records the
 * backend store holds, read through last, item and ofUser. click settles after every tap so that
 * checks see its effects. forgetStarts empties the queue of started screens so AppRunner.next()
 * answers the screen just opened.
 */
package com.gr.hj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gr.hj.R;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.mine.activity.AddWantToBuyActivity;
import com.gr.hj.module.mine.activity.AppSettingActivity;
import com.gr.hj.module.mine.activity.ApplyForRepairActivity;
import com.gr.hj.module.mine.activity.ComplaintActivity;
import com.gr.hj.module.mine.activity.FeedBackActivity;
import com.gr.hj.module.mine.activity.HelpDetailActivity;
import com.gr.hj.module.mine.activity.ScoreDetailActivity;
import com.gr.hj.module.mine.activity.ScoreInfoActivity;
import com.gr.hj.module.mine.activity.ScoreIntroActivity;
import com.gr.hj.module.mine.activity.ShopCollectActivity;
import com.gr.hj.module.mine.activity.TaskActivity;
import com.gr.hj.module.mine.activity.TrackActivity;
import com.gr.hj.module.mine.activity.WantToBuyActivity;
import com.gr.hj.module.mine.activity.WantToBuyDetailActivity;
import com.gr.hj.module.mine.address_mag.activity.AddAddressActivity;
import com.gr.hj.module.mine.address_mag.activity.AddressListActivity;
import com.gr.hj.module.mine.address_mag.activity.EditAddressActivity;
import com.gr.hj.module.seller.activity.AddBankActivity;
import com.gr.hj.testing.AppRunner;
import com.gr.ui.wheel.AbstractWheel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;

/** Feedback and repairs, points, history and collections, want-to-buy, addresses. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void logIn() {
        // Every test starts with the backend prepared and the user with mobile 13800000001 logged
        // in; several checks below rely on that mobile and user id 1001.
        AppRunner.backend();
        AppRunner.logIn("13800000001", "abc12345");
    }

    // ---- a person's hands

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(View view) {
        // performClick only runs the listener; settle follows so that work the tap posts has run
        // before the caller looks at toasts, screens or the store.
        view.performClick();
        AppRunner.settle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the view of the showing dialog that reads text (a picker's 确定, a dialog's button). */
    static void tapInDialog(String text) {
        // Only the latest dialog is searched, so a dialog opened earlier that is still showing
        // cannot be reached; the assertion message names the text wanted.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text, dialog != null && dialog.isShowing());
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        click(view);
    }

    static View find(View view, String text) {
        // Matches the whole text exactly, not a part of it, using the view's text at the time of
        // the search.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so when two views read the same text the earlier one in
            // the tree wins; null when none matches.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drops the screens started so far (the photo picker, the permission request), so next() sees the new one. */
    static void forgetStarts() {
        // Each call to getNextStartedActivity removes one started intent from the queue, so the
        // loop runs until the queue is empty; the body does nothing.
        while (shadowOf(AppRunner.app()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** The app takes a second tap on the same button within half a second for a double tap. */
    static void afterAWhile() {
        try {
            // A real sleep of 510 ms, just over the half second, so the next tap counts as a new
            // tap; each call makes the test that much slower.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static View row(RecyclerView list, int position) {
        // Throws a NullPointerException when the row at that position is not laid out, as the
        // holder is null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    static String toast() {
        // Only the latest toast is read, so each check must follow the action whose toast it
        // expects, before another toast replaces it.
        return ShadowToast.getTextOfLatestToast();
    }

    static boolean shows(Activity a, String text) {
        return AppRunner.texts(a).contains(text);
    }

    /** Picks a photo through the grid's add cell; the picker's answer comes back to the screen. */
    static void attachPhoto(Activity a) throws Exception {
        GridView grid = a.findViewById(R.id.grid_photo);
        // The add cell is built afresh through the adapter with no view to reuse, not taken from
        // the screen; its icon's click must still start the picker for a result.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.icon).performClick();
        // The picker's intent is taken back so the result below answers that same request.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The temp file's path goes back under "select_result" with RESULT_OK, which is how the
        // screen learns of the chosen photo.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    // ---- the stand-in's state

    static JsonObject last(String list) {
        // The last element is the record appended most recently; on an empty list get(-1) throws.
        return Backend.store().list(list).get(Backend.store().list(list).size() - 1).getAsJsonObject();
    }

    static JsonObject item(String list, String id) {
        // Answers null when no record has the id, which the delete checks rely on.
        return Backend.store().find(list, "id", id);
    }

    static JsonArray ofUser(String list) {
        // Records whose userId is 1001, the id these tests treat as the logged-in user's.
        return Backend.store().where(list, "userId", "1001");
    }

    /** Feedback, a repair (with a photo) and a complaint are sent; the Mine tab's lists show them. */
    @Test
    public void feedbackComplaintsAndRepairs() throws Exception {
        FeedBackActivity feedback = AppRunner.open(FeedBackActivity.class);
        type(feedback, R.id.edt_remark, "希望增加夜间配送");
        type(feedback, R.id.edt_name, "张三");
        // The photo is attached before saving, so the stored feedback must carry exactly one
        // image.
        attachPhoto(feedback);
        click(feedback, R.id.btn_save);
        assertEquals("希望增加夜间配送", last("feedbacks").get("content").getAsString());
        assertEquals(1, last("feedbacks").getAsJsonArray("images").size());
        // No phone was typed, so the stored phone comes from the logged-in user's mobile.
        assertEquals("13800000001", last("feedbacks").get("phone").getAsString());
        assertTrue(shows(feedback, "感谢您提交的宝贵建议！"));

        ApplyForRepairActivity repair = AppRunner.open(ApplyForRepairActivity.class);
        type(repair, R.id.edt_remark, "卫生间水管漏水");
        attachPhoto(repair);
        click(repair, R.id.btn_save);
        assertEquals("卫生间水管漏水", last("repairs").get("content").getAsString());
        assertEquals(1, last("repairs").getAsJsonArray("images").size());
        // A saved repair shows a dialog; only its 确定 closes the screen.
        tapInDialog("确定");
        assertTrue(repair.isFinishing());

        ComplaintActivity complaint = AppRunner.open(ComplaintActivity.class);
        type(complaint, R.id.edt_remark, "垃圾清运不及时");
        click(complaint, R.id.btn_save);
        assertEquals("垃圾清运不及时", last("complaints").get("content").getAsString());

        MainActivity main = AppRunner.open(MainActivity.class);
        click(main, R.id.tb_my);
        // After the Mine tab is tapped, its fragment is found by the tag "mine" and its view is
        // kept for the clicks below.
        View mine = main.getSupportFragmentManager().findFragmentByTag("mine").getView();
        // Earlier screens (the photo pickers) are still queued as started; without this, next()
        // would answer one of them instead of the reports list.
        forgetStarts();
        click(mine.findViewById(R.id.ll_report));
        Activity reports = AppRunner.next();
        RecyclerView list = reports.findViewById(R.id.recyclerView);
        // The report list must hold as many rows as the store has repairs for user 1001, including
        // the one just sent.
        assertEquals(ofUser("repairs").size(), list.getAdapter().getItemCount());
        assertEquals("待处理", ((TextView) row(list, 0).findViewById(R.id.tv_status)).getText().toString());
        click(mine.findViewById(R.id.ll_complaint));
        Activity complaints = AppRunner.next();
        assertEquals(ofUser("complaints").size(),
                ((RecyclerView) complaints.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The housekeeper tab shows the repair's photo.
        click(main, R.id.tb_live);
        // The first view whose parent is the images row is taken as the repair's photo.
        View photo = Steps.find(main.getWindow().getDecorView(), v -> v.getParent() instanceof View && ((View) v.getParent()).getId() == R.id.ll_images);
        // The photo view must ask for the image URL built from the last repair's first stored
        // image name.
        assertTrue(Steps.asksFor(photo, "https://api.example/img/" + last("repairs").getAsJsonArray("images").get(0).getAsString()));
    }

    /** An empty remark, a missing name or a short phone stop the forms; nothing reaches the server. */
    @Test
    public void feedbackFormsCheckTheirFields() {
        // Counts taken first let the test prove that no rejected form added a record.
        int feedbacks = Backend.store().list("feedbacks").size();
        FeedBackActivity feedback = AppRunner.open(FeedBackActivity.class);
        click(feedback, R.id.btn_save);
        // The fields are checked in order (remark, then name, then phone), and each save shows the
        // toast for the first field that fails.
        assertEquals("请输入您的建议或问题", toast());
        type(feedback, R.id.edt_remark, "建议");
        click(feedback, R.id.btn_save);
        assertEquals("请输入称呼", toast());
        type(feedback, R.id.edt_name, "张三");
        // A seven-digit phone is rejected as wrong.
        type(feedback, R.id.edt_phone, "1380000");
        click(feedback, R.id.btn_save);
        assertEquals("请输入正确的手机号", toast());
        assertEquals(feedbacks, Backend.store().list("feedbacks").size());

        int repairs = Backend.store().list("repairs").size();
        ApplyForRepairActivity repair = AppRunner.open(ApplyForRepairActivity.class);
        // A remark of only spaces counts as empty.
        type(repair, R.id.edt_remark, "   ");
        click(repair, R.id.btn_save);
        assertEquals("请输入您的问题", toast());
        assertEquals(repairs, Backend.store().list("repairs").size());
    }

    /** The points screen sums the records, opens the rules and the monthly details; the task pages list the records. */
    @Test
    public void pointsAndTasks() {
        ScoreInfoActivity info = AppRunner.open(ScoreInfoActivity.class);
        assertTrue(shows(info, "160"));
        // 160 points show as worth 1.60 yuan here.
        assertTrue(shows(info, "可抵 1.60 元"));
        assertTrue(shows(info, "¥1.20"));
        assertTrue(shows(info, "+30"));
        click(info, R.id.iv_intro);
        Activity help = AppRunner.next();
        assertTrue(help instanceof HelpDetailActivity);
        assertTrue(shows(help, "绿豆介绍"));

        click(info, R.id.tv_more);
        Activity detail = AppRunner.next();
        assertTrue(detail instanceof ScoreDetailActivity);
        assertTrue(shows(detail, "获得：30"));
        assertTrue(shows(detail, "使用：120"));
        assertTrue(shows(detail, "-120"));

        assertTrue(shows(AppRunner.open(ScoreIntroActivity.class), "绿豆介绍"));
        Activity tasks = AppRunner.open(new Intent(AppRunner.app(), TaskActivity.class)
                .putExtra("type", TaskActivity.TYPE_ALL_ORDER), TaskActivity.class);
        // The task list is read after 1.1 s, so work the page posts during that time has run.
        AppRunner.pass(Duration.ofMillis(1100));
        assertTrue(shows(tasks, "报修申请"));
        assertTrue(shows(tasks, "意见建议"));
    }

    /**
     * The history lists the goods seen, deletes one and adds one to the cart; goods looked at
     * again move to its top, once; a collected shop is dropped.
     */
    @Test
    public void historyAndShopCollections() {
        TrackActivity track = AppRunner.open(TrackActivity.class);
        RecyclerView list = track.findViewById(R.id.recyclerView);
        // Trace: three goods seen, 自家蜂蜜 first; deleting it removes footprint 2153 and moves 土鸡蛋 to
        // the top; its cart button adds goods 2102.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("自家蜂蜜", name(row(list, 0)));
        click(row(list, 0).findViewById(R.id.btnDelete));
        assertEquals(null, item("footprints", "2153"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("土鸡蛋", name(row(list, 0)));
        click(row(list, 0).findViewById(R.id.img_addtocart));
        assertEquals("加购成功", toast());
        assertEquals("2102", ofUser("cart").get(0).getAsJsonObject().get("goodsId").getAsString());
        // Opening 有机大米 from row 1 and reopening the history puts it first while the count stays 2,
        // so goods seen again move up without a second entry.
        click(row(list, 1).findViewById(R.id.ll_item));
        Activity goods = AppRunner.next();
        assertTrue(AppRunner.texts(goods).toString(), shows(goods, "有机大米") && shows(goods, "¥59.90"));
        list = AppRunner.open(TrackActivity.class).findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("有机大米", name(row(list, 0)));

        ShopCollectActivity shops = AppRunner.open(ShopCollectActivity.class);
        RecyclerView collected = shops.findViewById(R.id.recyclerView);
        assertEquals("绿野生鲜", name(row(collected, 0)));
        // Deleting the first collected shop removes record 2251 and leaves 张三蜂场 as the one row.
        click(row(collected, 0).findViewById(R.id.btnDelete));
        assertEquals(null, item("shopCollects", "2251"));
        assertEquals(1, collected.getAdapter().getItemCount());
        assertEquals("张三蜂场", name(row(collected, 0)));
    }

    /** Goods of the user's own shop can't go into the cart from the history. */
    @Test
    public void ownGoodsStayOutOfTheCart() {
        TrackActivity track = AppRunner.open(TrackActivity.class);
        RecyclerView list = track.findViewById(R.id.recyclerView);
        // Row 0 here is 自家蜂蜜, the first goods seen; it belongs to the user's own shop, so the cart
        // must stay empty.
        click(row(list, 0).findViewById(R.id.img_addtocart));
        assertEquals("自己不可购买自己店铺的商品", toast());
        assertEquals(0, ofUser("cart").size());
    }

    /** Opens a tab of the want-to-buy screen by its title and answers that page's list. */
    static RecyclerView page(Activity want, String title, int position) {
        // The tab is chosen by its title, but the list is found by the fragment's "position"
        // argument, so title and position must name the same tab; fragments without arguments are
        // skipped.
        click(find(want.getWindow().getDecorView(), title));
        for (Fragment f : ((FragmentActivity) want).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position") == position) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Reached when no fragment carries that position.
        throw new AssertionError("no page " + position);
    }

    /** Fills the want-to-buy form, each picker confirmed on its first entry. */
    static void fillForm(Activity form, String name) {
        // Each picker is confirmed without moving it, so the form takes each picker's first entry;
        // the pickers open in the order classification, unit, region, date.
        type(form, R.id.name, name);
        click(form, R.id.tv_good_classification);
        tapInDialog("确定");
        type(form, R.id.unit_price, "2.5");
        type(form, R.id.mun, "300");
        click(form, R.id.tv_util);
        tapInDialog("确定");
        click(form, R.id.tv_address_code);
        tapInDialog("确定");
        click(form, R.id.tv_date);
        tapInDialog("确定");
        type(form, R.id.detail, "每周送两次");
        type(form, R.id.contacts, "张三");
        type(form, R.id.contacts_phone, "13800000001");
    }

    /** A request published from the add screen shows in the list, awaiting review, and in its detail. */
    @Test
    public void wantToBuyPublished() {
        WantToBuyActivity want = AppRunner.open(WantToBuyActivity.class);
        click(want, R.id.iv_supply_add);
        Activity add = AppRunner.next();
        assertTrue(add instanceof AddWantToBuyActivity);
        fillForm(add, "小白菜");
        click(add, R.id.btn_release);
        assertEquals("信息发布成功", toast());
        assertTrue(add.isFinishing());
        JsonObject sent = last("supplyDemands");
        assertEquals("小白菜", sent.get("varietyName").getAsString());
        // A newly published request is stored with auditStatus "0", which the list shows as 待审核.
        assertEquals("0", sent.get("auditStatus").getAsString());
        assertEquals("杭州市", sent.get("sendCityName").getAsString());

        want = AppRunner.open(WantToBuyActivity.class);
        RecyclerView all = page(want, "全部", 0);
        assertEquals("小白菜", ((TextView) row(all, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("待审核", ((TextView) row(all, 0).findViewById(R.id.tv_state)).getText().toString());
        click(row(all, 0).findViewById(R.id.ll_detail));
        Activity detail = AppRunner.next();
        assertTrue(detail instanceof WantToBuyDetailActivity);
        assertTrue(shows(detail, "蔬菜>叶菜类>白菜"));
        assertTrue(shows(detail, "￥2.5/斤"));
        assertTrue(shows(detail, "300斤"));
    }

    /** A draft, a change to a rejected request, closing a running one and deleting one change their state. */
    @Test
    public void wantToBuyDraftModifyCloseDelete() {
        WantToBuyActivity want = AppRunner.open(WantToBuyActivity.class);
        click(want, R.id.iv_supply_add);
        Activity add = AppRunner.next();
        fillForm(add, "菠菜");
        // Everything else stays filled, so the seven-digit contact phone alone makes the save
        // fail.
        type(add, R.id.contacts_phone, "1380000");
        click(add, R.id.btn_save);
        assertEquals("请输入正确的手机号码", toast());
        type(add, R.id.contacts_phone, "13800000001");
        // Without the wait, this second tap on the same button within half a second would be taken
        // for a double tap.
        afterAWhile();
        click(add, R.id.btn_save);
        assertEquals("信息保存成功", toast());
        // A saved draft is stored with auditStatus "9".
        assertEquals("9", last("supplyDemands").get("auditStatus").getAsString());

        want = AppRunner.open(WantToBuyActivity.class);
        // The rejected tab (position 3) holds one request, 2352, whose edit form opens with the
        // name 红富士.
        RecyclerView rejected = page(want, "被驳回", 3);
        assertEquals(1, rejected.getAdapter().getItemCount());
        click(row(rejected, 0).findViewById(R.id.btn_receive));
        Activity modify = AppRunner.next();
        assertEquals("红富士", ((EditText) modify.findViewById(R.id.name)).getText().toString());
        type(modify, R.id.mun, "3");
        click(modify, R.id.btn_save);
        assertEquals("信息保存成功", toast());
        assertEquals("3", item("supplyDemands", "2352").get("number").getAsString());

        RecyclerView running = page(want, "采购中", 2);
        // Closing running request 2351 needs the 去意已决 confirmation, after which its auditStatus
        // becomes "4".
        click(row(running, 0).findViewById(R.id.btn_close));
        tapInDialog("去意已决");
        assertEquals("采购需求已结束", toast());
        assertEquals("4", item("supplyDemands", "2351").get("auditStatus").getAsString());

        // The rejected list found earlier is used again; its first row is still request 2352.
        click(row(rejected, 0).findViewById(R.id.btn_delete));
        tapInDialog("去意已决");
        assertEquals("采购需求已删除", toast());
        assertEquals(null, item("supplyDemands", "2352"));
    }

    /** A long list of requests pages on after the first page, each request shown once. */
    @Test
    public void wantToBuyPagesOn() {
        // Twenty copies of request 2351, each with a new id, are added to the stored requests.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = item("supplyDemands", "2351").deepCopy();
            copy.addProperty("id", Backend.store().newId());
            Backend.store().list("supplyDemands").add(copy);
        }
        WantToBuyActivity want = AppRunner.open(WantToBuyActivity.class);
        RecyclerView all = page(want, "全部", 0);
        // The first page shows 20 rows; after loading more there are 22, so the rest of the
        // requests arrive once each, with none of the first page repeated.
        assertEquals(20, all.getAdapter().getItemCount());
        AppRunner.pass(Duration.ofSeconds(1));
        ((RefreshLayout) all.getParent()).autoLoadMore();
        AppRunner.pass(Duration.ofSeconds(1));
        assertEquals(22, all.getAdapter().getItemCount());
    }

    /** A province that has no cities can be picked as the request's region. */
    @Test
    public void wantToBuyRegionWithoutCities() {
        WantToBuyActivity want = AppRunner.open(WantToBuyActivity.class);
        click(row(page(want, "被驳回", 3), 0).findViewById(R.id.btn_receive));
        Activity modify = AppRunner.next();
        click(modify, R.id.tv_address_code);
        // The first NumberPicker in the dialog is taken as the province picker and set to the
        // index of 河北省.
        NumberPicker provinces = (NumberPicker) Steps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof NumberPicker);
        provinces.setValue(java.util.Arrays.asList(provinces.getDisplayedValues()).indexOf("河北省"));
        // A single 确定 is enough for a province without cities, and the field then reads the
        // province alone.
        tapInDialog("确定");
        assertEquals("河北省", ((TextView) modify.findViewById(R.id.tv_address_code)).getText().toString());
    }

    /** Confirms the three region pickers (province, city, district), each on its first entry. */
    static void pickRegion(Activity form) {
        // The region is picked in three dialogs, province, city and district, each confirmed on
        // its first entry.
        click(form, R.id.tv_address_code);
        tapInDialog("确定");
        tapInDialog("确定");
        tapInDialog("确定");
    }

    /** From settings, a new default address is added, then edited and deleted. */
    @Test
    public void deliveryAddresses() {
        Activity settings = AppRunner.open(AppSettingActivity.class);
        click(settings, R.id.ll_address);
        AddressListActivity list = (AddressListActivity) AppRunner.next();
        click(list, R.id.btn_save);
        Activity add = AppRunner.next();
        assertTrue(add instanceof AddAddressActivity);
        type(add, R.id.name, "李四");
        type(add, R.id.phone, "13900000002");
        type(add, R.id.detail_address, "学院路5号");
        pickRegion(add);
        // The three first entries combine into the region 浙江省杭州市西湖区.
        assertTrue(shows(add, "浙江省杭州市西湖区"));
        ((CheckBox) add.findViewById(R.id.ck_default)).setChecked(true);
        click(add, R.id.btn_save);
        assertEquals("保存成功", toast());
        // The add screen answers RESULT_OK to the list that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject made = last("addresses");
        // The full address is the region followed by the street; the new default address sets the
        // earlier default, 2451, to "0".
        assertEquals("浙江省杭州市西湖区学院路5号", made.get("full_address").getAsString());
        assertEquals("1", made.get("is_default").getAsString());
        assertEquals("0", item("addresses", "2451").get("is_default").getAsString());

        list = AppRunner.open(AddressListActivity.class);
        ListView rows = list.findViewById(R.id.addressList);
        assertEquals(2, rows.getAdapter().getCount());
        // Rows are built afresh through the adapter; row 0 is the address just added, as the edit
        // check uses its id.
        click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.ll_item));
        Activity edit = AppRunner.next();
        assertTrue(edit instanceof EditAddressActivity);
        type(edit, R.id.detail_address, "学院路7号");
        click(edit, R.id.btn_save);
        assertEquals("学院路7号", item("addresses", made.get("id").getAsString()).get("street").getAsString());
        assertTrue(edit.isFinishing());

        // Row 1 is address 2451, the one deleted here.
        click(rows.getAdapter().getView(1, null, rows).findViewById(R.id.ll_item));
        edit = AppRunner.next();
        click(edit, R.id.btn_delete);
        assertEquals("收货人已删除", toast());
        assertEquals(null, item("addresses", "2451"));
    }

    /** A missing name or a wrong phone is told; without a region nothing is sent. */
    @Test
    public void addressFormChecks() {
        int before = Backend.store().list("addresses").size();
        Activity add = AppRunner.open(AddAddressActivity.class);
        click(add, R.id.btn_save);
        assertEquals("请填写姓名", toast());
        type(add, R.id.name, "李四");
        type(add, R.id.phone, "1390000000");
        // The waits keep each save from being taken as a double tap of the one before.
        afterAWhile();
        click(add, R.id.btn_save);
        assertEquals("请输入正确的手机号码", toast());
        type(add, R.id.phone, "13900000002");
        type(add, R.id.detail_address, "学院路5号");
        afterAWhile();
        click(add, R.id.btn_save);
        // Without a region the form stays open and the store gains no address; no toast is checked
        // here.
        assertFalse(add.isFinishing());
        assertEquals(before, Backend.store().list("addresses").size());
    }

    /** The area dialog, as the bank card form opens it, follows the city chosen down to its districts. */
    @Test
    public void areaDialogFollowsTheCity() {
        Activity bank = AppRunner.open(AddBankActivity.class);
        click(bank, R.id.tv_address);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AbstractWheel) dialog.findViewById(R.id.wheel_city)).setCurrentItem(1);
        // Settling after the city wheel moves to its second entry lets the district wheel follow,
        // so confirming gives 浙江省宁波市海曙区.
        AppRunner.settle();
        click(dialog.findViewById(R.id.tvok_dg_areachose));
        assertEquals("浙江省宁波市海曙区", ((TextView) bank.findViewById(R.id.tv_address)).getText().toString());
    }
}
