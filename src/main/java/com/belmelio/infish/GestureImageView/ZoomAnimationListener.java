/*
 * Receives zoom steps, each a scale and a point, then completion.
 */
package com.belmelio.infish.GestureImageView;

public interface ZoomAnimationListener {

    void onZoom(float scale, float x, float y);

    void onComplete();
}
