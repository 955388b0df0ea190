/*
 * Holds a list of HelpItem entries, each a numeric type with a name string and a content string.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class HelpData extends BaseEntity {
    private List<HelpItem> data;

    public List<HelpItem> getData() {
        return data;
    }

    public static class HelpItem {
        /**
         * This is a primitive int, so an absent value reads as 0 rather than null, unlike the two
         * strings.
         */
        private int type;
        private String helpName;
        private String helpContent;

        public int getType() {
            return type;
        }

        public String getHelpName() {
            return helpName;
        }

        public String getHelpContent() {
            return helpContent;
        }
    }
}
