package com.gr.hj.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.gr.hj.databases.business.HomeCacheOperation;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.presenter.LoginPresenter;
import com.gr.hj.module.mine.view.ILoginView;
import com.gr.hj.network_helper.OkRestUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;
import okhttp.OkHttpUtils;

/**
 * Runs the app the way a person would under Robolectric: against the backend stand-in, letting
 * the main looper and the network settle between steps, following the screens that the app
 * itself starts.
 */
public final class AppRunner {
    private AppRunner() {
    }

    /**
     * Starts the backend stand-in (once per JVM) on fresh seed data, and forgets the app's state
     * that static fields keep from an earlier test in this JVM (the stored user, request headers).
     */
    public static void backend() {
        try {
            Backend.start();
            forget(UserOperation.class, "instance");
            forget(HomeCacheOperation.class, "instance");
            forget(OkRestUtils.class, "mHeader");
            // FileProvider keeps the folders of the first app that used it, for the whole JVM.
            ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Backend.reset();
    }

    private static void forget(Class<?> owner, String field) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper and waits for the app's requests until both are quiet. */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int quiet = 0, round = 0; quiet < 3 && round < 400; round++) {
            main.idle();
            int running = OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount();
            if (running == 0 && main.isIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            sleep(10);
        }
    }

    /** Lets time pass on the app's clock (timers, countdowns, delayed posts), settling as it goes. */
    public static void pass(Duration time) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long left = time.toMillis(); left > 0; left -= 100) {
            main.idleFor(Duration.ofMillis(Math.min(100, left)));
            settle();
        }
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(new Intent(app(), screen), screen);
    }

    public static <T extends Activity> T open(Intent intent, Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller.get();
    }

    /**
     * Opens the app's screen that the app asked to start last (others, such as a permission
     * request, are passed over), or null if it started none.
     */
    public static Activity next() {
        Intent started = null;
        for (Intent i = shadowOf(app()).getNextStartedActivity(); i != null; i = shadowOf(app()).getNextStartedActivity()) {
            if (started == null && i.getComponent() != null && i.getComponent().getClassName().startsWith("com.gr.hj.")) {
                started = i;
            }
        }
        if (started == null) {
            return null;
        }
        try {
            Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            return open(started, screen);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs a user in through the app's own LoginPresenter, which stores the user and its token. */
    public static void logIn(String phone, String password) {
        ILoginView view = (ILoginView) Proxy.newProxyInstance(ILoginView.class.getClassLoader(),
                new Class<?>[]{ILoginView.class}, (proxy, method, args) -> null);
        new LoginPresenter(app(), view).login(phone, password);
        settle();
        if (!UserOperation.getInstance().isUserLogin()) {
            throw new IllegalStateException("log-in failed for " + phone);
        }
    }

    /** The texts that a person sees on the screen: the activity's, then those of each showing dialog. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
