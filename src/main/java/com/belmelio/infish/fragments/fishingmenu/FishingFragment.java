/*
 * Shows a searchable list of water bodies that can be filtered and sorted. onCreateView creates
 * the adapter empty, with a distance limit read from preferences, and starts an async database
 * fetch. When the fetch returns, the list is loaded and the stored sort is restored. Search text
 * and the filter popup pass filters to the adapter. The sort popup stores a new location type,
 * then re-sorts, requests location updates, or opens the custom location map. selectedSortItem and
 * selectedFilterItem decide which popup rows are ticked. Location updates follow onResume and
 * onPause, and onDestroy cancels a fetch that is still running.
 */
package com.belmelio.infish.fragments.fishingmenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.FishingEssentialsActivity;
import com.belmelio.infish.database.waterbody.WaterBodyDBHelper;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.utilities.LocationUtilities;
import com.belmelio.infish.utilities.PreferenceManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class FishingFragment extends Fragment {

    /**
     * Handle of the pending database fetch. It is disposed by the fetch's own callback, or in
     * onDestroy if the fetch is still running.
     */
    private Disposable waterBodyDBHelperDisposable;
    private WaterBodyListAdapter waterBodyListAdapter;
    private LocationUtilities locationUtilities;
    /**
     * Visible from creation until the fetch callback or a location callback hides it.
     */
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fishing_layout, container, false);
        // Read once, before the fetch starts; the callback restores the sort from this copy, not
        // from the value at callback time.
        String oldFishingLocation = PreferenceManager.getFishingLocationType(requireContext());


        progressBar = view.findViewById(R.id.progressBar);
        CardView sortCardView = view.findViewById(R.id.sortCardView);

        CardView filterCardView = view.findViewById(R.id.filterCardView);
        MaterialButton fishingEssentialsButton = view.findViewById(R.id.fishingEssentialsButton);
        TextInputEditText searchBox = view.findViewById(R.id.search_box);
        Toolbar topToolBar = view.findViewById(R.id.topAppBar);
        RecyclerView waterBodyListRecyclerView = view.findViewById(R.id.waterBodyListRecyclerView);

        InsetsUtil.applyTopSystemUiPadding(topToolBar);

        progressBar.setVisibility(View.VISIBLE);

        // The toolbar's navigation icon pops the navigation back stack.
        topToolBar.setNavigationOnClickListener(v -> Navigation.findNavController(view).popBackStack());

        waterBodyListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        waterBodyListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when a touch drag starts, so flings settling or scrolls made in code
                // leave the keyboard as it is.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Hide the keyboard
                    View view = requireActivity().getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }
            }
        });

        // Created empty now so the search listener, setSearchState and the location callback can
        // reach it before the fetch fills it.
        waterBodyListAdapter = new WaterBodyListAdapter(getContext(), new ArrayList<>());

        // Reads "distance" from the "PREFERENCE" preferences, or 50 if unset, and passes it on as
        // a float, for example 50 becomes 50.0f.
        int distance = requireContext().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getInt("distance", 50);
        waterBodyListAdapter.setMaxDistanceLimit((float) distance);

        waterBodyDBHelperDisposable = WaterBodyDBHelper.fetchAllWaterBodyDetailsAsync(getContext(), waterBodyList -> {
            requireActivity().runOnUiThread(() -> {
                waterBodyListAdapter.updateWaterBodyDetailsList(waterBodyList);
                // The adapter is attached only once the data is in, so the list stays empty while
                // the spinner shows.
                waterBodyListRecyclerView.setAdapter(waterBodyListAdapter);
                // Any stored type other than the alphabetical and any-location values, including
                // unknown text, is treated as the user's location.
                // The sort popup ticks the restored sort too.
                if (oldFishingLocation.equals(FishingLocation.ANY_LOCATION.getLocation())) {
                    waterBodyListAdapter.setFishingLocation(FishingLocation.ANY_LOCATION);
                    selectedSortItem = SortState.ANY_LOCATION;
                } else if (oldFishingLocation.equals(FishingLocation.ALPHABETICAL.getLocation())) {
                    waterBodyListAdapter.setFishingLocation(FishingLocation.ALPHABETICAL);
                    selectedSortItem = SortState.ALPHABETICAL;
                } else {
                    waterBodyListAdapter.setFishingLocation(FishingLocation.USER_LOCATION);
                    selectedSortItem = SortState.MY_LOCATION;
                }
                progressBar.setVisibility(View.GONE);
                // Disposed here on the UI thread, where the field is set by now; the io thread can
                // call back before fetchAllWaterBodyDetailsAsync has returned it.
                waterBodyDBHelperDisposable.dispose();
            });
        });

        // Opens FishingEssentialsActivity on top of this screen.
        fishingEssentialsButton.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), FishingEssentialsActivity.class);
            startActivity(intent);
        });

        sortCardView.setOnClickListener(this::showSortPopupMenu);
        filterCardView.setOnClickListener(this::showFilterPopupMenu);

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change re-filters using the whole current text, not just the changed
                // characters.
                waterBodyListAdapter.onSearchTextFilter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Reapplies the kept filter. The adapter already exists here, so the null check in
        // setSearchState passes.
        setSearchState(selectedFilterItem);

        // Built after the adapter and spinner exist, because its callback below uses both.
        locationUtilities = new LocationUtilities(FishingFragment.this);

        // Coordinates are saved only when isSuccess is true. While the stored type is user
        // location, the list is re-sorted on every callback, using the last coordinates that were
        // saved.
        locationUtilities.setLatLongCallback((latitude, longitude, isSuccess) -> {
            if (isSuccess) {
                PreferenceManager.setCurrentLongitude(requireContext(), longitude);
                PreferenceManager.setCurrentLatitude(requireContext(), latitude);
            }
            if (PreferenceManager.getFishingLocationType(requireContext()).equals(FishingLocation.USER_LOCATION.getLocation())) {
                requireActivity().runOnUiThread(() ->
                        waterBodyListAdapter.setFishingLocation(FishingLocation.USER_LOCATION));
            }
            // The spinner is hidden after the first location result, whether or not it succeeded.
            if (progressBar.getVisibility() == View.VISIBLE) {
                requireActivity().runOnUiThread(() -> progressBar.setVisibility(View.GONE));
            }
        });

        return view;
    }
    /**
     * Lives on the fragment instance, so when onCreateView runs again it reapplies the filter
     * chosen earlier.
     */
    private SearchState selectedFilterItem = SearchState.ALL;
    private void showFilterPopupMenu(View anchorView) {
        LayoutInflater inflater = (LayoutInflater) requireContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.filter_popup_menu_layout, null);

        PopupWindow popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        popupWindow.setOutsideTouchable(true);
        // The background drawable is set together with setOutsideTouchable so that a touch outside
        // the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // ALL passes a null icon, so its row keeps the layout's own icon. Each row's tick reflects
        // the filter chosen at the moment the popup opens.
        setupFilterMenuItem(popupWindow, popupView, R.id.menu_item_1, null, SearchState.ALL);
        setupFilterMenuItem(popupWindow, popupView, R.id.menu_item_2, R.drawable.stocking_fill, SearchState.STOCKING);
        setupFilterMenuItem(popupWindow, popupView, R.id.menu_item_3, R.drawable.waterlevel_fill, SearchState.LAKE_LEVEL);
        setupFilterMenuItem(popupWindow, popupView, R.id.menu_item_4, R.drawable.angler_fill, SearchState.ANGLER_ACCESS);
        setupFilterMenuItem(popupWindow, popupView, R.id.menu_item_5, R.drawable.webcam_fill, SearchState.WEB_CAM);

        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * iconResId is a boxed Integer so that null can mean "no icon".
     */
    private void setupFilterMenuItem(PopupWindow popupWindow, View popupView, int itemId, Integer iconResId, SearchState searchState) {
        View item = popupView.findViewById(itemId);
        ImageView iconView = item.findViewById(R.id.menu_item_icon);
        ImageView tickIconView = item.findViewById(R.id.tick_item_icon);
        TextView textView = item.findViewById(R.id.menu_item_text);

        if (selectedFilterItem == searchState) {
            tickIconView.setVisibility(View.VISIBLE);
        } else {
            tickIconView.setVisibility(View.INVISIBLE);
        }

        if (iconResId != null) {
            iconView.setBackground(ContextCompat.getDrawable(requireContext(), iconResId));
        }

        // Shows the label, for example "Angler Access Map", not the key string.
        textView.setText(searchState.getFilterItem());

        item.setOnClickListener(v -> {
            // Saved before it is applied, so the next popup ticks this row.
            selectedFilterItem = searchState;
            setSearchState(searchState);
            popupWindow.dismiss();
        });
    }

    /**
     * Restored from the stored location type once the fetch returns; until then it is
     * ALPHABETICAL.
     */
    private SortState selectedSortItem = SortState.ALPHABETICAL;
    private void setupSortMenuItem(PopupWindow popupWindow, View popupView, int itemId,SortState sortState) {
        View item = popupView.findViewById(itemId);
        ImageView specialItemIcon = item.findViewById(R.id.special_item_icon);
        ImageView tickIcon = item.findViewById(R.id.tick_item_icon);
        TextView textView = item.findViewById(R.id.menu_item_text);

        // Only the change-location row turns on its extra icon.
        if (SortState.CHANGE_LOCATION == sortState) {
            specialItemIcon.setVisibility(View.VISIBLE);
        }

        // CHANGE_LOCATION is never ticked itself. While it is the current choice, ANY_LOCATION is
        // ticked instead. For example, with CHANGE_LOCATION current, only the any-location row
        // shows a tick.
        if ((sortState == selectedSortItem && sortState != SortState.CHANGE_LOCATION)
                || (sortState == SortState.ANY_LOCATION
                && selectedSortItem == SortState.CHANGE_LOCATION)) {
            tickIcon.setVisibility(View.VISIBLE);
        } else {
            tickIcon.setVisibility(View.INVISIBLE);
        }

        textView.setText(sortState.getTitle());

        item.setOnClickListener(v -> {
            switch (sortState) {
                case ALPHABETICAL:
                    sortByAlphabeticalAction();
                    break;
                case ANY_LOCATION:
                    // Picking "any location" again while ANY_LOCATION or CHANGE_LOCATION is
                    // current only closes the popup. The map opens only when switching from
                    // MY_LOCATION or ALPHABETICAL. The change-location row always opens it.
                    if (selectedSortItem == SortState.MY_LOCATION
                            || SortState.ALPHABETICAL == selectedSortItem) {
                        sortByAnyLocationAction();
                    }
                    break;
                case MY_LOCATION:
                    sortByMyLocationAction();
                    break;
                case CHANGE_LOCATION:
                    sortByAnyLocationAction();
                    break;
            }
            // Saved even when no action ran, so picking ANY_LOCATION while CHANGE_LOCATION is
            // current makes ANY_LOCATION current.
            selectedSortItem = sortState;
            popupWindow.dismiss();
        });
    }

    private void showSortPopupMenu(View anchorView) {
        LayoutInflater inflater = (LayoutInflater) requireContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.sort_popup_menu_layout, null);

        PopupWindow popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        setupSortMenuItem(popupWindow, popupView, R.id.alphabetical_item, SortState.ALPHABETICAL);
        setupSortMenuItem(popupWindow, popupView, R.id.my_location_item, SortState.MY_LOCATION);
        setupSortMenuItem(popupWindow, popupView, R.id.any_location_item, SortState.ANY_LOCATION);
        setupSortMenuItem(popupWindow, popupView, R.id.change_location_item, SortState.CHANGE_LOCATION);

        MaterialDivider anyLocationDivider = popupView.findViewById(R.id.any_location_space);
        LinearLayout anyLocationChangeLayout = popupView.findViewById(R.id.change_location_layout);
        // The change-location row and its divider show only while a picked location is the current
        // sort.
        if (selectedSortItem == SortState.ANY_LOCATION
                || selectedSortItem == SortState.CHANGE_LOCATION) {
            anyLocationDivider.setVisibility(View.VISIBLE);
            anyLocationChangeLayout.setVisibility(View.VISIBLE);
        } else {
            anyLocationDivider.setVisibility(View.GONE);
            anyLocationChangeLayout.setVisibility(View.GONE);
        }

        popupWindow.showAsDropDown(anchorView);
    }


    /**
     * Stores ANY_LOCATION and leaves the adapter's sort unchanged here, then navigates to the
     * custom location map.
     */
    private void sortByAnyLocationAction() {
        locationUtilities.setLocationServiceRequestDialogNotShown();
        PreferenceManager.setFishingLocationType(requireContext(), FishingLocation.ANY_LOCATION);
        requireActivity().runOnUiThread(() -> progressBar.setVisibility(View.GONE));
        Navigation.findNavController(requireView()).navigate(R.id.action_navigation_fishing_to_navigation_custom_location_map);
    }

    private void sortByMyLocationAction() {
        // A saved latitude of 0.0f, which is also the default, counts as no fix yet; only then is
        // the spinner shown, and the location callback hides it.
        if (PreferenceManager.getCurrentLatitude(requireContext(), 0.0f) == 0.0f) {
            progressBar.setVisibility(View.VISIBLE);
        }

        locationUtilities.requestLocationUpdates(FishingFragment.this);
        // Stored before any location callback arrives, so the callback's check on the stored type
        // passes and it re-sorts the list.
        PreferenceManager.setFishingLocationType(requireContext(), FishingLocation.USER_LOCATION);
        // Sorts right away using the last saved coordinates, without waiting for a fresh fix.
        waterBodyListAdapter.setFishingLocation(FishingLocation.USER_LOCATION);
    }

    private void sortByAlphabeticalAction() {
        locationUtilities.setLocationServiceRequestDialogNotShown();
        PreferenceManager.setFishingLocationType(requireContext(), FishingLocation.ALPHABETICAL);
        waterBodyListAdapter.setFishingLocation(FishingLocation.ALPHABETICAL);
        requireActivity().runOnUiThread(() -> progressBar.setVisibility(View.GONE));
    }

    private void setSearchState(SearchState searchState) {
        // Null only before onCreateView has created the adapter.
        if (waterBodyListAdapter != null) {
            waterBodyListAdapter.setSearchFilter(searchState);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == LocationUtilities.LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked; an empty result, as from a cancelled request,
            // leads to the denied dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationUtilities.createLocationRequest();
                locationUtilities.checkLocationServicesEnabled(requireActivity());
            } else {
                locationUtilities.showPermissionDeniedDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location updates restart each time the fragment resumes and are stopped again in
        // onPause.
        locationUtilities.resumeLocationUpdate(requireActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        locationUtilities.stopLocationUpdates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the fetch callback has already disposed the handle.
        if (waterBodyDBHelperDisposable != null && !waterBodyDBHelperDisposable.isDisposed()) {
            waterBodyDBHelperDisposable.dispose();
        }
    }
}
