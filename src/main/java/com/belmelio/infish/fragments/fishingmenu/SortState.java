package com.belmelio.infish.fragments.fishingmenu;

/**
 * The entries of the sort menu; title is the label shown in the menu.
 */
public enum SortState {
    /**
     * values() and ordinal() follow this declaration order, so reordering changes both.
     */
    ALPHABETICAL("Alphabetical"),
    MY_LOCATION("My Location"),
    ANY_LOCATION("Any Location"),
    CHANGE_LOCATION("Change Location");

    private final String title;

    SortState(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }
}
