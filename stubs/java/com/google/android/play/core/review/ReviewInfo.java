/*
 * Stand-in for Play In-App Review's ReviewInfo (com.google.android.play:review), which no registry
 * reachable here serves: the token a review flow is launched with.
 */
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
