/*
 * Drives the community features end to end under Robolectric against the in-memory Backend store.
 * The features covered are binding houses, bills and WeChat payment, doors and faces, the supply
 * board, the housekeeper tab, shops and live shows. Every test logs in as the same user, clicks
 * through real activities, and uses next to pick up each screen the click started. It then checks
 * both the texts on screen and the rows the store holds afterwards. The store is shared state:
 * tests read it, and some change it directly to set up a case, for instance by adding a second
 * binding or removing one.
 */
package com.gr.hj.jobs;

import static com.gr.hj.jobs.Steps.find;
import static com.gr.hj.jobs.Steps.next;
import static com.gr.hj.jobs.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gr.hj.R;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.activity.AccessControlListActivity;
import com.gr.hj.module.home.activity.AddFaceActivity;
import com.gr.hj.module.home.activity.FaceGuideActivity;
import com.gr.hj.module.home.activity.FaceManageActivity;
import com.gr.hj.module.home.activity.HouseBillChildrenActivity;
import com.gr.hj.module.home.activity.HouseBillDetailActivity;
import com.gr.hj.module.home.activity.HouseBillPayActivity;
import com.gr.hj.module.home.activity.HouseDetailActivity;
import com.gr.hj.module.home.activity.HouseHisBillActivity;
import com.gr.hj.module.home.activity.HouseSelection0Activity;
import com.gr.hj.module.home.activity.HouseSelection1Activity;
import com.gr.hj.module.home.activity.HouseSelection2Activity;
import com.gr.hj.module.home.activity.HouseSelection3Activity;
import com.gr.hj.module.home.activity.HouseSelection4Activity;
import com.gr.hj.module.home.activity.HouseSelection5Activity;
import com.gr.hj.module.home.activity.HousesBillActivity;
import com.gr.hj.module.home.activity.LiveActivity;
import com.gr.hj.module.home.activity.MyHousesActivity;
import com.gr.hj.module.home.activity.StoreActivity;
import com.gr.hj.module.home.activity.StoreInfoActivity;
import com.gr.hj.module.home.activity.SupplyApplyActivity;
import com.gr.hj.module.home.activity.SupplyApplyDetailActivity;
import com.gr.hj.module.home.activity.SwitchCityActivity;
import com.gr.hj.module.home.activity.TaskDetailActivity;
import com.gr.hj.testing.AppRunner;
import com.gr.hj.wxapi.WXPayEntryActivity;
import com.gr.model.common_entity.VillageBean;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @Before
    public void setUp() {
        AppRunner.backend();
        AppRunner.logIn("13800000001", "abc12345");
    }

    /**
     * testPayAnswersPaid is a static switch, so a paid answer set in one test would carry into the
     * next. Resetting it after every test makes an unpaid answer the default.
     */
    @After
    public void unpaid() {
        WXAPIFactory.testPayAnswersPaid = false;
    }

    /** From My houses, pick project, building, floor and room, bind as owner, then make it the default. */
    @Test
    public void bindAHouseAndMakeItTheDefault() {
        Activity houses = AppRunner.open(MyHousesActivity.class);
        // The user's existing bound house is listed before anything new is added.
        assertTrue(AppRunner.texts(houses).contains("阳光花园"));
        houses.findViewById(R.id.btn_save).performClick();
        Activity step = next(HouseSelection0Activity.class);
        String[] path = {"翠湖苑", "A座", "8层", "801"};
        Class<?>[] steps = {HouseSelection1Activity.class, HouseSelection2Activity.class, HouseSelection3Activity.class, HouseSelection4Activity.class};
        // Each pass taps one label on the current selection screen, presses next and expects the
        // following selection activity. After four passes, step is the bind form.
        for (int i = 0; i < path.length; i++) {
            tap(step, path[i]);
            step.findViewById(R.id.btn_next).performClick();
            step = next(steps[i]);
        }
        // This name and ID number match the owner register for room 4034, so the bind succeeds,
        // unlike the case for room 4032 in the next test.
        bindAs(step, "张三", "330102199001011234");
        assertTrue(AppRunner.texts(next(HouseSelection5Activity.class)).contains("翠湖苑A座8层801"));
        // bound is the live store row, so later assertions on it see the changes the backend
        // makes. A fresh owner binding has status 1 and is_default 0.
        JsonObject bound = Backend.store().find("consumerRooms", "room_id", "4034");
        assertEquals("1", bound.get("status").getAsString());
        assertEquals("0", bound.get("is_default").getAsString());

        // The new house is reached again from the list by its full address.
        tap(AppRunner.open(MyHousesActivity.class), "翠湖苑A座8层801");
        next(HouseDetailActivity.class).findViewById(R.id.ck_default).performClick();
        AppRunner.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", bound.get("is_default").getAsString());
        // Setting the default moves it: the new room's row becomes 1 and the previous default,
        // room 4031, drops to 0.
        assertEquals("0", Backend.store().find("consumerRooms", "room_id", "4031").get("is_default").getAsString());
    }

    /** Projects follow the chosen city; the form needs a name and an ID number; an owner whose identity isn't the register's, or a room bound twice, is refused. */
    @Test
    public void bindingChecksTheFormAndTheOwnerRegister() {
        // A different city code is written into the location preferences before the project list
        // opens, so the user's own project is no longer offered.
        AppRunner.app().getSharedPreferences(SwitchCityActivity.locationCityInfo, 0).edit().putString(SwitchCityActivity.cityCode, "310100").commit();
        Activity projects = AppRunner.open(HouseSelection0Activity.class);
        assertFalse(AppRunner.texts(projects).contains("阳光花园"));
        // Pressing next without choosing a project is refused with a toast.
        projects.findViewById(R.id.btn_next).performClick();
        assertEquals("请选中您的小区", ShadowToast.getTextOfLatestToast());

        // bindForm opens the last selection step directly for room 4032 and skips the pickers.
        Activity form = bindForm("4032");
        form.findViewById(R.id.btn_next).performClick();
        // The form checks the name first, then the ID number, each with its own toast.
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        form.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入您的身份证号", ShadowToast.getTextOfLatestToast());
        bindAs(form, "张三", "330102199001011234");
        // Both fields are filled, but they don't match 4032's registered owner, so the server
        // refuses the bind.
        assertEquals("姓名或身份证号与业主登记信息不符", ShadowToast.getTextOfLatestToast());
        // Room 4031 is already bound to this user. The second bind is refused, and the user keeps
        // exactly one binding row.
        bindAs(bindForm("4031"), "张三", "330102199001011234");
        assertEquals("您已绑定该房屋", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Backend.store().where("consumerRooms", "consumer_id", "1001").size());

        // Family wait for the property's review; a pending house offers neither the default nor unbinding.
        Activity family = bindForm("4032");
        family.findViewById(R.id.nice_spinner).performClick();
        // The role is picked from the spinner's popup window, not from the form itself.
        Steps.tap(shadowOf(AppRunner.app()).getLatestPopupWindow().getContentView(), "家属");
        bindAs(family, "张三", "330102199001011234");
        assertEquals("已提交，等待物业审核", ShadowToast.getTextOfLatestToast());
        Activity houses = AppRunner.open(MyHousesActivity.class);
        tap(houses, "阳光花园1栋3层302");
        Activity pending = next(HouseDetailActivity.class);
        // A pending binding hides both the default row and the unbind row.
        assertFalse(pending.findViewById(R.id.ll_def_house).isShown() || pending.findViewById(R.id.ll_unbind).isShown());
    }

    /** Unbinding the default house hands the default to another verified house. */
    @Test
    public void unbindingTheDefaultHouseMovesTheDefault() {
        // A second binding for room 4034 is cloned from the default row 4041, given a new id and
        // is_default 0, and put straight into the store list. This gives the backend another house
        // to move the default to.
        JsonObject other = Backend.store().find("consumerRooms", "id", "4041").deepCopy();
        other.addProperty("id", "4042");
        other.addProperty("room_id", "4034");
        other.addProperty("is_default", "0");
        Backend.store().list("consumerRooms").add(other);
        tap(AppRunner.open(MyHousesActivity.class), "阳光花园");
        Activity detail = next(HouseDetailActivity.class);
        detail.findViewById(R.id.btn_unbind).performClick();
        AppRunner.settle();
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // The detail screen closes itself after unbinding.
        assertTrue(detail.isFinishing());
        assertEquals(null, Backend.store().find("consumerRooms", "id", "4041"));
        // other is the same object that sits in the store list, so it shows the backend's move of
        // the default to it.
        assertEquals("1", other.get("is_default").getAsString());
    }

    /** The year's bill, its unpaid months, one-tap payment through WeChat answered paid. */
    @Test
    public void payThePropertyBillsOfAYear() {
        Activity years = AppRunner.open(HousesBillActivity.class);
        assertTrue(AppRunner.texts(years).contains("杭州市阳光花园1栋3层301"));
        // The year's row is found by its total, 322.6.
        tap(years, "322.6");
        Activity months = next(HouseBillChildrenActivity.class);
        assertTrue(AppRunner.texts(months).toString(), AppRunner.texts(months).containsAll(List.of("3月账单", "4月账单", "一键缴费  共待缴￥322.60")));
        months.findViewById(R.id.tv_pay_money).performClick();
        Activity pay = next(HouseBillPayActivity.class);
        assertTrue(AppRunner.texts(pay).contains("￥322.60  确认支付"));
        // Opening the pay screen creates the order in the store for months 3 and 4, with 322.60 as
        // their sum.
        JsonObject order = Backend.store().find("payments", "room_id", "4031");
        assertEquals("[\"3\",\"4\"]", order.get("months").toString());
        assertEquals("322.60", order.get("amount").getAsString());

        // With the switch on, the fake WeChat API answers paid. Its result activity must start
        // before the pay screen finishes.
        WXAPIFactory.testPayAnswersPaid = true;
        pay.findViewById(R.id.tv_pay).performClick();
        next(WXPayEntryActivity.class);
        AppRunner.settle();
        assertTrue(pay.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /** A month's detail marks paid fees; the history lists the unpaid months; an unpaid WeChat answer keeps the bill open. */
    @Test
    public void billDetailHistoryAndAnUnpaidAnswer() {
        // startMe is given an open activity as its context, with room 4031 and year 2024.
        HouseBillChildrenActivity.startMe(AppRunner.open(HousesBillActivity.class), "4031", "2024");
        Activity months = next(HouseBillChildrenActivity.class);
        months.findViewById(R.id.tv_bill_history).performClick();
        List<String> history = AppRunner.texts(next(HouseHisBillActivity.class));
        assertTrue(history.toString(), history.containsAll(List.of("2024年1月", "¥173.50", "2024年4月", "[未缴费]")));
        tap(months, "3月账单");
        Activity detail = next(HouseBillDetailActivity.class);
        assertTrue(AppRunner.texts(detail).containsAll(List.of("[已缴]公摊水电费", "物业管理费", "150.0")));
        detail.findViewById(R.id.tv_pay).performClick();
        Activity pay = next(HouseBillPayActivity.class);
        pay.findViewById(R.id.tv_pay).performClick();
        // The pay switch is still false here, so the WeChat answer is unpaid and the pay screen
        // stays open.
        AppRunner.next();
        AppRunner.settle();
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        // Room 4032 isn't bound to this user, so the detail screen refuses to show its bill.
        AppRunner.open(new Intent(AppRunner.app(), HouseBillDetailActivity.class)
                .putExtra("id", "4032").putExtra("year", "2024").putExtra("month", "4"), HouseBillDetailActivity.class);
        assertEquals("您未绑定该房屋，无法查看账单", ShadowToast.getTextOfLatestToast());
    }

    /** The doors of the user's projects, opening one remotely, then adding a face through the guide, picker and crop. */
    @Test
    public void openADoorAndAddAFace() throws IOException {
        Activity doors = AppRunner.open(AccessControlListActivity.class);
        List<String> texts = AppRunner.texts(doors);
        // Only doors of the user's projects appear, and a door of another project does not.
        assertTrue(texts.contains("1栋单元门") && !texts.contains("翠湖苑东门"));
        // tapBeside presses the open label in the row of that door, not any open label on the
        // screen.
        tapBeside(doors, "1栋单元门", "开门");
        assertEquals("1栋单元门已开启", ShadowToast.getTextOfLatestToast());
        // The open is recorded in the store's doorOpens list under device 4201.
        assertEquals("4201", Backend.store().list("doorOpens").get(0).getAsJsonObject().get("device_id").getAsString());

        doors.findViewById(R.id.tv_topright).performClick();
        Activity faces = next(FaceManageActivity.class);
        assertTrue(AppRunner.texts(faces).contains("张三"));
        faces.findViewById(R.id.btn_add).performClick();
        next(FaceGuideActivity.class).findViewById(R.id.tv_add_face).performClick();
        Activity add = next(AddFaceActivity.class);
        add.findViewById(R.id.tv_topright).performClick();
        // Saving before any picture is chosen is refused.
        assertEquals("请上传人脸图片", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.icon).performClick();
        ShadowActivity shadow = shadowOf(add);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(List.of(photo(new File(add.getCacheDir(), "me.jpg")).getPath()));
        // No picker runs, so its result is answered by hand with one file path under the cache dir
        // in the select_result list.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop request names its output file through EXTRA_OUTPUT. No cropper runs, so the
        // test writes that file itself before answering OK.
        photo(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        AppRunner.settle();
        // The upload's id in the store gives the image URL the icon is expected to load.
        String upload = Backend.store().list("uploads").get(0).getAsJsonObject().get("id").getAsString();
        assertTrue(Steps.asksFor(add.findViewById(R.id.icon), "https://api.example/img/upload/" + upload + ".png"));
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        add.findViewById(R.id.tv_topright).performClick();
        AppRunner.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The user now has two faces: the existing one and the one just added.
        assertEquals(2, Backend.store().where("faces", "consumer_id", "1001").size());
    }

    /** A door without remote opening is refused on the screen, and so is an unbound user's door by the server. */
    @Test
    public void doorsThatCannotBeOpened() {
        Activity doors = AppRunner.open(AccessControlListActivity.class);
        // This door is refused on the screen itself.
        tapBeside(doors, "地下车库入口", "开门");
        assertEquals("不可远程开门", ShadowToast.getTextOfLatestToast());
        // Removing binding 4041 leaves the user without the house, so the server refuses the next
        // door.
        Backend.store().remove("consumerRooms", "id", "4041");
        tapBeside(doors, "1栋单元门", "开门");
        assertEquals("您无权开启该门禁", ShadowToast.getTextOfLatestToast());
        // Neither attempt recorded an open.
        assertEquals(0, Backend.store().list("doorOpens").size());
    }

    /** The supply tab lists published supplies; a category from the popup narrows it; an item opens its detail. */
    @Test
    public void browseTheSupplyBoardByCategory() {
        Activity board = openBoard();
        View supply = boardTab(board, 2);
        List<String> texts = texts(supply);
        // Tab 2 lists only the published supplies, while the other board tab, 1, shows its own
        // items.
        assertTrue(texts.toString(), texts.containsAll(List.of("烟台红富士", "黄心大白菜")));
        assertFalse(texts.contains("砀山酥梨") || texts.contains("洛川苹果"));
        assertTrue(texts(boardTab(board, 1)).contains("酥梨"));

        supply.findViewById(R.id.tv_composite).performClick();
        // The category popup needs 300 ms of clock before it can be read.
        AppRunner.pass(Duration.ofMillis(300));
        View popup = shadowOf(AppRunner.app()).getLatestPopupWindow().getContentView();
        // A top category is tapped first, then a subcategory inside the same popup.
        Steps.tap(popup, "果品");
        Steps.tap(popup, "苹果");
        // names keeps only the texts that are variety names in the store, so the narrowed list can
        // be compared exactly.
        assertEquals(List.of("烟台红富士"), names(supply));

        Steps.tap(supply, "烟台红富士");
        Activity detail = next(SupplyApplyDetailActivity.class);
        AppRunner.pass(Duration.ofMillis(200));
        assertTrue(AppRunner.texts(detail).toString(), AppRunner.texts(detail).containsAll(List.of("5000斤", "3.5元/斤", "王大山", "13900004501")));
        // The view count stored for supply 4401 reads 11 once the detail has opened.
        assertEquals(11, Backend.store().find("supplyDemands", "id", "4401").get("views").getAsInt());
    }

    /** A province with no supplies shows the empty view. */
    @Test
    public void aProvinceWithoutSuppliesShowsNothing() {
        View supply = boardTab(openBoard(), 2);
        supply.findViewById(R.id.ll_address).performClick();
        AppRunner.settle();
        View popup = shadowOf(AppRunner.app()).getLatestPopupWindow().getContentView();
        Steps.tap(popup, "河北省");
        // The province is confirmed with the popup's button, and settle lets the reload finish
        // before checking.
        popup.findViewById(R.id.btn_determine).performClick();
        AppRunner.settle();
        assertTrue(names(supply).isEmpty());
        // The list has no variety names left, and the empty view's text is shown.
        assertTrue(texts(supply).contains("暂无数据"));
    }

    /** The housekeeper tab shows the default house and the repairs; a repair opens with its progress and materials. */
    @Test
    public void housekeeperTabAndARepairsProgress() {
        Activity main = AppRunner.open(MainActivity.class);
        // Switching to the housekeeper tab loads the default house and its repairs, and settle
        // waits for them.
        main.findViewById(R.id.tb_live).performClick();
        AppRunner.settle();
        List<String> texts = AppRunner.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("阳光花园", "1栋3层301", "13900004001", "厨房水管漏水")));
        main.findViewById(R.id.rb_complaint).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.texts(main).toString(), AppRunner.texts(main).contains("电梯运行有异响"));
        // The complaint button switches the list to complaints, and the report button switches
        // back so the repair can be tapped.
        main.findViewById(R.id.rb_report).performClick();
        AppRunner.settle();
        tap(main, "厨房水管漏水");
        List<String> detail = AppRunner.texts(next(TaskDetailActivity.class));
        assertTrue(detail.toString(), detail.containsAll(List.of("BX20240410001", "已完成", "维修完成", "三通接头", "86.00")));
    }

    /** A shop's home with its goods, its info page, and the live shows with their state. */
    @Test
    public void storeAndLiveShows() {
        // The shop id is passed as an int extra.
        Activity shop = AppRunner.open(new Intent(AppRunner.app(), StoreActivity.class).putExtra("id", 3301), StoreActivity.class);
        // readDown scrolls the whole list, so goods further down are counted as well as those
        // first shown.
        Set<String> texts = readDown(shop.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("惠家生鲜", "新鲜果蔬 当日送达", "烟台红富士苹果", "巨峰葡萄")));
        shop.findViewById(R.id.ll_item).performClick();
        assertTrue(AppRunner.texts(next(StoreInfoActivity.class)).containsAll(List.of("0571-88883301 李四", "杭州市西湖区文三路8号")));

        FragmentActivity live = AppRunner.open(LiveActivity.class);
        // The live shows are the view of the activity's first fragment.
        View shows = live.getSupportFragmentManager().getFragments().get(0).getView();
        texts = readDown(shows);
        assertTrue(texts.toString(), texts.containsAll(List.of("邻里好物推荐", "预告", "社区团购直播间", "直播中", "产地直发水果专场", "直播结束", "¥12.50")));
        Steps.tap(shows, "产地直发水果专场");
        // Tapping this show opens a dialog, not a new screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Walks from room to floor to building in the store to fill the bean's four ids: project,
     * building, floor and room. It then opens the bind form with that bean, as the pickers would.
     */
    private static Activity bindForm(String roomId) {
        JsonObject room = Backend.store().find("rooms", "id", roomId);
        JsonObject floor = Backend.store().find("houseFloors", "id", room.get("floor_id").getAsString());
        JsonObject building = Backend.store().find("buildings", "id", floor.get("house_id").getAsString());
        VillageBean bean = new VillageBean();
        bean.setId1(building.get("project_id").getAsString());
        bean.setId2(building.get("id").getAsString());
        bean.setId3(floor.get("id").getAsString());
        bean.setId4(roomId);
        return AppRunner.open(new Intent(AppRunner.app(), HouseSelection4Activity.class).putExtra("mVillageBean", bean), HouseSelection4Activity.class);
    }

    /**
     * Fills the name and ID, submits, and settles so that the server's answer and its toast arrive
     * before the caller asserts.
     */
    private static void bindAs(Activity form, String name, String idNumber) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_id_no)).setText(idNumber);
        form.findViewById(R.id.btn_next).performClick();
        AppRunner.settle();
    }

    private static Activity openBoard() {
        // Opens the board with type 2, then lets 400 ms of clock pass so its delayed loading has
        // run before the tabs are read.
        Activity board = AppRunner.open(new Intent(AppRunner.app(), SupplyApplyActivity.class).putExtra("type", 2), SupplyApplyActivity.class);
        AppRunner.pass(Duration.ofMillis(400));
        return board;
    }

    /** The board's page for gxType 1 (demands) or 2 (supplies). */
    private static View boardTab(Activity board, int type) {
        for (Fragment f : ((FragmentActivity) board).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        // Fails the test when no fragment's arguments carry that type.
        throw new AssertionError("no tab " + type);
    }

    /**
     * Keeps, in screen order, only texts that match a varietyName in supplyDemands, and drops
     * labels and other text. A name shown twice is kept twice.
     */
    private static List<String> names(View tab) {
        List<String> names = new ArrayList<>();
        for (String text : texts(tab)) {
            if (Backend.store().find("supplyDemands", "varietyName", text) != null) {
                names.add(text);
            }
        }
        return names;
    }

    /** What a person reads scrolling the screen's list from top to bottom. */
    private static Set<String> readDown(View screen) {
        RecyclerView list = list(screen);
        // The LinkedHashSet keeps the order in which texts are first seen and drops repeats met
        // while scrolling.
        Set<String> seen = new LinkedHashSet<>(texts(screen));
        // Scrolls to each adapter position in turn, settles so new rows bind, and adds whatever is
        // then on screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRunner.settle();
            seen.addAll(texts(screen));
        }
        return seen;
    }

    /**
     * Depth-first search for the first RecyclerView that is shown. Hidden lists are passed over,
     * and the result is null when none is found.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView hit = list(((ViewGroup) view).getChildAt(i));
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /**
     * Writes four fixed bytes to the file, replacing any existing content, and returns the same
     * file so the caller can take its path.
     */
    private static File photo(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }

    /**
     * Taps the view that shows the text anywhere in the activity's window.
     */
    private static void tap(Activity screen, String text) {
        Steps.tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the view showing the label in the row that shows the text. */
    private static void tapBeside(Activity screen, String text, String label) {
        View row = find(screen.getWindow().getDecorView(), text);
        // Climbs from the view showing the text through its parents until one contains the label.
        // This is the smallest enclosing row, so the press hits the label that belongs to that
        // text.
        while (find(row, label) == null) {
            row = (View) row.getParent();
        }
        Steps.press(find(row, label));
    }
}
