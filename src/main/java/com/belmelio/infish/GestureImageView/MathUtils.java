/*
 * Static geometry helpers for two-finger gestures. They give distances and midpoints between
 * points or between the first two pointers of a touch event. They also give the angle from one
 * point to another and rotate a point about an origin.
 */
package com.belmelio.infish.GestureImageView;

import android.graphics.PointF;
import android.view.MotionEvent;

class MathUtils {
    /**
     * Reads pointer indices 0 and 1, so the event must carry at least two pointers; e.g. pointers
     * at (0,0) and (3,4) give 5.
     */
    public static float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float distance(PointF point1, PointF point2) {
        float x = point1.x - point2.x;
        float y = point1.y - point2.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Writes the midpoint into the caller's PointF instead of allocating one, so the same object
     * can be reused across touch events.
     */
    public static void midpoint(MotionEvent event, PointF result) {
        midpoint(event.getX(0), event.getY(0), event.getX(1), event.getY(1), result);
    }

    private static void midpoint(float x1, float y1, float x2, float y2, PointF ref) {
        ref.x = (x1 + x2) / 2;
        ref.y = (y1 + y2) / 2;
    }

    /**
     * Instance method, not static, that rotates p in place about origin by rad radians; e.g. p
     * (1,0) around (0,0) by π/2 ends at about (0,1).
     */
    public void rotate(PointF p, PointF origin, float rad) {
        float xres = p.x;
        float yres = p.y;
        float cosValue = (float) Math.cos(rad);
        float sinValue = (float) Math.sin(rad);

        float dx = p.x - origin.x;
        float dy = p.y - origin.y;

        xres = dx * cosValue - dy * sinValue + origin.x;
        yres = dx * sinValue + dy * cosValue + origin.y;

        p.x = xres;
        p.y = yres;
    }

    /**
     * Direction from p1 to p2 in radians, from atan2, in the range −π to π; e.g. (0,0) to (0,1)
     * gives π/2.
     */
    static float angle(PointF p1, PointF p2) {
        return angle(p1.x, p1.y, p2.x, p2.y);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        return (float) Math.atan2(y2 - y1, x2 - x1);
    }


}
