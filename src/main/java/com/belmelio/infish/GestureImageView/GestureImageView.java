package com.belmelio.infish.GestureImageView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that shows its image fitted and centred, and lets the user pan it with one finger,
 * fling it, and zoom it with two, from the fitted size up to MAX_ZOOM times it. The image is kept
 * over the view: an edge never leaves the view while the image is larger than it, and a side that
 * is smaller stays centred.
 */
public class GestureImageView extends ImageView {

    /**
     * Zoom runs from 1, the fitted size, up to this factor; zoomBy clamps to that range.
     */
    private static final float MAX_ZOOM = 5f;

    private final Matrix imageMatrix = new Matrix();
    private final PointF lastTouch = new PointF();
    private final PointF midpoint = new PointF();
    private final GestureDetector flingDetector;

    /** The scale that fits the image in the view, and the zoom on top of it. */
    private float fitScale = 1f;
    private float zoom = 1f;
    /** Where the image's top left corner is, in view pixels. */
    private float x;
    private float y;
    private float lastDistance;
    private boolean multiTouch;

    private Animation animation;
    private long lastFrameTime;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A gesture that had a pinch ends without a fling, so lifting the fingers after
                // zooming does not throw the image.
                if (multiTouch) {
                    return false;
                }
                FlingAnimation fling = new FlingAnimation();
                fling.setVelocityX(velocityX);
                fling.setVelocityY(velocityY);
                fling.setListener(new FlingAnimationListener() {
                    @Override
                    public void onMove(float dx, float dy) {
                        moveBy(dx, dy);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                runAnimation(fling);
                return true;
            }
        });
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector is fed every event before the switch. It reports a fling on the final
        // ACTION_UP, so multiTouch still tells whether this gesture had a pinch.
        flingDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling: the pending frame finds no animation and
                // posts no more frames.
                animation = null;
                multiTouch = false;
                lastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                lastDistance = MathUtils.distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch) {
                    if (event.getPointerCount() >= 2) {
                        float distance = MathUtils.distance(event);
                        MathUtils.midpoint(event, midpoint);
                        // lastDistance is 0 after a finger lifts, so the first move after that
                        // only sets the base distance. This avoids dividing by zero.
                        if (lastDistance > 0) {
                            zoomBy(distance / lastDistance, midpoint.x, midpoint.y);
                        }
                        lastDistance = distance;
                    }
                } else {
                    moveBy(event.getX() - lastTouch.x, event.getY() - lastTouch.y);
                    lastTouch.set(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The pinch ends; the remaining finger does not pan until the next touch, so the
                // image does not jump.
                lastDistance = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /** Shows the whole image, centred, at the fitted size. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // Also called from the ImageView constructor, before this class's fields exist.
        if (imageMatrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Fits the whole image on both axes. For example, a 1000x500 view and a 2000x2000 image
        // give min(0.5, 0.25) = 0.25, so the image is shown at 500x500.
        fitScale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        zoom = 1f;
        // At zoom 1 the image is no larger than the view on either side, so keepInView centres it
        // from any start. In the example above, x becomes 250.
        x = 0;
        y = 0;
        keepInView();
    }

    private void moveBy(float dx, float dy) {
        x += dx;
        y += dy;
        keepInView();
    }

    /** Zooms by the factor about the focus point, which stays where it is on the screen. */
    private void zoomBy(float factor, float focusX, float focusY) {
        // applied is the factor left after clamping, so the focus point stays put even when the
        // limit cuts the zoom. For example, zoom 4 with factor 2 gives 5, so applied is 1.25.
        // Focus 100 with x -300 then gives x = 100 - 400 * 1.25 = -400.
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        float applied = newZoom / zoom;
        x = focusX - (focusX - x) * applied;
        y = focusY - (focusY - y) * applied;
        zoom = newZoom;
        keepInView();
    }

    private void keepInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float scale = fitScale * zoom;
        // Width and height are clamped separately, so one side can be centred while the other
        // pans.
        x = clamp(x, getWidth(), drawable.getIntrinsicWidth() * scale);
        y = clamp(y, getHeight(), drawable.getIntrinsicHeight() * scale);
        // Scales about the origin first, then shifts, so x and y are the image's top left corner
        // in view pixels.
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(x, y);
        setImageMatrix(imageMatrix);
    }

    private static float clamp(float position, float viewSize, float imageSize) {
        if (imageSize <= viewSize) {
            // A side that fits is centred. A 1000 view with a 600 image gives 200.
            return (viewSize - imageSize) / 2;
        }
        // A larger side keeps both edges past the view. A 1000 view with a 1500 image allows x
        // from -500 to 0.
        return Math.max(viewSize - imageSize, Math.min(0, position));
    }

    private void runAnimation(Animation animation) {
        this.animation = animation;
        // Set at the start so the first frame gets the time elapsed since the animation began.
        lastFrameTime = SystemClock.uptimeMillis();
        postOnAnimation(this::nextFrame);
    }

    private void nextFrame() {
        if (animation == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // The animation gets the milliseconds since the previous frame. It keeps running only
        // while update returns true.
        boolean goesOn = animation.update(this, now - lastFrameTime);
        lastFrameTime = now;
        if (goesOn) {
            postOnAnimation(this::nextFrame);
        } else {
            animation = null;
        }
    }
}
