/*
 * Stand-in for Google Play services' ResolvableApiException (com.google.android.gms:play-services-base),
 * which no registry reachable here serves: a failure the user can resolve on the screen its intent
 * opens, started for a result.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ResolvableApiException extends Exception {
    private final Intent resolution;

    public ResolvableApiException(Intent resolution) {
        super("resolution required");
        this.resolution = resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // The real class starts a PendingIntent here instead.
        activity.startActivityForResult(resolution, requestCode);
    }
}
