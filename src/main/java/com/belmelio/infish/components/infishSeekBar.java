/*
 * Seek bar that ignores all touch input unless its own flag has been turned on through
 * setIsEnabled. dispatchTouchEvent checks the flag before any touch reaches the standard seek bar
 * handling.
 */
package com.belmelio.infish.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class infishSeekBar extends AppCompatSeekBar {

    /**
     * Starts false, so a new bar rejects touches until setIsEnabled(true) is called.
     */
    private boolean isEnabled;

    public infishSeekBar(Context context) {
        super(context);
    }

    public infishSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean getIsEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!this.isEnabled) {
            return true;

        } else {
            return super.dispatchTouchEvent(e);
        }
    }
}
