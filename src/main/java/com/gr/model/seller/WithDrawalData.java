/*
 * Holds a paged list of withdrawal records: data points to a WithDrawalPage whose list holds
 * WithDrawalBean entries, each with a status, an amount and a creation time.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class WithDrawalData extends BaseEntity {
    private WithDrawalPage data;

    public WithDrawalPage getData() {
        return data;
    }

    public static class WithDrawalPage {
        private List<WithDrawalBean> list;

        public List<WithDrawalBean> getList() {
            return list;
        }
    }

    public static class WithDrawalBean {
        /**
         * Being an int, status reads 0 when never set, while the money and createTime strings read
         * null in that case.
         */
        private int status;
        private String money;
        private String createTime;

        public int getStatus() {
            return status;
        }

        public String getMoney() {
            return money;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
