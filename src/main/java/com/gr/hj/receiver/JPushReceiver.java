/*
 * Handles broadcasts from the JPush SDK by comparing the intent action. It logs the registration
 * ID and custom message text. When the user opens a notification, it parses the JSON extra with
 * Gson into a JPushBean and starts the screen for its type. Any exception raised while handling is
 * caught and printed, so a bad payload does not escape onReceive.
 */
package com.gr.hj.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.gr.hj.module.home.activity.HousesBillActivity;
import com.gr.hj.module.home.activity.PropertyNoticeActivityDetails;
import com.gr.hj.module.home.activity.TaskDetailActivity;
import com.gr.model.home.JPushBean;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // The constant is on the left of each comparison, so a null action falls through to
            // the final else branch instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.e(TAG, "接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.e(TAG, "接收到推送下来的自定义消息(内容为): " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Gson gson = new Gson();

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Gson gson = new Gson();
                Log.e(TAG, "用户点击打开了通知");
                Log.e(TAG, "接收到推送下来的json：" + bundle.getString("cn.jpush.android.EXTRA"));
                // Gson returns null for a null string, so a missing extra leads to a
                // NullPointerException on getType; the catch below swallows it and no activity
                // starts.
                JPushBean jPushBeen = gson.fromJson(bundle.getString("cn.jpush.android.EXTRA"), JPushBean.class);
                Intent onTouch = new Intent();
                // Type 1 opens the notice detail with "noticeId", type 2 the bill screen with no
                // extra, and type 3 the task detail with "id". Any other type returns without
                // starting anything; for example, type 3 with content_id 57 puts id="57".
                if (jPushBeen.getType() == 1) {//短文
                    onTouch.setClass(context, PropertyNoticeActivityDetails.class);
                    onTouch.putExtra("noticeId", ""+jPushBeen.getContent_id());
                } else if (jPushBeen.getType() == 2) {//账单
                    onTouch.setClass(context, HousesBillActivity.class);
                } else if (jPushBeen.getType() == 3) {//活动
                    onTouch.setClass(context, TaskDetailActivity.class);
                    onTouch.putExtra("id", "" + jPushBeen.getContent_id());

                } else {
                    return;
                }
                // NEW_TASK is needed because a receiver's context is not an Activity; CLEAR_TOP
                // drops activities stacked above an existing instance of the target.
                onTouch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(onTouch);

            } else {
                Log.e(TAG, "Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
