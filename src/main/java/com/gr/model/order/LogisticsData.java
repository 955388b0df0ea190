/*
 * Read-only shipment tracking: LogisticsData wraps a LogisticsBean with express_code,
 * express_number and a content list of TransportDtoList entries, each holding an ftime string and
 * a context string.
 */
package com.gr.model.order;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class LogisticsData extends BaseEntity {
    private LogisticsBean data;

    public LogisticsBean getData() {
        return data;
    }

    public static class LogisticsBean {
        private String express_code;
        private String express_number;
        /**
         * Entries keep whatever order the filler gives; nothing here sorts them by ftime.
         */
        private List<TransportDtoList> content;

        public String getExpress_code() {
            return express_code;
        }

        public String getExpress_number() {
            return express_number;
        }

        public List<TransportDtoList> getContent() {
            return content;
        }
    }

    public static class TransportDtoList {
        private String ftime;
        private String context;

        public String getFtime() {
            return ftime;
        }

        public String getContext() {
            return context;
        }
    }
}
