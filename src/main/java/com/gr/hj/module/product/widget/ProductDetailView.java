/*
 * Builds the product introduction section of a product detail screen. It inflates a layout into
 * this view and fills in a square image banner, price, sales, name, subtitle, delivery address
 * line and an HTML detail page. For group-buy goods it also shows a group section, refreshed once
 * a second. setProductDetailData is the entry point. For group goods it starts a Timer whose task
 * posts message 1 to a main-looper Handler, and the Handler calls groupUI to update the countdown
 * and group list. destroy removes pending messages and stops the timer. Taps on the address row
 * and the rules row open other screens.
 */
package com.gr.hj.module.product.widget;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ProConvenientBanner;
import com.gr.hj.R;
import com.gr.hj.module.common.activity.BrowsePhotoActivity;
import com.gr.hj.module.mine.address_mag.activity.AddressListActivity;
import com.gr.hj.module.product.activity.GroupRulesActivity;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.module.product.adapter.GroupProductAdapter;
import com.gr.hj.utils.StringNetworkImageHolderView;
import com.gr.hj.utils.UIHelper;
import com.gr.model.common_entity.AddressListBean;
import com.gr.model.product_entity.ProductDetailData;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductDetailView extends RelativeLayout implements View.OnClickListener {

    /**
     * Set before init runs, because init builds the adapter and layout manager from this activity.
     */
    ProductDetailActivity productDetailActivity;
    private TextView tv_spec_price, tv_self;
    private TextView mTvSubTitle;
    private LinearLayout ll_address;
    private TextView goods_address;
    private ProConvenientBanner mBanner;
    /**
     * The same list instance is handed to the banner in setPages, so setProductDetailData changes
     * it in place and then calls notifyDataSetChanged instead of replacing it.
     */
    private final List<String> mBannerUrls = new ArrayList<>();
    private TextView tv_title;
    private WebView cv_web_view;
    /**
     * Read only once, when the banner pages are set up in init, so it cannot change after
     * construction.
     */
    private final boolean autoPlay;
    private LinearLayout ll_group_top;
    private LinearLayout ll_group_list;
    private TextView tv_time;
    private LinearLayout ll_rules;
    private RecyclerView rv_group;
    private TextView tv_people;
    private TextView tv_regiment;
    private TextView tv_already_a_regiment;
    /**
     * Created lazily in setProductDetailData and set back to null by destroy, so the next group
     * load gets a fresh Timer.
     */
    private Timer mTimer;
    private MyTask mTask;
    private GroupProductAdapter mGroupProductAdapter;
    private Handler mHandler;
    /**
     * Set only for group goods; groupUI reads it on every tick.
     */
    private ProductDetailData.GroupGoods mGroupGoods;
    private ProductDetailData.ProductDetail mProductDetailData;

    /**
     * The two shorter constructors end up here, passing a null attribute set and a zero default
     * style.
     */
    public ProductDetailView(ProductDetailActivity productDetailActivity, AttributeSet attrs,
                             int defStyleAttr,boolean autoPlay) {
        super(productDetailActivity, attrs, defStyleAttr);
        this.productDetailActivity = productDetailActivity;
        this.autoPlay = autoPlay;
        init();
    }

    public ProductDetailView(ProductDetailActivity productDetailActivity,boolean autoPlay) {
        this(productDetailActivity, null,autoPlay);
        this.productDetailActivity = productDetailActivity;
    }

    public ProductDetailView(ProductDetailActivity productDetailActivity, AttributeSet attrs,boolean autoPlay) {
        this(productDetailActivity, attrs, 0,autoPlay);
        this.productDetailActivity = productDetailActivity;
    }

    private void init() {
        // Attaches the layout to this view, so it must run before the findViewById calls below.
        View.inflate(getContext(), R.layout.fragment_product_introduce, this);
        tv_spec_price = findViewById(R.id.tv_spec_price);
        tv_self = findViewById(R.id.tv_self);
        tv_title = findViewById(R.id.tv_title);
        mTvSubTitle = findViewById(R.id.tv_sub_title);
        cv_web_view = findViewById(R.id.cv_web_view);
        goods_address = (TextView) findViewById(R.id.goods_address);
        ll_group_top = findViewById(R.id.ll_group_top);
        ll_group_list = findViewById(R.id.ll_group_list);
        ll_address = findViewById(R.id.ll_address);
        tv_time = findViewById(R.id.tv_time);
        ll_rules = findViewById(R.id.ll_rules);
        rv_group = findViewById(R.id.rv_group);
        tv_people = findViewById(R.id.tv_people);
        tv_regiment = findViewById(R.id.tv_regiment);
        tv_already_a_regiment = findViewById(R.id.tv_already_a_regiment);
        ll_address.setOnClickListener(this);
        ll_rules.setOnClickListener(this);
        mGroupProductAdapter = new GroupProductAdapter(productDetailActivity);
        rv_group.setLayoutManager(new GridLayoutManager(productDetailActivity, 1));
        rv_group.setAdapter(mGroupProductAdapter);
        // Turning off nested scrolling lets the group list move with the enclosing scroll instead
        // of scrolling on its own.
        rv_group.setNestedScrollingEnabled(false);
        initConvenientBanner();
    }

    private void initConvenientBanner() {
        mBanner = (ProConvenientBanner) findViewById(R.id.convenientBanner);
        //加载组合商品头部滑动图片
        int displayWidth = UIHelper.getDisplayWidth();
        // Makes the banner square: a 1080 px wide display gives a 1080 x 1080 banner.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(displayWidth, displayWidth);
        mBanner.setLayoutParams(params);
        //自定义你的Holder，实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可。
        mBanner.setPages(
                () -> new StringNetworkImageHolderView()
                , mBannerUrls, autoPlay);
        // Passes the whole URL list and the tapped index to the photo viewer; the cast holds
        // because mBannerUrls is an ArrayList.
        mBanner.setOnItemClickListener((position, view) -> BrowsePhotoActivity.startMe(getContext(), (ArrayList) mBannerUrls, position));

    }

    public void setProductDetailData(ProductDetailData data) {
        // A null argument leaves the previous content on screen, but data.getData() is used
        // without a check.
        if(data == null){
            return;
        }
        mProductDetailData = data.getData();
        //组合头部图片加载
        mBannerUrls.clear();
        if (!ListUtils.isEmpty(mProductDetailData.getImages())) {
            for (String s : mProductDetailData.getImages()) {
                mBannerUrls.add(s);
            }
        } else {//如果images为空，则添加缩略图
            // Falls back to the single thumbnail, so the banner always has at least one page.
            mBannerUrls.add(mProductDetailData.getThumb());
        }
        mBanner.notifyDataSetChanged();
        //商品价格 多规格时显示价格区间
        if (mProductDetailData.getSpec_list() != null && mProductDetailData.getSpec_list().size() > 1) {
            tv_spec_price.setText(StringUtils.convertPrice2(mProductDetailData.getPrice_min(), "\u00a5") + "~" + mProductDetailData.getPrice_max());
        } else {
            tv_spec_price.setText(StringUtils.convertPrice2(mProductDetailData.getPrice(), "\u00a5"));
        }
        //销量
        tv_self.setText("已售" + mProductDetailData.getSales() + "件");
        //商品名称
        tv_title.setText(mProductDetailData.getName());
        //商品描述
        mTvSubTitle.setText(mProductDetailData.getTitle());
        //地址
        List<AddressListBean.AddressInfo> address_list = mProductDetailData.getAddress_list();
        // Only the first address is shown; an empty list shows the prompt text instead.
        if (address_list.size() > 0) {
            AddressListBean.AddressInfo addressInfo = address_list.get(0);
            goods_address.setText("配送：" + (addressInfo.getFull_address()));
        } else {
            goods_address.setText("添加收货地址");
        }
        //图文详情内容设置
        String productDetail = "<html><head>" +
                "  <meta charset=\"utf-8\">\n" +
                "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
                "    <meta name=\"format-detection\" content=\"telephone=no\"><style type=\"text/css\"> " +
                "img {width:100%;height:auto;}iframe{width:100%;height:auto;}p { margin: 0;padding: 0; }" +
                "body {margin-right:0px;margin-left:0px;margin-top:0px;margin-bottom:0px;}" +
                "</style></head>"
                + mProductDetailData.getContent() + "</body></html>";
        // The encoding argument is null, and the charset is carried in the MIME type.
        cv_web_view.loadData(productDetail, "text/html; charset=UTF-8", null);

        //是否团购 0否1是
        if (mProductDetailData.getIs_group_goods() == 1) {
            ll_rules.setVisibility(View.VISIBLE);
            ll_group_top.setVisibility(View.VISIBLE);
            mGroupGoods = mProductDetailData.getGroup_goods();
            tv_already_a_regiment.setText("已团" + mGroupGoods.getSales_count());
            tv_regiment.setText(mGroupGoods.getPeople() + "人已成团，参与即可成团");

            //计时器
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(android.os.Message msg) {
                    if (msg.what == 1) {
                        groupUI();
                    }
                }

            };
            // A new task is made on each call, while an existing timer is reused. The 0 delay and
            // 1000 ms period give one tick at once and then one every second.
            mTask = new MyTask();
            if (mTimer == null) {
                mTimer = new Timer();
            }
            mTimer.schedule(mTask, 0, 1000);
            // The list area and the record count are shown only when at least one group record
            // exists.
            if (mProductDetailData.getGroup_goods().getGroup_record_list().size() > 0) {
                ll_group_list.setVisibility(View.VISIBLE);
                tv_people.setText(mProductDetailData.getGroup_goods().getGroup_record_count());
            } else {
                ll_group_list.setVisibility(View.GONE);
            }
        } else {
            // Non-group goods hide all three group areas.
            ll_rules.setVisibility(View.GONE);
            ll_group_top.setVisibility(View.GONE);
            ll_group_list.setVisibility(View.GONE);
        }
    }

    //团购比较时间
    private void groupUI() {
        // destroy sets the adapter to null, so any tick that arrives after it does nothing.
        if (mGroupGoods != null && mGroupProductAdapter != null) {
            final long timeFrom = new Date().getTime();
            // End time is in seconds and becomes milliseconds. If 7,200,000 ms are left, the
            // remaining time is shown; a difference of exactly 0 still counts as running, and a
            // negative one shows the ended text.
            final long timeTo = mGroupGoods.getEnd_time() * 1000L;
            //时间比较
            if (timeTo - timeFrom >= 0) {
                tv_time.setText("距离结束剩余  " + DateUtils.computationTime(new Date(timeFrom), new Date(timeTo)));
            } else {
                tv_time.setText("活动结束");
            }
            //加载团购列表
            List<ProductDetailData.GroupRecord> group_record_list = mGroupGoods.getGroup_record_list();
            // The adapter gets the records, end time and product id again on every one-second
            // tick, then redraws.
            mGroupProductAdapter.setListData(group_record_list);
            mGroupProductAdapter.setEnd_time(mGroupGoods.getEnd_time());
            mGroupProductAdapter.setGoodId("" + mProductDetailData.getId());
            mGroupProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two rows registered in init reach this switch.
        switch (view.getId()) {
            case R.id.ll_address:
                Intent intent = new Intent(productDetailActivity, AddressListActivity.class);
                productDetailActivity.startActivity(intent);
                break;
            case R.id.ll_rules:
                GroupRulesActivity.startMe(productDetailActivity);
                break;
        }
    }

    /**
     * Runs on the Timer thread and relies on mHandler being assigned before the task is scheduled.
     */
    class MyTask extends TimerTask {

        @Override
        public void run() {
            android.os.Message message = mHandler.obtainMessage(1);
            mHandler.sendMessage(message);
        }
    }


    /**
     * Removes queued tick messages, then cancels and purges the timer. It then clears the timer
     * and adapter references, so groupUI stops and a later load starts a new timer.
     */
    public void destroy() {
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
        if (mTimer != null) {
            //停止计时器
            mTimer.cancel();
            //将原任务从队列中移除
            mTimer.purge();

            mTimer = null;
        }
        if (mGroupProductAdapter != null) {
            mGroupProductAdapter = null;
        }

    }

    /**
     * Empty lifecycle hooks, kept for callers that forward activity lifecycle events.
     */
    public void onResume() {
    }

    public void onPause() {
    }
}
