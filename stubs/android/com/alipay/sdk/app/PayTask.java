// Stands in for Alipay's PayTask (com.alipay.sdk.app.PayTask) together with the Alipay app: every payment
// comes back cancelled by the user (resultStatus 6001, unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** Tests only: when true, pay(...) answers paid (resultStatus 9000). Default false: unpaid. */
    public static boolean testPayAnswersPaid = false;

    public PayTask(Activity activity) {
    }

    /** Returns Alipay's result string: resultStatus={...};memo={...};result={...}. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (testPayAnswersPaid) {
            return "resultStatus={9000};memo={};result={}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
