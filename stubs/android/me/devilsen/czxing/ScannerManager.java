// Stands in for czxing's ScannerManager: collects the scan screen's options and opens ScanActivity.
package me.devilsen.czxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import me.devilsen.czxing.view.ScanActivityDelegate;

/**
 * Writes each option into the Intent for ScanActivity and stores the two delegates in the shared
 * ScanActivityDelegate, so they outlive this builder once start() runs.
 */
public class ScannerManager {

    private final Context context;
    private final Intent intent;

    ScannerManager(Context context) {
        this.context = context;
        this.intent = new Intent(context, ScanActivity.class);
    }

    public ScannerManager setMaskColor(int color) {
        intent.putExtra(ScanActivity.MASK_COLOR, color);
        return this;
    }

    public ScannerManager setBorderColor(int color) {
        intent.putExtra(ScanActivity.BORDER_COLOR, color);
        return this;
    }

    public ScannerManager setBorderSize(int size) {
        intent.putExtra(ScanActivity.BORDER_SIZE, size);
        return this;
    }

    public ScannerManager setCornerColor(int color) {
        intent.putExtra(ScanActivity.CORNER_COLOR, color);
        return this;
    }

    public ScannerManager setScanLineColors(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) {
            // Only the middle colour is kept (of three colours, index 1); the library draws its
            // scan line from all of them.
            intent.putExtra(ScanActivity.LINE_COLOR, colors.get(colors.size() / 2));
        }
        return this;
    }

    /** 0 mixed, 1 only the box, 2 the whole frame; a frame handed to ScanActivity is always read whole. */
    public ScannerManager setScanMode(int mode) {
        return this;
    }

    public ScannerManager setTitle(String title) {
        intent.putExtra(ScanActivity.TITLE, title);
        return this;
    }

    public ScannerManager showAlbum(boolean show) {
        intent.putExtra(ScanActivity.SHOW_ALBUM, show);
        return this;
    }

    public ScannerManager setScanNoticeText(String text) {
        intent.putExtra(ScanActivity.NOTICE, text);
        return this;
    }

    public ScannerManager setFlashLightOnText(String text) {
        intent.putExtra(ScanActivity.FLASH_ON_TEXT, text);
        return this;
    }

    public ScannerManager setFlashLightOffText(String text) {
        intent.putExtra(ScanActivity.FLASH_OFF_TEXT, text);
        return this;
    }

    public ScannerManager setFlashLightOnDrawable(int drawableRes) {
        intent.putExtra(ScanActivity.FLASH_ON_ICON, drawableRes);
        return this;
    }

    public ScannerManager setFlashLightOffDrawable(int drawableRes) {
        intent.putExtra(ScanActivity.FLASH_OFF_ICON, drawableRes);
        return this;
    }

    public ScannerManager setOnClickAlbumDelegate(ScanActivityDelegate.OnClickAlbumDelegate delegate) {
        ScanActivityDelegate.getInstance().setOnClickAlbumDelegate(delegate);
        return this;
    }

    public ScannerManager setOnScanResultDelegate(ScanActivityDelegate.OnScanDelegate delegate) {
        ScanActivityDelegate.getInstance().setScanResultDelegate(delegate);
        return this;
    }

    public void start() {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
