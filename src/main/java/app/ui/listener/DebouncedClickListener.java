/*
 * Click listener that passes a click on to onSingleClick only when more than 300 ms have passed
 * since the last click it passed on.
 */
package app.ui.listener;

import android.view.View;

/**
 * @desc ClickListener 防止快速重复点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener{
    private long lastClickTime = 0;
    private long intervalMillis = 300;
    @Override
    public void onClick(View view) {
        long    currentClickTime = System.currentTimeMillis();
        // lastClickTime moves only on accepted clicks. For example, taps every 200 ms starting at
        // 1000 ms fire at 1000 and 1400, because 1200 − 1000 = 200 is not above 300.
        if ((currentClickTime - lastClickTime) > intervalMillis) {
            onSingleClick(view);

            lastClickTime = currentClickTime;
        }

    }

    public abstract void onSingleClick(View view);

}
