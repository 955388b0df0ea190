/*
 * Serializable holder for one refund image, carrying only its URL string.
 */
package com.gr.model.order;

import java.io.Serializable;

public class RefundImg implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
