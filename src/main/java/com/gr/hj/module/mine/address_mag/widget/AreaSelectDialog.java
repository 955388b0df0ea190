/*
 * Shows a bottom-anchored dialog of three linked wheels for choosing a province, city and district
 * from a nested PlaceInfoBean tree, and reports the choice with its indices. The province list
 * comes from the constructor or, when empty, from a network fetch whose response is cached through
 * PlaceModel. bindData then builds the province adapter and fills the lower wheels. Changing a
 * wheel rebuilds the adapters of the wheels below it, and changes made while dragging wait until
 * scrolling finishes. The confirm button passes the selected nodes to onAreaChangeListener and
 * always closes the dialog.
 */
package com.gr.hj.module.mine.address_mag.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.gr.hj.R;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.ui.wheel.AbstractWheel;
import com.gr.ui.wheel.OnWheelChangedListener;
import com.gr.ui.wheel.OnWheelScrollListener;
import com.gr.ui.wheel.adapters.AbstractWheelTextAdapter;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class AreaSelectDialog extends Dialog {
    private AbstractWheel mProvinceWheel;
    private AbstractWheel mCityWheel;
    private AbstractWheel mAreaWheel;
    /**
     * Each flag is true between its wheel's scroll start and finish. While it is set, the
     * onChanged listeners skip rebuilding lower wheels, and the scroll-finished handlers do that
     * once from the settled position.
     */
    private boolean isProvinceScrolling = false;
    private boolean isCityScrolling = false;
    private CircularProgressView mLoadingView;
    private final onAreaChangeListener mCallBack;
    private List<PlaceInfoBean.ProvinceInfo> mProvinceList = new ArrayList<>();

    /**
     * Wheel indices that bindData applies. The three-argument constructor leaves them at 0, so
     * bindData then takes its default-index branch with the first province, city and district.
     */
    private int defProvince, defcity, defArea;   //默认省市区位置

    public String mProvinceCode = "";//设置后的省
    public String mCityCode = "";//设置后的市
    public String mAreaCode = "";//设置后的区

    /**
     * Stores the starting indices and the province tree before initDialog runs, because initDialog
     * calls bindData right away when the data is non-empty.
     */
    public AreaSelectDialog(Context context, int defProvince, int defcity, int defArea, List<PlaceInfoBean.ProvinceInfo> data, onAreaChangeListener callBack) {
        super(context, R.style.CitySelectDialogStyle);
        mCallBack = callBack;
        this.defArea = defArea;
        this.defcity = defcity;
        this.defProvince = defProvince;
        this.mProvinceList = data;
        initDialog();
    }

    /**
     * Every default index starts at 0. An empty data list makes initDialog fetch the region tree
     * from the network.
     */
    public AreaSelectDialog(Context context, List<PlaceInfoBean.ProvinceInfo> data, onAreaChangeListener callBack) {
        super(context, R.style.CitySelectDialogStyle);
        mCallBack = callBack;
        this.mProvinceList = data;
        initDialog();
    }

    /**
     * Replaces the default indices and rebinds. It refetches when no provinces are loaded;
     * otherwise it rebuilds the wheels from the current list.
     */
    public void setDefaultSelection(int defProvince, int defcity, int defArea) {
        this.defArea = defArea;
        this.defcity = defcity;
        this.defProvince = defProvince;
        if (ListUtils.isEmpty(mProvinceList)) {
            getProvinceCityInfo();
        } else {
            bindData();
        }
    }

    private PlaceModel placeModel;

    /**
     * Builds the layout, sizes the window, wires the two buttons and loads data last. placeModel
     * is created first because both the fetch and bindData use it.
     */
    private void initDialog() {
        placeModel = new PlaceModel();
        setContentView(R.layout.dialog_area_choose);
        WindowManager.LayoutParams params = getWindow().getAttributes();

        // The dialog is full display width, anchored to the bottom, with the background behind it
        // dimmed to 0.8.
        params.width = UIHelper.getDisplayWidth();// 屏幕宽度
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.8f;
        getWindow().setAttributes(params);

        mLoadingView = findViewById(R.id.img_loading);
        mAreaWheel = findViewById(R.id.wheel_area);
        mProvinceWheel = findViewById(R.id.wheel_province);
        mCityWheel = findViewById(R.id.wheel_city);
        findViewById(R.id.tvok_dg_areachose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolves the province, then its city, then that city's district from the three
                // wheel positions. If any list is short or missing, the exception is caught and
                // the listener is not called, but the dialog still closes.
                try {
                    mCallBack.onPlaceSet(mProvinceList.get(mProvinceWheel.getCurrentItem()),
                            mProvinceList.get(mProvinceWheel.getCurrentItem()).getChildren().get(mCityWheel.getCurrentItem()),
                            mProvinceList.get(mProvinceWheel.getCurrentItem()).getChildren().get(mCityWheel.getCurrentItem()).getChildren().get(mAreaWheel.getCurrentItem()),
                            mProvinceWheel.getCurrentItem(), mCityWheel.getCurrentItem(), mAreaWheel.getCurrentItem());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AreaSelectDialog.this.dismiss();
            }
        });
        findViewById(R.id.tvcancel_dg_areachose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaSelectDialog.this.dismiss();
            }
        });
        // Loading runs after the loading view and wheels have been found, since both the fetch
        // path and the bind path use them.
        getProvinceCityInfo();
    }

    private CityAdapter mCityAdapter;
    private AreasAdapter mAreaAdapter;
    private ProvincesAdapter mProvinceAdapter;

    /**
     * Builds a fresh CityAdapter over the given list and selects defCity. The adapter keeps this
     * list, so each province change needs a new adapter. This method also attaches change and
     * scroll listeners to the city wheel.
     */
    private void updateCities(AbstractWheel wheel, List<PlaceInfoBean.CityInfo> dataList, final int defCity) {
        mCityAdapter = new CityAdapter(getContext(), dataList);
        mCityAdapter.setItemResource(R.layout.item_arealist);
        mCityAdapter.setItemTextResource(R.id.tv_item_arealist);

        wheel.setViewAdapter(mCityAdapter);
        wheel.setCurrentItem(defCity);

        // With no cities there is no city to take districts from, so the district wheel is
        // emptied.
        if (ListUtils.isEmpty(dataList))
            updateAreas(mAreaWheel, new ArrayList<PlaceInfoBean.AreaInfo>(), 0);

        mCityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // A tap or programmatic change updates the districts at once from the new city
                // under the current province. During a drag this is left to onScrollingFinished.
                if (!isCityScrolling) {
                    mCityWheel.invalidateItemsLayout(true);
                    updateAreas(mAreaWheel, mProvinceList.get(mProvinceWheel.getCurrentItem()).getChildren().get(newValue).getChildren(), 0);
                }
            }
        });

        mCityWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
                isCityScrolling = true;
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                isCityScrolling = false;
                mCityWheel.invalidateItemsLayout(true);
                // The bound check skips the update when the city index is past the current
                // province's city list. A province drag still in progress leaves the rebuild to
                // the province handler.
                if (!isProvinceScrolling && mCityWheel.getCurrentItem() < mProvinceList.get(mProvinceWheel.getCurrentItem()).getChildren().size())
                    updateAreas(mAreaWheel, mProvinceList.get(mProvinceWheel.getCurrentItem()).getChildren().get(mCityWheel.getCurrentItem()).getChildren(), 0);
            }
        });
    }

    /**
     * Follows the same pattern as updateCities for the last level. Nothing sits below the district
     * wheel, so its listeners only refresh the item layout.
     */
    private void updateAreas(AbstractWheel wheel, List<PlaceInfoBean.AreaInfo> dataList, int defArea) {
        mAreaAdapter = new AreasAdapter(getContext(), dataList);
        mAreaAdapter.setItemResource(R.layout.item_arealist);
        mAreaAdapter.setItemTextResource(R.id.tv_item_arealist);
        wheel.setViewAdapter(mAreaAdapter);
        wheel.setCurrentItem(defArea);

        mAreaWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                mAreaWheel.invalidateItemsLayout(true);
            }
        });

        mAreaWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {

            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                mAreaWheel.invalidateItemsLayout(true);
            }
        });
    }

    private void bindData() {
        // An empty list falls back to the tree cached by an earlier fetch, if PlaceModel has one.
        if (ListUtils.isEmpty(mProvinceList)) {
            PlaceInfoBean cache = placeModel.getCacheCities();
            if (cache != null)
                mProvinceList = cache.getData();
        }

        // Hides the spinner that getProvinceCityInfo shows; this runs on both the fetch path and
        // the preloaded path.
        mLoadingView.setVisibility(View.GONE);

        // ProvincesAdapter reads mProvinceList on every call, so it picks up the cache fallback
        // assigned above without the list being passed in.
        mProvinceAdapter = new ProvincesAdapter(getContext());
        mProvinceAdapter.setItemResource(R.layout.item_singletv);
        mProvinceAdapter.setItemTextResource(R.id.tv_item_arealist);
        mProvinceWheel.setViewAdapter(mProvinceAdapter);

        mProvinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // A province change outside a drag resets both lower wheels to their first
                // entries: the new province's cities, then the districts of its first city.
                if (!isProvinceScrolling) {
                    mProvinceWheel.invalidateItemsLayout(true);
                    updateCities(mCityWheel, mProvinceList.get(newValue).getChildren(), 0);
                    updateAreas(mAreaWheel, mProvinceList.get(mProvinceWheel.getCurrentItem()).getChildren().get(0).getChildren(), 0);
                }
            }
        });

        mProvinceWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
                isProvinceScrolling = true;
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                isProvinceScrolling = false;
                // After a drag, the rebuild runs 100 ms later from whichever province is then
                // current. Any index error from an empty child list is caught and printed.
                mProvinceWheel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mProvinceWheel.invalidateItemsLayout(true);
                            updateCities(mCityWheel, mProvinceList.get(mProvinceWheel.getCurrentItem()).getChildren(), 0);
                            updateAreas(mAreaWheel, mProvinceList.get(mProvinceWheel.getCurrentItem()).getChildren().get(0).getChildren(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);

            }
        });

        // Example: defaults 2, 1, 3 select province 2 and load its cities with item 1. If that
        // province has more than one city, city 1's districts load with item 3. A province index
        // past the list leaves the lower wheels untouched.
        if (defProvince != -1) {
            mProvinceWheel.setCurrentItem(defProvince);
            if (mProvinceList.size() > defProvince) {
                updateCities(mCityWheel, mProvinceList.get(defProvince).getChildren(), defcity);
                if (mProvinceList.get(defProvince).getChildren().size() > defcity) {
                    updateAreas(mAreaWheel, mProvinceList.get(defProvince).getChildren().get(defcity).getChildren(), defArea);
                }
            }
        } else {
            // With -1 as the province default, the first province and its first city are shown. An
            // empty tree throws here and the exception is caught.
            try {
                updateCities(mCityWheel, mProvinceList.get(0).getChildren(), 0);
                updateAreas(mAreaWheel, mProvinceList.get(mProvinceWheel.getCurrentItem()).getChildren().get(0).getChildren(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches only when no provinces are loaded, and otherwise binds right away. onSuccess does
     * not set mProvinceList itself; bindData picks the response up from PlaceModel's cache, so the
     * caching must happen first.
     */
    public void getProvinceCityInfo() {
        if (ListUtils.isEmpty(mProvinceList)) {
            mLoadingView.setVisibility(View.VISIBLE);
            OkRestUtils.getJson(getContext(), "https://api.example/v1/region/get-drop-list", new GenericsCallback<PlaceInfoBean>() {
                @Override
                public void onSuccess(PlaceInfoBean response, int id) {
                    placeModel.cacheCities(response);
                    bindData();
                }

                @Override
                public void onError(Call call, ErrorEntity errorEntity, int id) {
                    // A null error entity returns without a toast and without dismissing.
                    // Otherwise the user is told the request failed and the dialog closes.
                    if (errorEntity == null) return;
                    ToastUtils.show(getContext(), "网络请求失败，请重试");
                    AreaSelectDialog.this.dismiss();
                }
            });
        } else
            bindData();
    }

    /*
     * 省
     */
    private class ProvincesAdapter extends AbstractWheelTextAdapter {

        protected ProvincesAdapter(Context context) {
            super(context);
            setTextTypeface(Typeface.SANS_SERIF);
        }

        @Override
        public int getItemsCount() {
            // Counts the current field, so reassigning the province list changes the wheel's size.
            return mProvinceList.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return mProvinceList.get(index).getName();
        }

        @Override
        protected int getCurrent() {
            return mProvinceWheel.getCurrentItem();
        }
    }

    /*
     * 城市
     */
    private class CityAdapter extends AbstractWheelTextAdapter {
        /**
         * Fixed when the adapter is built; updateCities swaps in a new adapter rather than
         * changing this list.
         */
        private final List<PlaceInfoBean.CityInfo> citydata;

        protected CityAdapter(Context context, List<PlaceInfoBean.CityInfo> citydata) {
            super(context);
            this.setTextTypeface(Typeface.SANS_SERIF);
            this.citydata = citydata;
        }

        @Override
        public int getItemsCount() {
            return citydata.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return citydata.get(index).getName();
        }

        @Override
        protected int getCurrent() {
            return mCityWheel.getCurrentItem();
        }
    }

    /*
     * 区县
     */
    private class AreasAdapter extends AbstractWheelTextAdapter {
        /**
         * Fixed list of districts; updateAreas replaces the whole adapter to change it.
         */
        private final List<PlaceInfoBean.AreaInfo> citydata;

        protected AreasAdapter(Context context, List<PlaceInfoBean.AreaInfo> citydata) {
            super(context);
            this.setTextTypeface(Typeface.SANS_SERIF);
            this.citydata = citydata;
        }

        @Override
        public int getItemsCount() {
            return citydata.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return citydata.get(index).getName();
        }

        @Override
        protected int getCurrent() {
            return mAreaWheel.getCurrentItem();
        }
    }

    /**
     * Receives the chosen province, city and district nodes and their wheel indices. The indices
     * match the index arguments of the four-index constructor and of setDefaultSelection.
     */
    public interface onAreaChangeListener {
        void onPlaceSet(PlaceInfoBean.ProvinceInfo province, PlaceInfoBean.CityInfo city, PlaceInfoBean.AreaInfo area, int defProvince, int defcity, int defArea);
    }
}
