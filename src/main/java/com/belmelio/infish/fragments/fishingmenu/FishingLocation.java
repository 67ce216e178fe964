/*
 * Lists the three sort modes, each paired with the stored string that FishingFragment compares
 * against.
 */
package com.belmelio.infish.fragments.fishingmenu;

public enum FishingLocation {
    ALPHABETICAL("alphabetical"),
    USER_LOCATION("user location"),
    ANY_LOCATION("any");
    private final String location;

    FishingLocation(String location) {
        this.location = location;
    }
    public String getLocation() {
        return this.location;
    }
}
