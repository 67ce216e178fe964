package com.belmelio.infish.utilities;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The InsetsUtil class provides a utility method to apply system UI padding (status bar/navigation bar) to a view.
 */
public class InsetsUtil {
    /**
     * Adds the system bar insets to the view's original padding: the top inset at the top and,
     * at the bottom, the larger of the navigation bar and keyboard insets, depending on the padding type.
     */
    public static void applySystemUiPadding(View view, PaddingType paddingType) {
        // The padding is captured once, so repeated inset passes add to the original values
        // instead of growing the padding each time.
        final int initialLeft = view.getPaddingLeft();
        final int initialTop = view.getPaddingTop();
        final int initialRight = view.getPaddingRight();
        final int initialBottom = view.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());

                int topInset = systemBarsInsets.top;
                // While the keyboard is open, its inset is usually larger than the navigation bar,
                // so the bottom padding grows to clear it.
                int bottomInset = Math.max(systemBarsInsets.bottom, imeInsets.bottom);
                switch (paddingType) {
                    case TOP:
                        view.setPadding(initialLeft, initialTop + topInset, initialRight, initialBottom);
                        break;
                    case BOTTOM:
                        view.setPadding(initialLeft, initialTop, initialRight, initialBottom + bottomInset);
                        break;
                    case BOTH:
                        view.setPadding(initialLeft, initialTop + topInset, initialRight, initialBottom + bottomInset);
                        break;
                }

                // The insets are returned unconsumed, so child views still receive them.
                return windowInsets;
            }
        });

        // apply the insets immediately if the view is already attached to the window
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
        }
    }

    public enum PaddingType {
        TOP,
        BOTTOM,
        BOTH
    }

    // applies the status bar inset as top padding
    public static void applyTopSystemUiPadding(View view) {
        applySystemUiPadding(view, PaddingType.TOP);
    }

    // applies the navigation bar (or keyboard) inset as bottom padding
    public static void applyBottomSystemUiPadding(View view) {
        applySystemUiPadding(view, PaddingType.BOTTOM);
    }

    // applies both the top and bottom insets as padding
    public static void applyBothSystemUiPaddings(View view) {
        applySystemUiPadding(view, PaddingType.BOTH);
    }
}
