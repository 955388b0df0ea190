/*
 * Compound input view: it inflates a layout holding a label, an EditText and a progress bar. It
 * animates the bar on focus changes: gaining focus starts a thread that climbs the bar from 0 to
 * 100, and losing focus starts one that drains it from 100 to 0. Each thread posts one message
 * every 2 ms to a handler, which steps the shared counters and sets the bar. A clear icon is drawn
 * as the EditText's right compound drawable and shown only while it is focused, enabled and
 * non-empty, and tapping the icon empties the text. Focus and after-text-change events are
 * forwarded to an optional OutUseAction.
 */
package com.gr.hj.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gr.hj.R;

public class AniClearEditText extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Used as Message.what to tell the handler which direction to step the bar.
     */
    public static final int TYPE_OUT = 2;
    public static final int TYPE_IN = 1;
    private TextView tvName;
    private EditText edtContent;
    private ProgressBar progressBar;
    /**
     * progIn climbs 0 to 100 on focus gain; progOut falls 100 to 0 on focus loss; both are changed
     * only by the handler and reset in onFocusChange.
     */
    private int progIn;
    private int progOut = 100;
    public interface OutUseAction{
        void onFocus(boolean isFocus);
        void onAfterWatcher(Editable s);
    }
    /**
     * May stay null; both callbacks are null-checked before use.
     */
    public OutUseAction outUseAction ;
    /**
     * Created at field initialisation, so it binds to the looper of the thread constructing the
     * view, and all bar updates run there.
     */
    private final AnimatHandler myHandler = new AnimatHandler();
    /**
     * The thread currently animating, replaced on every focus change and used as the token that
     * messages are matched against.
     */
    private Thread animThread;
    public void setOutUseAction(OutUseAction outUseAction) {
        this.outUseAction = outUseAction;
    }
    public class AnimatHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops messages still queued from a superseded thread, e.g. after a quick focus in
            // then out, the old climb messages no longer move the bar.
            if (msg.obj != animThread) return;
            switch (msg.what) {
                case TYPE_OUT:
                    progOut--;
                    // The worker thread reads a counter that lags behind queued messages, so extra
                    // ticks can arrive; this keeps the bar from going below 0, as the check below
                    // keeps it at most 100.
                    if(progOut<0)break;
                    AniClearEditText.this.progressBar.setProgress(progOut);
                    break;
                case TYPE_IN:
                    progIn++;
                    if(progIn>100)break;
                    AniClearEditText.this.progressBar.setProgress(progIn);
                    break;
            }
        }
    }
    public void setListener(){
        edtContent.setOnFocusChangeListener(this);
        edtContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of the compound drawables array is the right-hand one (order: left, top,
                // right, bottom).
                Drawable drawable = edtContent.getCompoundDrawables()[2];
                if (drawable == null) return false;
                if (event.getAction() != MotionEvent.ACTION_UP) return false;
                // Hit-tests the icon area: with width 600, right padding 20 and icon width 40, a
                // release with x above 540 clears the text.
                if (event.getX() > edtContent.getWidth() - edtContent.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    edtContent.setText("");
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });
    }

    /**
     * initView must run before initAttrs, which writes into the views it looks up.
     */
    public AniClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    public AniClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    /**
     * No attributes are read here, so label, hint and input type keep the layout's values.
     */
    public AniClearEditText(Context context) {
        super(context);
        initView(context);
    }

    private void initAttrs(Context mContext, AttributeSet attributeSet) {
        // Styleable indices used below: 0 is the hint, 1 the password flag, 2 the label text.
        TypedArray ta = mContext.obtainStyledAttributes(attributeSet, R.styleable.combineedt);
        String remark = ta.getString(2);
        if(!TextUtils.isEmpty(remark)){
            tvName.setText(remark);
        }
        edtContent.setHint(ta.getString(0));
        String isPwd = ta.getString(1);
        if(!TextUtils.isEmpty(isPwd)) {
            // The value "pwd" switches to masked text input and caps entry at 20 characters.
            if (isPwd.equals("pwd")) {
                edtContent.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            }
        }
        ta.recycle();

    }
   /**
    * Clear icon; its bounds are set once in initClearEdt.
    */
   private Drawable mClearDrawable;

    private void initView(Context mContext) {
        // attachToRoot is true, so the inflated children become children of this LinearLayout.
        LayoutInflater.from(mContext).inflate(R.layout.view_aniedt,this,true) ;
        tvName = (TextView) findViewById(R.id.v_remark) ;
        edtContent = (EditText) findViewById(R.id.v_edt) ;
        progressBar = (ProgressBar) findViewById(R.id.prog_line) ;
        initClearEdt();
        setListener();
    }

    public void initClearEdt() {
        // Prefers a right drawable set in the layout and falls back to the bundled icon.
        mClearDrawable = edtContent.getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.ic_del_gold);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set before
        // the icon is shown.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        edtContent.addTextChangedListener(this);
    }

    public String getContent(){
        return edtContent.getText().toString() ;
    }

    public void setContent(String content){
        edtContent.setText(content);
    }

    /**
     * The icon also stays hidden while the view is disabled; the other three drawables are kept as
     * they are.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible && isEnabled() ? mClearDrawable : null;
        edtContent.setCompoundDrawables(edtContent.getCompoundDrawables()[0],
                edtContent.getCompoundDrawables()[1],
                right,
                edtContent.getCompoundDrawables()[3]);
    }

    /**
     * Last focus state seen by onFocusChange; gates the icon update on text changes.
     */
    private boolean hasFoucs;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while unfocused, for example through setContent, does not show the icon.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(null!=outUseAction) {
            outUseAction.onAfterWatcher(s);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        hasFoucs = hasFocus;
        // Interrupting the old thread makes its sleep throw so its loop returns; messages it
        // already posted are discarded by the token check.
        if (animThread != null) animThread.interrupt();
        if (hasFoucs) {
            progIn=0;
            AnimitInThread animitInThread = new AnimitInThread(TYPE_IN);
            animThread = animitInThread;
            animitInThread.start();
        } else {
            progOut = 100;
            AnimitOutThread animitOutThread = new AnimitOutThread(TYPE_OUT);
            animThread = animitOutThread;
            animitOutThread.start();
        }
        if (null != outUseAction) {
            outUseAction.onFocus(hasFoucs);
        }
        if (hasFoucs){
            setClearIconVisible(edtContent.getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public class AnimitInThread extends Thread{
        private final int msgWhat;
        public AnimitInThread(int type){
            this.msgWhat = type;
        }

        @Override
        public void run() {
            super.run();
            // Each tick sleeps at least 2 ms, so a full climb takes about 100 ticks; an interrupt
            // ends the loop at once.
            for(;;){
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    return;
                }
                // onFocusChange always builds this class with TYPE_IN, so the loop stops once the
                // handler has brought progIn to 100.
                if(msgWhat==TYPE_IN) {
                    if(progIn>=100) break;
                }
                Message msg = new Message();
                msg.what = msgWhat;
                // The sending thread is the token compared with animThread in the handler.
                msg.obj = this;
                myHandler.sendMessage(msg);
            }
        }
    }
    public class AnimitOutThread extends Thread{

        private final int msgWhat;
        public AnimitOutThread(int type){
            this.msgWhat = type;
        }

        @Override
        public void run() {
            super.run();
            for(;;){
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    return;
                }
                // Stops once the handler has brought progOut down to 0.
                if(msgWhat==TYPE_OUT) {
                    if(progOut<=0) break;
                }
                Message msg = new Message();
                msg.what = msgWhat;
                msg.obj = this;
                myHandler.sendMessage(msg);
            }

        }
    }
}
