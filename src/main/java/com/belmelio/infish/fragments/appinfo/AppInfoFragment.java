/*
 * Builds the app info screen once in onCreateView from a view binding, which is not kept
 * afterwards. The top bar goes back through the activity's back dispatcher, and the version label
 * is filled from the package manager. The legend list gets its rows from the bundled JSON asset,
 * and the privacy button hands the policy link to whichever app handles web views.
 */
package com.belmelio.infish.fragments.appinfo;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belmelio.infish.databinding.FragmentAppInfoBinding;
import com.belmelio.infish.utilities.AssetsUtilities;
import com.belmelio.infish.utilities.InsetsUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * App info screen: the app version, the legend of the icons and colours the app uses (read from
 * the bundled app_info.json, one object per row with the keys AppInfoAdapter reads) and a link to
 * the privacy policy.
 */
public class AppInfoFragment extends Fragment {
    private static final String LEGEND_ASSET = "app_info.json";
    private static final String PRIVACY_POLICY_URL = "https://www.ifs.tas.gov.au/infish-privacy-policy";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAppInfoBinding binding = FragmentAppInfoBinding.inflate(inflater, container, false);

        binding.topAppBar.setNavigationOnClickListener(v ->
                requireActivity().getOnBackPressedDispatcher().onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(binding.topAppBar);

        try {
            PackageInfo info = requireActivity().getPackageManager()
                    .getPackageInfo(requireActivity().getPackageName(), 0);
            // For versionName 2.3 and versionCode 41 this reads "Version 2.3 (41)".
            binding.versionStringLabel.setText("Version " + info.versionName + " (" + info.versionCode + ")");
        } catch (PackageManager.NameNotFoundException e) {
            // The error is only logged, so the label keeps whatever text the layout gives it.
            Log.e("AppInfoFragment", "no package info", e);
        }

        // The legend is read synchronously on the main thread before the list is shown; a bad
        // asset gives an empty list rather than an error.
        binding.legendItemList.setAdapter(new AppInfoAdapter(requireActivity(), loadLegend()));

        binding.privacyDeletionButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL))));

        return binding.getRoot();
    }

    /**
     * The legend rows from the asset, each object's keys and values copied into a map; an
     * unreadable asset gives an empty legend.
     */
    private ArrayList<HashMap<String, String>> loadLegend() {
        ArrayList<HashMap<String, String>> legend = new ArrayList<>();
        try {
            JSONArray rows = AssetsUtilities.loadJSONFromAsset(requireContext(), LEGEND_ASSET);
            // The null check covers a loader that returns no array, which then yields an empty
            // legend.
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                HashMap<String, String> item = new HashMap<>();
                for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // getString turns non-text values into text, so a number 3 becomes "3"; a
                    // failing row throws out of both loops and keeps only the rows added before
                    // it.
                    item.put(key, row.getString(key));
                }
                legend.add(item);
            }
        } catch (JSONException e) {
            Log.e("AppInfoFragment", "bad " + LEGEND_ASSET, e);
        }
        return legend;
    }
}
