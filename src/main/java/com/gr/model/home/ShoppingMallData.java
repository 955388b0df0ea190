/*
 * Read-only model of a mall home page: ShoppingMallData wraps one ShoppingMall, which groups
 * banner lists, navigation entries and four goods sections. Every goods section uses the
 * HJGoodsList type, so each one is described the same way: a title, an integer adv_type and a list
 * of Good items. Banner and Navigation carry the same title, image and jump fields, and Navigation
 * adds a depth array. There are no setters, so each field keeps its Java default until something
 * outside these classes fills it.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ShoppingMallData extends BaseEntity {
    private ShoppingMall data;

    public ShoppingMall getData() {
        return data;
    }

    /**
     * banner and bottom_banner both use Banner, and the four goods sections all use HJGoodsList,
     * so a change to either type affects every section built on it.
     */
    public static class ShoppingMall {
        private List<Banner> banner;
        private List<Navigation> navigation;
        private HJGoodsList hj_goods;
        private HJGoodsList group_goods;
        private HJGoodsList service_goods;
        private List<Banner> bottom_banner;
        private HJGoodsList general_merchandise_goods;

        public List<Banner> getBanner() {
            return banner;
        }

        public List<Navigation> getNavigation() {
            return navigation;
        }

        public HJGoodsList getHj_goods() {
            return hj_goods;
        }

        public HJGoodsList getGroup_goods() {
            return group_goods;
        }

        public HJGoodsList getService_goods() {
            return service_goods;
        }

        public List<Banner> getBottom_banner() {
            return bottom_banner;
        }

        public HJGoodsList getGeneral_merchandise_goods() {
            return general_merchandise_goods;
        }
    }

    public static class Banner {
        private String title;
        private String img_url;
        /**
         * jump_type and jump_input are plain strings; nothing here checks or interprets them.
         */
        private String jump_type;
        private String jump_input;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_input() {
            return jump_input;
        }
    }

    public static class Navigation {
        private String title;
        private String img_url;
        private String jump_type;
        private String jump_input;
        /**
         * getDepth returns this same array object, so a caller that writes into it also changes
         * this Navigation.
         */
        private String[] depth;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_input() {
            return jump_input;
        }

        public String[] getDepth() {
            return depth;
        }
    }

    public static class HJGoodsList {
        private String title;
        /**
         * Reads 0 if never filled.
         */
        private int adv_type;
        private List<Good> list;

        public String getTitle() {
            return title;
        }

        public int getAdv_type() {
            return adv_type;
        }

        public List<Good> getList() {
            return list;
        }
    }

    public static class Good {
        private String id;
        private String name;
        private String title;
        private String img_url;
        /**
         * price and end_time are Strings that callers must parse themselves; people and sales read
         * 0 when absent.
         */
        private String price;
        private String end_time;
        private int people;
        private int sales;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getPrice() {
            return price;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getPeople() {
            return people;
        }

        public int getSales() {
            return sales;
        }
    }
}
