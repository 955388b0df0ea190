package com.gr.hj.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.gr.hj.R;
import com.gr.hj.module.home.activity.SplashActivity;
import com.gr.hj.module.home.activity.WelLoginActivity;
import com.gr.hj.testing.AppRunner;
import com.gr.hj.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J1: the start. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Before
    public void setUp() {
        AppRunner.backend();
    }

    @Test
    public void firstStartShowsThePrivacyTipsAndAgreeingLeadsToLogIn() {
        SplashActivity splash = AppRunner.open(SplashActivity.class);
        AppRunner.pass(Duration.ofMillis(1500));

        assertTrue(AppRunner.texts(splash).contains(splash.getString(R.string.privacy_tips)));
        Dialog tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.btn_enter).performClick();
        AppRunner.settle();

        assertFalse(Utils.spGetBoolean(splash, "isFirstIn"));
        Activity next = AppRunner.next();
        assertTrue(String.valueOf(next), next instanceof WelLoginActivity);
    }
}
