/*
 * Declares only an empty nested HomeArticleBean and no fields of its own.
 */
package com.gr.model.home;

import com.gr.model.basic_entity.BaseEntity;

public class HomeArticleData extends BaseEntity {

    public static class HomeArticleBean {
    }
}
