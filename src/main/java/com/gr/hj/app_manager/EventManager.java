/*
 * Static helpers that post app events to the default EventBus, each under a fixed tag string, so
 * subscribers registered for that tag receive them. Each public method maps one action to one tag
 * and payload. Two private postEvent overloads do the actual posting.
 */
package com.gr.hj.app_manager;

import com.gr.hj.androideventbus.EventBus;
import com.gr.model.common_entity.SAChooseData;

/**
 * 事件管理
 *
 */
public class EventManager {
    //评论
    public static final String TAG_COMMENT_SUCCESS = "tag_comment_success";

    //消息点变化
    public static final String TAG_MSGDOT = "tag_msgdot";

    //当选择某一供求分类
    public static final String TAG_SUPPLYAPPLY_CHOICE = "tag_supplyapply_choice";

    //消息点击类别
    public static final String TAG_CATCLICK = "tag_catclick";

    /**
     * A String argument makes overload resolution pick postEvent(String, String).
     */
    public static void commentSuccess(String commentType) {
        postEvent(TAG_COMMENT_SUCCESS, commentType);
    }

    /**
     * SAChooseData is not a String, so it goes through the Object overload.
     */
    public static void chooseSupplyApply(SAChooseData catData) {
        postEvent(TAG_SUPPLYAPPLY_CHOICE, catData);
    }

    /**
     * 点击某一栏
     *
     * @param catType
     */
    public static void clickSACAT(String catType) {
        postEvent(TAG_CATCLICK, catType);
    }

    /**
     * 发布事件
     *
     * @param tag
     * @param data
     */
    private static void postEvent(String tag, String data) {
        // post takes the event first and the tag second, the reverse of postEvent's parameter
        // order.
        EventBus.getDefault().post(data, tag);
    }


    /**
     * 发布事件
     *
     * @param tag
     * @param data
     */
    private static void postEvent(String tag, Object data) {
        EventBus.getDefault().post(data, tag);
    }


    /**
     * 通知消息更新
     */
    public static void postMsgDot(Integer msgCount) {
        // The Integer count is posted as an Object, so subscribers on this tag get the boxed
        // value.
        postEvent(TAG_MSGDOT, msgCount);
    }

}
