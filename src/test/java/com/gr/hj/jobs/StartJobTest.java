package com.gr.hj.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.activity.SplashActivity;
import com.gr.hj.module.home.activity.SwitchCityActivity;
import com.gr.hj.module.home.activity.WelLoginActivity;
import com.gr.hj.testing.AppRunner;
import com.gr.hj.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

/** The start. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Before
    public void setUp() {
        // This keeps the stored user and seed changes from an earlier test out of this one.
        AppRunner.backend();
    }

    @Test
    public void firstStartShowsThePrivacyTipsAndAgreeingLeadsToLogIn() {
        SplashActivity splash = AppRunner.open(SplashActivity.class);
        // Time passes in 100 ms steps with a settle after each, so the splash's delayed work runs.
        AppRunner.pass(Duration.ofMillis(1500));

        assertTrue(AppRunner.texts(splash).contains(splash.getString(R.string.privacy_tips)));
        Dialog tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.btn_enter).performClick();
        AppRunner.settle();

        // Agreeing must clear the first-start flag in shared preferences.
        assertFalse(Utils.spGetBoolean(splash, "isFirstIn"));
        // This opens the last com.gr.hj screen started and passes over others, such as permission
        // requests.
        Activity next = AppRunner.next();
        assertTrue(String.valueOf(next), next instanceof WelLoginActivity);
    }

    @Test
    public void aLoggedInUserPicksACityAndTheMainScreenOpensItsFourTabsWithData() {
        // logIn throws unless the presenter stored the user, so the splash sees a logged-in user.
        AppRunner.logIn("13800000001", "abc12345");
        // With the flag false, the splash skips the privacy tips and moves on.
        Utils.spPutBoolean(AppRunner.app(), "isFirstIn", false);
        AppRunner.open(SplashActivity.class);
        AppRunner.pass(Duration.ofMillis(1500));

        Activity cities = AppRunner.next();
        assertTrue(String.valueOf(cities), cities instanceof SwitchCityActivity);
        RecyclerView list = cities.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_selection).performClick();
        cities.findViewById(R.id.tv_sure).performClick();
        AppRunner.settle();

        MainActivity main = (MainActivity) AppRunner.next();
        assertTrue(AppRunner.texts(main).contains("杭州市"));
        // These expected texts are read from the backend's seed records, so edits to the seed data
        // carry through.
        assertTrue(AppRunner.texts(main).contains(Backend.store().list("appVersions").get(0).getAsJsonObject().get("appUpdateTitle").getAsString()));
        assertTab(main, R.id.tb_home, Backend.store().find("notices", "id", "1301").get("title").getAsString());
        assertTab(main, R.id.tb_category, Backend.store().find("goods", "id", "3201").get("name").getAsString());
        assertTab(main, R.id.tb_live, "报修申请记录");
        assertTab(main, R.id.tb_my, Backend.store().find("users", "id", "1001").get("nickname").getAsString());
        assertTrue(AppRunner.texts(main).contains("欢迎回家，" + Backend.store().find("projects", "id", "4001").get("name").getAsString()));
    }

    /**
     * The click and settle let the tab's requests finish before the check; on failure, the message
     * lists every visible text.
     */
    private static void assertTab(MainActivity main, int tab, String shown) {
        main.findViewById(tab).performClick();
        AppRunner.settle();
        assertTrue(shown + " in " + AppRunner.texts(main), AppRunner.texts(main).contains(shown));
    }
}
