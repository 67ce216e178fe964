package com.belmelio.infish.utilities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * LocationUtilities is responsible for Manage location updates and permissions
 *
 * - Requesting location permissions.
 * - Handle location settings.
 * - Implement callbacks for location updates.
 **/

public class LocationUtilities {

    // Constants
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    public static final int REQUEST_CHECK_SETTINGS = 2;
    /**
     * Fixes are ignored unless they move at least this far from the last stored position.
     */
    private static final double MINIMUM_DISTANCE_TO_UPDATE_MY_LOCATION_LIST = 200.22496; //meters
    /**
     * Applies the same metres per degree to longitude, which overstates east-west distance away
     * from the equator.
     */
    private static final double APPROXIMATE_DISTANCE_FOR_1_DEGREE = 111320; // approximate meters per degree

    // Location variables
    private final LocationCallback locationCallback;
    private final Context context;
    private final SettingsClient settingsClient;

    // Location services
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest locationSettingsRequest;
    private boolean locationServicesDialogShown = false; // whether the location settings resolution dialog has already been shown

    // Callbacks
    private LatLongCallback latLongCallback; //In order to track location changes, let callback after receiving location
    private final ActivityResultLauncher<String[]> requestPermissionLauncher;


    public LocationUtilities(Fragment fragment) {
        this.context = fragment.requireContext();
        this.settingsClient = LocationServices.getSettingsClient(context);

        // Register the permission request launcher with the fragment.
        this.requestPermissionLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                getPermissionCallback(fragment.getActivity())
        );

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    float newLatitude = (float) location.getLatitude();
                    float newLongitude = (float) location.getLongitude();
                    // A stored value of 0 is the default and means no position has been saved yet.
                    float oldLatitude = PreferenceManager.getCurrentLatitude(context, 0);
                    float oldLongitude = PreferenceManager.getCurrentLongitude(context, 0);

                    // Calculate distance to decide if the location should be updated.
                    double differLatitude = (newLatitude - oldLatitude) * APPROXIMATE_DISTANCE_FOR_1_DEGREE;
                    double differLongitude = (newLongitude - oldLongitude) * APPROXIMATE_DISTANCE_FOR_1_DEGREE;
                    double distance = Math.sqrt(Math.pow(differLatitude, 2) + Math.pow(differLongitude, 2));

