package com.gr.ui.wheel;

/**
 * Told each time the item under the centre of a wheel changes.
 */
public interface OnWheelChangedListener {

    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
