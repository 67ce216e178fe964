/*
 * Loads every species or every water body as name and id pairs on a callback thread, stores them
 * in choices on the UI thread, and re-runs filter() whenever the list arrives or the search text
 * changes. filter() rebuilds the adapter's rows from choices and the current text, and a tapped
 * row passes its name and id to choose(), which sets RESULT_OK and finishes.
 */
package com.belmelio.infish.activities.creellocation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.database.species.SpeciesDBHelper;
import com.belmelio.infish.database.waterbody.WaterBody;
import com.belmelio.infish.database.waterbody.WaterBodyDBHelper;
import com.belmelio.infish.database.waterbody.WaterBodyDetails;
import com.belmelio.infish.databinding.ActivityCreelLocationBinding;
import com.belmelio.infish.databinding.WaterLocationRowBinding;
import com.belmelio.infish.utilities.InsetsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Picker for a trip's water ("dateMode" "location") or a catch's species ("dateMode" "species"):
 * the list is filtered by the search box, and the typed text can be taken as another water or
 * species. A listed choice is returned under "waterName" and "waterID", typed text under
 * "otherWaterName" alone.
 */
public class CreelLocationActivity extends Activity {
    private ActivityCreelLocationBinding binding;
    /**
     * Rows are rebuilt by filter() and only read here, so all row data lives in the adapter's rows
     * list.
     */
    private final LocationAdapter adapter = new LocationAdapter();
    /**
     * Every listed name with its id, in display order.
     */
    private final Map<String, String> choices = new LinkedHashMap<>();
    /**
     * Only the water query is kept for disposal; the species fetch keeps no handle, so onDestroy
     * cannot stop it.
     */
    private Disposable waterDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreelLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        InsetsUtil.applyBothSystemUiPaddings(binding.getRoot());

        binding.watersList.setLayoutManager(new LinearLayoutManager(this));
        binding.watersList.setAdapter(adapter);

        // Any extra other than "species", including none, loads waters.
        if ("species".equals(getIntent().getStringExtra("dateMode"))) {
            binding.textField.setHint("Search species");
            SpeciesDBHelper.fetchAllSpeciesDataList(getApplicationContext(), speciesData -> {
                Map<String, String> list = new LinkedHashMap<>();
                // Each pk is turned into text so both branches fill the same Map of String to
                // String.
                speciesData.forEach((name, pk) -> list.put(name, String.valueOf(pk)));
                runOnUiThread(() -> showChoices(list));
            });
        } else {
            binding.textField.setHint("Search waters");
            waterDisposable = WaterBodyDBHelper.fetchAllWaterBodyDetailsAsync(getApplicationContext(), waters -> {
                Map<String, String> list = new LinkedHashMap<>();
                for (WaterBodyDetails details : waters) {
                    WaterBody water = details.getWaterBody();
                    // Two waters with the same name collapse into one row carrying the later pk.
                    list.put(water.getName(), String.valueOf(water.getPk()));
                }
                runOnUiThread(() -> showChoices(list));
            });
        }

        binding.creelSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit, so the list follows each keystroke.
                filter();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waterDisposable != null && !waterDisposable.isDisposed()) {
            waterDisposable.dispose();
        }
    }

    private void showChoices(Map<String, String> list) {
        // Replaces the choices instead of merging, then applies whatever search text is already
        // typed.
        choices.clear();
        choices.putAll(list);
        filter();
    }

    /**
     * Lists the names containing the search text, after a first row that takes the text itself.
     */
    private void filter() {
        // Typing " Bass " gives text "Bass" and query "bass". Locale.ROOT keeps the lower-casing
        // the same on every device locale.
        String text = String.valueOf(binding.creelSearchBox.getText()).trim();
        String query = text.toLowerCase(Locale.ROOT);
        List<String[]> rows = new ArrayList<>();
        // With empty text there is no "Other" row, and since every name contains the empty string,
        // every choice is listed.
        if (!text.isEmpty()) {
            rows.add(new String[]{"Other: " + text, text, null});
        }
        for (Map.Entry<String, String> choice : choices.entrySet()) {
            // The match is a case-insensitive substring anywhere in the name.
            if (choice.getKey().toLowerCase(Locale.ROOT).contains(query)) {
                rows.add(new String[]{choice.getKey(), choice.getKey(), choice.getValue()});
            }
        }
        adapter.rows = rows;
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns a listed choice by name and id, or typed text as the other name.
     */
    private void choose(String name, String id) {
        Intent data = new Intent();
        // A null id marks the typed-text row, so only the other name is returned.
        if (id == null) {
            data.putExtra("otherWaterName", name);
        } else {
            data.putExtra("waterName", name);
            data.putExtra("waterID", id);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.RowHolder> {
        /**
         * Each row is label, name, id (null for typed text).
         */
        List<String[]> rows = new ArrayList<>();

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(WaterLocationRowBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            String[] row = rows.get(position);
            holder.row.locationName.setText(row[0]);
            // row[1] is the plain name, without the "Other: " label, and row[2] is the id or null.
            holder.itemView.setOnClickListener(v -> choose(row[1], row[2]));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class RowHolder extends RecyclerView.ViewHolder {
            final WaterLocationRowBinding row;

            RowHolder(WaterLocationRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
