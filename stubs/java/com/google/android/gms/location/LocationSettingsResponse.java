/* Stand-in for Google Play services' LocationSettingsResponse (see SettingsClient): the settings were met. */
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
