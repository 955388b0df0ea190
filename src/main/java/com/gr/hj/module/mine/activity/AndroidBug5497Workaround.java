/*
 * Keeps an activity's content view sized to the part of the window left visible as the soft
 * keyboard shows and hides. The constructor hooks a global layout listener onto the first child of
 * android.R.id.content, and on each layout pass the height of the window's visible frame is
 * compared with the last one seen. When it has changed, the child's layout height is set to that
 * height plus the status bar height and a new layout is requested. The instance is kept alive only
 * through the listener it registers.
 */
package com.gr.hj.module.mine.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.gr.hj.utils.UIHelper;

public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity (Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private int usableHeightPrevious;// 用于记录可视区域的高度
    private final FrameLayout.LayoutParams frameLayoutParams;// 内容视图的布局参数

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);// 获取activity的根视图
        // Needs the content view already set; otherwise there is no child to hook or resize.
        mChildOfContent = content.getChildAt(0);
        // 添加OnGlobalLayoutListener（布局监听器）
        // 当界面变化时回调
        // mChildOfContent.getViewTreeObserver() 得到一个视图观察者，这个观察者监听视图树中全局布局的变化
        // addOnGlobalLayoutListener 添加一个当全局布局结构在视图树中发生改变或者视图树中的一些视图的可视状态发生改变时被调用的回调函数。
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast holds because the parent is the content FrameLayout, and changes to this params
        // object take effect on the next requestLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight(); // computeUsableHeight()获取Centent区域的高度
        // usableHeightPrevious starts at 0, so the first layout pass always sets the height.
        if (usableHeightNow != usableHeightPrevious) { // 只有当可视区域和上次高度不一致时才做改变
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();// 获取根布局高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;// 计算根布局高度和刚刚计算获得的可视区域的高度差值
            // Example: root 2000 and visible 1200 give a difference of 800, which is over 500, so
            // height = 2000 − 800 + status bar; visible 1900 gives 100, so height = 1900 + status
            // bar.
            if (heightDifference > (usableHeightSansKeyboard / 4)) { // 如差值大于根布局高度*1/4则认为键盘弹出了
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + UIHelper.getStatusBarHeight();//键盘弹出就变化可视区域大小
            } else {
                frameLayoutParams.height = usableHeightNow + UIHelper.getStatusBarHeight();//键盘隐藏恢复可视区域大小
            }
            mChildOfContent.requestLayout();
            // Saved so the layout pass caused by requestLayout sees no change and does not resize
            // again.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);// 获取Content区域
        return (r.bottom - r.top);
    }

}
