/*
 * Seller goods list response: BaseEntity data is a GoodsPage whose list holds GoodsItem records.
 * Each record has name, unit, image, status and audit fields, total stock and a price range. The
 * range reuses ProductBean.SpecPriceDto, so product search and seller listings read min and max
 * prices from the same class.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.product_entity.ProductBean;
import java.util.List;

public class GoodsData extends BaseEntity {
    private GoodsPage data;

    public GoodsPage getData() {
        return data;
    }

    public static class GoodsPage {
        private List<GoodsItem> list;

        public List<GoodsItem> getList() {
            return list;
        }
    }

    public static class GoodsItem {
        private String id;
        private String goodsName;
        private String goodsUnit;
        private String defaultImg;
        private String status;
        private String auditStatus;
        private String auditOpinion;
        /**
         * totalGoodsStock is an int total, while status and auditStatus are strings compared as
         * text.
         */
        private int totalGoodsStock;
        /**
         * Shared type: edits to ProductBean.SpecPriceDto change this field too.
         */
        private ProductBean.SpecPriceDto specPriceDto;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getDefaultImg() {
            return defaultImg;
        }

        public String getStatus() {
            return status;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getAuditOpinion() {
            return auditOpinion;
        }

        public int getTotalGoodsStock() {
            return totalGoodsStock;
        }

        public ProductBean.SpecPriceDto getSpecPriceDto() {
            return specPriceDto;
        }
    }
}
