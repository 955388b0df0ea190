package com.gr.hj.widget;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Load-more footer of the refresh layouts; once the list has no more data it shows the
 * "nothing more" text, on the background colour the screen sets.
 */
public class NoThingFoot extends ClassicsFooter {

    public NoThingFoot(Context context) {
        super(context);
        // Mid grey reads on the dark screens and on light ones alike.
        setAccentColor(0xFF999896);
    }

    public void setFootBgColor(int color) {
        setPrimaryColor(color);
    }

    /**
     * Text shown when there is no more data.
     */
    public void setCText(String text) {
        mTextNothing = text;
        if (mNoMoreData) {
            mTitleText.setText(text);
        }
    }
}
