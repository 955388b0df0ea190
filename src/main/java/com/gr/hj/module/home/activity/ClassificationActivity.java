/*
 * Shows a two-pane category browser, with top-level categories on the left and the children of the
 * selected one on the right. The presenter fetches the category tree, which comes back through
 * setDataForView. That method marks one category selected, gives the whole list to the left
 * adapter and that category's children to the right adapter. An optional string-array extra "data"
 * preselects a top-level id (element 0) and a child id to scroll to (element 1). Clicks on the
 * left list return through leftClick. The cart badge is recounted from the local shopping-car
 * database on each onResume.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gr.hj.MallApplication;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityClassificationBinding;
import com.gr.hj.module.home.adapter.ClassificationLeftAdapter;
import com.gr.hj.module.home.adapter.ClassificationRightAdapter;
import com.gr.hj.module.home.presenter.ClassificationPresenter;
import com.gr.hj.module.home.view.IClassificationView;
import com.gr.hj.module.shopping_car.activity.SingleO2oShopCarActivity;
import com.gr.hj.module.shopping_car.db.ShoppingCarDatabase;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoods;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoodsDao;
import com.gr.model.category_entity.ClassificationData;

import java.util.List;

/**
 * 分类管理页面
 */
public class ClassificationActivity extends BasicActivity implements IClassificationView, ClassificationLeftAdapter.AdapterBtnListener {


