/*
 * Contract of six String getters describing a notice, so any implementing type can be handled
 * alike.
 */
package com.gr.model.home;

public interface INoticeBean {

    String   getNoticeLeftIcon();
    String   getNoticeId();
    String   getNoticeTitle();
    String   getNoticeContent();
    String   getNoticeUrl();
    String   getNoticeIcon();
}
