/*
 * Wraps one HouseBind under data; unlike the other wrappers here, it extends HJBaseEntity rather
 * than BaseEntity.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.HJBaseEntity;

public class HouseBindData extends HJBaseEntity {
    private HouseBind data;

    public HouseBind getData() {
        return data;
    }

    public void setData(HouseBind data) {
        this.data = data;
    }

    public static class HouseBind {
        /**
         * is_alter is an int and reads 0 when never set.
         */
        private int is_alter;

        public int getIs_alter() {
            return is_alter;
        }

        public void setIs_alter(int is_alter) {
            this.is_alter = is_alter;
        }
    }
}
