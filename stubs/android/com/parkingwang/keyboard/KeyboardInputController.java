// Stand-in for the plate keyboard library's controller: shows the keys that fit the selected field,
// types them into the InputView and reports each change to the listeners.
package com.parkingwang.keyboard;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {

    /** A switch (such as a check box) that turns the new-energy plate type on and off. */
    public interface LockNewEnergyProxy {
        void setOnClickListener(View.OnClickListener listener);

        void onNumberTypeChanged(boolean isNewEnergyType);
    }

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final String SPECIAL = "学警港澳挂";
    private static final String DELETE = "删除";
    private static final String OK = "确定";

    private final LinearLayout keyboard;
    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private boolean debugEnabled;

    KeyboardInputController(LinearLayout keyboard, InputView inputView) {
        this.keyboard = keyboard;
        this.inputView = inputView;
        updateKeys();
    }

    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    public KeyboardInputController bindLockTypeProxy(final LockNewEnergyProxy proxy) {
        proxy.setOnClickListener(v -> {
            boolean newEnergy = v instanceof Checkable ? ((Checkable) v).isChecked() : !inputView.isNewEnergy();
            inputView.setNewEnergy(newEnergy);
            proxy.onNumberTypeChanged(newEnergy);
            updateKeys();
            notifyChanged(false);
        });
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    /** Builds the keys for the selected field: provinces first, then letters, then letters and digits. */
    void updateKeys() {
        int index = inputView.getSelectedIndex();
        String keys = index == 0 ? PROVINCES : index == 1 ? LETTERS : DIGITS + LETTERS;
        if (index == 6 && !inputView.isNewEnergy()) {
            keys += SPECIAL;
        }
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < keys.length(); i++) {
            labels.add(keys.substring(i, i + 1));
        }
        labels.add(DELETE);
        labels.add(OK);
        keyboard.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < labels.size(); i++) {
            if (i % 10 == 0) {
                row = new LinearLayout(keyboard.getContext());
                keyboard.addView(row);
            }
            row.addView(key(labels.get(i)), new LinearLayout.LayoutParams(0, dp(44), 1));
        }
    }

    private TextView key(final String label) {
        TextView key = new TextView(keyboard.getContext());
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(v -> onKey(label));
        return key;
    }

    private void onKey(String label) {
        if (OK.equals(label)) {
            notifyCompleted(false);
            return;
        }
        if (DELETE.equals(label)) {
            inputView.removeLastChar();
        } else {
            inputView.setText(label);
        }
        updateKeys();
        notifyChanged(!DELETE.equals(label));
    }

    private void notifyChanged(boolean typed) {
        String number = inputView.getNumber();
        boolean completed = inputView.isCompleted();
        if (debugEnabled) {
            Log.d("KeyboardInputController", "number=" + number + ", completed=" + completed);
        }
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
        }
        if (typed && completed) {
            notifyCompleted(true);
        }
    }

    private void notifyCompleted(boolean auto) {
        String number = inputView.getNumber();
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onCompleted(number, auto);
        }
    }

    private int dp(int value) {
        return (int) (value * keyboard.getResources().getDisplayMetrics().density);
    }
}
