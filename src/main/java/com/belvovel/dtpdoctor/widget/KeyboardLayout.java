/*
 * FrameLayout that judges whether the soft keyboard is open by comparing the screen height with
 * the bottom of the window's visible area after every global layout pass. The constructor
 * registers the layout listener. That listener calls the KeyboardListener, when one is set, on
 * every pass and not only on a change. onGlobalLayout casts the context to Activity, so the view
 * must live in one.
 */
package com.belvovel.dtpdoctor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class KeyboardLayout extends FrameLayout {
    private KeyboardListener listener = null;
    private boolean keyboardVisible = false;
    /**
     * Last height recorded while the keyboard counted as visible; it is not reset once the
     * keyboard is judged hidden.
     */
    private int keyboardHeight = 0;

    public interface KeyboardListener {

        void onKeyboardChanged(boolean isVisible, int keyboardHeight);

    }

    public KeyboardLayout(Context context) {
        this(context, null, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int styles) {
        super(context, attrs, styles);

        // 为这个布局注册一个全局的布局改变监听器。
        // 在监听器的实现中，您可以通过检测根视图的高度来判断键盘是显示还是隐藏。
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new GlobalLayoutListener());
    }

    public int getKeyboardHeight() {
        return this.keyboardHeight;
    }

    public KeyboardListener getKeyboardLayoutListener() {
        return listener;
    }

    public void setKeyboardLayoutListener(KeyboardListener listener){
        this.listener = listener;
    }

    /**
     * 布局监听器
     */
    private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        int cachedScreenHeight = 0;
        /**
         * Reads the display height once; every later call returns that first nonzero value.
         */
        private int getScreenHeight() {
            if (cachedScreenHeight > 0) {
                return cachedScreenHeight;
            }
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            return cachedScreenHeight = display.getHeight();

        }

        @Override
        public void onGlobalLayout() {
            // 获取当前窗口的可见区域
            final Rect visibleDisplayFrame = new Rect();
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
            int screenHeight = getScreenHeight();
            // 计算屏幕的总高度与当前可见高度的差值
            int heightDifference = screenHeight - visibleDisplayFrame.bottom;

            // 如果差值大于屏幕高度的1/5，则认为键盘是打开的
            boolean isKeyboardVisible = Math.abs(heightDifference) > screenHeight / 5;
            // With a 2000 pixel screen and the visible bottom at 1200, the difference is 800,
            // above the 400 threshold, so the keyboard counts as visible with height 800. A
            // difference of 100 counts as hidden. Math.abs lets a large negative difference count
            // as visible too.
            if (isKeyboardVisible) {
                keyboardHeight = heightDifference; // 此时，heightDifference就是键盘的高度
            }
            keyboardVisible = isKeyboardVisible;

            if (listener != null) {
                listener.onKeyboardChanged(keyboardVisible, keyboardHeight);
            }
        }
    }
}
