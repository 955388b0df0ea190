/*
 * Lets the user pick a parking lot from groups shown as vertical tabs over a vertical pager.
 * onCreate creates the presenter and sends the list request in initView, before binData creates
 * the pager adapter. success swaps in the returned groups and refreshes the pager, whose pages are
 * built from each group's children. resultId returns the id under the extra key "id" with result
 * code 2 and closes the activity.
 */
package com.gr.hj.module.parkinglot.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gr.hj.R;
import com.gr.hj.module.parkinglot.activity.viewpage.Vcount;
import com.gr.hj.module.parkinglot.activity.viewpage.VerticalPager;
import com.gr.hj.module.parkinglot.adapter.ParkingLotAdapter;
import com.gr.hj.module.parkinglot.presenter.ParkingLotPresenter;
import com.gr.hj.module.parkinglot.view.IParkingLotView;
import com.gr.hj.module.parkinglot.vo.ParkingLotVO;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class ParkingLotActivity extends AppCompatActivity implements IParkingLotView, ParkingLotAdapter.IParkingLot {
    private ParkingLotPresenter presenter;
    private VerticalTabLayout mTablayout;
    private List<String> datas = new ArrayList<>();
    /**
     * Read by both the tab adapter and the pager adapter. success replaces it as a whole, so both
     * always read the latest list.
     */
    private List<ParkingLotVO.Data> data = new ArrayList<>();
    private VerticalPager mViewpager;
    private ParkingLotPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_lot);
        initView();
        binData();

    }

    private void initView() {
        mTablayout = (VerticalTabLayout) findViewById(R.id.tab);
        mViewpager = (VerticalPager) findViewById(R.id.vp);
        // The presenter gets the application context, and this activity receives its results as
        // the view.
        presenter = new ParkingLotPresenter(getApplicationContext(), this);
        presenter.list();
    }

    private void binData() {
        pagerAdapter = new ParkingLotPagerAdapter(getSupportFragmentManager(), this);
        mViewpager.setAdapter(pagerAdapter);
        mTablayout.setupWithViewPager(mViewpager);
        mTablayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                // Each tab title is the name of the group at the same index as the matching pager
                // page.
                return new ITabView.TabTitle.Builder()
                        .setContent(data.get(position).getName())
                        .build();

            }

            @Override
            public int getBackground(int position) {
                return 0;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }
        });

    }


    @Override
    public void success(List<ParkingLotVO.Data> data) {
        // The reference is replaced rather than copied. notifyDataSetChanged then makes the pager
        // query getCount again and build pages from the new list.
        this.data = data;
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void resultId(String ids) {
        Intent intent = new Intent();
        intent.putExtra("id", ids);
        // Result code 2 is a custom value, not RESULT_OK (-1), so the caller has to check for 2 to
        // read the id.
        setResult(2, intent);
        finish();
    }

    class ParkingLotPagerAdapter extends FragmentPagerAdapter {
        private ParkingLotAdapter.IParkingLot iParkingLot;

        public ParkingLotPagerAdapter(FragmentManager fm, ParkingLotAdapter.IParkingLot iParkingLot) {
            super(fm);
            this.iParkingLot = iParkingLot;
        }

        @Override
        public Fragment getItem(int i) {
            // Each page gets the children of group i and this activity as its
            // ParkingLotAdapter.IParkingLot callback.
            return new Vcount(data.get(i).getChildren(), iParkingLot);
        }

        @Override
        public int getCount() {
            // A null list from success gives zero pages instead of a crash.
            return data != null ? data.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return data.get(position).getName();

        }
    }
}
