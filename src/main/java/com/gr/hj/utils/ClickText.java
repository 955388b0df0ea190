/*
 * Clickable span that draws its text blue without an underline and, on a click, hands its stored
 * position to a TextClickListener.
 */
package com.gr.hj.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickText extends ClickableSpan {

    private final TextClickListener clickListener ;

    public interface TextClickListener{
        void clickTxt(int tag);
    }
    private final Context context;

    /**
     * Passed back as the tag argument of clickTxt, so several spans can share one listener.
     */
    private int position;

    public ClickText(Context context, TextClickListener clickListener, int position) {
        super();
        this.clickListener = clickListener;
        this.context = context;
        this.position = position;
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.BLUE);
        // Runs after super, which applies the default link colour and underline, so these values
        // win.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so one must be supplied.
        clickListener.clickTxt(position) ;
    }
}
