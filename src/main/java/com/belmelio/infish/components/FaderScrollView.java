package com.belmelio.infish.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each change of its scroll position to an OnScrollViewListener, so a
 * screen can react to scrolling (the news story fades its image).
 */
public class FaderScrollView extends ScrollView {

    private OnScrollViewListener onScrollViewListener;

    public FaderScrollView(Context context) {
        super(context);
    }

    public FaderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaderScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept. A new one replaces the old, and null stops the reports.
     */
    public void setOnScrollViewListener(OnScrollViewListener listener) {
        this.onScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs its own scroll handling first; the listener is told afterwards.
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional. With none set, the view still scrolls and nothing is reported.
        if (onScrollViewListener != null) {
            // The view itself is passed in, so one listener can serve several scroll views.
            onScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Told the new and old horizontal (l) and vertical (t) scroll positions.
     */
    public interface OnScrollViewListener {
        void onScrollChanged(FaderScrollView v, int l, int t, int oldl, int oldt);
    }
}
