/*
 * Keeps a full list of water body entries and a separate shown list that RecyclerView reads.
 * update() rebuilds the shown list from the full one in several steps: it applies the feature
 * filter, the distance limit and a case-insensitive name search, drops adjacent repeats of the
 * same water body, and sorts by distance when not in alphabetical mode. The setters for search
 * text, feature filter and location mode each store their value and then call update().
 * setFishingLocation first has every entry compute its distance from the chosen point, so the
 * filter and the sort see fresh values. Each bound row dims the feature icons that have no data
 * and, on tap, navigates to the water body screen with that entry's fields in a Bundle.
 */
package com.belmelio.infish.fragments.fishingmenu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.R;
import com.belmelio.infish.database.waterbody.WaterBody;
import com.belmelio.infish.database.waterbody.WaterBodyDetails;
import com.belmelio.infish.fragments.WaterBodyFragment;
import com.belmelio.infish.utilities.PreferenceManager;
import com.google.android.material.divider.MaterialDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaterBodyListAdapter extends RecyclerView.Adapter<WaterBodyListAdapter.WaterBodyViewHolder> {

    private final Context context;
    /**
     * The default state shows every entry, in source order, with no name filter.
     */
    private SearchState searchState = SearchState.ALL;
    private FishingLocation fishingLocation = FishingLocation.ALPHABETICAL;
    private String searchTerm = "";
    /**
     * Applied only when fishingLocation is not ALPHABETICAL; distances at or below this value
     * pass.
     */
    private Float maxDistanceLimit = 100f;

    /**
     * Full, unfiltered source list; the distances that setFishingLocation stores on its entries
     * are what the filter and the sort read.
     */
    private List<WaterBodyDetails> waterBodyDetailsList;
    /**
     * The list RecyclerView shows; it starts as the same list object as waterBodyDetailsList, so
     * everything is shown until update() runs.
     */
    private List<WaterBodyDetails> previewWaterBodyDetailsList;

    public WaterBodyListAdapter(Context context, List<WaterBodyDetails> waterBodyDetailsList) {
        this.context = context;
        this.waterBodyDetailsList = waterBodyDetailsList;
        this.previewWaterBodyDetailsList = waterBodyDetailsList;
    }

    /**
     * Rebuilds the shown list in new lists and leaves waterBodyDetailsList untouched: filter
     * first, then de-duplicate, then sort only when a location mode is active.
     */
    public void update() {
        List<WaterBodyDetails> selectStateDetails = new ArrayList<>();
        List<WaterBodyDetails> finalWaterBodyDetails = new ArrayList<>();
        for (WaterBodyDetails details : waterBodyDetailsList) {
            WaterBody waterBody = details.getWaterBody();
            // All three tests must pass, and the name match lowercases both sides, so a search for
            // "lake" keeps "Big Lake".
            if (checkWaterBodyState(waterBody) && checkDistance(details) && waterBody.getName().toLowerCase().contains(searchTerm.toLowerCase())) {
                selectStateDetails.add(details);
            }
        }

        // Only consecutive entries sharing a primary key are collapsed: for keys 7, 7, 3, 7 the
        // result keeps the first 7, the 3 and the last 7.
        WaterBody lastWaterBody = null;
        for (WaterBodyDetails details : selectStateDetails) {
            WaterBody currentWaterBody = details.getWaterBody();
            if (checkForSameWaterBody(lastWaterBody, currentWaterBody)) {
                finalWaterBodyDetails.add(details);
            }
            lastWaterBody = currentWaterBody;
        }

        // In alphabetical mode the filtered entries keep their source order.
        if (fishingLocation != FishingLocation.ALPHABETICAL){
            sortWaterBodyDetailsListByDistance(finalWaterBodyDetails);
        }
        // Assigning a fresh list and then calling notifyDataSetChanged redraws every row.
        this.previewWaterBodyDetailsList = finalWaterBodyDetails;
        notifyDataSetChanged();
    }

    /**
     * Returns true when current should be kept: either it is the first item, or its key differs
     * from the key of the item just before it.
     */
    private boolean checkForSameWaterBody(WaterBody previous, WaterBody current) {
        return previous == null || previous.getPk() != current.getPk();
    }

    private boolean checkDistance(WaterBodyDetails waterBodyDetails) {
        // Alphabetical mode ignores the limit, because setFishingLocation computes no distances in
        // that mode.
        return fishingLocation == FishingLocation.ALPHABETICAL || waterBodyDetails.getDistance() <= this.maxDistanceLimit;
    }

    private void sortWaterBodyDetailsListByDistance(List<WaterBodyDetails> waterBodyDetailsToSort) {
        // Sorts ascending by distance; Collections.sort is stable, so entries at equal distance
        // keep their filtered order.
        Collections.sort(waterBodyDetailsToSort, (obj1, obj2) -> Float.compare(obj1.getDistance(), obj2.getDistance()));
    }

    /**
     * ALL, and any state without its own case here, accepts every water body; each other case
     * requires its matching field to be non-null and non-empty.
     */
    private boolean checkWaterBodyState(WaterBody waterBody) {
        switch (searchState) {
            case STOCKING:
                return waterBody.getStocking() != null && !waterBody.getStocking().isEmpty();
            case LAKE_LEVEL:
                return waterBody.getLakeLevel() != null && !waterBody.getLakeLevel().isEmpty();
            case ANGLER_ACCESS:
                return waterBody.getAnglerAccess() != null && !waterBody.getAnglerAccess().isEmpty();
            case WEB_CAM:
                return waterBody.getWebcamUrl() != null && !waterBody.getWebcamUrl().isEmpty();
            case ALL:
            default:
                return true;
        }
    }

    @Override
    public int getItemCount() {
        return previewWaterBodyDetailsList.size();
    }

    @NonNull
    @Override
    public WaterBodyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(this.context);
        View view = mInflater.inflate(R.layout.listview_each_item, parent, false);
        return new WaterBodyViewHolder(view);
    }

    /**
     * Sets alpha 0.3 when the value is null or empty and full opacity otherwise; both branches are
     * needed because a recycled view keeps the alpha of the row it showed before.
     */
    private void setIconAlpha(ImageView imageView, String urlString) {
        if (urlString == null || urlString.isEmpty()) {
            imageView.setAlpha(0.3f);
        } else {
            imageView.setAlpha(1f);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WaterBodyViewHolder holder, final int position) {

        holder.divider.setVisibility(View.VISIBLE);

        WaterBody waterBody = previewWaterBodyDetailsList.get(position).getWaterBody();

        setIconAlpha(holder.stocking, waterBody.getStocking());
        setIconAlpha(holder.lakeLevelIcon, waterBody.getLakeLevel());
        setIconAlpha(holder.amenitiesIcon, waterBody.getAnglerAccess());
        setIconAlpha(holder.webCamIcon, waterBody.getWebcamUrl());

        holder.title.setText(waterBody.getName());

        // Hides the subtitle in alphabetical mode; otherwise the stored distance is rounded to a
        // whole number, so 12.6 shows as "Distance: 13 kms.".
        if (fishingLocation == FishingLocation.ALPHABETICAL) {
            holder.subTitle.setVisibility(View.GONE);
        } else {
            holder.subTitle.setVisibility(View.VISIBLE);
            Float distance = previewWaterBodyDetailsList.get(position).getDistance();
            holder.subTitle.setText("Distance: " + Math.round(distance) + " kms.");
        }

        // Without a stored location, the next screen receives "0" for both coordinates.
        String latitude = "0";
        String longitude = "0";
        if (previewWaterBodyDetailsList.get(position).getLocation() != null) {
            latitude = String.valueOf(previewWaterBodyDetailsList.get(position).getLocation().getLatitude());
            longitude = String.valueOf(previewWaterBodyDetailsList.get(position).getLocation().getLongitude());
        }

        // Copied into effectively final locals so the click lambda can capture them.
        String lat = latitude;
        String lng = longitude;

        // The tapped entry's fields travel as string arguments in the Bundle passed to the
        // navigation action.
        View.OnClickListener openWaterBodyListener = view -> {
            WaterBodyFragment fragment = new WaterBodyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("waterbody", String.valueOf(waterBody.getPk()));
            bundle.putString("webcamURL", waterBody.getWebcamUrl());
            bundle.putString("lake_level", waterBody.getLakeLevel());
            bundle.putString("news", waterBody.getNews());
            bundle.putString("angler_access", waterBody.getAnglerAccess());
            bundle.putString("stocking", waterBody.getStocking());
            bundle.putString("web_url", waterBody.getWebcamUrl());
            bundle.putString("latitude", lat);
            bundle.putString("longitude", lng);
            fragment.setArguments(bundle);
            Navigation.findNavController(view).navigate(R.id.action_navigation_fishing_to_navigation_waterbody, bundle);
        };

        // Set on each bind so that a recycled row opens the water body it now shows.
        holder.constraintLayout.setOnClickListener(openWaterBodyListener);
    }


    public void onSearchTextFilter(String query) {
        this.searchTerm = query;
        update();
    }

    public void setSearchFilter(SearchState searchState) {
        this.searchState = searchState;
        update();
    }

    public void setFishingLocation(FishingLocation fishingLocation) {
        this.fishingLocation = fishingLocation;

        float latitude = 0;
        float longitude = 0;
        if (fishingLocation == FishingLocation.ANY_LOCATION) {
            latitude = PreferenceManager.getSelectedLatitude(this.context, -42.156178F);
            longitude = PreferenceManager.getSelectedLongitude(this.context, 146.5897F);
        } else if (fishingLocation == FishingLocation.USER_LOCATION) {
            latitude = PreferenceManager.getCurrentLatitude(this.context, -42.156178F);
            longitude = PreferenceManager.getCurrentLongitude(this.context, 146.5897F);
        }
        if (fishingLocation != FishingLocation.ALPHABETICAL) {
            // Computes and stores each distance from the chosen point
            for (WaterBodyDetails wbd : this.waterBodyDetailsList) {
                wbd.getDistance(latitude, longitude);
            }
        }
        update();
    }

    /**
     * Only stores the limit; it takes effect on the next call to update().
     */
    public void setMaxDistanceLimit(Float maxDistanceLimit) {
        this.maxDistanceLimit = maxDistanceLimit;
    }

    /**
     * Replaces both lists with the given one without filtering or computing distances, so the
     * current search, feature filter and location mode apply again only after the next update().
     */
    public void updateWaterBodyDetailsList(List<WaterBodyDetails> waterBodyDetailsList) {
        this.waterBodyDetailsList = waterBodyDetailsList;
        this.previewWaterBodyDetailsList = waterBodyDetailsList;
        notifyDataSetChanged();
    }

    /**
     * Looks up each row's views once so later binds can reuse them.
     */
    static class WaterBodyViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout constraintLayout;
        TextView title;
        TextView subTitle;
        ImageView stocking;
        ImageView lakeLevelIcon;
        ImageView amenitiesIcon;
        ImageView webCamIcon;
        MaterialDivider divider;

        WaterBodyViewHolder(View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.waterbodyListItem);
            title = itemView.findViewById(R.id.Title);
            subTitle = itemView.findViewById(R.id.subTitle);
            stocking = itemView.findViewById(R.id.stocking);
            lakeLevelIcon = itemView.findViewById(R.id.lake_level_icon);
            amenitiesIcon = itemView.findViewById(R.id.amenities_icon);
            webCamIcon = itemView.findViewById(R.id.webcam_icon);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
