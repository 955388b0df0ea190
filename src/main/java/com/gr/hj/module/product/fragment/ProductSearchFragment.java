/*
 * Shows one kind of search history as tappable chips and, for the product kind, a hot-search list
 * fetched through GlobalSearchPresenter. The position argument picks the kind: 0 product, 1 shop,
 * 2 apply, 3 pur. History is read from HistoryProOperation in bindData, held in hisDatas, updated
 * by the host through notifyDataChange, and written back on clear or saveData. Tapping a chip
 * passes its text to the host's doSearch, so the fragment must sit in a GlobalSearchActivity.
 */
package com.gr.hj.module.product.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.HistoryProOperation;
import com.gr.hj.databinding.FragmentProsearchBinding;
import com.gr.hj.module.product.activity.GlobalSearchActivity;
import com.gr.hj.module.product.presenter.GlobalSearchPresenter;
import com.gr.hj.module.product.view.IGlobalSearchView;
import com.gr.hj.utils.UIHelper;
import com.gr.model.common_entity.HistoryBean;
import com.gr.model.common_entity.HotBean;
import com.gr.ui.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchFragment extends BasicFragment implements IGlobalSearchView {


    FragmentProsearchBinding mBinding;
    GlobalSearchPresenter mPresenter;
    /**
     * History kind from the arguments; also picks which HistoryBean slot clear and saveData write
     * to.
     */
    int position;
    /**
     * Kept as one list so the hot-chip click handler reads the latest titles at click time.
     */
    private final List<HotBean.HotItem> mHotBeanList = new ArrayList<>();
    /**
     * In-memory history shown as chips; notifyDataChange keeps the latest search at index 0.
     */
    List<String> hisDatas;

    private HistoryProOperation historyProOperation;

    /**
     * @param position 历史记录类型 0 pro 1 shop 2 apply 3 pur，为 0 时同时显示热门搜索
     */
    public static ProductSearchFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        ProductSearchFragment fragment = new ProductSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_prosearch, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void setSatusBar() {

    }

    @Override
    public void bindData() {
        historyProOperation = new HistoryProOperation();
        position = getArguments().getInt("position");
        // Only the product kind loads and shows hot searches.
        if (position == 0) {
            mPresenter.getHotList();
            mBinding.lyHot.setVisibility(View.VISIBLE);
        }
        switch (position) {
            case 0:
                hisDatas = historyProOperation.getProHistory();
                break;
            case 1:
                hisDatas = historyProOperation.getShopHistory();
                break;
            case 2:
                hisDatas = historyProOperation.getApplyHistory();
                break;
            case 3:
                hisDatas = historyProOperation.getPurHistory();
                break;
            default:
                break;
        }
        bindHisData();
    }

    private void bindHisData() {
        // Rebuilds every chip from hisDatas, so it can follow any change to the list, including
        // clearing it.
        mBinding.flHistory.removeAllViews();
        if (hisDatas.size() > 0) {
            mBinding.tvEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.tvEmptyView.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < hisDatas.size(); i++) {
            View view = View.inflate(getContext(), R.layout.item_search_hot, null);
            TextView tvHot = view.findViewById(R.id.tv_hotname);
            tvHot.setText(hisDatas.get(i));
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = UIHelper.dip2px(15.0F);
            params.topMargin = UIHelper.dip2px(15.0F);
            // The click handler maps the reported position straight into hisDatas, so chip order
            // must match list order.
            view.setTag(i);
            mBinding.flHistory.addView(view, params, true);
        }
        mBinding.flHistory.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
            // Here position is the tapped chip's index, shadowing the history-kind field.
            @Override
            public void onItemClick(int position) {
                ((GlobalSearchActivity) getActivity()).doSearch(hisDatas.get(position));
            }
        });
    }

    @Override
    public void setListener() {
        mBinding.tvClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_clear:
                // Empties the in-memory list, stores it in the slot for this kind, redraws the
                // empty state and persists the bean at once.
                HistoryBean historyBean = historyProOperation.getHisData();
                hisDatas.clear();
                if (historyBean != null) {
                    switch (position) {
                        case 0:
                            historyBean.setProHistoryList(hisDatas);
                            break;
                        case 1:
                            historyBean.setShopHistoryList(hisDatas);
                            break;
                        case 2:
                            historyBean.setApplyHistoryList(hisDatas);
                            break;
                        case 3:
                            historyBean.setPurHistoryList(hisDatas);
                            break;
                    }
                }
                bindHisData();
                historyProOperation.setGlobalHistory(historyBean);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (null == mPresenter) {
            mPresenter = new GlobalSearchPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void bindHotData(HotBean data) {
        // A missing or empty response leaves existing hot chips as they are.
        if (data == null || data.getData() == null || data.getData().size() <= 0) {
            return;
        } else {
            // Replaces the titles that click positions resolve against.
            mHotBeanList.clear();
            mHotBeanList.addAll(data.getData());
            for (int i = 0; i < mHotBeanList.size(); i++) {
                View view = View.inflate(getContext(), R.layout.item_search_hot, null);
                TextView tvHot = view.findViewById(R.id.tv_hotname);
                tvHot.setText(mHotBeanList.get(i).getTitle());

                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = UIHelper.dip2px(15.0F);
                params.topMargin = UIHelper.dip2px(15.0F);
                view.setTag(i);
                mBinding.flHot.addView(view, params, true);
            }
            mBinding.flHot.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
                // position is the tapped hot chip's index into mHotBeanList.
                @Override
                public void onItemClick(int position) {
                    ((GlobalSearchActivity) getActivity()).doSearch(mHotBeanList.get(position).getTitle());
                }
            });
        }
    }

    public void notifyDataChange(String value) {
        if (!TextUtils.isEmpty(value)) {
            // Removing first moves an existing entry to the front instead of duplicating it; e.g.
            // [a, b, c] with b becomes [b, a, c].
            hisDatas.remove(value);
            hisDatas.add(0, value);
        }
        // Caps history at 20: adding a new value to 20 entries gives 21, and the oldest, at index
        // 20, is dropped.
        if (hisDatas.size() > 20) {
            hisDatas.remove(20);
        }
        bindHisData();
    }

    /**
     * Writes the in-memory history into the bean slot for this kind and persists it, skipping both
     * when getHisData returns null, then calls the base onDestroyView.
     */
    public void saveData() {
        HistoryBean historyBean = historyProOperation.getHisData();
        if (historyBean != null) {
            switch (position) {
                case 0:
                    historyBean.setProHistoryList(hisDatas);
                    break;
                case 1:
                    historyBean.setShopHistoryList(hisDatas);
                    break;
                case 2:
                    historyBean.setApplyHistoryList(hisDatas);
                    break;
                case 3:
                    historyBean.setPurHistoryList(hisDatas);
                    break;
            }
            historyProOperation.setGlobalHistory(historyBean);
        }
        super.onDestroyView();
    }
}
