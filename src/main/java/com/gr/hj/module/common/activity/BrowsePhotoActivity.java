/*
 * Full-screen photo browser. A caller starts it through one of the startMe helpers, which put a
 * list of image URIs and a start position in the intent. onCreate reads them back, builds a
 * ViewPager whose pages are inflated on demand, and keeps a "current/total" counter in step as
 * pages change. Each page shows a zoomable photo with a progress bar and a reload link driven by
 * load callbacks; tapping the photo closes the screen and a long press opens a save dialog for
 * that URI. The photo list is shared by the adapter, the page listener and the counter.
 */
package com.gr.hj.module.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.gr.hj.R;
import com.gr.hj.module.common.widget.SavePhotoDialog;
import com.gr.ui.CustPhotoView;
import com.gr.ui.CustPhotoView.LoadProgressListener;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BrowsePhotoActivity extends Activity {

    private ViewPager mPager;
    private ImageView mIvBack;
    private TextView mTvShowNum;
    /**
     * Image URIs from the intent; when null the adapter reports zero pages and the counter is
     * never set.
     */
    private List<String> mPhotos;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_pager);

        mTvShowNum = (TextView) findViewById(R.id.tv_show_num);
        mPhotos = getIntent().getStringArrayListExtra(PHOTOS);
        // Zero-based index of the first photo to show; defaults to 0 when the extra is absent.
        int position = getIntent().getIntExtra(POSITION, 0);

        // The counter is 1-based, so index 2 of 5 photos reads "3/5"; it is skipped for a null or
        // empty list.
        if (!ListUtils.isEmpty(mPhotos)) {
            mTvShowNum.setText(getSpanString(position + 1, mPhotos.size()));
        }

        mIvBack = (ImageView) findViewById(R.id.back);
        mIvBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mPager = (ViewPager) findViewById(R.id.pager);
        // A 15 dp gap between pages, converted to pixels by screen density, e.g. 45 px at density
        // 3.0.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return mPhotos != null ? mPhotos.size() : 0;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = LayoutInflater.from(BrowsePhotoActivity.this)
                        .inflate(R.layout.layout_load_image, null);
                final ProgressBar loadView = view.findViewById(R.id.img_page_loading);
                final TextView reLoad = view.findViewById(R.id.tv_reload);

                final CustPhotoView image = view.findViewById(R.id.iv_photo);
                image.setScaleType(ScaleType.FIT_CENTER);
                image.enable();
                // The load callbacks toggle the spinner; on failure they hide it and reveal the
                // reload link instead.
                image.setmLoadProgressListener(new LoadProgressListener() {
                    @Override
                    public void loadStart() {
                        loadView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void loadComplte() {
                        loadView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void loadFail() {
                        loadView.setVisibility(View.INVISIBLE);
                        reLoad.setVisibility(View.VISIBLE);
                    }
                });
                image.setImageUri(mPhotos.get(position));
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Returning true consumes the long press, so it is not also handled as the click
                // that would finish the activity.
                image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        SavePhotoDialog savePhotoDialog = new SavePhotoDialog(
                                BrowsePhotoActivity.this);
                        savePhotoDialog.setImageUri(mPhotos.get(position));
                        savePhotoDialog.show();
                        return true;
                    }
                });
                // Reload hides the link and requests the same URI again, which runs the load
                // callbacks again.
                reLoad.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reLoad.setVisibility(View.GONE);
                        image.setImageUri(mPhotos.get(position));
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The page key is the view itself, so it can be removed directly.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });
        // Set after the adapter is attached, so the start index is checked against a known page
        // count.
        mPager.setCurrentItem(position);
        mPager.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Fires only when a page is selected, which requires a non-empty adapter, so
                // mPhotos is non-null here.
                mTvShowNum.setText(getSpanString(position + 1, mPhotos.size()));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onPause() {
        /**
         * 禁用页面切换动画
         */
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * Builds "num/count" and enlarges only the num digits by 1.45x; for num 12 and count 30 the
     * text is "12/30" and the span covers characters 0 to 2.
     */
    private SpannableString getSpanString(int num, int count) {
        String s = new StringBuilder(String.valueOf(num)).append("/").append(count).toString();
        SpannableString res = new SpannableString(s);
        res.setSpan(new RelativeSizeSpan(1.45f), 0, String.valueOf(num).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return res;
    }

    /**
     * Intent extra keys written by both startMe helpers and read back in onCreate.
     */
    private static final String PHOTOS = "photos";
    private static final String POSITION = "position";

    /**
     * Plain launch without a shared-element transition.
     */
    public static void startMe(Context activity, ArrayList<String> imagesUri, int position) {
        Intent intent = new Intent(activity, BrowsePhotoActivity.class);
        intent.putStringArrayListExtra(PHOTOS, imagesUri);
        intent.putExtra(POSITION, position);
        activity.startActivity(intent);
    }

    /**
     * Launch with a shared-element transition from the given view, using the
     * product_img_transition string as the transition name.
     */
    public static void startMe(Activity activity, View view,
            ArrayList<String> imagesUri, int position) {
        ActivityOptionsCompat activityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view,
                        activity.getString(R.string.product_img_transition));
        Intent intent = new Intent(activity, BrowsePhotoActivity.class);
        intent.putStringArrayListExtra(PHOTOS, imagesUri);
        intent.putExtra(POSITION, position);
        ActivityCompat.startActivity(activity, intent, activityOptions.toBundle());
    }

    @Override
    protected void onDestroy() {
        // Removes the pager's page views before the activity is destroyed.
        if (mPager != null) {
            mPager.removeAllViews();
        }
        super.onDestroy();
    }
}
