package com.belmelio.infish.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * ConnectivityStatus is a singleton class that provides a global access point to monitor the connectivity status of the device.
 */
public class ConnectivityStatus {

    // Singleton instance of ConnectivityStatus, accessed via getInstance().
    private static final ConnectivityStatus instance = new ConnectivityStatus();

    // NetworkInfo object to hold information about the Wi-Fi connection.
    NetworkInfo wifiInfo;

    // NetworkInfo object to hold information about the mobile data connection.
    NetworkInfo mobileInfo;

    /**
     * Result of the last successful connectivity check.
     *
     * This variable is initially set to false and is updated after each connectivity check:
     * - If the connection check succeeds, connected is set to its result.
     * - If an exception occurs during the connectivity check, connected retains its previous value.
     */
    private boolean connected = false;

    /**
     * Returns the singleton instance of ConnectivityStatus.
     */
    public static ConnectivityStatus getInstance() {
        return instance;
    }

    /**
     * Checks if there is an active internet connection on the device.
     *
     * @return true if the device is connected to the internet, otherwise false.
     */
    public boolean isOnline(Context currentContext) {
        try {
            // Any failure here, including a null context, leaves connected at its previous value
            // instead of reporting offline.
            ConnectivityManager connectivityManager = (ConnectivityManager) currentContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Online requires an active network that is both available and connected; no active
            // network counts as offline.
            connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
            return connected;

        } catch (Exception ex) {
            System.out.println("CheckConnectivity Exception: " + ex.getMessage());
        }
        return connected;
    }
}
