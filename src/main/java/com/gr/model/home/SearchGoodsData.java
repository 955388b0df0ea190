/*
 * Read-only holder for a goods search result: SearchGoodsData wraps a SearchGoodList, whose items
 * list holds SearchGood entries with id, name, title, thumb, price and sales.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;
import java.util.List;

public class SearchGoodsData extends BaseEntity {
    private SearchGoodList data;

    public SearchGoodList getData() {
        return data;
    }

    public static class SearchGoodList {
        /**
         * Nothing here assigns this list, so it stays null until something outside the class fills
         * it; check it before iterating.
         */
        private List<SearchGood> items;

        public List<SearchGood> getItems() {
            return items;
        }
    }

    public static class SearchGood {
        private String id;
        private String name;
        private String title;
        private String thumb;
        /**
         * Held as a double, whereas Good in ShoppingMallData keeps its price as a String.
         */
        private double price;
        private int sales;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public double getPrice() {
            return price;
        }

        public int getSales() {
            return sales;
        }
    }
}
