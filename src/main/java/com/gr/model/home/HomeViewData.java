/*
 * Models a home screen payload: one HomeView holding banner and notice lists, an unread count, the
 * newest unit payment and the default house. Each nested type is a small read-only string record
 * reached through its HomeView getter, for example
 * getData().getNew_unit_payment().getReceivable_amount().
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class HomeViewData extends BaseEntity {
    private HomeView data;

    public HomeView getData() {
        return data;
    }

    public static class HomeView {
        private List<HomeBanner> banner;
        private List<Notice> notice;
        /**
         * This is a primitive int, so an absent count reads as 0 and cannot be told apart from
         * having no unread items.
         */
        private int unread_count;
        private NewUnitPayment new_unit_payment;
        private DefaultHouse default_house;

        public List<HomeBanner> getBanner() {
            return banner;
        }

        public List<Notice> getNotice() {
            return notice;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public NewUnitPayment getNew_unit_payment() {
            return new_unit_payment;
        }

        public DefaultHouse getDefault_house() {
            return default_house;
        }
    }

    public static class HomeBanner {
        private String title;
        private String img_url;
        /**
         * jump_type and jump_input are plain strings, and the caller is left to interpret them.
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

    public static class Notice {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class NewUnitPayment {
        private String month;
        private String receivable_amount;

        public String getMonth() {
            return month;
        }

        /**
         * The amount stays a string, so displaying it needs no formatting but arithmetic needs
         * parsing.
         */
        public String getReceivable_amount() {
            return receivable_amount;
        }
    }

    public static class DefaultHouse {
        private String community;
        private String unit;

        public String getCommunity() {
            return community;
        }

        public String getUnit() {
            return unit;
        }
    }
}
