/*
 * Carries a list of cancel reasons under data, beside the BaseEntity fields; each reason is a
 * description plus an id.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 订单取消原因
 */
public class OrderCancleData extends BaseEntity implements Serializable {

    /**
     * Both this class and CancleBean implement Serializable, because serializing the outer object
     * also serializes each element of this list.
     */
    private List<CancleBean> data;

    public List<CancleBean> getData() {
        return data;
    }

    public void setData(List<CancleBean> data) {
        this.data = data;
    }


    /**
     * Fields are package-private and start as null until the setters or same-package code fill
     * them.
     */
    public static class CancleBean implements Serializable {

        String dictDesc;
        String id;

        public String getDictDesc() {
            return dictDesc;
        }

        public void setDictDesc(String dictDesc) {
            this.dictDesc = dictDesc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
