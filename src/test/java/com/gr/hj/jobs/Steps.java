package com.gr.hj.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.testing.AppRunner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a person does on a screen: type into a field, press a view, read the last toast. */
final class Steps {
    private Steps() {
    }

    /** The main screen; the permission request it starts has no screen here and is dropped. */
    static MainActivity main() {
        MainActivity main = AppRunner.open(MainActivity.class);
        shadowOf(AppRunner.app()).clearNextStartedActivities();
        return main;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view of the screen's fragment of that class (pages of a pager share view ids). */
    static View page(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppRunner.settle();
    }

    static void clickInDialog(int id) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
