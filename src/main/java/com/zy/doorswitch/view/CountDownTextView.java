/*
 * A TextView that start() disables and turns into a countdown in whole seconds, then gives back
 * the text it had at start and enables again. A running countdown ignores further start() calls,
 * and the timer is cancelled when the view leaves the window.
 */
package com.zy.doorswitch.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A "send code" label: start() counts down, showing the seconds left and staying disabled, then
 * shows its own text again.
 */
public class CountDownTextView extends AppCompatTextView {
    /**
     * Sixty seconds by default; start() reads it when it builds the timer, so a change reaches
     * only the next countdown.
     */
    private long countDownMillis = 60 * 1000;
    private CountDownTimer timer;
    private CharSequence normalText;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownMillis(long millis) {
        this.countDownMillis = millis;
    }

    public void start() {
        // A non-null timer means a countdown is running, so a second tap cannot stack another
        // timer or overwrite the saved text.
        if (timer != null) {
            return;
        }
        // Saved before any tick replaces the text, so onFinish can put it back.
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the label never shows 0s while time is left: 59001 ms gives (59001
                // + 999) / 1000 = 60, and 1 ms gives 1.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the timer lets start() run again.
                timer = null;
                setText(normalText);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks from reaching a view that is no longer on screen; onFinish does
        // not run after a cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
