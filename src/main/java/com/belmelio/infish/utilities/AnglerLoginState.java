package com.belmelio.infish.utilities;

/**
 * AnglerLoginState represents the possible states of user authentication
 */
public enum AnglerLoginState {
    LOGGED_IN("yes"),
    NOT_LOGGED_IN("no");

    private final String value;

    AnglerLoginState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching ignores case, so "YES" and "Yes" both map to LOGGED_IN; null or any unknown text
     * falls through to NOT_LOGGED_IN.
     */
    public static AnglerLoginState fromString(String text) {
        for (AnglerLoginState state : AnglerLoginState.values()) {
            if (state.value.equalsIgnoreCase(text)) {
                return state;
            }
        }
        return NOT_LOGGED_IN;
    }
}
