/*
 * BaseEntity response whose data is a plain list of BnakTypeBean, with no paging wrapper in
 * between. Each entry pairs an id with a dictDesc string.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class BankTypeData extends BaseEntity {
    private List<BnakTypeBean> data;

    public List<BnakTypeBean> getData() {
        return data;
    }

    public static class BnakTypeBean {
        private String id;
        private String dictDesc;

        public String getId() {
            return id;
        }

        public String getDictDesc() {
            return dictDesc;
        }
    }
}
