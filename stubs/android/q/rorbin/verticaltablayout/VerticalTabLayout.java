// Stand-in for the vertical tab library's tab strip: a scrolling column of tabs that selects the
// page of a ViewPager, follows its page changes and takes its tabs from the pager's page titles.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import q.rorbin.verticaltablayout.adapter.TabAdapter;

/**
 * A ScrollView holding one column of 50dp text tabs, taken from the pager's page titles and
 * rebuilt whenever that adapter reports a change, or from a TabAdapter. Selecting marks one tab
 * selected and colours it blue, and tapping a tab also moves the pager.
 */
public class VerticalTabLayout extends ScrollView {
    private final LinearLayout tabStrip;
    private ViewPager viewPager;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPager();
                }

                @Override
                public void onInvalidated() {
                    populateFromPager();
                }
            });
            populateFromPager();
        }
    }

    private void populateFromPager() {
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(title == null ? "tab" + i : title.toString(), 0);
        }
        select(viewPager.getCurrentItem());
    }

    /** Replaces the tabs with the adapter's. */
    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Only the title and background are used; the icon and badge are ignored, unlike the
            // library, which shows them on the tab.
            addTab(adapter.getTitle(i).getContent(), adapter.getBackground(i));
        }
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    private void addTab(String title, int background) {
        final int index = tabStrip.getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        if (background != 0) {
            tab.setBackgroundResource(background);
        }
        tab.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(index);
            }
            select(index);
        });
        tabStrip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * getResources().getDisplayMetrics().density)));
    }

    private void select(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? 0xFF418AF9 : Color.DKGRAY);
        }
    }
}
