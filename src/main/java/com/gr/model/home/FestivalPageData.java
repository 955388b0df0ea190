/*
 * Models festival floors: data is a list of FestivalFloorInfo, each floor carrying showcase items
 * (FloorProductData), tab groups (FloorTab) and product lists (ProductBean). A FloorTab in turn
 * holds its own FloorProductData lists and ProductBean list, so items can sit at floor level or
 * under a tab. The three nested classes are static and share no state; every list defaults to null
 * and every int to 0. Sort fields are plain ints, and nothing here sorts the lists.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.product_entity.ProductBean;

import java.io.Serializable;
import java.util.List;

public class FestivalPageData extends BaseEntity {
    /**
     * Null until setData runs; an empty list means no floors, while null means the field was never
     * set.
     */
    private List<FestivalFloorInfo> data;

    public List<FestivalFloorInfo> getData() {
        return data;
    }

    public void setData(List<FestivalFloorInfo> data) {
        this.data = data;
    }

    /**
     * Unlike FloorProductData and FloorTab, this class does not implement Serializable, so it
     * cannot be passed where a Serializable value is required.
     */
    public  static class FestivalFloorInfo {
        /**
         * id and actId are ints, so an absent value reads 0 and cannot be told apart from a real
         * zero.
         */
        private int id;
        /**
         * actId is not checked against any ActInfo id here.
         */
        private int actId;
        private String showImg;
        private String showName;
        /**
         * sort is only stored; ordering floors by it is up to the caller.
         */
        private int sort;
        /**
         * isShow and isDel are Strings, so flag checks must compare text, not booleans.
         */
        private String isShow;
        private String isDel;
        private String createUser;
        private String updateUser;
        /**
         * Showcase items attached directly to the floor, independent of the tab lists below.
         */
        private List<FloorProductData> showcaseVoList;
        /**
         * floorImg and showImg are separate String paths; nothing here picks which one to use.
         */
        private String floorImg;
        /**
         * Two tab lists of the same element type; they are separate fields, so filling one leaves
         * the other null.
         */
        private List<FloorTab>   showcaseTitleVoList;
        /**
         * productBeanList on the floor and the one on each FloorTab are separate lists; filling
         * one leaves the other untouched.
         */
        private List<ProductBean> productBeanList;
        /**
         * Same name as FloorTab's specialShowcaseTitleVoList but a different element type: here it
         * holds FloorTab, there FloorProductData, so code walking both levels must not mix them.
         */
        private List<FloorTab> specialShowcaseTitleVoList;

        public List<FloorTab> getSpecialShowcaseTitleVoList() {
            return specialShowcaseTitleVoList;
        }

        public void setSpecialShowcaseTitleVoList(List<FloorTab> specialShowcaseTitleVoList) {
            this.specialShowcaseTitleVoList = specialShowcaseTitleVoList;
        }

        public String getFloorImg() {
            return floorImg;
        }

        public void setFloorImg(String floorImg) {
            this.floorImg = floorImg;
        }

        public List<FloorTab> getShowcaseTitleVoList() {
            return showcaseTitleVoList;
        }

        public void setShowcaseTitleVoList(List<FloorTab> showcaseTitleVoList) {
            this.showcaseTitleVoList = showcaseTitleVoList;
        }

        public List<ProductBean> getProductBeanList() {
            return productBeanList;
        }

        public void setProductBeanList(List<ProductBean> productBeanList) {
            this.productBeanList = productBeanList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public int getActId() {
            return actId;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getShowName() {
            return showName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getIsShow() {
            return isShow;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public String getShowImg() {
            return showImg;
        }

        public List<FloorProductData> getShowcaseVoList() {
            return showcaseVoList;
        }

        /**
         * Setters store the given list reference itself, so later changes to that list show
         * through this floor.
         */
        public void setShowcaseVoList(List<FloorProductData> showcaseVoList) {
            this.showcaseVoList = showcaseVoList;
        }
    }

    /**
     * One showcase item with ids, display text, image and link paths, a price, coded type flags
     * and an optional embedded product. It declares no serialVersionUID, so the runtime derives
     * one from the fields, and changing them changes it.
     */
    public  static class FloorProductData implements Serializable {
        private int id;
        private int actId;//活动ID
        private int titleId;//活动标题ID
        private String bitTitle;//标题名称
        private String remarks;//标题描述
        private int sorts;//排序
        private String imagePath;//商品展示图片
        private String linkPath;//商品链接
        /**
         * prices is a double, so decimal amounts such as 0.1 may not be held exactly; display
         * formatting needs rounding.
         */
        private double prices;//广告价格
        /**
         * goodsId stays 0 when absent; goodsDto below may carry the full product for the same
         * item, and nothing here keeps the two consistent.
         */
        private int goodsId;//商品ID
        private String catCode;//商品分类编号
        private String appUrl;
        /**
         * showType and bitType hold codes as Strings; compare them with equals, since == on
         * strings tests identity.
         */
        private String showType;//0:不展示，1:品牌直供标识,2:新品展示标识,3:打折促销标识,4:热销(评论)标识
        private String bitType;//标题类型：0:特卖专场， 1:展示活动（主营产品/新品上市/打折促销/热销产品,2:特卖场主题活动
        private String isDel;//是否删除(0-有效 1-删除)
        private String createUser;//创建用户
        private String createTime;//创建时间
        /**
         * Null until setGoodsDto runs, so callers reading product details must check it first.
         */
        private ProductBean goodsDto;


    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public int getActId() {
        return actId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setBitTitle(String bitTitle) {
        this.bitTitle = bitTitle;
    }

    public String getBitTitle() {
        return bitTitle;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public int getSorts() {
        return sorts;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public double getPrices() {
        return prices;
    }

    public void setPrices(double prices) {
        this.prices = prices;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setCatCode(String catCode) {
        this.catCode = catCode;
    }

    public String getCatCode() {
        return catCode;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getShowType() {
        return showType;
    }

    public void setBitType(String bitType) {
        this.bitType = bitType;
    }

    public String getBitType() {
        return bitType;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

        /**
         * Returns the stored ProductBean reference itself, so changes made through it are visible
         * to every holder of this item.
         */
        public ProductBean getGoodsDto() {
            return goodsDto;
        }

        public void setGoodsDto(ProductBean goodsDto) {
            this.goodsDto = goodsDto;
        }
    }

    /**
     * A tab within a floor; because it implements Serializable, each non-transient field's runtime
     * value must also be serializable for Java serialization to succeed.
     */
    public static class FloorTab implements Serializable{
        private int id;
        /**
         * showId is only stored; no code here resolves it to a floor object.
         */
        private int showId;
        private String titleName;
        private String titleDesc;
        /**
         * sort and the String flags mirror FestivalFloorInfo's; ordering and visibility filtering
         * are left to callers.
         */
        private int sort;
        private String isShow;
        private String isDel;
        private String createUser;
        private String updateUser;
        /**
         * Three independent lists; each defaults to null and is set only through its own setter.
         */
        private List<ProductBean> productBeanList;
        /**
         * specialShowcaseTitleVoList and specialShowcaseBitVoList share an element type but are
         * separate lists.
         */
        private List<FloorProductData> specialShowcaseTitleVoList;
        private List<FloorProductData> specialShowcaseBitVoList;

        public List<ProductBean> getProductBeanList() {
            return productBeanList;
        }

        public void setProductBeanList(List<ProductBean> productBeanList) {
            this.productBeanList = productBeanList;
        }

        public List<FloorProductData> getSpecialShowcaseTitleVoList() {
            return specialShowcaseTitleVoList;
        }

        public void setSpecialShowcaseTitleVoList(List<FloorProductData> specialShowcaseTitleVoList) {
            this.specialShowcaseTitleVoList = specialShowcaseTitleVoList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setShowId(int showId) {
            this.showId = showId;
        }

        public int getShowId() {
            return showId;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleDesc(String titleDesc) {
            this.titleDesc = titleDesc;
        }

        public String getTitleDesc() {
            return titleDesc;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getIsShow() {
            return isShow;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public List<FloorProductData> getSpecialShowcaseBitVoList() {
            return specialShowcaseBitVoList;
        }

        public void setSpecialShowcaseBitVoList(List<FloorProductData> specialShowcaseBitVoList) {
            this.specialShowcaseBitVoList = specialShowcaseBitVoList;
        }
    }
}
