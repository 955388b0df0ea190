// Stands in for czxing's native BarcodeReader: decodes a Bitmap with zxing core.
package me.devilsen.czxing.code;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * One shared MultiFormatReader, set to try harder and read text as UTF-8, decodes one bitmap at a
 * time and is reset after every attempt.
 */
public class BarcodeReader {

    private static final BarcodeReader INSTANCE = new BarcodeReader();

    private final MultiFormatReader reader = new MultiFormatReader();

    private BarcodeReader() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public static BarcodeReader getInstance() {
        return INSTANCE;
    }

    /** Returns null when the bitmap is null or holds no readable code. */
    public synchronized CodeResult read(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            Result result = reader.decodeWithState(binaryBitmap);
            return new CodeResult(result.getText(), BarcodeFormat.valueOf(result.getBarcodeFormat().name()));
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
