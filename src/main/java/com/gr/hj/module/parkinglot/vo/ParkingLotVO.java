/*
 * Parking lot data as received: data holds named groups, and each group holds children that carry
 * an id and a name. It only offers getters.
 */
package com.gr.hj.module.parkinglot.vo;

import java.util.List;

public class ParkingLotVO {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * A named group; its children list is whatever the data held and may be null.
     */
    public static class Data {
        private String name;
        private List<Children> children;

        public String getName() {
            return name;
        }

        public List<Children> getChildren() {
            return children;
        }
    }

    public static class Children {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
