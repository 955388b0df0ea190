/*
 * A text view styled as a section title, with RecyclerView.LayoutParams so it can serve directly
 * as a RecyclerView row.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;

public class TitleWithTextView extends AppCompatTextView {
    private String text;


    /**
     * Only this constructor sets the text field before initLayout; in the XML constructors it is
     * still null when setText runs.
     */
    public TitleWithTextView(Context context, String text) {
        super(context);
        this.text = text;
        initLayout();
    }

    public TitleWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public TitleWithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        setText(text);
        setTextColor(getResources().getColor(R.color.txt_t1));
        // 60 and the padding of 25 are raw pixels, while the 13 given to setTextSize is in sp.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 60);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(13);
        setLayoutParams(params);
        setBackgroundColor(Color.parseColor("#ffffff"));
        setPadding(25,0,0,0);
    }
}
