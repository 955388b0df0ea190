/*
 * Drives the mall app's product, cart, comment and shop screens under Robolectric and checks what
 * each screen shows and what it writes. Each test opens screens through intents, taps views found
 * by id or by visible text, and lets queued work finish with settle or a timed pass. It then
 * checks the Room cart, the backend store's JSON lists, started intents, dialogs and toasts. The
 * helpers at the bottom keep no state of their own; they read the application's cart database, the
 * latest dialog and toast, and walk view trees to find rows by the text they show.
 */
package com.gr.hj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gr.hj.MallApplication;
import com.gr.hj.R;
import com.gr.hj.module.order.activity.ConfirmOrderActivity;
import com.gr.hj.module.product.activity.CommentListActivity;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.module.product.widget.Anim;
import com.gr.hj.module.shop.activity.ShopActivity;
import com.gr.hj.module.shopping_car.activity.SingleO2oShopCarActivity;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoods;
import com.gr.hj.module.shopping_car.fragment.ShoppingCarFragment;
import com.gr.hj.testing.AppRunner;
import com.gr.model.shopcar.SendOrderGoods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest {
    /**
     * Prefix from which the expected picture and QR URLs are built in the shop-details checks.
     */
    private static final String IMG = "https://api.example/img/";

    /**
     * Runs before every test, so each one starts with AppRunner's backend and a logged-in account.
     */
    @Before
    public void setUp() {
        AppRunner.backend();
        // groupBuyCartAndShopRules switches to a second account and then back to this one.
        AppRunner.logIn("13800000001", "abc12345");
    }

    /** Pick a spec in the SKU dialog, add to the cart (Room), then buy now. */
    @Test
    public void productPageAddsToCartAndBuysNow() {
        Activity page = open(ProductDetailActivity.class, ProductDetailActivity.PRODUCT_ID, "5002");
        assertTrue(AppRunner.texts(page).contains("纯棉T恤"));
        // Add-to-cart opens the SKU dialog, which dialog() fetches only after settling.
        page.findViewById(R.id.tv_add_to_cart).performClick();
        View dialog = dialog();
        click(dialog, "黑色");
        click(dialog, "L");
        AppRunner.settle();
        // The stock text for the chosen colour and size is read from the page, not from the
        // dialog.
        assertTrue(AppRunner.texts(page).contains("库存8"));
        // One tap on "+" is expected to give an amount of 2, which the Room row asserts below.
        dialog.findViewById(R.id.iv_add).performClick();
        dialog.findViewById(R.id.tv_buy).performClick();
        AppRunner.settle();
        // Confirming in add-to-cart mode writes a single Room row with the SKU for black and L.
        List<ShoppingCarGoods> cart = cart();
        assertEquals(1, cart.size());
        assertEquals("5304", cart.get(0).getSku_id());
        assertEquals(2, cart.get(0).getNum());
        // The cart badge shows the row's amount, here 2.
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_shopping_cart_tips)).getText().toString());

        // Buy now reuses the dialog, but confirming starts ConfirmOrderActivity with a serialized
        // SendOrderGoods instead of writing to Room. There the SKU id is an int, while Room holds
        // it as a string.
        page.findViewById(R.id.tv_buy_now).performClick();
        dialog = dialog();
        click(dialog, "白色");
        click(dialog, "M");
        dialog.findViewById(R.id.tv_buy).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call sees only screens
        // started after this one.
        Intent started = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), started.getComponent().getClassName());
        SendOrderGoods order = (SendOrderGoods) started.getSerializableExtra("SendOrderGoods");
        assertEquals(5301, order.getGoods().get(0).getGoods_sku_id());
    }

    /** The fly-to-cart animation tells its listener that it started. */
    @Test
    public void addToCartAnimationTellsItsStart() {
        Activity page = open(ProductDetailActivity.class, ProductDetailActivity.PRODUCT_ID, "5002");
        List<String> heard = new ArrayList<>();
        Anim anim = new Anim();
        anim.setOnAddGoodsToCartListener(new Anim.OnAddGoodsToCartListener() {
            @Override
            public void start() {
                heard.add("start");
            }

            @Override
            public void end() {
                heard.add("end");
            }
        });
        // The page serves as both context arguments; right after the call, the listener must have
        // heard start but not end.
        anim.addGoodsToCart(page, page, new RelativeLayout(page), new TextView(page));
        assertEquals(List.of("start"), heard);
    }

    /** A tap on "+" while the amount field is empty is ignored; the typed amount is bought. */
    @Test
    public void skuDialogTakesATypedAmount() {
        Activity page = open(ProductDetailActivity.class, ProductDetailActivity.PRODUCT_ID, "5001");
        page.findViewById(R.id.tv_add_to_cart).performClick();
        View dialog = dialog();
        TextView amount = dialog.findViewById(R.id.edt_num);
        // With the field empty, the "+" tap must change nothing; only the 3 typed afterwards
        // reaches the cart.
        amount.setText("");
        dialog.findViewById(R.id.iv_add).performClick();
        amount.setText("3");
        dialog.findViewById(R.id.tv_buy).performClick();
        AppRunner.settle();
        assertEquals(3, cart().get(0).getNum());
    }

    /** The comment list shows the counts per rating and filters by them. */
    @Test
    public void commentListFiltersByRating() {
        // Opens on product 5001 with filter flag "0", so the totals and the sweet-apple comment
        // show.
        Intent intent = new Intent(AppRunner.app(), CommentListActivity.class)
                .putExtra("productId", "5001").putExtra("filterFlag", "0");
        Activity page = AppRunner.open(intent, CommentListActivity.class);
        List<String> texts = AppRunner.texts(page);
        // Passing texts.toString() as the message prints every visible text if the check fails.
        assertTrue(texts.toString(), texts.contains("评价(2)") && texts.contains("好评(1)") && texts.contains("很甜，下次还买"));
        // Tapping the exact label of the middle rating refilters, so only that rating's comment
        // stays listed.
        click(page.getWindow().getDecorView(), "中评(1)");
        AppRunner.settle();
        texts = AppRunner.texts(page);
        assertTrue(texts.contains("有两个磕碰了") && !texts.contains("很甜，下次还买"));
    }

    /** The cart lists the phone's goods by shop; change an amount, settle, delete. */
    @Test
    public void cartChangesAmountsSettlesAndDeletes() {
        // Rows are put straight into Room through the DAO, bypassing the product page.
        addToCart("5001", "0", 2);
        addToCart("5004", "0", 1);
        Activity page = AppRunner.open(SingleO2oShopCarActivity.class);
        assertTrue(AppRunner.texts(page).containsAll(List.of("鲜果坊", "邻里便利店", "红富士苹果", "抽纸")));
        // row() climbs from the product name to the row holding the "+" button, so the tap hits
        // that product's line and not another row's.
        row(page, "红富士苹果", R.id.cart_add_num).findViewById(R.id.cart_add_num).performClick();
        AppRunner.settle();
        row(page, "红富士苹果", R.id.check_product).findViewById(R.id.check_product).performClick();
        AppRunner.settle();
        // The second DAO row is expected to hold the raised amount, 2 + 1 = 3.
        assertEquals(3, cart().get(1).getNum());
        // Three picked apples at 12.5 each give the total 37.5.
        assertTrue(AppRunner.texts(page).contains("合计：¥37.5"));
        // Settling sends the picked lines; the first carries the quantity 3.
        page.findViewById(R.id.order_details).performClick();
        Intent started = shadowOf(AppRunner.app()).getNextStartedActivity();
        SendOrderGoods order = (SendOrderGoods) started.getSerializableExtra("SendOrderGoods");
        assertEquals(3, order.getGoods().get(0).getQuantity());

        // Edit mode swaps settling for delete; picking the tissues and deleting leaves one Room
        // row.
        page.findViewById(R.id.tb_edit).performClick();
        row(page, "抽纸", R.id.check_product).findViewById(R.id.check_product).performClick();
        page.findViewById(R.id.cart_delete).performClick();
        AppRunner.settle();
        assertEquals(1, cart().size());
        assertTrue(!AppRunner.texts(page).contains("抽纸"));
    }

    /** The server cart in ShoppingCarFragment: pick, change the amount, delete, settle. */
    @Test
    public void serverCartPicksChangesDeletesAndSettles() {
        // These rows go into the backend's cart list, not Room, so this fragment reads them from
        // the server.
        serverCart("5001", 2);
        serverCart("5002", 1);
        ShoppingCarFragment cartTab = ShoppingCarFragment.getInstance(true);
        Activity host = host(cartTab);
        // refreshData starts the fetch, and settle lets the reply reach the list.
        cartTab.refreshData();
        AppRunner.settle();
        assertTrue(AppRunner.texts(host).containsAll(List.of("鲜果坊", "红富士苹果", "纯棉T恤")));
        row(host, "红富士苹果", R.id.check_product).findViewById(R.id.check_product).performClick();
        // Time is advanced so the delayed price update after the pick can finish.
        AppRunner.pass(java.time.Duration.ofMillis(300));
        // Two picked apples at 12.50 give 25.00.
        assertTrue(AppRunner.texts(host).contains("总计:¥ 25.00"));
        row(host, "红富士苹果", R.id.cart_add_num).findViewById(R.id.cart_add_num).performClick();
        AppRunner.pass(java.time.Duration.ofMillis(300));
        // The "+" tap updates the backend row for user 1001, raising num from 2 to 3, so the total
        // becomes 37.50.
        assertEquals(3, Backend.store().where("cart", "userId", "1001").get(0).getAsJsonObject().get("num").getAsInt());
        assertTrue(AppRunner.texts(host).contains("总计:¥ 37.50"));

        host.findViewById(R.id.order_details).performClick();
        Intent settle = shadowOf(AppRunner.app()).getNextStartedActivity();
        // The settle screen gets the picked cart ids inside the params string extra.
        assertTrue(settle.getStringExtra("params").contains("shoppingCartIds"));

        host.findViewById(R.id.tb_edit).performClick();
        // In edit mode, delete removes the picked apple line from the backend, leaving the T-shirt
        // row.
        host.findViewById(R.id.cart_delete).performClick();
        AppRunner.pass(java.time.Duration.ofMillis(300));
        assertEquals(1, Backend.store().where("cart", "userId", "1001").size());
        assertTrue(!AppRunner.texts(host).contains("红富士苹果"));
    }

    /** A sold-out line in the server cart can't be picked or changed. */
    @Test
    public void serverCartSoldOutLineCannotBePicked() {
        // Unlike serverCart rows, this one carries a specGoodsId, and the test expects it to be
        // shown as taken off sale.
        Backend.store().list("cart").add(com.google.gson.JsonParser.parseString(
                "{\"id\":\"5990\",\"userId\":\"1001\",\"goodsId\":\"5002\",\"specGoodsId\":\"5302\",\"shopId\":\"5001\",\"num\":1}"));
        ShoppingCarFragment cartTab = ShoppingCarFragment.getInstance(true);
        Activity host = host(cartTab);
        cartTab.refreshData();
        AppRunner.settle();
        View line = row(host, "纯棉T恤", R.id.check_product);
        assertTrue(AppRunner.texts(host).contains("已下架"));
        // INVISIBLE, not GONE, so the line keeps its layout while the box can't be tapped.
        assertEquals(View.INVISIBLE, line.findViewById(R.id.check_product).getVisibility());
        assertTrue(!line.findViewById(R.id.cart_add_num).isEnabled());
    }

    /** Goods put in the cart while its screen shows it empty are listed, with the settle bar, on return. */
    @Test
    public void emptyCartListsGoodsAddedLater() {
        // The controller is kept so the test can pause and resume the same screen.
        org.robolectric.android.controller.ActivityController<SingleO2oShopCarActivity> c =
                org.robolectric.Robolectric.buildActivity(SingleO2oShopCarActivity.class).setup();
        AppRunner.settle();
        // The goods are added while paused, so only the reload on resume can list them.
        c.pause();
        addToCart("5001", "0", 1);
        c.resume();
        AppRunner.settle();
        assertTrue(AppRunner.texts(c.get()).contains("红富士苹果"));
        // isShown is true only when the bar and all its ancestors are visible.
        assertTrue(c.get().findViewById(R.id.order_details).isShown());
    }

    /** A shop's home, follow and unfollow, all goods, categories, details with its pictures and QR, search. */
    @Test
    public void shopPagesFollowCategoriesDetailsAndSearch() {
        Activity shop = open(ShopActivity.class, "shopId", "5001");
        // A longer pass gives the shop home's several requests time to fill the sections.
        AppRunner.pass(java.time.Duration.ofMillis(500));
        assertTrue(AppRunner.texts(shop).toString(), AppRunner.texts(shop).containsAll(List.of("鲜果坊", "今日推荐", "红富士苹果")));
        // Follow toggles: the first tap writes a shopCollects row and the second removes it.
        shop.findViewById(R.id.ll_follow).performClick();
        AppRunner.settle();
        assertEquals("已关注", ((TextView) shop.findViewById(R.id.tv_follow)).getText().toString());
        assertEquals(1, Backend.store().where("shopCollects", "shopId", "5001").size());
        shop.findViewById(R.id.ll_follow).performClick();
        AppRunner.settle();
        assertEquals("关注", ((TextView) shop.findViewById(R.id.tv_follow)).getText().toString());
        assertEquals(0, Backend.store().where("shopCollects", "shopId", "5001").size());

        // This tab lists all goods, including the grape that the home sections lack.
        shop.findViewById(R.id.tb_live).performClick();
        AppRunner.pass(java.time.Duration.ofMillis(500));
        assertTrue(AppRunner.texts(shop).contains("阳光玫瑰葡萄"));

        shop.findViewById(R.id.tb_category).performClick();
        // The category tab opens a category screen, and tapping a category opens a list filtered
        // to it.
        Activity cats = AppRunner.next();
        click(cats.getWindow().getDecorView(), "苹果");
        Activity apples = AppRunner.next();
        AppRunner.pass(java.time.Duration.ofMillis(500));
        assertTrue(AppRunner.texts(apples).contains("红富士苹果") && !AppRunner.texts(apples).contains("纯棉T恤"));

        shop.findViewById(R.id.tb_my).performClick();
        Activity details = AppRunner.next();
        assertTrue(AppRunner.texts(details).contains("鲜果坊商贸有限公司"));
        // Tapping the first picture in the banner starts a screen whose photos extra holds both
        // picture URLs in this order.
        Steps.press(Steps.find(details.findViewById(R.id.banner), v -> v instanceof ImageView));
        assertEquals(List.of(IMG + "biz5001.png", IMG + "lic5001.png"), shadowOf(AppRunner.app()).getNextStartedActivity().getStringArrayListExtra("photos"));
        details.findViewById(R.id.btn_qr).performClick();
        Activity qr = AppRunner.next();
        assertTrue(AppRunner.texts(qr).contains("店铺ID:5001"));
        // The QR screen gets its picture URL through the appletsUrl extra.
        assertEquals(IMG + "qr5001.png", qr.getIntent().getStringExtra("appletsUrl"));

        shop.findViewById(R.id.tv_global_search).performClick();
        Activity search = AppRunner.next();
        ((TextView) search.findViewById(R.id.edt_search)).setText("T恤");
        search.findViewById(R.id.tv_search).performClick();
        // The search tap is given time to open the result screen before it is taken.
        AppRunner.pass(java.time.Duration.ofMillis(300));
        Activity found = AppRunner.next();
        AppRunner.pass(java.time.Duration.ofMillis(500));
        assertTrue(AppRunner.texts(found).contains("纯棉T恤") && !AppRunner.texts(found).contains("红富士苹果"));
    }

    /** Rules: a group buy needs an address; the same goods share one cart row; settling needs a pick; one's own shop can't be followed. */
    @Test
    public void groupBuyCartAndShopRules() {
        // The test expects this account to be told to add an address before any group order can
        // start.
        AppRunner.logIn("13800000002", "pass6789");
        Intent group = new Intent(AppRunner.app(), ProductDetailActivity.class).putExtra(ProductDetailActivity.PRODUCT_ID, "5003").putExtra("group", true);
        Activity page = AppRunner.open(group, ProductDetailActivity.class);
        // The group price and its label share one TextView, joined by a newline.
        assertTrue(AppRunner.texts(page).contains("￥25.9\n发起拼团"));
        page.findViewById(R.id.tv_buy_now).performClick();
        dialog().findViewById(R.id.tv_buy).performClick();
        assertEquals("请添加收货地址", toast());
        // A null intent shows that the toast came instead of the confirm screen.
        assertEquals(null, shadowOf(AppRunner.app()).getNextStartedActivity());

        page = open(ProductDetailActivity.class, ProductDetailActivity.PRODUCT_ID, "5001");
        // Adding the same goods twice with the default amount merges into one row with num 2.
        for (int i = 0; i < 2; i++) {
            page.findViewById(R.id.tv_add_to_cart).performClick();
            dialog().findViewById(R.id.tv_buy).performClick();
        }
        assertEquals(1, cart().size());
        assertEquals(2, cart().get(0).getNum());
        Activity cartPage = AppRunner.open(SingleO2oShopCarActivity.class);
        // Settling with no line picked only shows a toast.
        cartPage.findViewById(R.id.order_details).performClick();
        assertEquals("请选中商品", toast());

        // Back to the first account, which the expected toast shows to own shop 5002.
        AppRunner.logIn("13800000001", "abc12345");
        Activity own = open(ShopActivity.class, "shopId", "5002");
        own.findViewById(R.id.ll_follow).performClick();
        AppRunner.settle();
        assertEquals("不能关注自己的店铺", toast());
        assertEquals(0, Backend.store().where("shopCollects", "shopId", "5002").size());
    }

    // ---- helpers ----

    static void serverCart(String goodsId, int num) {
        // The id counts on from 5900 by list size, so with two rows present the next id is 5902;
        // each row is for user 1001 and shop 5001 and has no specGoodsId.
        Backend.store().list("cart").add(com.google.gson.JsonParser.parseString("{\"id\":\"" + (5900 + Backend.store().list("cart").size())
                + "\",\"userId\":\"1001\",\"goodsId\":\"" + goodsId + "\",\"shopId\":\"5001\",\"num\":" + num + "}"));
    }

    /** Hosts a tab fragment in a bare screen, the way MainActivity hosts its tabs. */
    static Activity host(androidx.fragment.app.Fragment fragment) {
        // The theme is set on the not-yet-created activity because setup runs onCreate, and
        // AppCompatActivity needs its theme in place when it builds its window.
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> c =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        androidx.appcompat.app.AppCompatActivity host = c.setup().get();
        // commitNow attaches the fragment to the activity's content frame at once, so its views
        // exist when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppRunner.settle();
        return host;
    }


    static void addToCart(String goodsId, String skuId, int num) {
        // Writes through the DAO directly, with no screen involved.
        ShoppingCarGoods goods = new ShoppingCarGoods();
        goods.setGood_id(goodsId);
        goods.setSku_id(skuId);
        goods.setNum(num);
        ((MallApplication) AppRunner.app()).getShoppingCarDatabase().getShoppingCarDao().insertShoppingCar(goods);
    }

    /** The nearest parent of the view showing the text that holds a view with that id. */
    static View row(Activity page, String text, int id) {
        View view = find(page.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // findViewById also matches the view itself, so the climb stops at the first view, the
        // text view included, that is or contains the id.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }


    static Activity open(Class<? extends Activity> screen, String key, String value) {
        // Opens a screen with a single string extra.
        return AppRunner.open(new Intent(AppRunner.app(), screen).putExtra(key, value), screen);
    }

    static List<ShoppingCarGoods> cart() {
        return ((MallApplication) AppRunner.app()).getShoppingCarDatabase().getShoppingCarDao().getAllShoppingCarGoods();
    }

    static View dialog() {
        // Settling first lets a dialog shown through posted work appear before the lookup.
        AppRunner.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The decor view lets find and findViewById search the whole dialog.
        return dialog.getWindow().getDecorView();
    }

    /** Clicks the first shown view whose text is exactly the text. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        // Settles so that work the click queued has run before the caller checks.
        AppRunner.settle();
    }

    static View find(View view, String text) {
        // A non-VISIBLE view prunes its whole subtree, so hidden matches are never returned; the
        // search runs depth-first, and the first match in child order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only surrounding whitespace is trimmed; otherwise the match is exact, so "中评" would not
        // match "中评(1)".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static String toast() {
        // Returns the text of the most recent toast shown in the test.
        return ShadowToast.getTextOfLatestToast();
    }
}
