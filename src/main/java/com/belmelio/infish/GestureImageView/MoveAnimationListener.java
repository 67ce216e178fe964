package com.belmelio.infish.GestureImageView;

/**
 * Receives the dx and dy offset of each move step.
 */
interface MoveAnimationListener {

    void onMove(float dx, float dy);
}
