/*
 * Holds a paged score history: data is a ScoreInfo whose pageInfo is a ScorePage listing
 * ScoreInfoItem records.
 */
package com.gr.model.user;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class ScoreInfoData extends BaseEntity {
    private ScoreInfo data;

    public ScoreInfo getData() {
        return data;
    }

    public static class ScoreInfo {
        private ScorePage pageInfo;

        public ScorePage getPageInfo() {
            return pageInfo;
        }
    }

    public static class ScorePage {
        private List<ScoreInfoItem> list;

        public List<ScoreInfoItem> getList() {
            return list;
        }
    }
}
