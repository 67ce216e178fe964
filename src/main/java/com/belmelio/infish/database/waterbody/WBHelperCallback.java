/*
 * Receives one water body found by pk, or null when none is found.
 */
package com.belmelio.infish.database.waterbody;

public interface WBHelperCallback {
    void onFetch(WaterBody wb);
}
