/*
 * Supplies the right-hand pane of a two-level category screen for an ICategoryView. getRightData
 * takes a first-level category id and serves cached rows when they exist. Otherwise it fetches
 * that id's category tree, flattens it with makeList into header and row items, caches the result
 * by id and hands it to the view. The cache and the last image domain are shared across ids, so a
 * cached id is shown with the domain from the most recent fetch.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.fragment.CategoryFragment;
import com.gr.hj.module.home.view.ICategoryView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.category_entity.CategoryItemBean;
import com.gr.model.category_entity.RightTyeListV2Bean;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class CategoryPresenter extends BasePresenter<ICategoryView> {


    /**
     * Flattened rows keyed by first-level category id. The map is created in initModel, filled
     * only by successful fetches, and never cleared here.
     */
    Map<String, List<CategoryItemBean>> mCacheData;
    /**
     * Image domain from the latest successful fetch, reused when rows come from the cache.
     */
    String imgdomain;


    public CategoryPresenter(Context context, ICategoryView view) {
        super(context, view);
    }

    @Override
    protected void initModel() {
        mCacheData = new HashMap<>();
    }

    /**
     * 获取右侧数据
     *
     * @param mFirstCatId
     */
    public void getRightData(String mFirstCatId) {

        List<CategoryItemBean> mRightBean = mCacheData.get(mFirstCatId);
        if (mRightBean == null) {
            // Only a cache miss needs the network. With no connection the view is told it has no
            // content, and no request is made.
            if (!OkRestUtils.isNetworkConnected(context)) {
                mViewCallback.hasContentWhenNetWorkError(false);
                return;
            }
            mViewCallback.showPageLoadingView();
            OkRestUtils.getJson(context, "https://api.example/v1/serviceProduct/category/findCategoryttTree/" + mFirstCatId, new GenericsCallback<RightTyeListV2Bean>() {
                @Override
                public void onSuccess(RightTyeListV2Bean response, int errorCode) {
                    mViewCallback.hidePageLoadingView();
                    mViewCallback.hideLoadErrorView();
                    if (response != null) {
                        imgdomain = response.getImgDomain();
                        List<CategoryItemBean> data = makeList(response);
                        mCacheData.put(mFirstCatId, data);
                        mViewCallback.setDataForRightCategory(data, response.getImgDomain(), mFirstCatId);

                    } else {
                        mViewCallback.hasContentWhenNetWorkError(false);
                        if (response != null && response.getMsg() != null) {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }

                }

                @Override
                public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                    mViewCallback.hidePageLoadingView();
                    mViewCallback.hasContentWhenNetWorkError(false);

                }
            });
        } else {
            mViewCallback.hideLoadErrorView();
            mViewCallback.setDataForRightCategory(mRightBean, imgdomain, mFirstCatId);
        }

    }


    /**
     * Each second-level category becomes a TYPE_HEAD row with its name, followed by TYPE_CATEGORY
     * rows holding up to three third-level categories each. A null or empty input gives an empty
     * list.
     */
    private List<CategoryItemBean> makeList(RightTyeListV2Bean rightTyeListBean) {
        List<CategoryItemBean> data = new ArrayList<>();
        if (rightTyeListBean.getData() == null) {
            return data;
        }

        List<RightTyeListV2Bean.SencondCategoryBean> dataV2 = rightTyeListBean.getData();

        List<RightTyeListV2Bean.RightTypeBean> categorys;

        if (ListUtils.isEmpty(dataV2)) {
            return data;
        }

        for (int i = 0; i < dataV2.size(); i++) {
            RightTyeListV2Bean.SencondCategoryBean sencondCategoryBean = dataV2.get(i);
            CategoryItemBean title = new CategoryItemBean();
            title.setCategoryName(sencondCategoryBean.getCatName());
            title.setType(CategoryFragment.CategoryMultiItemTypeSupport.TYPE_HEAD);
            data.add(title);

            categorys = sencondCategoryBean.getChildCategoryDtoList();//获取3级类目集合

            // A second-level category with no children loses its header, so the list never shows a
            // section without rows.
            if (ListUtils.isEmpty(categorys)) {
                data.remove(title);
                continue;
            }
            // 每行三个子类目
            int cell = categorys.size() / 3;
            for (int j = 0; j < cell; j++) {
                CategoryItemBean item = new CategoryItemBean();
                // subList returns views over the received child list, so the row items refer to
                // that list's elements.
                item.setmCategorys(categorys.subList(j * 3, (j + 1) * 3));
                item.setType(CategoryFragment.CategoryMultiItemTypeSupport.TYPE_CATEGORY);
                data.add(item);
            }
            // Any remainder forms one short last row. With 7 children, cell is 2, the full rows
            // cover indexes 0-2 and 3-5, and this row holds index 6 alone.
            if (categorys.size() % 3 != 0) {
                CategoryItemBean item = new CategoryItemBean();
                item.setmCategorys(categorys.subList(cell * 3, categorys.size()));
                item.setType(CategoryFragment.CategoryMultiItemTypeSupport.TYPE_CATEGORY);
                data.add(item);
            }


        }
        return data;

    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }


}
