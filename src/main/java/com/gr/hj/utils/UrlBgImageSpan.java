/*
 * Draws a span's text centered on a background that starts as a rounded, flat-colored rectangle
 * and is replaced by a bitmap fetched from a URL through Fresco. The constructor measures the
 * width once and starts the fetch. The Fresco callback then swaps in the bitmap drawable and
 * invalidates the TextView, so getSize and draw pick it up through getDrawable. The TextView is
 * held softly, so the span does not keep it alive.
 */
package com.gr.hj.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.lang.ref.SoftReference;

public class UrlBgImageSpan extends ImageSpan
{
    /**
     * Each use checks get() for null, because the view may already have been collected.
     */
    private final SoftReference<TextView> mTv;
    private final String mUrl;
    /**
     * Text width plus 5dp, raised to the TextView's Integer tag when the tag is larger: 55px of
     * text with a tag of 80 gives 80.
     */
    private int mContentWidth;
    /**
     * Stays null until the image arrives; until then getDrawable falls back to the default
     * background.
     */
    private Drawable mDrawable;
    float textY;
    float textboundhight;
    private int textSize = 20;
    private int color = Color.GRAY;

    public UrlBgImageSpan(TextView tv, String content, String url)
    {
        // getDefaultDrawable is static because no instance method may run before super()
        // completes.
        super(getDefaultDrawable(content, tv));//默认背景，需要动态计算宽度
        mTv = new SoftReference<TextView>(tv);
        mContentWidth = getTextWidth(content, tv.getPaint());
        if (tv.getTag() != null && tv.getTag() instanceof Integer)
        {
            if ((Integer) tv.getTag() > mContentWidth)
            {
                mContentWidth = (Integer) tv.getTag();
            }
        }
        // Captured here so that draw uses the TextView's size and color rather than whatever the
        // shared paint holds.
        textSize = (int) tv.getTextSize();
        color = tv.getTextColors().getDefaultColor();
        mUrl = url;
        setImageUri(url);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        Drawable d = getDrawable();
        if (null == d)
        {
            return 0;
        }
        Rect rect = d.getBounds();
        if (fm != null)
        {
            Paint.FontMetricsInt myfm = paint.getFontMetricsInt();
            int fontHeight = myfm.bottom - myfm.top;
            int drHeight = rect.bottom - rect.top;
            // Centers the line on the drawable: with a 42px drawable and a 60px font, top is 6 and
            // bottom is 36, so ascent becomes -36 and descent becomes 6.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width the span advances is the drawable's right edge, which equals its width because
        // the bounds start at 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        //居中显示文字
        String word = text.subSequence(start, end).toString();
        Rect textBound = new Rect();
        paint.setTextSize(textSize);//字体大小
        // 获取文字的边界
        paint.getTextBounds(word, 0, word.length(), textBound);

        Drawable b = getDrawable();
        canvas.save();
        // For baseline alignment, shifts up by the descent so the background sits on the baseline
        // instead of below it.
        canvas.translate(x, mVerticalAlignment == ALIGN_BASELINE ? 0 - paint.getFontMetricsInt().descent : 0);
        try
        {
            // The bounds cover the full line from top to bottom at the measured width, replacing
            // the 14dp height set elsewhere; the text position below is computed from these
            // bounds.
            b.setBounds(0, top, mContentWidth, bottom);
            b.draw(canvas);
        }
        catch(Exception e)
        {
            //绘制失败时重新加载图片
            if(null != mTv.get()){
                // Refetches only while the TextView is still alive, because the callback needs it
                // for resources and invalidation.
                setImageUri(mUrl);}
            e.printStackTrace();
        }
        canvas.restore();
        paint.setColor(color);//文字的颜色
        Rect bRect = getDrawable().getBounds();
        // Horizontal centering halves the widths with integer division, so odd widths round down
        // by up to a pixel.
        float transX = x + bRect.width() / 2 - textBound.width() / 2;
        //计算基线位置
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top1 = fontMetrics.top;//为基线到字体上边框的距离
        float bottom1 = fontMetrics.bottom;//为基线到字体下边框的距离

        // Subtracting half of top plus bottom moves the baseline so the glyph box is centered on
        // the background; the extra minus one nudges it up one pixel.
        canvas.drawText(word, transX, bRect.centerY() - top1 / 2 - bottom1 / 2 - 1, paint);
    }

    private void setImageUri(String url)
    {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(
                Uri.parse(url)).build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco
                .getImagePipeline().fetchDecodedImage(request, this);
        // The subscriber runs on the UI-thread executor, so setting mDrawable and invalidating
        // happen on the thread that draws.
        dataSource.subscribe(new BaseBitmapDataSubscriber()
        {
            @Override
            public void onNewResultImpl(Bitmap bitmap)
            {
                // Null or recycled results are ignored, which leaves the current background in
                // place.
                if (null == bitmap || bitmap.isRecycled())
                {
                    return;
                }
                bitmap = Utils.fromFresco(bitmap);
                mDrawable = mTv.get() != null ? new BitmapDrawable(mTv.get().getResources(), bitmap) : new BitmapDrawable(bitmap);
                int dip = UIHelper.dip2px(14.0F);
                mDrawable.setBounds(0, 0, mContentWidth, dip);
                if (null != mTv.get())
                {
                    mTv.get().invalidate();
                }
            }

            // A failed fetch does nothing, so the default rounded background stays.
            @Override
            public void onFailureImpl(DataSource dataSource)
            {
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    @Override
    public Drawable getDrawable()
    {
        //图片加载完成前，使用默认的单色即可。
        if (null != mDrawable)
        {
            return mDrawable;
        }
        return super.getDrawable();
    }

    /**
     * Builds the placeholder background: eight radii of 8px round all four corners, and the height
     * is 14dp. The width is the content measured at the TextView's text size plus 5dp, with the
     * same Integer-tag minimum as mContentWidth.
     */
    public static Drawable getDefaultDrawable(String content, TextView tv)
    {
        float[] radius = new float[]{8, 8, 8, 8, 8, 8, 8, 8};
        RoundRectShape roundRectShape = new RoundRectShape(radius, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(0xfff3f3f3);
        drawable.setIntrinsicHeight(UIHelper.dip2px(14.0F));
        //测量文字宽度

        Rect textBound = new Rect();
        Paint paint = new Paint();//初始化一个画笔
        paint.setTextSize(tv.getTextSize());//字体大小
        // 获取文字的边界
        paint.getTextBounds(content, 0, content.length(), textBound);
        int width = textBound.width() + UIHelper.dip2px(5.0F);
        if (tv.getTag() != null && tv.getTag() instanceof Integer)
        {
            if ((Integer) tv.getTag() > width)
            {
                width = (Integer) tv.getTag();
            }
        }
        drawable.setIntrinsicWidth(width);
        drawable.setBounds(0, 0, width, UIHelper.dip2px(14.0F));
        return drawable;
    }

    /**
     * 获取一段文本在特定画笔下的宽度
     *
     * @param text  文本
     * @param paint 画笔
     * @return 这段文字的宽度
     */
    public int getTextWidth(String text, Paint paint)
    {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Adds the same 5dp padding that getDefaultDrawable adds to its measured width.
        return bounds.width() + UIHelper.dip2px(5.0F);
    }

}
