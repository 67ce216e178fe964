/*
 * Receives the full list of stored code segments once a background fetch finishes.
 */
package com.belmelio.infish.database.codesegment;

import java.util.List;

public interface CodeSegmentCallback {
    void onAllCodesFetched(List<CodeSegment> codes);
}
