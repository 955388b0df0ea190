// Stands in for the JPush push service (cn.jpush.android.api.JPushInterface). There is no push server on
// this host: init registers at once and broadcasts the registration id to the app, as JPush does; a pushed
// message arrives as a broadcast with one of the ACTION_ values and its EXTRA_ values, sent to the app's
// JPushReceiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void init(Context context) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(ACTION_REGISTRATION_ID).setPackage(pkg)
                .putExtra(EXTRA_REGISTRATION_ID, Integer.toHexString(pkg.hashCode()));
        context.sendBroadcast(intent);
    }

    /** Alias and tags are kept by the push server; here the request is answered at once as done (0). */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
