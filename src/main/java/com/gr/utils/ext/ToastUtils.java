/*
 * Shows short or long toasts, optionally centred, from any thread. Every public overload funnels
 * into the private show, which builds and shows the Toast on the main thread: inline when the
 * caller is already there, otherwise posted through the shared main-thread Handler.
 */
package com.gr.utils.ext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts, shown on the main thread whichever thread asks.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT, false);
    }

    /** duration: Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void show(Context context, int duration, CharSequence msg) {
        show(context, msg, duration, false);
    }

    /** duration: Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void show(Context context, CharSequence msg, int duration) {
        show(context, msg, duration, false);
    }

    /** Shown in the middle of the screen. */
    public static void showInMiddle(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(Context context, final CharSequence msg, final int duration, final boolean middle) {
        // The application context is used so a pending toast holds no reference to the calling
        // screen; context itself must not be null, as it is dereferenced here on the caller's
        // thread.
        final Context app = context.getApplicationContext();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(app, msg, duration);
                if (middle) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        };
        // On the main thread the toast shows at once, in call order; from any other thread it is
        // queued on the main looper and shows later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
