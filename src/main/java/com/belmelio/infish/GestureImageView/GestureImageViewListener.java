/*
 * Callbacks carrying a touch position, a scale, and position deltas.
 */
package com.belmelio.infish.GestureImageView;

public interface GestureImageViewListener {
    void onTouch(float x, float y);
    void onScale(float scale);
    void onPosition(float deltaX, float deltaY);
}
