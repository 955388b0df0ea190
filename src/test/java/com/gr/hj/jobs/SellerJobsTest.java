/*
 * Runs the seller's jobs end to end under Robolectric against the in-process Backend. Each test
 * logs in as a seeded user, enters through ShopMineActivity and asserts toasts, shown texts and
 * the records in Backend.store(). The helpers at the end carry the flow. tap and tapView click,
 * let the app settle and return the screen that was started. row scrolls a list until a row shows
 * a text. page finds a pager fragment by its position argument. pick answers the image picker with
 * a generated PNG. backTo hands a finished screen's result back. The dialog helpers always act on
 * the latest dialog, so the order of steps matters.
 */
package com.gr.hj.jobs;

import static com.gr.hj.jobs.Steps.click;
import static com.gr.hj.jobs.Steps.find;
import static com.gr.hj.jobs.Steps.root;
import static com.gr.hj.testing.AppRunner.logIn;
import static com.gr.hj.testing.AppRunner.next;
import static com.gr.hj.testing.AppRunner.open;
import static com.gr.hj.testing.AppRunner.settle;
import static com.gr.hj.testing.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gr.hj.R;
import com.gr.hj.module.seller.activity.JoinResultActivity;
import com.gr.hj.module.seller.activity.JoinShopActivity;
import com.gr.hj.module.seller.activity.ShopMineActivity;
import com.gr.hj.testing.AppRunner;
import com.gr.hj.utils.SecretUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SellerJobsTest {

    @Before
    public void up() {
        AppRunner.backend();
        // a tall screen, so that a list's rows are laid out without scrolling
        RuntimeEnvironment.setQualifiers("h2000dp");
    }

    // The seller's home shows the shop, its money and order counts; shop info renames the shop.
    @Test
    public void shopHomeAndInfo() throws IOException {
        // Logs in as the seeded seller of shop 6101, which is read back below.
        logIn("13900006001", "seller6001");
        Activity home = open(ShopMineActivity.class);
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains("周记鲜果铺") && shown.contains("1280.50"));
        // The two counters are read as plain text from the status views on the shop home.
        assertEquals("2", text(home, R.id.tv_wsend));
        assertEquals("3", text(home, R.id.tv_oservice));

        Activity info = tap(home, R.id.ly_info);
        assertTrue(texts(info).contains("330102198801012345"));
        tap(info, R.id.tv_shopname);
        ((TextView) dialog().findViewById(R.id.txt_dialog_content)).setText("");
        sure();
        assertEquals("店铺名称须为1到20个字", toast());
        tap(info, R.id.tv_shopname);
        ((TextView) dialog().findViewById(R.id.txt_dialog_content)).setText("周记果园");
        sure();
        assertEquals("周记果园", shop("6101").get("shopName").getAsString());

        // A new logo: the picked picture reaches the crop through the app's file provider.
        pick(info, R.id.changeIcon);
        // pick answers the picker with a real PNG; the app then starts a crop for a result whose
        // input is served through a file provider, and decoding that input shows a readable image
        // arrived.
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.benniu.greenChoice.file_provider", crop.intent.getData().getAuthority());
        try (InputStream in = info.getContentResolver().openInputStream(crop.intent.getData())) {
            assertTrue(BitmapFactory.decodeStream(in) != null);
        }
        // A PNG header is written to the crop's output path and RESULT_OK is handed back; the logo
        // is then uploaded and stored with the upload/ prefix.
        Files.write(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        settle();
        assertTrue(shop("6101").get("shopLogo").getAsString().startsWith("upload/"));
    }

    // Goods on sale are listed; taking one off sale moves it to the warehouse tab.
    @Test
    public void goodsManagement() {
        logIn("13900006001", "seller6001");
        Activity goods = tap(open(ShopMineActivity.class), R.id.tv_promag);
        // A second passes so that the pager's pages can load their lists before page 0, the
        // on-sale tab, is read.
        AppRunner.pass(Duration.ofSeconds(1));
        View onSale = page(goods, 0);
        // The banana is seeded off sale, so it must not show here; warehouseAndRecycleBin puts it
        // on sale.
        assertTrue(texts(goods).toString(), shows(onSale, "红富士苹果") && !shows(onSale, "海南香蕉"));
        row(onSale.findViewById(R.id.recyclerView), "红富士苹果").findViewById(R.id.btn_on_or_down).performClick();
        // Confirming the bottom dialog takes the good off sale: its status becomes 2, while 1 is
        // the on-sale value asserted in warehouseAndRecycleBin.
        sure();
        assertEquals("商品下架成功", toast());
        assertEquals("2", Backend.store().find("goods", "id", "6201").get("status").getAsString());
        AppRunner.pass(Duration.ofSeconds(1));
        // Page 0 is looked up again after another second, because its list has reloaded without
        // the good.
        assertTrue(!shows(page(goods, 0), "红富士苹果"));
    }

    // The orders waiting to be sent; ship one with a courier and a tracking number; its detail.
    @Test
    public void sellerOrders() {
        logIn("13900006001", "seller6001");
        Activity orders = tap(open(ShopMineActivity.class), R.id.ly_wsend);
        View list = orders.findViewById(R.id.recyclerView);
        // The waiting-to-send list holds SO6302 and not SO6303.
        assertTrue(texts(orders).toString(), shows(list, "订单号:SO6302") && !shows(list, "订单号:SO6303"));
        // The first 去发货 button shown opens the send dialog; the courier is chosen from the popup
        // window the dialog shows, and the tracking number is set on its field directly.
        find(list, "去发货").performClick();
        settle();
        Dialog send = dialog();
        send.findViewById(R.id.tv_com).performClick();
        settle();
        find(shadowOf(AppRunner.app()).getLatestPopupWindow().getContentView(), "顺丰速运").performClick();
        ((TextView) send.findViewById(R.id.edt_no)).setText("SF9000000001");
        send.findViewById(R.id.btn_bottom_sure).performClick();
        settle();
        assertEquals("发货成功", toast());
        JsonObject order = Backend.store().find("orders", "orderNo", "SO6302");
        // Shipping stores status 40; prepareAndShippingChecks shows that preparing stores 30 and
        // that a refused send leaves 30.
        assertEquals("40", order.get("status").getAsString());
        assertEquals("SF9000000001", order.get("shipNo").getAsString());

        // The row found by the goods name opens an order detail, whose texts show SO6301 and its
        // buyer note.
        row(orders.findViewById(R.id.recyclerView), "红富士苹果").performClick();
        Activity detail = next();
        assertTrue(texts(detail).toString(), texts(detail).contains("SO6301") && texts(detail).contains("请挑大个的"));

        // ly_st opens the status chooser; choosing waiting-for-receipt reloads the list, where the
        // shipped SO6302 now shows with its logistics button.
        click(root(orders), R.id.ly_st);
        click(root(orders), R.id.tv_wrece);
        assertTrue(texts(orders).toString(), shows(orders.findViewById(R.id.recyclerView), "订单号:SO6302"));
        Activity express = tapView(find(orders.findViewById(R.id.recyclerView), "查看物流"));
        assertTrue(texts(express).toString(), texts(express).contains("快递单号SF9000000001"));
        // The RecyclerView is looked up again for each step, because the status change rebuilt the
        // list.
        detail = tapView(row(orders.findViewById(R.id.recyclerView), "赣南脐橙"));
        assertTrue(texts(detail).toString(), texts(detail).contains("SO6302"));
    }

    // Orders opened on one status show that status chip alone as chosen.
    @Test
    public void orderStatusChipMatchesTheList() {
        logIn("13900006001", "seller6001");
        Activity orders = tap(open(ShopMineActivity.class), R.id.ly_wsend);
        click(root(orders), R.id.ly_st);
        // Opened from the waiting-to-send entry, only that chip is selected and the all chip is
        // not.
        assertTrue(root(orders).findViewById(R.id.tv_wsend).isSelected());
        assertTrue(!root(orders).findViewById(R.id.tv_all).isSelected());
    }

    // A user without a shop fills in the shop form with four pictures and sends it for review.
    @Test
    public void opensAShop() {
        logIn("13900006002", "join6002");
        // isCommit false opens an empty form rather than a prefilled one.
        Activity form = open(new Intent(AppRunner.app(), JoinShopActivity.class).putExtra("isCommit", false), JoinShopActivity.class);
        type(form, R.id.tv_shopname, "小妹果蔬");
        type(form, R.id.tv_detailaddr, "红旗大道8号");
        type(form, R.id.tv_cname, "吴小妹");
        type(form, R.id.tv_cidno, "360702199505051234");
        type(form, R.id.tv_companyName, "赣州小妹果蔬店");
        type(form, R.id.edt_registno, "92360700MA3A000009");
        type(form, R.id.edt_phone, "13900006002");
        type(form, R.id.edt_sellwhat, "蔬菜水果");
        // The area wheel is confirmed on its current position, so no particular area is picked.
        tap(form, R.id.tv_addr);
        ok();
        // Each of the four picture slots gets its own PNG file from pick.
        for (int id : new int[]{R.id.img_c1, R.id.img_c2, R.id.img_c3, R.id.img_c4}) {
            pick(form, id);
        }
        // Saving sends the application and starts the result screen; the stored application has
        // audit status 0 and a licence URL under upload/.
        Activity result = tap(form, R.id.btn_save);
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(texts(result).toString(), texts(result).contains("申请结果"));
        JsonObject apply = Backend.store().find("shopApplies", "userId", "6002");
        assertEquals("0", apply.get("auditStatus").getAsString());
        assertEquals("小妹果蔬", apply.get("shopName").getAsString());
        assertTrue(apply.get("licenseUrl").getAsString().startsWith("upload/"));
    }

    // The seller agrees to a refund-only request; its detail leads to the history, which shows it.
    @Test
    public void sellerAfterSale() {
        logIn("13900006001", "seller6001");
        Activity list = tap(open(ShopMineActivity.class), R.id.tv_refund);
        AppRunner.pass(Duration.ofSeconds(1));
        View rows = page(list, 0);
        assertTrue(texts(list).toString(), shows(rows, "退款单号：RF6401"));
        Activity audit = tapView(find(rows, "退款审核"));
        assertTrue(texts(audit).contains("不想要了"));
        tap(audit, R.id.btn_save);
        assertEquals("审核提交成功", toast());
        assertEquals("60", refund("RF6401").get("refundStatus").getAsString());

        Activity detail = tapView(row(rows.findViewById(R.id.recyclerView), "红富士苹果"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("退款单号：RF6401", "红富士苹果", "5斤装")));
        Activity history = tap(detail, R.id.tv_his);
        assertTrue(texts(history).toString(), texts(history).contains("卖家同意退款，退款成功"));
    }

    // The seller takes money out to an approved card with the trade password; the detail lists it.
    @Test
    public void withdrawsMoney() {
        logIn("13900006001", "seller6001");
        Activity money = tap(open(ShopMineActivity.class), R.id.tv_cashmag);
        assertTrue(texts(money).contains("¥1280.50"));
        Activity take = tap(money, R.id.tv_topright);
        assertEquals("中国工商银行（8123）", text(take, R.id.tv_name));
        type(take, R.id.edt_money, "100");
        tap(take, R.id.btn_take);
        password(dialog().findViewById(R.id.password_view), "135790");
        assertEquals("提现申请已提交", toast());
        Activity result = next();
        assertTrue(texts(result).toString(), texts(result).contains("提现申请已提交，等待处理"));
        assertEquals(1180.5, account("6001").get("balance").getAsDouble(), 1e-9);

        money = open(ShopMineActivity.class);
        Activity detail = tap(tap(money, R.id.tv_cashmag), R.id.tv_detail);
        AppRunner.pass(Duration.ofSeconds(1));
        assertTrue(texts(detail).toString(), texts(detail).contains("-100.00") && texts(detail).contains("+96.00"));
    }

    // A new bank card is added (it waits for review) and the list shows it.
    @Test
    public void addsABankCard() {
        logIn("13900006001", "seller6001");
        Activity cards = tap(tap(open(ShopMineActivity.class), R.id.tv_cashmag), R.id.tv_bank);
        assertTrue(texts(cards).contains("中国工商银行（8123）"));
        Activity add = tapView(row(cards.findViewById(R.id.bank_list), "+ 添加银行卡"));
        tap(add, R.id.tv_bankname);
        ok();
        type(add, R.id.edt_bankno, "6217000000001234567");
        type(add, R.id.edt_name, "周店长");
        type(add, R.id.edt_branchname, "赣州章贡支行");
        tap(add, R.id.tv_address);
        ok();
        tap(add, R.id.btn_save);
        assertEquals("银行卡信息保存成功", toast());
        backTo(add, cards);
        JsonObject card = Backend.store().find("bankCards", "bankAccount", "6217000000001234567");
        assertEquals(0, card.get("auditStatus").getAsInt());
        assertEquals("中国工商银行", card.get("bankType").getAsString());
        assertTrue(texts(cards).toString(), texts(cards).contains("中国工商银行（4567）"));

        find(row(cards.findViewById(R.id.bank_list), "招商银行（6666）"), "删除").performClick();
        settle();
        assertEquals("删除成功", toast());
        assertEquals("1", Backend.store().find("bankCards", "id", "6502").get("isDel").getAsString());
        assertTrue(!texts(cards).contains("招商银行（6666）"));
    }

    // Supplies by status; closing one that is live; publishing a new one.
    @Test
    public void supplies() {
        logIn("13900006001", "seller6001");
        Activity supplies = tap(open(ShopMineActivity.class), R.id.tv_supply);
        AppRunner.pass(Duration.ofSeconds(1));
        View all = page(supplies, 0);
        assertTrue(texts(supplies).toString(), shows(all, "红薯粉丝") && shows(all, "五常大米"));
        row(all.findViewById(R.id.recyclerView), "赣南脐橙").findViewById(R.id.btn_close).performClick();
        sure();
        assertEquals("供应信息关闭成功", toast());
        assertEquals("4", Backend.store().find("supplyDemands", "id", "6601").get("auditStatus").getAsString());

        Activity add = tap(supplies, R.id.iv_supply_add);
        type(add, R.id.name, "赣南蜜桔");
        tap(add, R.id.tv_good_classification);
        picker();
        type(add, R.id.unit_price, "3.5");
        type(add, R.id.mun, "800");
        tap(add, R.id.tv_util);
        picker();
        tap(add, R.id.tv_address_code);
        picker();
        tap(add, R.id.tv_date);
        picker();
        type(add, R.id.detail, "皮薄多汁");
        type(add, R.id.contacts, "周店长");
        type(add, R.id.contacts_phone, "13900006001");
        pick(add, R.id.img_c1);
        tap(add, R.id.btn_release);
        assertEquals("信息发布成功", toast());
        JsonObject made = Backend.store().find("supplyDemands", "varietyName", "赣南蜜桔");
        assertEquals("0", made.get("auditStatus").getAsString());
        assertEquals("6001", made.get("createUser").getAsString());
    }

    // ---- the rules, branches and error paths the jobs rest on

    // Without a shop the seller's home refuses; a rejected application shows why, and is sent again
    // from its prefilled form, keeping the pictures it had; an emptied field is caught first.
    @Test
    public void rejectedShopIsSentAgain() {
        logIn("13900006003", "fail6003");
        // This user has no shop, so opening the seller home only shows a toast.
        open(ShopMineActivity.class);
        assertEquals("您还未开通店铺", toast());
        // type 2 opens the result screen of a rejected application, which shows the reason it was
        // rejected.
        Activity result = open(new Intent(AppRunner.app(), JoinResultActivity.class).putExtra("type", 2), JoinResultActivity.class);
        assertTrue(texts(result).contains("失败原因：营业执照照片不清晰"));
        // tv_update starts the form prefilled from the rejected application.
        Activity form = tap(result, R.id.tv_update);
        assertEquals("郑家小厨", text(form, R.id.tv_shopname));
        // An emptied ID number stops the save on the screen with a toast, before any request.
        type(form, R.id.tv_cidno, "");
        tap(form, R.id.btn_save);
        assertEquals("请填写完整信息", toast());
        type(form, R.id.tv_cidno, "360102199002023456");
        type(form, R.id.tv_shopname, "郑家私房菜");
        tap(form, R.id.btn_save);
        JsonObject apply = Backend.store().find("shopApplies", "userId", "6003");
        assertEquals("0", apply.get("auditStatus").getAsString());
        assertEquals("郑家私房菜", apply.get("shopName").getAsString());
        // The business picture path is still the one from the rejected application, because no new
        // picture was picked.
        assertEquals("apply/6112-3.jpg", apply.get("businessUrl").getAsString());
    }

    // Goods in the warehouse go on sale; a rejected one shows its reason; the recycle bin restores.
    @Test
    public void warehouseAndRecycleBin() {
        logIn("13900006001", "seller6001");
        Activity goods = tap(open(ShopMineActivity.class), R.id.tv_promag);
        // Tabs are chosen by their label text; page 2 is the warehouse and page 3 the recycle bin,
        // by the position argument that page() matches.
        tapView(find(goods.findViewById(R.id.tab), "仓库中"));
        AppRunner.pass(Duration.ofSeconds(1));
        View warehouse = page(goods, 2);
        row(warehouse.findViewById(R.id.recyclerView), "进口车厘子").findViewById(R.id.btn_reason).performClick();
        // The rejection reason is read from the screen's texts while its dialog is showing; the
        // dialog is dismissed before the next row is used, since the helpers act on the latest
        // dialog.
        assertTrue(texts(goods).contains("缺少进口检疫证明"));
        dialog().dismiss();
        row(warehouse.findViewById(R.id.recyclerView), "海南香蕉").findViewById(R.id.btn_on_or_down).performClick();
        sure();
        assertEquals("商品上架成功", toast());
        // Putting the banana on sale stores status 1.
        assertEquals("1", Backend.store().find("goods", "id", "6204").get("status").getAsString());

        tapView(find(goods.findViewById(R.id.tab), "回收站"));
        AppRunner.pass(Duration.ofSeconds(1));
        row(page(goods, 3).findViewById(R.id.recyclerView), "冬枣").findViewById(R.id.btn_reduction).performClick();
        sure();
        assertEquals("商品还原成功", toast());
        // Restoring from the recycle bin sets isDelete back to 0.
        assertEquals("0", Backend.store().find("goods", "id", "6206").get("isDelete").getAsString());
    }

    // An order is prepared before it is sent; sending needs a courier and a tracking number.
    @Test
    public void prepareAndShippingChecks() {
        logIn("13900006001", "seller6001");
        Activity orders = tap(open(ShopMineActivity.class), R.id.ly_wsend);
        // The first 去备货 button belongs to SO6301, and confirming it stores status 30.
        find(orders.findViewById(R.id.recyclerView), "去备货").performClick();
        sure();
        assertEquals("备货成功", toast());
        assertEquals("30", Backend.store().find("orders", "orderNo", "SO6301").get("status").getAsString());

        find(orders.findViewById(R.id.recyclerView), "去发货").performClick();
        settle();
        Dialog send = dialog();
        // With nothing chosen, sending is refused for the missing courier first; with a courier
        // but no tracking number it is refused again, and SO6302's stored status stays 30.
        send.findViewById(R.id.btn_bottom_sure).performClick();
        assertEquals("请选择快递公司", toast());
        send.findViewById(R.id.tv_com).performClick();
        settle();
        find(shadowOf(AppRunner.app()).getLatestPopupWindow().getContentView(), "中通快递").performClick();
        send.findViewById(R.id.btn_bottom_sure).performClick();
        assertEquals("请填写物流单号", toast());
        assertEquals("30", Backend.store().find("orders", "orderNo", "SO6302").get("status").getAsString());
    }

    // Refusing needs a reason; agreeing to a return needs the return address; receiving returned
    // goods can't refund more freight than was asked.
    @Test
    public void refundAuditsAndReceipt() {
        logIn("13900006001", "seller6001");
        Activity list = tap(open(ShopMineActivity.class), R.id.tv_refund);
        AppRunner.pass(Duration.ofSeconds(1));
        // rows is the refund list's RecyclerView, used for all three audits below.
        View rows = page(list, 0).findViewById(R.id.recyclerView);
        Activity refuse = tapView(find(rows, "退款审核"));
        // Choosing the refuse option makes a reason required: the save fails until one is typed,
        // then RF6401 is stored with status 20.
        tapView(find(refuse.getWindow().getDecorView(), "拒绝"));
        tap(refuse, R.id.btn_save);
        assertEquals("请填写原因", toast());
        type(refuse, R.id.edt_reason, "已发货，无法退款");
        tap(refuse, R.id.btn_save);
        assertEquals("20", refund("RF6401").get("refundStatus").getAsString());

        // The second 退款审核 button in depth-first order opens RF6402, a return-and-refund request,
        // which needs a name before anything else.
        Activity ret = tapView(findAll(rows, "退款审核").get(1));
        assertTrue(texts(ret).contains("退款退货"));
        tap(ret, R.id.btn_save);
        assertEquals("请输入姓名", toast());
        type(ret, R.id.edt_name, "周店长");
        type(ret, R.id.edt_phone, "13900006001");
        // The address wheel is confirmed on its current choice and the detail address is typed;
        // saving then stores status 30.
        tap(ret, R.id.tv_addr);
        ok();
        type(ret, R.id.edt_detailaddr, "文清路88号");
        tap(ret, R.id.btn_save);
        assertEquals("30", refund("RF6402").get("refundStatus").getAsString());

        // The receive dialog shows the return's tracking number. A freight of 7 is over the
        // refundable amount and refused, while 5 is accepted, so that limit is at least 5 and
        // below 7.
        find(rows, "确认收货").performClick();
        settle();
        Dialog receive = dialog();
        assertTrue(texts(list).contains("SF3000000003"));
        ((TextView) receive.findViewById(R.id.tv_fee)).setText("7");
        receive.findViewById(R.id.btn_bottom_sure).performClick();
        assertEquals("超过可退金额", toast());
        ((TextView) receive.findViewById(R.id.tv_fee)).setText("5");
        receive.findViewById(R.id.btn_bottom_sure).performClick();
        settle();
        assertEquals("收货成功", toast());
        // Receipt ends the refund with status 60, the value an agreed refund-only request also
        // gets in sellerAfterSale, and stores the freight of 5.
        assertEquals("60", refund("RF6403").get("refundStatus").getAsString());
        assertEquals(5.0, refund("RF6403").get("refundFee").getAsDouble(), 1e-9);
    }

    // Only approved cards can be chosen; a withdrawal over the balance is caught on the screen, a
    // wrong trade password by the server.
    @Test
    public void withdrawalChecks() {
        logIn("13900006001", "seller6001");
        Activity take = tap(tap(open(ShopMineActivity.class), R.id.tv_cashmag), R.id.tv_topright);
        Activity select = tap(take, R.id.ly_sel);
        // The card chooser lists the approved card and leaves out the other one.
        assertTrue(texts(select).contains("中国工商银行（8123）") && !texts(select).contains("招商银行（6666）"));
        AbsListView banks = select.findViewById(R.id.bank_list);
        View card = row(banks, "中国工商银行（8123）");
        // performItemClick with the row's own position acts as a real tap; the chooser then
        // finishes, and backTo hands its result to the withdrawal screen.
        banks.performItemClick(card, banks.getPositionForView(card), 0);
        backTo(select, take);
        assertEquals("中国工商银行（8123）", text(take, R.id.tv_name));
        // 2000 is more than the 1280.50 balance, so the screen refuses it before asking for the
        // password.
        type(take, R.id.edt_money, "2000");
        tap(take, R.id.btn_take);
        assertEquals("提现金额错误，请重新输入", toast());
        type(take, R.id.edt_money, "100");
        tap(take, R.id.btn_take);
        // A wrong trade password is refused by the server; the balance stays 1280.5 and the seller
        // has exactly one withdrawal record.
        password(dialog().findViewById(R.id.password_view), "111111");
        assertEquals("交易密码错误", toast());
        assertEquals(1280.5, account("6001").get("balance").getAsDouble(), 1e-9);
        assertEquals(1, Backend.store().where("withdrawals", "userId", "6001").size());
    }

    // Bills waiting for the seller's confirmation are confirmed; a settled bill shows its split.
    @Test
    public void billsConfirmAndDetail() {
        logIn("13900006001", "seller6001");
        Activity bills = tap(open(ShopMineActivity.class), R.id.tv_trade);
        AppRunner.pass(Duration.ofSeconds(1));
        View all = page(bills, 0).findViewById(R.id.recyclerView);
        // Confirms SO6305's bill in the all list, which stores confirmStatus 1.
        row(all, "订单号:SO6305").findViewById(R.id.btn_confirm).performClick();
        sure();
        assertEquals("确认成功", toast());
        assertEquals("1", Backend.store().find("settleClearings", "id", "6521").get("confirmStatus").getAsString());
        Activity detail = tapView(row(all, "订单号:SO6290"));
        // The settled bill of SO6290 shows its total and its settlement time.
        assertTrue(texts(detail).toString(), texts(detail).contains("¥1684.5") && texts(detail).contains("2024-04-15 10:00:00"));
    }

    // Without a trade password money can't leave; setting one asks for it twice, the same both times.
    @Test
    public void setsTradePassword() {
        logIn("13900006004", "new6004");
        Activity money = tap(open(ShopMineActivity.class), R.id.tv_cashmag);
        // This seller has no trade password, so the withdraw button only toasts; the detail button
        // raises a dialog whose confirm opens the first password screen.
        tap(money, R.id.tv_topright);
        assertEquals("尚未设置支付密码\n     无法操作提现", toast());
        tap(money, R.id.tv_detail);
        Activity first = tapView(dialog().findViewById(R.id.btn_bottom_sure));
        password(first.findViewById(R.id.password_view), "246810");
        // The six digits go on to the second screen, where a different sixth digit is refused as a
        // mismatch.
        Activity second = tap(first, R.id.btn_next);
        password(second.findViewById(R.id.password_view), "246811");
        tap(second, R.id.btn_next);
        assertEquals("两次交易密码输入不一致", toast());
        // deleteSurroundingText(1, 0) removes the last digit, turning 246811 into 24681, and
        // typing 0 makes 246810, which matches the first entry.
        second.findViewById(R.id.password_view).onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0);
        password(second.findViewById(R.id.password_view), "0");
        tap(second, R.id.btn_next);
        assertEquals("交易密码设置成功", toast());
        // The account stores the MD5 of the digits, computed here with the app's own SecretUtils.
        assertEquals(SecretUtils.md5("246810"), account("6004").get("payPwd").getAsString());
    }

    // A forgotten trade password is reset after the phone check (image code, then SMS code); the
    // old password can't be the new one.
    @Test
    public void resetsTradePassword() {
        logIn("13900006001", "seller6001");
        // Each tap leads to the next screen: the money screen, the password screen, then its reset
        // entry.
        Activity verify = tap(tap(tap(open(ShopMineActivity.class), R.id.tv_cashmag), R.id.tv_pwd), R.id.tv_reset);
        JsonArray codes = Backend.store().list("imageCodes");
        // The newest image code in the store is typed in lower case, and the step goes on to send
        // the SMS code.
        type(verify, R.id.edt_imgcode, codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString().toLowerCase());
        tap(verify, R.id.btn_send_code);
        // Types a code that always differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000, which forces the wrong-code toast.
        type(verify, R.id.edt_code, "000000".equals(Backend.store().smsCodes.get("13900006001")) ? "111111" : "000000");
        tap(verify, R.id.btn_next);
        assertEquals("短信验证码错误", toast());
        // The real SMS code from the store passes the check and opens the first password screen.
        type(verify, R.id.edt_code, Backend.store().smsCodes.get("13900006001"));
        Activity first = tap(verify, R.id.btn_next);
        password(first.findViewById(R.id.password_view), "135790");
        Activity second = tap(first, R.id.btn_next);
        password(second.findViewById(R.id.password_view), "135790");
        tap(second, R.id.btn_next);
        // A new password equal to the old 135790 is refused and the second screen finishes, so
        // input returns to the first screen.
        assertEquals("新交易密码不能与原密码相同", toast());
        assertTrue(second.isFinishing());
        // Deleting six characters clears all of 135790 before the new password is typed.
        first.findViewById(R.id.password_view).onCreateInputConnection(new EditorInfo()).deleteSurroundingText(6, 0);
        password(first.findViewById(R.id.password_view), "975310");
        second = tap(first, R.id.btn_next);
        password(second.findViewById(R.id.password_view), "975310");
        tap(second, R.id.btn_next);
        assertEquals("交易密码设置成功", toast());
        assertEquals(SecretUtils.md5("975310"), account("6001").get("payPwd").getAsString());
    }

    // A supply needs a picture; a rejected one is edited and sent for review again; its detail.
    @Test
    public void supplyEditAndDetail() {
        logIn("13900006001", "seller6001");
        Activity supplies = tap(open(ShopMineActivity.class), R.id.tv_supply);
        Activity add = tap(supplies, R.id.iv_supply_add);
        tap(add, R.id.btn_release);
        // Releasing with no picture is refused; the add screen is finished so that the list screen
        // is again the one in front.
        assertEquals("请上传图片", toast());
        add.finish();

        AppRunner.pass(Duration.ofSeconds(1));
        View all = page(supplies, 0).findViewById(R.id.recyclerView);
        // btn_receive on the rejected rice row opens the edit form, prefilled with the row's
        // category.
        Activity edit = tapView(row(all, "五常大米").findViewById(R.id.btn_receive));
        assertEquals("粮油>大米", text(edit, R.id.tv_good_classification));
        type(edit, R.id.unit_price, "7.5");
        tap(edit, R.id.btn_release);
        assertEquals("信息发布成功", toast());
        JsonObject rice = Backend.store().find("supplyDemands", "id", "6603");
        assertEquals("0", rice.get("auditStatus").getAsString());
        // Changing the price to 7.5 resubmits the supply with audit status 0.
        assertEquals("7.5", rice.get("price").getAsString());

        // The detail of the live orange supply shows its status and its description.
        Activity detail = tapView(row(all, "赣南脐橙").findViewById(R.id.ll_detail));
        assertTrue(texts(detail).toString(), texts(detail).contains("生效中") && texts(detail).contains("果园直发，甜度高"));
    }

    // ---- helpers

    private static String text(Activity a, int id) {
        // Reads the current text of the view with this id as a String; the cast fails if the view
        // isn't a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view, lets the app settle and opens the screen it started, if any. */
    private static Activity tap(Activity a, int id) {
        // When the click starts no screen, the same activity comes back, so chained taps go on
        // working on the current screen.
        Activity next = tapView(a.findViewById(id));
        return next == null ? a : next;
    }

    /** The view of the pager's fragment at the position. */
    private static View page(Activity a, int position) {
        // Pager pages are found among the fragment manager's fragments by their "position"
        // argument; a fragment without arguments, or without that key (read as -1), never matches.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position", -1) == position) {
                return f.getView();
            }
        }
        // Fails the test when no fragment has that position, for example when the pager has not
        // created it yet.
        throw new AssertionError("no page " + position);
    }

    private static List<TextView> findAll(View root, String text) {
        List<TextView> out = new ArrayList<>();
        // Only exact matches that are shown count, so copies on hidden pages are skipped; matches
        // are gathered depth-first in child order, which fixes the order that callers index into.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            out.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(findAll(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return out;
    }

    private static boolean shows(View root, String text) {
        // Any match counts; Steps.find gives null when nothing matches.
        return find(root, text) != null;
    }

    /** The row of a list (a RecyclerView or a ListView) that shows the text, scrolled to as a person would. */
    private static View row(View list, String text) {
        boolean recycler = list instanceof RecyclerView;
        // The item count bounds how many scroll steps are tried.
        int count = recycler ? ((RecyclerView) list).getAdapter().getItemCount() : ((AbsListView) list).getCount();
        // Each pass first looks for the text among the rows laid out so far, then scrolls one
        // position further and settles; count + 1 passes give the last position one final look
        // after it is scrolled to.
        for (int i = 0; i <= count; i++) {
            View v = find(list, text);
            // Climbs from the matched text view up to the list's direct child, which is the row.
            while (v != null && v.getParent() != list) {
                v = (View) v.getParent();
            }
            if (v != null) {
                return v;
            }
            if (recycler) {
                ((RecyclerView) list).scrollToPosition(Math.min(i, count - 1));
            } else {
                ((AbsListView) list).setSelection(i);
            }
            settle();
        }
        // Fails the test when no row shows the text.
        throw new AssertionError("no row with " + text);
    }

    private static Activity tapView(View v) {
        // Clicks, lets pending work run, and returns what AppRunner.next gives, which can be null
        // when nothing was started.
        v.performClick();
        settle();
        return next();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Types digits into a PasswordView the way the keyboard does. */
    private static void password(View view, String digits) {
        // commitText on the view's input connection feeds the digits the way the soft keyboard
        // does, and settle lets the view react before the next step.
        view.onCreateInputConnection(new EditorInfo()).commitText(digits, 1);
        settle();
    }

    /** Confirms the wheel dialog (area, bank) on its current choice. */
    private static void ok() {
        // Acts on the latest dialog, so the wheel must be the last dialog shown.
        dialog().findViewById(R.id.tvok_dg_areachose).performClick();
        settle();
    }

    /** Confirms the picker that shows on its current choice. */
    private static void picker() {
        // The picker's confirm button is found by its label in the latest dialog's window.
        find(dialog().getWindow().getDecorView(), "确定").performClick();
        settle();
    }

    /** Taps the view that opens the image picker and answers it with a picture file. */
    private static void pick(Activity a, int id) {
        a.findViewById(id).performClick();
        // nanoTime makes each picture file name unique, so several picks on one screen don't
        // overwrite each other.
        File file = new File(a.getCacheDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap saved as a real PNG, so code that decodes the picture gets an
            // image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The picker request is taken from the activity's for-result queue, and the matching entry
        // in the application's started-activity list is dropped too, so a later next-screen lookup
        // does not return the picker.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(AppRunner.app()).getNextStartedActivity();
        // Answers with RESULT_OK and the file path as a one-item list under select_result.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(file.getPath()))));
        settle();
    }

    private static JsonObject refund(String no) {
        return Backend.store().find("refunds", "refundNo", no);
    }

    private static JsonObject account(String userId) {
        return Backend.store().find("sellerAccounts", "userId", userId);
    }

    /** Hands a finished screen's result to the screen that started it, as Android does. */
    private static void backTo(Activity finished, Activity caller) {
        // The finished screen must already be finishing; its own starting intent goes back as the
        // request, with its result code and data as it set them.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    private static Dialog dialog() {
        // The most recently shown dialog, which every dialog helper in this class acts on.
        return ShadowDialog.getLatestDialog();
    }

    private static void sure() {
        // Clicks the bottom confirm button of the latest dialog and settles, so its request has
        // answered before the toast is read.
        dialog().findViewById(R.id.btn_bottom_sure).performClick();
        settle();
    }

    private static String toast() {
        // The text of the latest toast, which may come from an earlier step if the current one
        // showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    private static JsonObject shop(String id) {
        return Backend.store().find("shops", "id", id);
    }
}
