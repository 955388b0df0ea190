package com.gr.hj.jobs;

import static com.gr.hj.jobs.Steps.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.activity.ClassificationActivity;
import com.gr.hj.module.home.activity.FestivalActActivity;
import com.gr.hj.module.home.activity.FestivalDetailActivity;
import com.gr.hj.module.home.activity.GroupWorkListActivity;
import com.gr.hj.module.home.activity.NewActivity;
import com.gr.hj.module.home.activity.NewsDetailActivity;
import com.gr.hj.module.home.activity.NewsMoreActivity;
import com.gr.hj.module.home.activity.SearchGoodsActivity;
import com.gr.hj.module.home.activity.SwitchCityActivity;
import com.gr.hj.module.home.activity.TypeGoodsActivity;
import com.gr.hj.module.home.fragment.MainCategoryFragment;
import com.gr.hj.module.home.widget.GridAdsView;
import com.gr.hj.module.home.widget.TagSlideLayout;
import com.gr.hj.module.order.activity.ConfirmOrderActivity;
import com.gr.hj.module.product.activity.CouponGlobalSearchResultActivity;
import com.gr.hj.module.product.activity.GlobalSearchActivity;
import com.gr.hj.module.product.activity.GlobalSearchResultActivity;
import com.gr.hj.module.product.activity.JoinGroupActivity;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.module.product.activity.SearchShopResultActivity;
import com.gr.hj.module.product.activity.SearchSupplyResultActivity;
import com.gr.hj.module.shop.activity.ShopActivity;
import com.gr.hj.testing.AppRunner;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {

    @Before
    public void setUp() {
        AppRunner.backend();
        AppRunner.logIn("13800000001", "abc12345");
    }

    /** After log-in with no city the app asks for one; the home feed then shows that city's data. */
    @Test
    public void pickACityAndSeeTheHomeFeed() {
        Activity cities = AppRunner.open(SwitchCityActivity.class);
        tap(cities, "杭州市");
        Steps.click(Steps.root(cities), R.id.tv_sure);
        shows(AppRunner.texts(next(MainActivity.class)), "杭州市", "停水通知", "2条未读", "阳光花园", "1栋3层301");
    }

    /** The news page shows focus, hot and per-type news; "more" lists a type, a row opens its article. */
    @Test
    public void readTheNews() {
        Activity news = AppRunner.open(NewActivity.class);
        AppRunner.pass(Duration.ofMillis(100));
        shows(AppRunner.texts(news), "热讯推荐", "葡萄上市季到来");
        scrollTo(news, "行业动态");
        tap(news, "更多");
        Activity more = next(NewsMoreActivity.class);
        shows(AppRunner.texts(more), "冷链物流新规发布", "今年苹果产量创新高");
        tap(more, "冷链物流新规发布");
        shows(AppRunner.texts(next(NewsDetailActivity.class)), "来源：物流周刊");
    }

    /** The ads grid lays out its column count; the floor-top image goes in before it has layout params. */
    @Test
    public void homeWidgetsLayOutTheirParts() {
        GridAdsView ads = new GridAdsView(AppRunner.app(), List.of(), "", 2, 5, null);
        ads.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(2, ads.getNumColumns());

        TagSlideLayout floors = new TagSlideLayout(AppRunner.app());
        floors.addView(new View(AppRunner.app()));
        SimpleDraweeView top = new SimpleDraweeView(AppRunner.app());
        floors.addFloorTopView(top, 1);
        assertEquals(top, floors.getChildAt(0));
    }

    /** The mall's search box opens the goods search; a word lists the goods named with it. */
    @Test
    public void searchGoodsFromTheMall() {
        Activity search = mallTab(R.id.tv_global_search, SearchGoodsActivity.class);
        Steps.type(Steps.root(search), R.id.tv_global_search, "苹果");
        Steps.click(Steps.root(search), R.id.tv_search);
        List<String> found = AppRunner.texts(search);
        shows(found, "烟台红富士苹果", "阿克苏冰糖心苹果");
        assertTrue(!found.contains("巨峰葡萄"));
    }

    /** The mall tab shows its sections; the category page leads to the goods of a category. */
    @Test
    public void browseGoodsByCategory() {
        Activity categories = mallTab(R.id.img_scan, ClassificationActivity.class);
        shows(AppRunner.texts(categories), "生鲜", "日用百货", "水果", "苹果", "葡萄");
        tap(categories, "日用百货");
        tap(categories, "抽纸卷纸");
        List<String> goods = AppRunner.texts(next(TypeGoodsActivity.class));
        shows(goods, "原木抽纸", "竹浆卷纸");
        assertTrue(!goods.contains("薰衣草洗衣液"));
    }

    /** An activity page shows its floors and goods; a floor opens its tabbed page. */
    @Test
    public void openAFestivalFloor() {
        Activity act = AppRunner.open(new Intent(AppRunner.app(), FestivalActActivity.class).putExtra("actType", "3501"), FestivalActActivity.class);
        AppRunner.pass(Duration.ofMillis(100));
        shows(AppRunner.texts(act), "端午嘉年华", "粽情鲜果", "烟台红富士苹果", "巨峰葡萄");
        scrollTo(act, "原木抽纸");
        scrollTo(act, "粽情鲜果");
        act.findViewById(R.id.itemIcon).performClick();
        shows(AppRunner.texts(next(FestivalDetailActivity.class)), "粽情鲜果", "水果", "蔬菜", "阿克苏冰糖心苹果");
    }

    /** An activity page whose activity has no banner pictures still shows its floors. */
    @Test
    public void openAFestivalWithoutBanner() {
        Backend.store().find("activities", "id", "3501").remove("banner");
        Activity act = AppRunner.open(new Intent(AppRunner.app(), FestivalActActivity.class).putExtra("actType", "3501"), FestivalActActivity.class);
        AppRunner.pass(Duration.ofMillis(100));
        shows(AppRunner.texts(act), "端午嘉年华", "粽情鲜果", "烟台红富士苹果");
    }

    /** The mall's group section lists group goods; joining a group shows its members and leads to the order. */
    @Test
    public void joinAGroup() {
        Activity groups = mallTab(R.id.tv_more_group, GroupWorkListActivity.class);
        shows(AppRunner.texts(groups), "阳光玫瑰葡萄", "3人成团");
        tap(groups, "阳光玫瑰葡萄");
        Activity product = next(ProductDetailActivity.class);
        scrollTo(product, "李四的拼团");
        product.findViewById(R.id.tv_group_work).performClick();
        Activity join = next(JoinGroupActivity.class);
        assertEquals("2", Steps.text(Steps.root(join), R.id.tv_people));
        Steps.click(Steps.root(join), R.id.tv_buy_now);
        Steps.clickInDialog(R.id.tv_buy);
        Activity confirm = next(ConfirmOrderActivity.class);
        Steps.click(Steps.root(confirm), R.id.tv_summit);
        JsonArray orders = Backend.store().list("storeOrders");
        JsonObject placed = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("the group joined", "3801", placed.get("group_record_id").getAsString());
        assertEquals("a joiner pays the group price", "39.90", placed.get("goods_amount").getAsString());
    }

    /**
     * The platform category tab (MainCategoryFragment, which the shop page builds under its category
     * tag but never shows) lists the second and third levels of a top category; a third-level one
     * opens the goods of that category.
     */
    @Test
    public void categoryTabLeadsToACategorysGoods() {
        FragmentActivity shop = AppRunner.open(new Intent(AppRunner.app(), ShopActivity.class).putExtra("shopId", "3301"), ShopActivity.class);
        shop.getSupportFragmentManager().beginTransaction().add(R.id.fragment_frame_content, new MainCategoryFragment()).commitNow();
        AppRunner.pass(Duration.ofMillis(100));
        tap(shop, "日用百货");
        tap(shop, "洗衣液");
        shows(AppRunner.texts(next(GlobalSearchResultActivity.class)), "分类明细", "洗衣液", "薰衣草洗衣液");
    }

    /** A city must be chosen before confirming; a user with no bound house is asked to bind one and sees no bill. */
    @Test
    public void theCityAndTheHouseAreRequired() {
        Activity cities = AppRunner.open(SwitchCityActivity.class);
        Steps.click(Steps.root(cities), R.id.tv_sure);
        assertEquals("请选中城市", Steps.toast());
        assertEquals(null, AppRunner.next());
        AppRunner.logIn("13800000002", "pass6789");
        shows(AppRunner.texts(Steps.main()), "绑定房产", "去绑定", "******");
    }

    /**
     * Goods search pages by ten without repeating a page, and sorts by price both ways; the goods
     * of a coupon show each its own price, sort by price and still page on after the sort.
     */
    @Test
    public void goodsSearchPagesAndSorts() {
        Activity search = AppRunner.open(SearchGoodsActivity.class);
        Steps.type(Steps.root(search), R.id.tv_global_search, "惠家");
        Steps.click(Steps.root(search), R.id.tv_search);
        RecyclerView rows = search.findViewById(R.id.rl_left);
        assertEquals(10, rows.getAdapter().getItemCount());
        ((RefreshLayout) search.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppRunner.pass(Duration.ofSeconds(1));
        assertEquals(11, rows.getAdapter().getItemCount());
        Steps.click(Steps.root(search), R.id.relative_price);
        assertTrue(AppRunner.texts(search).contains("本地小青菜"));
        Steps.click(Steps.root(search), R.id.relative_price);
        List<String> dearFirst = AppRunner.texts(search);
        assertTrue(dearFirst.contains("深度保洁4小时") && !dearFirst.contains("本地小青菜"));

        Activity coupon = AppRunner.open(new Intent(AppRunner.app(), CouponGlobalSearchResultActivity.class).putExtra("searchKey", "5801"), CouponGlobalSearchResultActivity.class);
        PullToRefreshRecyclerView goods = coupon.findViewById(R.id.list_view);
        assertEquals(20, goods.getRefreshableView().getAdapter().getItemCount());
        Steps.click(Steps.root(coupon), R.id.relative_price);
        assertEquals(List.of("本地小青菜", "¥4.50", "/斤"), Steps.texts(goods.getRefreshableView().getChildAt(0)));
        scrollTo(coupon, "烟台红富士苹果");
        assertEquals("¥29.90", Steps.text(ShoppingJobsTest.row(coupon, "烟台红富士苹果", R.id.tv_price), R.id.tv_price));
        goods.getRefreshableView().scrollToPosition(19);
        AppRunner.settle();
        pullUp(goods);
        assertTrue(AppRunner.texts(coupon).contains("您已到底部"));
        // A seller's goods open with their name and price.
        View seller = null;
        for (int i = 0; seller == null && i < 20; i++) {
            goods.getRefreshableView().scrollToPosition(i);
            AppRunner.settle();
            seller = find(goods, v -> v.getParent() == goods.getRefreshableView() && Steps.texts(v).containsAll(List.of("红富士苹果", "¥39.90")));
        }
        Steps.press(seller);
        shows(AppRunner.texts(next(ProductDetailActivity.class)), "红富士苹果", "¥39.90");
    }

    /** Drags a finger up over the view, as a person pulls a list's end to load more. */
    private static void pullUp(View view) {
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
        AppRunner.settle();
    }

    /** The tab chosen on the global search page decides what a word finds: shops, or supplies. */
    @Test
    public void globalSearchFindsShopsAndSupplies() {
        shows(globalSearch(1, "惠家", SearchShopResultActivity.class), "惠家生鲜", "惠家百货");
        shows(globalSearch(2, "富士", SearchSupplyResultActivity.class), "烟台红富士");
    }

    private static List<String> globalSearch(int tab, String word, Class<?> results) {
        Activity search = AppRunner.open(GlobalSearchActivity.class);
        ((ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(tab);
        EditText box = search.findViewById(R.id.tv_global_search);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.pass(Duration.ofMillis(300));
        List<String> found = AppRunner.texts(next(results));
        assertTrue(search.isFinishing());
        return found;
    }

    /** A user already in a group can't join it again. */
    @Test
    public void aMemberCantJoinTheSameGroupTwice() {
        Activity join = AppRunner.open(new Intent(AppRunner.app(), JoinGroupActivity.class)
                .putExtra(JoinGroupActivity.PRODUCT_ID, "3204").putExtra("group_record_id", "3802"), JoinGroupActivity.class);
        assertEquals("您已参加该团", Steps.toast());
        assertTrue(!AppRunner.texts(join).contains("王大山"));
    }

    /** Goods of another's shop go into the cart from an activity page; the shop owner can't buy his own. */
    @Test
    public void addToCartFromAnActivityPage() {
        festivalAddToCart();
        assertEquals("加购成功", Steps.toast());
        assertEquals(1, Backend.store().where("cart", "goodsId", "3201").size());
        AppRunner.logIn("13800000002", "pass6789");
        festivalAddToCart();
        assertEquals("自己不可购买自己店铺的商品", Steps.toast());
        assertEquals(1, Backend.store().where("cart", "goodsId", "3201").size());
    }

    private static void festivalAddToCart() {
        Activity act = AppRunner.open(new Intent(AppRunner.app(), FestivalActActivity.class).putExtra("actType", "3501"), FestivalActActivity.class);
        AppRunner.pass(Duration.ofMillis(100));
        Steps.click(Steps.root(act), R.id.img_addtocart);
    }

    /** Opens the mall tab of the main screen and presses one of its views, which opens the given screen. */
    private static Activity mallTab(int view, Class<?> screen) {
        Activity main = Steps.main();
        Steps.click(Steps.root(main), R.id.tb_category);
        RecyclerView sections = main.findViewById(R.id.recyclerView);
        sections.scrollToPosition(3);
        AppRunner.settle();
        Steps.click(Steps.root(main), view);
        return next(screen);
    }

    private static void shows(List<String> seen, String... texts) {
        assertTrue(seen.toString(), seen.containsAll(List.of(texts)));
    }

    private static Activity next(Class<?> screen) {
        Activity next = Steps.next(screen);
        AppRunner.pass(Duration.ofMillis(100));
        return next;
    }

    /** Taps the view showing the text, or the nearest clickable view holding it, or its row of a list view. */
    private static void tap(Activity screen, String text) {
        Steps.press(scrollTo(screen, text));
    }

    /** The view showing the text, scrolling the screen's list row by row until it shows. */
    private static View scrollTo(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) find(root, v -> v instanceof RecyclerView);
        View hit = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        for (int row = 0; hit == null && list != null && row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            AppRunner.settle();
            hit = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        }
        assertTrue("no " + text + " in " + AppRunner.texts(screen), hit != null);
        return hit;
    }
}
