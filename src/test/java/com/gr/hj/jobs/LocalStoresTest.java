/*
 * Checks state the app keeps on the device beyond any one screen. After log-in, the user store
 * returns the logged-in mobile and a token. A search word is written to the history, read back by
 * a fresh reader, shown again on a new search page and cleared. A cached version record naming
 * another app version reads back as null, and the settings page's clear-cache action empties the
 * city cache. setUp logs in the same user before every test, and the first test reads that user's
 * mobile back.
 */
package com.gr.hj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.gr.hj.R;
import com.gr.hj.databases.business.HistoryProOperation;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.frame.database.VersionModel;
import com.gr.hj.module.mine.activity.AppSettingActivity;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.product.activity.GlobalSearchActivity;
import com.gr.hj.testing.AppRunner;
import com.gr.model.common_entity.PlaceInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LocalStoresTest {

    @Before
    public void setUp() {
        AppRunner.backend();
        AppRunner.logIn("13800000001", "abc12345");
    }

    /** The user that log-in stored, and the search history kept from one visit of the search page to the next. */
    @Test
    public void storesKeepTheUserAndTheSearchHistory() {
        assertEquals("13800000001", UserOperation.getInstance().getMobile());
        assertFalse(UserOperation.getInstance().getUserToken().isEmpty());

        // The search page is built with a controller rather than AppRunner.open so the test can
        // take it through pause, stop and destroy itself; the history is then read only after the
        // page is gone.
        ActivityController<GlobalSearchActivity> search = Robolectric.buildActivity(GlobalSearchActivity.class).setup();
        AppRunner.settle();
        EditText box = search.get().findViewById(R.id.tv_global_search);
        box.setText("有机牛奶");
        // The keyboard's search action on the box is what submits the word; the 300 ms pass lets
        // the work it posts run before the page is torn down.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.pass(Duration.ofMillis(300));
        search.pause().stop().destroy();
        // A new HistoryProOperation reads the stored list, so a match proves the word reached
        // storage and not just the page's memory; exactly one entry is expected.
        assertEquals(Collections.singletonList("有机牛奶"), new HistoryProOperation().getProHistory());
        Activity again = AppRunner.open(GlobalSearchActivity.class);
        assertTrue(AppRunner.texts(again).contains("有机牛奶"));

        // Clearing is checked through another new reader, so an empty result means the stored
        // history itself was emptied.
        again.findViewById(R.id.tv_clear).performClick();
        assertTrue(new HistoryProOperation().getProHistory().isEmpty());
    }

    /** A cache written by another app version is dropped; "clear cache" in settings empties the city cache. */
    @Test
    public void oldVersionCachesAreDroppedAndClearingEmptiesTheCityCache() {
        // Writes a version record naming app version 0.9 into the preferences file the version
        // cache uses; getCacheVersionInfo must answer null for it.
        AppRunner.app().getSharedPreferences("cache_version_name", 0).edit().putInt("cache_version", 0)
                .putString("cache_version_name", "{\"data\":{\"appVersion\":\"0.9\"}}").commit();
        assertNull(new VersionModel().getCacheVersionInfo());

        // One province is cached and read back first, so the later null proves the clearing and
        // not an empty cache.
        new PlaceModel().cacheCities(new Gson().fromJson("{\"data\":[{\"name\":\"广东省\"}]}", PlaceInfoBean.class));
        assertEquals(1, new PlaceModel().getCacheCities().getData().size());
        AppRunner.open(AppSettingActivity.class).findViewById(R.id.tv_clearcache).performClick();
        // Clear-cache only asks for confirmation; the cache is emptied only after the dialog's
        // sure button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_bottom_sure).performClick();
        assertNull(new PlaceModel().getCacheCities());
    }
}
