package com.belmelio.infish.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belmelio.infish.R;
import com.belmelio.infish.fragments.fishingmenu.FishingLocation;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.utilities.PreferenceManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Map screen for choosing a point inside a box around Tasmania. Confirming saves the point as the
 * fishing location and goes back.
 */
public class GoogleMapContainerFragment extends Fragment implements OnMapReadyCallback {

    private GoogleMap googleMap;
    private Marker marker;
    static final LatLng defaultLatLgn = new LatLng(-42.1561792, 146.5897046); //center position of entire Tasmania Map
    LatLng selectedLocation;
    MaterialButton setLocationButton;
    Disposable viewNearestTownDisposable;

    /**
     * Box limits in degrees. They are used both for accepting clicks and for clamping the camera.
     */
    double minLatitude = -43.6;
    double maxLatitude = -40.5;
    double minLongitude = 144.5;
    double maxLongitude = 148.5;
    LatLngBounds tasmaniaBounds;

    public GoogleMapContainerFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.google_map_container_fragment_layout, container, false);
        requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.blue_dark));
        Log.d("debug", "creating map view");

        // A saved point is read back as a float. Without one, the map's centre point is used.
        selectedLocation = new LatLng(PreferenceManager.getSelectedLatitude(requireContext(), (float) defaultLatLgn.latitude),
                PreferenceManager.getSelectedLongitude(requireContext(), (float) defaultLatLgn.longitude));

        // LatLngBounds takes the south-west corner first, then the north-east corner.
        tasmaniaBounds = new LatLngBounds(new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude));

        setLocationButton = root.findViewById(R.id.location_select_button);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.mapView);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        Toolbar toolbar = root.findViewById(R.id.topAppBar);
        toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(toolbar);
        // The button stays hidden until onMapClick places a marker.
        setLocationButton.setVisibility(View.GONE);

        setLocationButton.setOnClickListener(v -> {
            // Only points inside the box ever reach selectedLocation.
            PreferenceManager.setFishingLocationState(getContext(), selectedLocation, FishingLocation.ANY_LOCATION);
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a pending geocode so its result does not touch the marker after the fragment is
        // gone.
        if (viewNearestTownDisposable != null && !viewNearestTownDisposable.isDisposed())
            viewNearestTownDisposable.dispose();
    }

    @Override
    public void onMapReady(@NonNull final GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Set the initial camera position
        LatLng initialPosition = new LatLng(defaultLatLgn.latitude, defaultLatLgn.longitude);
        // The camera always starts at the centre at zoom 7. Zoom 7 later also becomes the minimum
        // zoom.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(initialPosition)
                .zoom(7)
                .build()));

        googleMap.getUiSettings().setZoomControlsEnabled(true);
        // Needs googleMap assigned above. A saved point outside the box leaves no marker and keeps
        // the button hidden.
        onMapClick(selectedLocation);

        // disabling some of the gestures
        googleMap.getUiSettings().setRotateGesturesEnabled(false);       // Rotation gestures
        googleMap.getUiSettings().setTiltGesturesEnabled(false);         // Tilt gestures
        googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);    // Indoor level picker
        googleMap.getUiSettings().setMapToolbarEnabled(false);           // Map toolbar (Google Maps app icons)

        try {
            // A style that is missing or fails to parse is only logged, and the map keeps its
            // default look.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.map_style));

            if (!success)
                Log.e("MapsActivityRaw", "Style parsing failed.");
        } catch (Resources.NotFoundException e) {
            Log.e("MapsActivityRaw", "Can't find style.", e);
        }

        // Check if location permission is granted
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted, so show the user's location on the map
            googleMap.setMyLocationEnabled(true);
        } else {
            // Permission is not granted, request it from the user
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
        }

        googleMap.setOnMapClickListener(this::onMapClick);

        // Set the boundaries for the Tasmania region
        googleMap.setOnCameraMoveListener(() -> {
            // Check if the camera position is within the boundaries
            CameraPosition cameraPosition = googleMap.getCameraPosition();
            LatLng target = cameraPosition.target;
            // Each coordinate is clamped on its own. A target at latitude -44.0 and longitude
            // 146.0 moves to -43.6 and 146.0.
            if (!tasmaniaBounds.contains(target)) {
                // If the camera position is outside the boundaries, adjust it
                double clampedLatitude = Math.min(Math.max(target.latitude, minLatitude), maxLatitude);
                double clampedLongitude = Math.min(Math.max(target.longitude, minLongitude), maxLongitude);
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(clampedLatitude, clampedLongitude)));
            }
        });

        // Set the minimum zoom level to the current zoom level to prevent zooming out
        googleMap.setMinZoomPreference(googleMap.getCameraPosition().zoom);

        // Set the map type to terrain
        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
    }

    /**
     * The old marker is removed and the button hidden before the bounds check. A click outside the
     * box therefore clears the marker while selectedLocation keeps the previous point.
     */
    public void onMapClick(LatLng location) {
        if (marker != null) {
            setLocationButton.setVisibility(View.GONE);
            marker.remove();
        }

        if (!tasmaniaBounds.contains(location)) return;

        selectedLocation = location;

        // Add a marker on the selected location
        marker = googleMap.addMarker(new MarkerOptions().position(location));

        // Animate the camera to the new location
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(location));

        // Display a default title for the selected location
        marker.setTitle("Selected Location");
        marker.showInfoWindow();

        // Reverse geocode to retrieve the name of the selected location and set it as the marker's title
        viewNearestTownName(location);
        // The button shows only once a marker exists for the current selection.
        setLocationButton.setVisibility(View.VISIBLE);
    }

    private void viewNearestTownName(LatLng location) {
        // Perform reverse geocoding to retrieve the name of the selected location
        if(viewNearestTownDisposable != null && !viewNearestTownDisposable.isDisposed())
            viewNearestTownDisposable.dispose();

        // Runs on an io thread. Any earlier request is disposed first, so a late answer cannot
        // overwrite the newer marker's title. Errors, including one from requireContext, are only
        // logged.
        viewNearestTownDisposable = Observable.fromCallable(() -> {
            Geocoder geocoder = new Geocoder(requireContext(), Locale.getDefault());
            String locationName = null;
            try {
                // Asks for at most one address. Its locality may be null, which falls back to
                // "Selected Location".
                List<Address> addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                if (addresses != null && !addresses.isEmpty())
                    locationName = addresses.get(0).getLocality();
            } catch (IOException e) {
                Log.e("Geocoder", "Error occurred: " + e.getMessage());
            }
            return locationName != null ? locationName : "Selected Location";
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Handle the result on the main thread
                    if (result != null && marker != null) {
                        // The marker is checked because it may have been removed by a later click
                        // outside the box.
                        marker.setTitle(result);
                        marker.showInfoWindow();
                    }
                }, throwable -> {
                    // Handle any errors that occurred during the subscription
                    Log.e("RxJava", "Error occurred: " + throwable.getMessage());
                });
    }
}
