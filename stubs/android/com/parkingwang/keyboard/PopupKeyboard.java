// Stand-in for the plate keyboard library's popup keyboard: a key panel shown at the bottom of the
// activity while the attached InputView is being filled.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.view.InputView;

public class PopupKeyboard {
    private final LinearLayout keyboardView;
    private KeyboardInputController controller;

    public PopupKeyboard(Context context) {
        keyboardView = new LinearLayout(context);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(0xFFD1D5DB);
    }

    /** Ties the keyboard to the input view; tapping a field brings the keyboard up. */
    public void attach(InputView inputView, final Activity activity) {
        controller = new KeyboardInputController(keyboardView, inputView);
        inputView.setOnFieldClickListener(v -> {
            controller.updateKeys();
            show(activity);
        });
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public void show(Activity activity) {
        if (keyboardView.getParent() == null) {
            FrameLayout content = activity.findViewById(android.R.id.content);
            content.addView(keyboardView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss(Activity activity) {
        ViewGroup parent = (ViewGroup) keyboardView.getParent();
        if (parent != null) {
            parent.removeView(keyboardView);
        }
    }
}
