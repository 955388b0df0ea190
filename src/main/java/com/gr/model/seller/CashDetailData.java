/*
 * Paged cash detail response: BaseEntity data is a CashPage listing CaseDetailItem entries.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class CashDetailData extends BaseEntity {
    private CashPage data;

    public CashPage getData() {
        return data;
    }

    public static class CashPage {
        private List<CaseDetailItem> list;

        public List<CaseDetailItem> getList() {
            return list;
        }
    }

    public static class CaseDetailItem {
        /**
         * tradeType is the only int. Account number, amount and creation time are strings, so
         * amount must be parsed before summing.
         */
        private int tradeType;
        private String accountNo;
        private String amount;
        private String createTime;

        public int getTradeType() {
            return tradeType;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
