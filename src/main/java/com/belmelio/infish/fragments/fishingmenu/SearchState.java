/*
 * Names the list filters; each has a key string and the label shown in the filter popup.
 */
package com.belmelio.infish.fragments.fishingmenu;

public enum SearchState {
    ALL("all", "All"),
    STOCKING("stocking", "Stocking"),
    LAKE_LEVEL("lake_level", "Lake Level"),
    ANGLER_ACCESS("angler_access", "Angler Access Map"),
    WEB_CAM("web_cam", "Web cam");

    private final String state;
    private final String filterItem;

    SearchState(String state, String filterItem) {
        this.state = state;
        this.filterItem = filterItem;
    }
    /**
     * Matches on the displayed label, not the key. For example "Stocking" gives STOCKING, while
     * "stocking", null or unknown text falls back to ALL.
     */
    public static SearchState getSearchStateFromFilter(String selectedFilterItem) {
        for (SearchState state : SearchState.values()) {
            if (state.getFilterItem().equals(selectedFilterItem)) {
                return state;
            }
        }
        return SearchState.ALL;
    }
    public String getState() {
        return this.state;
    }
    public String getFilterItem() {
        return this.filterItem;
    }
}
