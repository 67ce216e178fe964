/*
 * Mutable segment from a start point to an end point, whose length and angle are computed on
 * demand and stored so the end point can be rebuilt from them.
 */
package com.belmelio.infish.GestureImageView;

import android.graphics.PointF;
import android.view.MotionEvent;

class VectorF {

    private final PointF start = new PointF();
    public final PointF end = new PointF();

    public float length;
    private float angle;

    public VectorF() {
    }

    /**
     * Uses the angle and length last stored, so calculateAngle and a length must come first; with
     * the angle still 0 the end lies straight along x from start.
     */
    public void calculateEndPoint() {
        end.x = start.x + ((float) Math.cos(angle)) * length;
        end.y = start.y + ((float) Math.sin(angle)) * length;
    }

    public void setStart(PointF startPoint) {
        start.x = startPoint.x;
        start.y = startPoint.y;
    }

    public void setEnd(PointF endPoint) {
        end.x = endPoint.x;
        end.y = endPoint.y;
    }

    /**
     * Takes the first two touch pointers as start and end, so the event needs two pointers.
     */
    public void set(MotionEvent event) {
        start.x = event.getX(0);
        start.y = event.getY(0);

        end.x = event.getX(1);
        end.y = event.getY(1);
    }

    public float calculateLength() {
        length = MathUtils.distance(start, end);
        return length;
    }

    public float calculateAngle() {
        angle = MathUtils.angle(start, end);
        return angle;
    }
}
