/*
 * Runs the first-launch guide: three inflated pages in a ViewPager with a row of indicator dots.
 * Page changes move the selected dot. Either the start button on the last page or the skip view
 * stores false under "isFirstIn", opens WelLoginActivity and finishes this activity. The same
 * three View objects back the pager for its whole life, and no presenter is used.
 */
package com.gr.hj.module.home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BasicActivity {

    private ViewPager vp;

    private GuideAdapter adapter;

    /**
     * One dot per page, indexed like views; currentIndex holds the index of the dot currently
     * selected.
     */
    private ImageView[] dots;

    private int currentIndex;

    private final List<View> views = new ArrayList<View>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_guide);
    }

    @Override
    public void initView() {
        vp = (ViewPager) findViewById(R.id.viewpager);
        LayoutInflater mInflater = LayoutInflater.from(this);
        views.add(mInflater.inflate(R.layout.guide1, null));
        views.add(mInflater.inflate(R.layout.guide2, null));
        views.add(mInflater.inflate(R.layout.guide3, null));
        // Index 2 is the third and last guide page, which holds the start button.
        View andiamoView = views.get(2);
        TextView start = andiamoView.findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         // Same exit as the skip view in onClick: the flag is
                                         // cleared, the login screen opens, and the guide finishes
                                         // so that Back does not return to it.
                                         Utils.spPutBoolean(GuideActivity.this, "isFirstIn", false);
                                         WelLoginActivity.startMe((GuideActivity.this));
                                         finish();
                                     }
                                 }
        );
        adapter = new GuideAdapter();
        vp.setAdapter(adapter);
        initDots();
    }

    private void initDots() {
        LinearLayout ll = (LinearLayout) findViewById(R.id.dot_container);
        // Dots are created from views.size(), so initView must add all pages before calling this.
        dots = new ImageView[views.size()];
        for (int i = 0; i < views.size(); i++) {
            ImageView mImageView = new ImageView(this);
            mImageView.setImageResource(R.drawable.selector_guide_dot);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    UIHelper.dip2px(6), UIHelper.dip2px(6));
            // Each dot is 6 dp square with a 12 dp left gap, converted to pixels through UIHelper.
            mParams.leftMargin = UIHelper.dip2px(12);
            ll.addView(mImageView, mParams);
            dots[i] = mImageView;
            dots[i].setSelected(false);
        }
        currentIndex = 0;
        // The first page is shown first, so dot 0 starts selected.
        dots[0].setSelected(true);
    }

    private void setCurrentDot(int position) {
        // Out-of-range positions and reselecting the current page are ignored. For example, moving
        // from page 0 to page 2 selects dot 2, clears dot 0 and sets currentIndex to 2.
        if (position < 0 || position > views.size() - 1 || currentIndex == position) {
            return;
        }
        dots[position].setSelected(true);
        dots[currentIndex].setSelected(false);
        currentIndex = position;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_judge: {
                Utils.spPutBoolean(this, "isFirstIn", false);
                WelLoginActivity.startMe((GuideActivity.this));
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {
        this.findViewById(R.id.tv_judge).setOnClickListener(this);
        // vp must already have been set by initView when this runs.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setCurrentDot(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }


    @Override
    public BasePresenter getPresenter() {
        // Returns no presenter because the guide loads no data.
        return null;
    }

    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (views != null) {
                return views.size();
            }
            return 0;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The stored page view itself is added and returned, which is why isViewFromObject can
            // compare by identity.
            container.addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same stored view. The view stays in views and is added again when its
            // page comes back.
            container.removeView(views.get(position));
        }
    }


}
