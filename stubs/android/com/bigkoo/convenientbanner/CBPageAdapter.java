// Stand-in for the banner library's pager adapter: one Holder-built page per item, repeated many
// times over when the banner loops.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CBPageAdapter<T> extends PagerAdapter {
    static final int MULTIPLE_COUNT = 300;

    private final CBViewHolderCreator holderCreator;
    private final List<T> datas;
    private final Context context;
    private boolean canLoop;
    private boolean video;
    private View.OnClickListener onItemClickListener;
    CBLoopViewPager viewPager;

    public CBPageAdapter(CBViewHolderCreator holderCreator, List<T> datas, Context context) {
        this(holderCreator, datas, context, false);
    }

    public CBPageAdapter(CBViewHolderCreator holderCreator, List<T> datas, Context context, boolean video) {
        this.holderCreator = holderCreator;
        this.datas = datas;
        this.context = context;
        this.video = video;
    }

    /** Whether the pages carry a video that plays on its own; kept for the banner that asks. */
    public void video(boolean video) {
        this.video = video;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        onItemClickListener = listener;
        if (viewPager != null) {
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                applyClick(viewPager.getChildAt(i));
            }
        }
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    int getRealCount() {
        return datas == null ? 0 : datas.size();
    }

    int toRealPosition(int position) {
        int count = getRealCount();
        return count == 0 ? 0 : Math.floorMod(position, count);
    }

    @Override
    public int getCount() {
        return canLoop ? getRealCount() * MULTIPLE_COUNT : getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = toRealPosition(position);
        Holder holder = holderCreator.createHolder();
        View view = holder.createView(context);
        if (datas != null && !datas.isEmpty()) {
            holder.UpdateUI(context, realPosition, datas.get(realPosition));
        }
        applyClick(view);
        container.addView(view);
        return view;
    }

    private void applyClick(View view) {
        // An AdapterView refuses a plain click listener; such pages keep their own item clicks.
        if (onItemClickListener != null && !(view instanceof AdapterView)) {
            view.setOnClickListener(onItemClickListener);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
