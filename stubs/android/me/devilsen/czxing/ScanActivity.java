// Stands in for czxing's scan screen: shows the options given to Scanner.with(...), opens the album
// through the app's delegate, and reads camera frames with zxing core. This host has no camera:
// whatever plays the camera hands each frame to onPreviewFrame.
package me.devilsen.czxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.util.BarCodeUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;

/**
 * Builds the scan screen in code from the Intent extras that ScannerManager writes, falling back
 * to a translucent mask, a white 200dp box and green corners and line when an extra is absent. The
 * back label finishes the screen, and the album label calls the shared album delegate, whose
 * onSelectData then gets the picked result here before the screen closes. The flash label only
 * swaps its own text and icon and turns no light on, unlike the library, where it switches the
 * camera torch.
 */
public class ScanActivity extends Activity {

    static final String MASK_COLOR = "mask_color";
    static final String BORDER_COLOR = "border_color";
    static final String BORDER_SIZE = "border_size";
    static final String CORNER_COLOR = "corner_color";
    static final String LINE_COLOR = "line_color";
    static final String TITLE = "title";
    static final String SHOW_ALBUM = "show_album";
    static final String NOTICE = "notice";
    static final String FLASH_ON_TEXT = "flash_on_text";
    static final String FLASH_OFF_TEXT = "flash_off_text";
    static final String FLASH_ON_ICON = "flash_on_icon";
    static final String FLASH_OFF_ICON = "flash_off_icon";

    private boolean flashOn;
    private TextView flashView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(in.getIntExtra(MASK_COLOR, 0x99000000));

        LinearLayout bar = new LinearLayout(this);
        TextView back = text("←");
        back.setOnClickListener(v -> finish());
        TextView title = text(in.getStringExtra(TITLE));
        title.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(back);
        bar.addView(title);
        if (in.getBooleanExtra(SHOW_ALBUM, false)) {
            TextView album = text("相册");
            album.setOnClickListener(v -> {
                ScanActivityDelegate.OnClickAlbumDelegate d = ScanActivityDelegate.getInstance().getOnClickAlbumDelegate();
                if (d != null) {
                    d.onClickAlbum(this);
                }
            });
            bar.addView(album);
        }
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        int size = in.getIntExtra(BORDER_SIZE, BarCodeUtil.dp2px(this, 200));
        root.addView(new BoxView(this, in.getIntExtra(BORDER_COLOR, Color.WHITE),
                in.getIntExtra(CORNER_COLOR, Color.GREEN), in.getIntExtra(LINE_COLOR, Color.GREEN)),
                new LinearLayout.LayoutParams(size, size));
        root.addView(text(in.getStringExtra(NOTICE)));

        flashView = text(null);
        flashView.setOnClickListener(v -> {
            flashOn = !flashOn;
            showFlash();
        });
        showFlash();
        root.addView(flashView);
        setContentView(root);
    }

    private TextView text(String s) {
        TextView tv = new TextView(this);
        tv.setText(s);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(24, 24, 24, 24);
        return tv;
    }

    private void showFlash() {
        Intent in = getIntent();
        flashView.setText(in.getStringExtra(flashOn ? FLASH_OFF_TEXT : FLASH_ON_TEXT));
        int icon = in.getIntExtra(flashOn ? FLASH_OFF_ICON : FLASH_ON_ICON, 0);
        flashView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }

    /** One camera frame: a readable code is handed to the app's scan delegate and the screen closes. */
    public boolean onPreviewFrame(Bitmap frame) {
        CodeResult result = BarcodeReader.getInstance().read(frame);
        if (result == null) {
            return false;
        }
        ScanActivityDelegate.OnScanDelegate d = ScanActivityDelegate.getInstance().getScanDelegate();
        if (d != null) {
            d.onScanResult(this, result.getText(), result.getFormat());
        }
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScanActivityDelegate.OnClickAlbumDelegate d = ScanActivityDelegate.getInstance().getOnClickAlbumDelegate();
        if (resultCode == RESULT_OK && data != null && d != null) {
            d.onSelectData(requestCode, data);
            finish();
        }
    }

    /** The scan box: its border, its corners and the scan line across the middle. */
    private static class BoxView extends View {
        private final Paint paint = new Paint();
        private final int border, corner, line;

        BoxView(Context context, int border, int corner, int line) {
            super(context);
            this.border = border;
            this.corner = corner;
            this.line = line;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight(), c = w / 10;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(border);
            canvas.drawRect(0, 0, w, h, paint);
            paint.setStrokeWidth(8);
            paint.setColor(corner);
            canvas.drawLines(new float[]{0, 0, c, 0, 0, 0, 0, c, w, 0, w - c, 0, w, 0, w, c,
                    0, h, c, h, 0, h, 0, h - c, w, h, w - c, h, w, h, w, h - c}, paint);
            paint.setStrokeWidth(4);
            paint.setColor(line);
            canvas.drawLine(0, h / 2f, w, h / 2f, paint);
        }
    }
}
