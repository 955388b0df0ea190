/*
 * Shows two pages of payment records in a ViewPager, with a segmented tab bar kept in step with
 * it. Choosing a tab moves the pager to the same index, and swiping the pager moves the tab. Each
 * page is a RecordFragment that newInstance builds with a status string and a position in its
 * arguments. Tab index and page index are the same number, so the title array and the adapter's
 * fragment list must keep the same length and order.
 */
package com.gr.hj.module.record.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gr.hj.R;
import com.gr.hj.module.record.fragment.RecordFragment;

import java.util.ArrayList;

/**
 * 缴费记录页面
 */
public class RecordActivity extends AppCompatActivity {
    private SegmentTabLayout segmentTabLayout;
    private ViewPager viewPager;
    private MyAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        segmentTabLayout = (SegmentTabLayout) findViewById(R.id.segment_tab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Title 0 goes with the fragment at position 0 and title 1 with position 1, matching the
        // order in MyAdapter.
        String[] mTitles = {"临停缴费记录", "月卡缴费记录"};
        segmentTabLayout.setTabData(mTitles);
        // Kept in a field so the page listener can reach the adapter's fragment list by index.
        myAdapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myAdapter);
        // Pager-to-tab direction: a swipe or setCurrentItem reports the new page here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //viewPager选中改变缴费记录
                RecordFragment recordFragment = (RecordFragment) myAdapter.fragments.get(i);

                // Page index i is used directly as the tab index, so a swipe to page 1 selects the
                // second title.
                segmentTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tab-to-pager direction: the tapped position is also a page index, so it is passed
        // unchanged.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    /**
     * Both pages are built once, up front. getItem hands back the stored instance rather than a
     * new one, and getCount follows the list size, which is 2 here.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public ArrayList<Fragment> fragments;
        String[] mTitles = {"临停缴费记录", "月卡缴费记录"};

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            // Status "a" with position 0 backs the first tab, and status "b" with position 1 backs
            // the second.
            fragments.add(newInstance("a", 0));
            fragments.add(newInstance("b", 1));
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Puts status and position into the fragment's arguments under the keys "status" and
     * "position" before the fragment is attached, so they can be read later through getArguments.
     */
    private RecordFragment newInstance(String status, int position) {
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("position", position);
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;

    }


}
