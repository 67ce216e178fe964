/*
 * Drives the movement after a fling. Each update turns the elapsed time and the current velocity
 * into an offset and sends it to the listener. It then shrinks both velocity components by a fixed
 * factor, and reports completion once the fling is too slow to go on.
 */
package com.belmelio.infish.GestureImageView;

public class FlingAnimation implements Animation {

    private float velocityX, velocityY;
    /**
     * Multiplier applied once per update call, whatever the frame length, so the decay depends on
     * how often update runs.
     */
    private float factor = 0.85f;
    private FlingAnimationListener listener;

    public FlingAnimation() {
    }

    @Override
    public boolean update(GestureImageView view, long deltaTimeInMilliseconds) {
        float elapsedTimeInSeconds = deltaTimeInMilliseconds / 1000f;
        float dx = velocityX * elapsedTimeInSeconds;
        float dy = velocityY * elapsedTimeInSeconds;
        // Decay comes after dx and dy are computed, so the first step uses the full starting
        // velocity; e.g. velocityX 1000 over 16 ms gives dx 16, then velocityX becomes 850.
        velocityX *= factor;
        velocityY *= factor;

        // Movement ends as soon as either component falls to 10 or below, even if the other is
        // still fast.
        boolean stillMoving = Math.abs(velocityX) > 10 && Math.abs(velocityY) > 10;
        if(this.listener != null) {
            this.listener.onMove(dx, dy);
            // The final step's offset is still delivered before onComplete.
            if(!stillMoving) {
                this.listener.onComplete();
            }
        }
        return stillMoving;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setListener(FlingAnimationListener listener) {
        this.listener = listener;
    }
}