    /**
     * Inflated in onCreate; every view reference in this class goes through it.
     */
    ActivityClassificationBinding mBinding;
    private ClassificationPresenter mPresenter;
    private ClassificationLeftAdapter mClassificationLeftAdapter;
    private ClassificationRightAdapter mClassificationRightAdapter;
    private MallApplication mMallApplication;
    private ShoppingCarDatabase mShoppingCarDatabase;
    private ShoppingCarGoodsDao mShoppingCarGoodsDao;
    /**
     * Read from the "data" extra in bindData. It is null when the screen was opened with the
     * one-argument startMe.
     */
    private String[] categoryIds;
    /**
     * The last list given to setDataForView. leftClick indexes into it by adapter position, so it
     * must be the same list the left adapter shows.
     */
    private List<ClassificationData.Classification> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached; the root is passed to the base class through
        // setContent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_classification, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        // The cast requires the app's Application class to be MallApplication.
        mMallApplication = (MallApplication) getApplication();
        mShoppingCarDatabase = mMallApplication.getShoppingCarDatabase();
        mShoppingCarGoodsDao = mShoppingCarDatabase.getShoppingCarDao();
        mClassificationLeftAdapter = new ClassificationLeftAdapter(this);
        mClassificationLeftAdapter.setAdapterBtnListener(this);
        // A span count of 1 lays the categories out as a single vertical column.
        mBinding.rlLeft.setLayoutManager(new GridLayoutManager(this, 1));
        mClassificationRightAdapter = new ClassificationRightAdapter(this);
        mBinding.rlRight.setLayoutManager(new GridLayoutManager(this, 1));

    }

    @Override
    public void bindData() {
        // Read before the request is made, so setDataForView can see the preselection ids when the
        // result arrives.
        categoryIds = getIntent().getStringArrayExtra("data");
        mPresenter.getClassification();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounted on every resume, so quantity changes made on other screens, such as the cart
        // opened from the cart icon, show on return.
        totalCarGoodsNum();
    }

    @Override
    public void setListener() {
        mBinding.tvGlobalSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchGoodsActivity.startMe(ClassificationActivity.this);
            }
        });
        mBinding.imgShoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleO2oShopCarActivity.startMe(ClassificationActivity.this);
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            // Created once and cached. This activity serves as both the context and the
            // IClassificationView callback.
            mPresenter = new ClassificationPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * 分类页面入口
     *
     * @param context
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ClassificationActivity.class));
    }


    /**
     * 分类页面入口
     *
     * @param context
     */
    public static void startMe(Context context, String[] data) {
        // The array is carried under the "data" key: element 0 is a top-level category id and the
        // optional element 1 is a child id.
        Intent intent = new Intent(context, ClassificationActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    /**
     * 根据数据填充UI
     *
     * @param data
     */
    @Override
    public void setDataForView(List<ClassificationData.Classification> data) {
        // A null result leaves the lists as they were.
        if (data == null) return;
        this.data = data;
        // Stays 0 when no category id matches, so the first category is selected. Example: ids [a,
        // b, c] with categoryIds[0] = "b" gives index 1.
        int select_index=0;
        if (categoryIds !=null) {
            // An empty array takes the else branch and behaves like no preselection.
            if (categoryIds.length != 0){
                String id = categoryIds[0];
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getId().equals(id)){
                        select_index=i;
                        break;
                    }
                }
                // The flag is set on the shared list item before the list is handed to the left
                // adapter.
                data.get(select_index).setSelect(true);
                mClassificationLeftAdapter.setListData(data);
                mBinding.rlLeft.setAdapter(mClassificationLeftAdapter);
                mClassificationLeftAdapter.notifyDataSetChanged();
                List<ClassificationData.ClassificationChildren> children = data.get(select_index).getChildren();
                mClassificationRightAdapter.setListData(children);
                mBinding.rlRight.setAdapter(mClassificationRightAdapter);
                mClassificationRightAdapter.notifyDataSetChanged();
                // Stays -1 when no child id matches.
                int child_index =-1;
                // Only an array of exactly two ids triggers the child scroll. Example: ["b","b2"],
                // where b2 is the third child of b, gives scrollToPosition(2).
                if (categoryIds.length==2){
                    String child_id = categoryIds[1];
                    for (int i = 0; i < children.size(); i++) {
                        if (children.get(i).getId().equals(child_id)){
                            child_index=i;
                            break;
                        }
                    }
                    mBinding.rlRight.scrollToPosition(child_index);
                }
            }else {
                // An empty id array selects the first category.
                data.get(0).setSelect(true);
                mClassificationLeftAdapter.setListData(data);
                mBinding.rlLeft.setAdapter(mClassificationLeftAdapter);
                mClassificationLeftAdapter.notifyDataSetChanged();
                List<ClassificationData.ClassificationChildren> children = data.get(0).getChildren();
                mClassificationRightAdapter.setListData(children);
                mBinding.rlRight.setAdapter(mClassificationRightAdapter);
                mClassificationRightAdapter.notifyDataSetChanged();
            }
        }else {
            // No "data" extra at all also selects the first category.
            data.get(0).setSelect(true);
            mClassificationLeftAdapter.setListData(data);
            mBinding.rlLeft.setAdapter(mClassificationLeftAdapter);
            mClassificationLeftAdapter.notifyDataSetChanged();
            List<ClassificationData.ClassificationChildren> children = data.get(0).getChildren();
            mClassificationRightAdapter.setListData(children);
            mBinding.rlRight.setAdapter(mClassificationRightAdapter);
            mClassificationRightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void leftClick(int position) {
        // All flags are cleared first so that exactly one category is marked selected.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(false);
        }
        data.get(position).setSelect(true);
        mClassificationLeftAdapter.notifyDataSetChanged();
        // The right list is swapped to the clicked category's children. Nothing is refetched,
        // because the children were already loaded with the tree.
        List<ClassificationData.ClassificationChildren> children = data.get(position).getChildren();
        mClassificationRightAdapter.setListData(children);
        mBinding.rlRight.setAdapter(mClassificationRightAdapter);
        mClassificationRightAdapter.notifyDataSetChanged();
    }

    /**
     * Sums getNum over every cart row to set the badge. Example: rows with 3 and 1 give "4". An
     * empty cart or a total of zero or less hides the badge.
     */
    private void totalCarGoodsNum() {
        List<ShoppingCarGoods> allShoppingCarGoods = mShoppingCarGoodsDao.getAllShoppingCarGoods();
        int num = 0;
        for (int i = 0; i < allShoppingCarGoods.size(); i++) {
            ShoppingCarGoods shoppingCarGoods = allShoppingCarGoods.get(i);
            num = num + shoppingCarGoods.getNum();
        }
        if (num > 0) {
            mBinding.tvShoppingCartTips.setVisibility(View.VISIBLE);
            mBinding.tvShoppingCartTips.setText(num + "");
        } else {
            mBinding.tvShoppingCartTips.setVisibility(View.GONE);
        }
    }
}
