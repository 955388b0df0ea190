/*
 * Response listing a room's past bills by year and month, each with an id, an int status and a
 * total given as text.
 */
package com.gr.model.bill;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class RoomHisBillData extends BaseEntity {
    /**
     * Stays null unless it is filled.
     */
    private List<RoomHisBill> data;

    public List<RoomHisBill> getData() {
        return data;
    }

    public static class RoomHisBill {
        private String id;
        private String year;
        private String month;
        private int status;
        private String amount_count;

        public String getId() {
            return id;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public int getStatus() {
            return status;
        }

        public String getAmount_count() {
            return amount_count;
        }
    }
}