                    // With no saved position (both values 0) the first fix is always reported.
                    if ((oldLatitude == 0 && oldLongitude == 0) || distance >= MINIMUM_DISTANCE_TO_UPDATE_MY_LOCATION_LIST) {
                        // The position is stored only when a listener exists, so fixes arriving
                        // before setLatLongCallback never update the saved location.
                        if (latLongCallback != null) {
                            latLongCallback.onLocationUpdated(newLatitude, newLongitude, true);
                            PreferenceManager.setCurrentLatitude(context, newLatitude);
                            PreferenceManager.setCurrentLongitude(context, newLongitude);
                        }
                    }
                }
            }
        };
    }

    /* Interface to handle the callback for when location updates are received.
     * true for when the new location detected by LocationCallback, false otherwise.
     */

    public interface LatLongCallback {
        void onLocationUpdated(float latitude, float longitude, boolean isUpdate);
    }

    /*
     * Sets a callback to notify when the latitude and longitude are updated.
     */
    public void setLatLongCallback(LatLongCallback latLongCallback) {
        this.latLongCallback = latLongCallback;
    }

    /* Initializes the process to request location updates.
     * It first checks for the necessary location permissions, and if not granted, requests them.
     * If permissions are already granted, it initiates location settings.
     */
    public void requestLocationUpdates(Fragment fragment) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //if under android N, requests from fragment, otherwise as launcher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //The system automatically pass the result back to ActivityResultCallback after ActivityResultLauncher has been called.
                // Android 12 ignores a request for fine location that leaves out coarse location.
                requestPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
            } else {
                //in older versions of android request permission through the fragment
                fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            }

        } else {
            createLocationRequest();
            checkLocationServicesEnabled(fragment.requireActivity());
            // Reports the saved or default position straight away, with isUpdate false, while live
            // fixes are still pending.
            loadMapWithLastKnownLocation();
        }
    }

    /* Sets up the location request parameters and location settings request.
     * This includes defining the priority, the update interval and the minimum update interval.
     */
    public void createLocationRequest() {
        //Create and initial location request object
        locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
                .setMinUpdateIntervalMillis(2000) // minimum of 2 seconds between updates
                .build();

        locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
    }

    /**
     * Returns a callback to handle the result of a location permission request.
     *
     * @param activity The Activity from which the call is made.
     * @return An ActivityResultCallback that handles the result of the permission request.
     */
    private ActivityResultCallback<Map<String, Boolean>> getPermissionCallback(Activity activity) {
        return result -> {
            Boolean isGranted = null;
            // Below API 24 isGranted stays null, so the result counts as denied and the dialog is
            // shown.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                isGranted = result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
            }
            if (isGranted != null && isGranted) {
                createLocationRequest();
                checkLocationServicesEnabled(activity);
            } else {
                showPermissionDeniedDialog();
            }
        };
    }

    /**
     * Displays a dialog informing the user that location permissions have been denied.
     * The user can choose to navigate to settings to enable permissions or cancel the dialog.
     */
    public void showPermissionDeniedDialog() {
        new AlertDialog.Builder(context)
                .setTitle("Current Location Unavailable")
                .setMessage("GPS Services are currently disabled" + "\n" + "-Press OK to to turn on the GPS." + "\n" + "-Press Cancel to use Infish without the current location feature.")
                .setPositiveButton("OK", (dialog, which) -> {
                    // Create an Intent that opens the application details settings page for the app.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Set the Intent's data to a Uri which identifies the app's package, ensures that the settings page opens for this specific app
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));

                    context.startActivity(intent);
                })
                .setNegativeButton("Cancel", null)
                .setOnDismissListener(dialog -> loadMapWithLastKnownLocation()).show();

    }

    /**
     * Callback to load the map with the last known or default location.
     * It's intended to be used when the device's location services are unavailable or permission is denied.
     */
    private void loadMapWithLastKnownLocation() {
        if (latLongCallback != null) {
            // Approximate center coordinates of Tasmania
            float TASMANIA_LATITUDE = -42.18013f;
            float TASMANIA_LONGITUDE = 146.49892f;

            // With no saved position this gives the Tasmania centre; a saved 0,0 would be returned
            // as is.
            float lastLatitude = PreferenceManager.getCurrentLatitude(context, TASMANIA_LATITUDE);
            float lastLongitude = PreferenceManager.getCurrentLongitude(context, TASMANIA_LONGITUDE);

            latLongCallback.onLocationUpdated(lastLatitude, lastLongitude, false);
        }
    }

    /**
     * Checks whether device location is enabled. If not, prompts the user to enable location services.
     * If location services are enabled, it initiates location updates.
     *
     * @param activity Activity from which this method is called.
     */
    public void checkLocationServicesEnabled(Activity activity) {
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
        //if succeed it will start location updates else a resolution dialog will be shown
        task.addOnSuccessListener(activity, response -> startLocationUpdates())
                .addOnFailureListener(activity, e -> {
                    // Once the resolution dialog has been shown, later failures fall back to the
                    // saved position instead of prompting again, until
                    // setLocationServiceRequestDialogNotShown resets the flag.
                    if (locationServicesDialogShown) {
                        loadMapWithLastKnownLocation();
                        return;
                    }
                    // Non-resolvable failures do nothing, so no location is reported on that path.
                    if (e instanceof ResolvableApiException) {
                        try {
                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            resolvable.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                            // Set flag to true to avoid showing the dialog repeatedly
                            locationServicesDialogShown = true;
                        } catch (IntentSender.SendIntentException ignored) {
                        }
                    }
                });
    }

    /**
     * Starts the process of requesting location updates from the FusedLocationProviderClient,
     * if either the ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permissions have been granted.
     * If fusedLocationClient is null, it initializes it using LocationServices.getFusedLocationProviderClient.
     */
    private synchronized void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A non-null client means updates are already running, so repeated calls do not
            // register the callback twice.
            if (fusedLocationClient == null) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            }
        }
    }

    /**
     * Stops the current location updates from the FusedLocationProviderClient if it is not null.
     * It removes the location update request and nullifies fusedLocationClient to release resources.
     */
    public void stopLocationUpdates() {
        if (locationCallback != null && fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            // Clearing the client lets a later startLocationUpdates register the callback again.
            fusedLocationClient = null;
        }
    }

    /**
     * Resumes location updates if the initial location settings request has been made.
     */
    public void resumeLocationUpdate(Activity activity) {
        // Does nothing until createLocationRequest has run, because checkLocationSettings needs
        // the settings request.
        if (locationSettingsRequest != null) {
            checkLocationServicesEnabled(activity);
        }
    }

    /**
     * Resets the flag to indicate that the location services request dialog has not been shown.
     */
    public void setLocationServiceRequestDialogNotShown() {
        locationServicesDialogShown = false;
    }
}
