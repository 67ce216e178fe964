/*
 * Contract for a per-frame animation step given elapsed milliseconds, returning whether to
 * continue.
 */
package com.belmelio.infish.GestureImageView;

interface Animation {

    boolean update(GestureImageView view, long deltaTimeInMilliseconds);

}
