/*
 * Mutable row holder; type starts at 0 until setType changes it.
 */
package com.gr.model.category_entity;

import java.util.List;

/**
 * 封装供应Item数据 type：0为分类的大类（主要用来显示大类type大类的名称 像图书，服装等） type: 1 为具体的小类（用于显示小类的信息）
 */
public class CategorySAItemBean {
	int type = 0;
	String categoryName;
	/**
	 * Package-private and returned as the same list reference by the getter, so edits made through
	 * either one reach this bean.
	 */
	List<SupplyApplyCatData.SupplyApplyCatChild> mCategorys;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public List<SupplyApplyCatData.SupplyApplyCatChild> getmCategorys() {
		return mCategorys;
	}

	public void setmCategorys(List<SupplyApplyCatData.SupplyApplyCatChild> mCategorys) {
		this.mCategorys = mCategorys;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
