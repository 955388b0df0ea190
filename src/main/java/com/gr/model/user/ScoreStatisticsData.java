/*
 * Holds score totals under data: the current score, an offset amount, a sysConfig value and three
 * running totals. All six are read-only strings.
 */
package com.gr.model.user;

import com.gr.model.basic_entity.BaseEntity;

public class ScoreStatisticsData extends BaseEntity {
    private ScoreStatisticsInfo data;

    public ScoreStatisticsInfo getData() {
        return data;
    }

    public static class ScoreStatisticsInfo {
        /**
         * Every value is text, so arithmetic between them, such as comparing score with
         * totalUseScore, needs parsing first and handling of null.
         */
        private String score;
        private String offsetAmount;
        private String sysConfig;
        private String totalScore;
        private String totalUseScore;
        private String totalSaveAmount;

        public String getScore() {
            return score;
        }

        public String getOffsetAmount() {
            return offsetAmount;
        }

        public String getSysConfig() {
            return sysConfig;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getTotalUseScore() {
            return totalUseScore;
        }

        public String getTotalSaveAmount() {
            return totalSaveAmount;
        }
    }
}
