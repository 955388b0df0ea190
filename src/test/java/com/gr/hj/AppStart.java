package com.gr.hj;

import android.app.Activity;
import android.content.Intent;

import com.gr.hj.module.home.activity.SplashActivity;
import com.gr.hj.testing.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here: MallApplication from the manifest, then the
 * launcher SplashActivity, against the backend stand-in. Lets time pass so that the app's own code
 * moves on, following each screen it opens, and prints what each screen shows.
 * Run with tools/start.sh (seconds of app time in -Dstart.seconds, default 5).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppRunner.backend();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = AppRunner.open(launch.setClass(AppRunner.app(), SplashActivity.class), SplashActivity.class);
        show(screen);
        for (int second = 0; second < Integer.getInteger("start.seconds", 5); second++) {
            AppRunner.pass(Duration.ofSeconds(1));
            Activity next = AppRunner.next();
            if (next != null) {
                screen = next;
            }
            show(screen);
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", AppRunner.texts(screen)));
    }
}
