// Stands in for Baidu Mobile Statistics (com.baidu.mobstat.StatService); nothing is reported on this host.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void autoTrace(Context context) {
    }
}
