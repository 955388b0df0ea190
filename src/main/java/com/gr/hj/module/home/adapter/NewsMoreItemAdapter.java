/*
 * Feeds a RecyclerView whose positions start with the entries of mTypeList, followed by news items
 * from mBottomProduct. Every position is inflated from the news row layout and bound from the news
 * list, using the position shifted past the leading entries. When the layout manager is a grid,
 * leading entries take a full row and news items take one span each. The setters only change the
 * lists and never notify the RecyclerView, so callers must refresh it afterwards.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.home.activity.NewsDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.ProductNewsData;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsMoreItemAdapter extends RecyclerView.Adapter<ViewHolder> {

	/**
	 * View type returned for every position past the leading entries.
	 */
	public static final int TYPE_RECOMMMEND = 8;

	private final Context mContext;
	private final List<TreeBean> mTypeList;

	private String imgDomain;

	public int getTreeDataSize() {
		return mTypeList != null ? mTypeList.size() : 0;
	}

	public String getImgDomain() {
		return imgDomain;
	}

	public void setImgDomain(String imgDomain) {
		this.imgDomain = imgDomain;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		if (manager instanceof GridLayoutManager) {
			final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
			gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					// Leading positions span the whole row; in a 3-column grid with 2 leading
					// entries, positions 0 and 1 get span 3 and later positions get span 1.
					return (position < mTypeList.size()) ? gridLayoutManager.getSpanCount() : 1;
				}
			});
			gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
		}
	}

	public NewsMoreItemAdapter(Context context) {
		this.mContext = context;
		mTypeList = new ArrayList<>();
		mBottomProduct = new ArrayList<>();
	}

    /**
     * Replaces the leading entries; a null or empty list leaves them cleared.
     */
    public void setTreeData(List<TreeBean> list) {
        mTypeList.clear();
        if (!ListUtils.isEmpty(list)) {
            mTypeList.addAll(list);
        }
    }

    public List<TreeBean> getTreeData() {
        return mTypeList;
    }
    public void addTreeData(List<TreeBean> list) {
        if (!ListUtils.isEmpty(list)) {
            mTypeList.addAll(list);
        }
    }
    public void addOneTreeData(TreeBean treeType) {
        mTypeList.add(treeType);
    }
    public void clearTreeData() {
        mTypeList.clear();
    }
    public void clearAllData() {
        clearTreeData();
    }

    /**
     * News items shown after the leading entries; the list is created empty and only changed in
     * place.
     */
    private final List<ProductNewsData.ProductNewsItem> mBottomProduct;

	@Override
	public int getItemViewType(int position) {
		if (position >= mTypeList.size()) {
			return TYPE_RECOMMMEND;
		}

		// Leading positions report the type carried by their own entry.
		return mTypeList.get(position).type;
	}
    @Override
    public int getItemCount() {
        // The count is leading entries plus news items; for example, 2 + 5 = 7.
        return mTypeList != null ? mTypeList.size() + mBottomProduct.size() : 0;
    }
    public void clearBottomProduct() { mBottomProduct.clear(); }
    public void addBottomProduct(List<ProductNewsData.ProductNewsItem> list) {
        if (!ListUtils.isEmpty(list)) {
            mBottomProduct.addAll(list);
        }
    }
    public List<ProductNewsData.ProductNewsItem> getBottomProduct() {
        return mBottomProduct;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.item_news);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Shifts past the leading entries; with 2 of them, position 4 binds news item 2.
        int bodyTotalPosition = position-mTypeList.size();
		ProductNewsData.ProductNewsItem ite = mBottomProduct.get(bodyTotalPosition);
        setProductDataForGridView(holder, ite, position);
    }
    private void setProductDataForGridView(ViewHolder viewHodler, ProductNewsData.ProductNewsItem ite, int position) {
		viewHodler.setText(R.id.tv_title, ite.getNewsTitle());
		viewHodler.setText(R.id.tv_conetnt, ite.getSubtitle());
		viewHodler.setText(R.id.tv_time, DateUtils.formateDateStrDate(ite.getCreateTime()));
		// The divider is hidden only under the final position of the whole list.
		viewHodler.getView(R.id.v_line).setVisibility(position == getItemCount()-1 ? View.GONE : View.VISIBLE);
		FrescoUtils.showThumb(imgDomain + ite.getNewsImg(),(SimpleDraweeView) viewHodler.getView(R.id.img_news));

		// Rows whose item has no image path hide the thumbnail view.
		if (StringUtils.isEmpty(ite.getNewsImg())) {
			viewHodler.getView(R.id.img_news).setVisibility(View.GONE);
		} else {
			viewHodler.getView(R.id.img_news).setVisibility(View.VISIBLE);
		}

		viewHodler.getConvertView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NewsDetailActivity.startMe(mContext, ite);
			}
		});
    }
    /**
     * Replaces the news items with the given list; a null or empty list leaves none.
     */
    public void setListData(List<ProductNewsData.ProductNewsItem> list) {
        clearBottomProduct();
        if (ListUtils.isEmpty(list)) {
            return;
        }
        addGuessLike(list);
    }
    public void addGuessLike(List<ProductNewsData.ProductNewsItem> dataList) {
        addBottomProduct(dataList);
    }
}
