/*
 * Receives each fling step's offsets, then a completion call.
 */
package com.belmelio.infish.GestureImageView;

interface FlingAnimationListener {
    void onMove(float x, float y);
    void onComplete();
}
