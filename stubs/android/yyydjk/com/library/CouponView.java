// Stand-in for the coupon library's CouponView: a LinearLayout whose top and bottom edges are cut
// by a row of small semicircles, like a tear-off coupon.
package yyydjk.com.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CouponView extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Coupon attributes are ignored: radius and gap stay 4dp and the colour white, unlike the
        // library, which reads them from XML attributes.
        radius = 4 * density;
        gap = 4 * density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = (int) ((getWidth() - gap) / (2 * radius + gap));
        float start = (getWidth() - count * (2 * radius + gap) + gap) / 2 + radius;
        for (int i = 0; i < count; i++) {
            float x = start + i * (2 * radius + gap);
            canvas.drawCircle(x, 0, radius, paint);
            canvas.drawCircle(x, getHeight(), radius, paint);
        }
    }
}
