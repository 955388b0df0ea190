/*
 * Keeps four separate lists of history strings. Each list starts as an empty ArrayList rather than
 * null, but a setter can replace it with any list, including null. The getters return the stored
 * lists themselves, so callers can add or remove entries directly.
 */
package com.gr.model.common_entity;

import java.util.ArrayList;
import java.util.List;

public class HistoryBean {

	// 商品浏览历史记录
	private List<String> proHistoryList = new ArrayList<String>();
	// 店铺浏览历史记录
	private List<String> shopHistoryList = new ArrayList<String>();
	// 供应申请表浏览历史记录
	private List<String> applyHistoryList = new ArrayList<String>();
	private List<String> purHistoryList = new ArrayList<String>();

	public List<String> getProHistoryList() {
		return proHistoryList;
	}

	public void setProHistoryList(List<String> proHistoryList) {
		this.proHistoryList = proHistoryList;
	}

	public List<String> getShopHistoryList() {
		return shopHistoryList;
	}

	public void setShopHistoryList(List<String> shopHistoryList) {
		this.shopHistoryList = shopHistoryList;
	}

	public List<String> getApplyHistoryList() {
		return applyHistoryList;
	}

	public void setApplyHistoryList(List<String> applyHistoryList) {
		this.applyHistoryList = applyHistoryList;
	}

	public List<String> getPurHistoryList() {
		return purHistoryList;
	}

	public void setPurHistoryList(List<String> purHistoryList) {
		this.purHistoryList = purHistoryList;
	}

}
