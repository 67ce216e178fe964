/*
 * Hands a caller the water documents returned by a database lookup.
 */
package com.belmelio.infish.database.waterdoc;

import java.util.List;

public interface WaterDocCallback {
    void onDataFetched(List<WaterDoc> response);
}
