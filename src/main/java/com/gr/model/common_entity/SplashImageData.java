/*
 * Wraps a SplashImage inside BaseEntity data; SplashImage itself declares no members.
 */
package com.gr.model.common_entity;

import com.gr.model.basic_entity.BaseEntity;

public class SplashImageData extends BaseEntity {
    private SplashImage data;

    public SplashImage getData() {
        return data;
    }

    public static class SplashImage {
    }
}
