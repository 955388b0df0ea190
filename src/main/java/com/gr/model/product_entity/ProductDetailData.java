/*
 * Models a product detail response. The BaseEntity subclass holds one ProductDetail with store,
 * text, price, sales and stock values, an image list, optional GroupGoods state with its
 * GroupRecord list, address entries and spec data. Spec data is split two ways: spec_list groups
 * SpecAttr options under a named SpecList, and spec_attr lists SpecAttrAll entries, each with its
 * own id, spec_id_text, price and stock. BuyGoodsBean and JoinGroupData reuse SpecAttrAll and
 * GroupGoods.
 */
package com.gr.model.product_entity;

import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.common_entity.AddressListBean;
import java.util.List;

public class ProductDetailData extends BaseEntity {
    private ProductDetail data;

    public ProductDetail getData() {
        return data;
    }

    public static class ProductDetail {
        private String id;
        private int store_id;
        private String name;
        private String title;
        private String thumb;
        private String content;
        /**
         * price and price_min are doubles while price_max is a string, so comparing the range
         * requires parsing price_max first.
         */
        private double price;
        private double price_min;
        private String price_max;
        private int sales;
        private int stock;
        /**
         * Stored as an int rather than a boolean, so callers test it with a numeric comparison.
         */
        private int is_group_goods;
        private List<String> images;
        private GroupGoods group_goods;
        /**
         * Reuses AddressListBean.AddressInfo from the common_entity package.
         */
        private List<AddressListBean.AddressInfo> address_list;
        private List<SpecList> spec_list;
        /**
         * Holds entries of the same SpecAttrAll type that BuyGoodsBean stores through
         * setSpecAttrAll.
         */
        private List<SpecAttrAll> spec_attr;

        public String getId() {
            return id;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getContent() {
            return content;
        }

        public double getPrice() {
            return price;
        }

        public double getPrice_min() {
            return price_min;
        }

        public String getPrice_max() {
            return price_max;
        }

        public int getSales() {
            return sales;
        }

        public int getStock() {
            return stock;
        }

        public int getIs_group_goods() {
            return is_group_goods;
        }

        public List<String> getImages() {
            return images;
        }

        public GroupGoods getGroup_goods() {
            return group_goods;
        }

        public List<AddressListBean.AddressInfo> getAddress_list() {
            return address_list;
        }

        public List<SpecList> getSpec_list() {
            return spec_list;
        }

        public List<SpecAttrAll> getSpec_attr() {
            return spec_attr;
        }
    }

    /**
     * Group-buy state for a product, also reused by JoinGroupData.JoinGroup. Counts have mixed
     * types: people and sales_count are ints, while group_record_count and people_count are
     * strings.
     */
    public static class GroupGoods {
        private String id;
        private String sale_price;
        private String group_record_count;
        /**
         * end_time and group_record_time are longs holding raw numeric times; this class does not
         * fix their unit.
         */
        private long end_time;
        private long group_record_time;
        private int people;
        private String people_count;
        private int sales_count;
        /**
         * Int flag paired with the string chief_price.
         */
        private int is_chief_discount;
        private String chief_price;
        private List<GroupRecord> group_record_list;

        public String getId() {
            return id;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getGroup_record_count() {
            return group_record_count;
        }

        public long getEnd_time() {
            return end_time;
        }

        public long getGroup_record_time() {
            return group_record_time;
        }

        public int getPeople() {
            return people;
        }

        public String getPeople_count() {
            return people_count;
        }

        public int getSales_count() {
            return sales_count;
        }

        public int getIs_chief_discount() {
            return is_chief_discount;
        }

        public String getChief_price() {
            return chief_price;
        }

        public List<GroupRecord> getGroup_record_list() {
            return group_record_list;
        }
    }

    /**
     * One participant entry in group_record_list. is_chief is a string rather than a flag type,
     * and created_at is a raw string, unlike the long times in GroupGoods.
     */
    public static class GroupRecord {
        private String is_chief;
        private String id;
        private String nickname;
        private String avatar;
        private String created_at;

        public String getIs_chief() {
            return is_chief;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreated_at() {
            return created_at;
        }
    }

    /**
     * A named spec dimension and the SpecAttr options under it.
     */
    public static class SpecList {
        private String name;
        private List<SpecAttr> list;

        public String getName() {
            return name;
        }

        public List<SpecAttr> getList() {
            return list;
        }
    }

    public static class SpecAttr {
        private String id;
        private String name;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * A priced, stocked spec entry identified by id. spec_id_text is kept as an unparsed string,
     * and price is a double, unlike GroupGoods.sale_price.
     */
    public static class SpecAttrAll {
        private String id;
        private String spec_id_text;
        private double price;
        private int stock;

        public String getId() {
            return id;
        }

        public String getSpec_id_text() {
            return spec_id_text;
        }

        public double getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }
    }
}
