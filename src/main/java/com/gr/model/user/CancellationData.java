/*
 * Holds the result of an account cancellation under data: an int status and an account string.
 * Status reads 0 when never set.
 */
package com.gr.model.user;

import com.gr.model.basic_entity.BaseEntity;

public class CancellationData extends BaseEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int status;
        private String account;

        public int getStatus() {
            return status;
        }

        public String getAccount() {
            return account;
        }
    }
}
