package com.gr.hj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.testing.AppRunner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** What a person does on a screen: type into a field, press a view or a text, read the texts and the last toast. */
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

    /** The screen that the app started last, which must be of that class. */
    static Activity next(Class<?> screen) {
        Activity next = AppRunner.next();
        assertEquals(screen, next.getClass());
        return next;
    }

    /** The texts of the views below the root that show. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The first view below the root that shows and is wanted, or null. */
    static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), wanted);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The view below the root that shows the text, or null. */
    static View find(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Taps the view showing the text, or the nearest clickable view or list row holding it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text + " in " + texts(root), view != null);
        press(view);
    }

    /** Presses the view, or the nearest clickable view or list row holding it, and lets the app settle. */
    static void press(View view) {
        while (!view.isClickable()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int at = list.getPositionForView(view);
                list.performItemClick(view, at, list.getItemIdAtPosition(at));
                AppRunner.settle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        AppRunner.settle();
    }

    /** Whether the picture view asks Fresco for the picture at that address. */
    static boolean asksFor(View view, String uri) {
        Object asked = ReflectionHelpers.callInstanceMethod(((SimpleDraweeView) view).getController(), "getMainUri");
        return uri.equals(String.valueOf(asked));
    }

    /**
     * Whether the picture view asks for the app's image of that number (res://<package>/<id>) and
     * the app's resources hold an image under it. (Fresco decodes nothing here: its native part
     * can't be had, so the request and the resource are checked.)
     */
    static boolean asksForImage(View view, int id) {
        return asksFor(view, "res://" + view.getContext().getPackageName() + "/" + id)
                && BitmapFactory.decodeStream(view.getResources().openRawResource(id)) != null;
    }
}
