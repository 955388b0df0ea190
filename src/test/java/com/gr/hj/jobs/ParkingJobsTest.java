/*
 * Drives the parking screens of the app end to end under Robolectric against the in-process
 * Backend. Each test starts the backend and logs in, enters a screen through the parking home, and
 * checks shown texts, toasts and the records in Backend.store() afterwards. Plates are entered
 * only through the app's own plate keyboard, via typePlate and key. A chosen lot reaches the pay
 * screen by handing the lot screen's result over by hand. The WeChat pay answer is a static flag
 * that a test may set and unpaid() clears after each test.
 */
package com.gr.hj.jobs;

import static com.gr.hj.jobs.Steps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gr.hj.R;
import com.gr.hj.module.parkinglot.activity.ParkingLotActivity;
import com.gr.hj.module.parkingpay.activity.ParkingPayActivity;
import com.gr.hj.module.parkingpay.activity.ParkingPayPayActivity;
import com.gr.hj.module.parkingpay.activity.ParkingPaySuccessActivity;
import com.gr.hj.module.parkingpaymonth.activity.ParkingPayMonthActivity;
import com.gr.hj.module.record.activity.RecordActivity;
import com.gr.hj.module.record.activity.RecordInfoActivity;
import com.gr.hj.module.vehicle.activity.AddVehicleActivity;
import com.gr.hj.module.vehicle.activity.ParkingHomeActivity;
import com.gr.hj.module.vehicle.activity.VehicleAdminActivity;
import com.gr.hj.module.vehicle.fragment.VehicleAdminFragment;
import com.gr.hj.testing.AppRunner;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ParkingJobsTest {

    @Before
    public void setUp() {
        AppRunner.backend();
        // Logs in as the seeded user whose id, 1001, is what a newly added car is checked against.
        AppRunner.logIn("13800000001", "abc12345");
    }

    @After
    public void unpaid() {
        // testPayAnswersPaid is static, so a test that sets it to true would leave later tests
        // paying successfully; resetting it after every test keeps the unpaid path in
        // billErrorsAndUnpaidPayment reachable whatever the test order.
        WXAPIFactory.testPayAnswersPaid = false;
    }

    /** The user's vehicles, then a new-energy plate typed on the plate keyboard is added. */
    @Test
    public void vehiclesListAndAddANewEnergyPlate() {
        Activity list = from(R.id.rl_parking, VehicleAdminActivity.class);
        List<String> texts = AppRunner.texts(list);
        // Both seeded plates and one validity range are read from the rendered texts, not from the
        // adapter.
        assertTrue(texts.contains("粤A12345") && texts.contains("2024.01.01-2024.12.31") && texts.contains("粤BD12345"));
        // An answer with no list shows the empty view.
        VehicleAdminFragment shown = (VehicleAdminFragment) ((VehicleAdminActivity) list).getSupportFragmentManager().findFragmentById(R.id.fragment_vehicle);
        shown.onSuccess(null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());

        list.findViewById(R.id.ll_vehicle_add).performClick();
        Activity add = next(AddVehicleActivity.class);
        // "粤AD67890" has eight characters, so typePlate ticks the new-energy box before typing;
        // the stored car type of 2 is checked for that case below.
        typePlate(add, "粤AD67890");
        add.findViewById(R.id.bt_add_vehicle).performClick();
        // settle lets the add request answer before the toast and the store are read.
        AppRunner.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject car = Backend.store().find("cars", "car_number", "粤AD67890");
        assertEquals("1001", car.get("user_id").getAsString());
        assertEquals("2", car.get("type").getAsString());
        assertTrue(AppRunner.texts(AppRunner.open(VehicleAdminActivity.class)).contains("粤AD67890"));
    }

    /** In edit mode the picked default stays on its vehicle when a row above it is deleted. */
    @Test
    public void pickedDefaultStaysOnItsVehicleAfterADelete() {
        Activity list = from(R.id.rl_parking, VehicleAdminActivity.class);
        // tv_setting puts the list into edit mode, where each row shows a default checkbox and a
        // delete icon.
        list.findViewById(R.id.tv_setting).performClick();
        AppRunner.settle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Ticks the second row as default, then deletes the first; the one row left must be the
        // second vehicle and still ticked, so the checked state follows the vehicle, not the row
        // position.
        rows.getChildAt(1).findViewById(R.id.cb_default).performClick();
        AppRunner.settle();
        rows.getChildAt(0).findViewById(R.id.img_delete).performClick();
        AppRunner.settle();
        assertEquals(1, rows.getChildCount());
        assertTrue(Steps.texts(rows).contains("粤BD12345"));
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.cb_default)).isChecked());
    }

    /** An empty or short plate is refused on the screen, a plate the user has already by the server. */
    @Test
    public void addVehicleRefusesEmptyShortAndKnownPlates() {
        int cars = Backend.store().list("cars").size();
        Activity add = AppRunner.open(AddVehicleActivity.class);
        // With nothing typed, the add is refused on the screen with the empty-plate toast.
        add.findViewById(R.id.bt_add_vehicle).performClick();
        assertEquals("车牌不能为空！", ShadowToast.getTextOfLatestToast());
        // "粤A1234" has six characters, so no new-energy tick; the confirm key is pressed before
        // the add, which is then refused as incomplete.
        typePlate(add, "粤A1234");
        key(add, "确定");
        add.findViewById(R.id.bt_add_vehicle).performClick();
        assertEquals("车牌号输入不完整！", ShadowToast.getTextOfLatestToast());

        add = AppRunner.open(AddVehicleActivity.class);
        // This seven-character plate is one of the user's seeded cars, so the server refuses it
        // and the car count taken at the start stays the same.
        typePlate(add, "粤A12345");
        add.findViewById(R.id.bt_add_vehicle).performClick();
        AppRunner.settle();
        assertEquals("该车辆已添加", ShadowToast.getTextOfLatestToast());
        assertEquals(cars, Backend.store().list("cars").size());
    }

    /** Pick a lot, type the plate, see the bill, pay it with WeChat, see the success screen. */
    @Test
    public void payTheBillOfAParkedCar() {
        queryBill("天河城停车场", "粤A12345");
        Activity bill = next(ParkingPayPayActivity.class);
        List<String> texts = AppRunner.texts(bill);
        assertTrue(texts.toString(), texts.contains("粤A12345") && texts.contains("￥15.00")
                && texts.contains("停车场：天河城停车场") && texts.contains("停车时长：2小时15分钟"));
        // The bill issued by the query is stored under parked id 7201 with the same 15.00 that the
        // screen shows.
        JsonObject issued = Backend.store().find("parking_bills", "parked_id", "7201");
        assertEquals("15.00", issued.get("money").getAsString());

        // Makes the WeChat pay call answer paid; AppRunner.next() then runs that answer, the
        // success screen is started and the bill screen finishes.
        WXAPIFactory.testPayAnswersPaid = true;
        bill.findViewById(R.id.parking_pay_pay_btn_pay).performClick();
        AppRunner.next();
        assertTrue(AppRunner.texts(next(ParkingPaySuccessActivity.class)).contains("缴费成功"));
        assertTrue(bill.isFinishing());
    }

    /** No lot, a car that isn't in the lot, a car still in its free time, and an unpaid answer. */
    @Test
    public void billErrorsAndUnpaidPayment() {
        // No lot is chosen here, so the query is refused on the screen and no next screen is
        // started.
        Activity pay = from(R.id.temporary, ParkingPayActivity.class);
        typePlate(pay, "粤A12345");
        pay.findViewById(R.id.parking_pay_btn_query).performClick();
        AppRunner.settle();
        assertEquals("请选择停车场!", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.next());

        // Two seeded cases: at the first lot the plate has no parking record, at the second it is
        // still in free time; both only toast and start nothing.
        queryBill("体育中心停车场", "粤A12345");
        assertEquals("未查询到该车辆的停车记录", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.next());
        queryBill("北京路停车场", "粤A12345");
        assertEquals("免费停车时段内，无需缴费", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.next());

        // The same lot with the other plate gives a 16.00 bill; with the pay flag left false, the
        // payment answers unpaid, a toast shows and the bill screen stays open.
        queryBill("体育中心停车场", "粤BD12345");
        Activity bill = next(ParkingPayPayActivity.class);
        assertTrue(AppRunner.texts(bill).contains("￥16.00"));
        bill.findViewById(R.id.parking_pay_pay_btn_pay).performClick();
        AppRunner.next();
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.next());
        assertFalse(bill.isFinishing());
    }

    /** Month pay: the month-card screen, and the records whose rows open their detail. */
    @Test
    public void monthPayAndRecords() {
        assertTrue(AppRunner.texts(from(R.id.ll_month, ParkingPayMonthActivity.class)).contains("月卡缴费"));
        Activity records = from(R.id.ll_record, RecordActivity.class);
        assertTrue(AppRunner.texts(records).contains("月卡缴费记录"));
        records.findViewById(R.id.ll_item).performClick();
        assertTrue(AppRunner.texts(next(RecordInfoActivity.class)).contains("临停缴费详情"));
    }

    /** Opens the parking home, taps the lot picker, picks the lot, types the plate and asks for the bill. */
    private static void queryBill(String lotName, String plate) {
        Activity pay = from(R.id.temporary, ParkingPayActivity.class);
        // Tapping a lot row finishes ParkingLotActivity; Robolectric does not pass results back by
        // itself, so its result code and intent are handed to the pay screen with receiveResult.
        pay.findViewById(R.id.ll_parking_pay_to_lot).performClick();
        Activity lots = next(ParkingLotActivity.class);
        Steps.tap(lots.getWindow().getDecorView(), lotName);
        assertTrue(lots.isFinishing());
        shadowOf(pay).receiveResult(new Intent(pay, ParkingLotActivity.class),
                shadowOf(lots).getResultCode(), shadowOf(lots).getResultIntent());
        typePlate(pay, plate);
        pay.findViewById(R.id.parking_pay_btn_query).performClick();
        AppRunner.settle();
    }

    /**
     * Opens a new ParkingHomeActivity, clicks the given entry view and returns what Steps.next
     * gives for the screen of that class that the click started.
     */
    private static Activity from(int entry, Class<? extends Activity> screen) {
        AppRunner.open(ParkingHomeActivity.class).findViewById(entry).performClick();
        return next(screen);
    }

    /** Ticks new-energy for an 8-character plate, taps the first field, then each character's key. */
    private static void typePlate(Activity screen, String plate) {
        // Eight characters is the new-energy length: "粤AD67890" ticks the box, a seven-character
        // plate such as "粤A12345" does not.
        if (plate.length() == 8) {
            screen.findViewById(R.id.ck_new_energy).performClick();
        }
        ((ViewGroup) screen.findViewById(R.id.input_view)).getChildAt(0).performClick();
        for (int i = 0; i < plate.length(); i++) {
            // substring(i, i + 1) takes one char at a time, which splits nothing here because
            // every character in these plates is a single UTF-16 unit.
            key(screen, plate.substring(i, i + 1));
        }
    }

    private static void key(Activity screen, String label) {
        // The keyboard is taken as the last child added to the activity's content frame, and the
        // key is found by its label text inside it.
        ViewGroup content = screen.findViewById(android.R.id.content);
        Steps.tap(content.getChildAt(content.getChildCount() - 1), label);
    }
}
