// Stands in for the czxing barcode scanner library's entry point (me.devilsen.czxing.Scanner).
package me.devilsen.czxing;

import android.content.Context;

public class Scanner {

    public static ScannerManager with(Context context) {
        return new ScannerManager(context);
    }
}
