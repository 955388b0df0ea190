/*
 * Read-only detail of a repair task: TaskDetailData wraps a TaskData that pairs one TaskDetail,
 * reached through getRepair, with a list of Materials. TaskDetail also holds images and a flow
 * list of Flow steps, each with an integer type, name, date and remark. Costs and quantities are
 * Strings throughout, so any totals are left to the caller.
 */
package com.gr.model.housekeeper;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class TaskDetailData extends BaseEntity {
    private TaskData data;

    public TaskData getData() {
        return data;
    }

    public static class TaskData {
        /**
         * The field is named repair but holds a TaskDetail; getRepair returns it.
         */
        private TaskDetail repair;
        private List<Materials> materials;

        public TaskDetail getRepair() {
            return repair;
        }

        public List<Materials> getMaterials() {
            return materials;
        }
    }

    public static class TaskDetail {
        private String number;
        private String status_text;
        private String content;
        private List<String> images;
        /**
         * Steps stay in the order the filler supplies; this class neither sorts nor validates
         * them.
         */
        private List<Flow> flow;
        private String artificial_cost;
        private String money;

        public String getNumber() {
            return number;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public List<Flow> getFlow() {
            return flow;
        }

        public String getArtificial_cost() {
            return artificial_cost;
        }

        public String getMoney() {
            return money;
        }
    }

    public static class Flow {
        private int type;
        private String name;
        private String date;
        private String remark;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getRemark() {
            return remark;
        }
    }

    public static class Materials {
        private String name;
        private String spec;
        private String number;
        /**
         * number and unit_price are Strings; nothing here multiplies or checks them.
         */
        private String unit_price;

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit_price() {
            return unit_price;
        }
    }
}
