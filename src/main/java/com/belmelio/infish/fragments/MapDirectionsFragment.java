package com.belmelio.infish.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belmelio.infish.R;
import com.belmelio.infish.utilities.LocationUtilities;
import com.google.android.material.card.MaterialCardView;

/**
 * Shows Google Maps directions in a WebView from the device location to the water body passed in
 * as text coordinates.
 */
public class MapDirectionsFragment extends Fragment {

    private static final String WATER_LATITUDE = "WATER_LATITUDE";
    private static final String WATER_LONGITUDE = "WATER_LONGITUDE";

    private String waterLat;
    private String waterLng;
    /**
     * Makes sure the early, last-known-location load happens at most once.
     */
    private boolean isLastKnownLocationMapUpdated = false;
    private LocationUtilities locationUtilities;

    public MapDirectionsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param waterLat Latitude of destination.
     * @param waterLng Longitude of destination.
     * @return A new instance of fragment MapDirectionsFragment.
     */
    public static MapDirectionsFragment newInstance(String waterLat, String waterLng) {
        MapDirectionsFragment fragment = new MapDirectionsFragment();
        Bundle args = new Bundle();
        args.putString(WATER_LATITUDE, waterLat);
        args.putString(WATER_LONGITUDE, waterLng);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            waterLat = getArguments().getString(WATER_LATITUDE);
            waterLng = getArguments().getString(WATER_LONGITUDE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_map_directions, container, false);

        MaterialCardView progressCardView = view.findViewById(R.id.progressCardView);
        WebView mapView = view.findViewById(R.id.mapView);

        mapView.getSettings().setJavaScriptEnabled(true);
        mapView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Remove the progress dialog once the page has loaded
                progressCardView.postDelayed(() -> progressCardView.setVisibility(View.GONE), 1000);
            }
        });

        locationUtilities = new LocationUtilities(this);

        // Load directions once from the last known location, then again
        // from the final location, after which updates are stopped.
        locationUtilities.setLatLongCallback((latitude, longitude, isFinal) -> {
            if (isFinal) {
                // The final fix may arrive off the main thread, so the visibility change is posted
                // to the UI thread.
                requireActivity().runOnUiThread(() -> progressCardView.setVisibility(View.VISIBLE));
                mapView.loadUrl("https://www.google.com/maps/dir/?api=1&origin="+latitude+","+longitude+"&destination="+ waterLat +","+ waterLng);
                // Updates stop after the final fix, so the directions are not reloaded again.
                locationUtilities.stopLocationUpdates();
            } else {
                if (!isLastKnownLocationMapUpdated) {
                    progressCardView.setVisibility(View.VISIBLE);

                    isLastKnownLocationMapUpdated = true;
                    mapView.loadUrl("https://www.google.com/maps/dir/?api=1&origin="+latitude+","+longitude+"&destination="+ waterLat +","+ waterLng);
                }
            }
        });

        locationUtilities.requestLocationUpdates(this);

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 must match the code LocationUtilities uses when it asks for permission.
        if (requestCode == LocationUtilities.LOCATION_PERMISSION_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // We have permissions for the location. Check if the user has location
                // services turned ON already.
                locationUtilities.createLocationRequest();
                locationUtilities.checkLocationServicesEnabled(requireActivity());
            } else {
                // Permissions denied, the user should be shown a dialog alerting
                // them that the app does not work unless location permission is
                // given.
                locationUtilities.showPermissionDeniedDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start listening for location updates while app is in
        // the foreground.
        locationUtilities.resumeLocationUpdate(requireActivity());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop listening for location updates since app is
        // in the background.
        locationUtilities.stopLocationUpdates();
    }
}
