/*
 * Response whose address list sits one level down, at getData().getItems(). Each AddressInfo is
 * Serializable, so it can be put whole into a Bundle or an Intent extra. It holds the receiver,
 * the phone number, province, city and district as id and name pairs, the street, the full address
 * and a default flag.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class AddressListBean extends BaseEntity {
    private AddressList data;

    public AddressList getData() {
        return data;
    }

    /**
     * An extra level between data and the list; it stays null unless the response fills it.
     */
    public static class AddressList {
        private List<AddressInfo> items;

        public List<AddressInfo> getItems() {
            return items;
        }
    }

    /**
     * Declares no serialVersionUID, so Java computes one from the class's shape, and adding or
     * changing fields changes it.
     */
    public static class AddressInfo implements Serializable {
        /**
         * An int, while the province, city and district ids are strings.
         */
        private int id;
        private String receiver;
        private String telephone;
        private String province_id;
        private String province_name;
        private String city_id;
        private String city_name;
        private String district_id;
        private String district_name;
        private String street;
        private String full_address;
        /**
         * Held as a string, not a boolean, so it must be compared as text.
         */
        private String is_default;

        public int getId() {
            return id;
        }

        public String getReceiver() {
            return receiver;
        }

        /**
         * Only the receiver, the telephone and the street have setters. An edit can change them on
         * the same object while the ids, names and full_address stay as loaded.
         */
        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getFull_address() {
            return full_address;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
