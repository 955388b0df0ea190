// Stands in for czxing's ScanActivityDelegate: holds the album and scan-result callbacks of the scan screen.
package me.devilsen.czxing.view;

import android.app.Activity;
import android.content.Intent;

import me.devilsen.czxing.code.BarcodeFormat;

/**
 * One shared instance keeps the last album and scan-result callbacks given to it; ScanActivity
 * reads them when needed.
 */
public class ScanActivityDelegate {

    private static final ScanActivityDelegate INSTANCE = new ScanActivityDelegate();

    private OnClickAlbumDelegate clickAlbumDelegate;
    private OnScanDelegate scanDelegate;

    public static ScanActivityDelegate getInstance() {
        return INSTANCE;
    }

    public void setOnClickAlbumDelegate(OnClickAlbumDelegate delegate) {
        clickAlbumDelegate = delegate;
    }

    public OnClickAlbumDelegate getOnClickAlbumDelegate() {
        return clickAlbumDelegate;
    }

    public void setScanResultDelegate(OnScanDelegate delegate) {
        scanDelegate = delegate;
    }

    public OnScanDelegate getScanDelegate() {
        return scanDelegate;
    }

    public interface OnClickAlbumDelegate {
        void onClickAlbum(Activity activity);

        void onSelectData(int requestCode, Intent data);
    }

    public interface OnScanDelegate {
        void onScanResult(Activity activity, String result, BarcodeFormat format);
    }
}
