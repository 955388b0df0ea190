// Stand-in for the plate keyboard library's input callback.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    /** After each key: the plate so far and whether every field is filled. */
    void onChanged(String number, boolean isCompleted);

    /** The plate is finished: filled by typing (auto) or confirmed with the OK key. */
    void onCompleted(String number, boolean isAutoCompleted);
}
