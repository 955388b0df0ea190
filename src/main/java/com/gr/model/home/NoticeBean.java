/*
 * Holds the six text fields of a notice and returns them through getters that implement
 * INoticeBean; each value is stored exactly as given, with no checks or defaults.
 */
package com.gr.model.home;

public class NoticeBean implements INoticeBean {
    String noticeContent;
    String noticeIcon;
    String noticeId;
    String noticeLeftIcon;
    String noticeUrl;
    String noticeTitle;

    public NoticeBean() {
    }

    /**
     * Sets only the title; the other five fields stay null until their setters are called.
     */
    public NoticeBean(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    @Override
    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    @Override
    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeIcon(String noticeIcon) {
        this.noticeIcon = noticeIcon;
    }

    @Override
    public String getNoticeIcon() {
        return noticeIcon;
    }

    public void setNoticeLeftIcon(String noticeLeftIcon) {
        this.noticeLeftIcon = noticeLeftIcon;
    }

    @Override
    public String getNoticeLeftIcon() {
        return noticeLeftIcon;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    @Override
    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    @Override
    public String getNoticeUrl() {
        return noticeUrl;
    }

}
