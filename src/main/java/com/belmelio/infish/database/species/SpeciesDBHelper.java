/*
 * Fills the Species table and reads it back. fillInitialDataFromJson replaces the rows from the
 * bundled species.json on the caller's thread, and fillTable replaces them from a SpeciesResponse
 * list on a new thread. fetchAllSpeciesDataList builds a name-to-pk map on a new thread.
 * fetchSpeciesById looks up one pk through an RxJava observable. Both readers answer through
 * callbacks on background threads.
 */
package com.belmelio.infish.database.species;

import android.content.Context;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.web.services.species.SpeciesResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeciesDBHelper {
    public interface SpeciesDBCallback {
        void onFetchAllSpeciesData(Map<String, Integer> speciesData);
    }

    public static void fetchAllSpeciesDataList(Context context, SpeciesDBCallback callback) {
        new Thread(() -> {
            // Keys compare ignoring case, so "Trout" and "trout" share one entry: the TreeMap
            // keeps the first key it saw and the last pk put. Iteration is alphabetical, ignoring
            // case.
            Map<String, Integer> treeMap = new TreeMap<>((s1, s2) -> s1.toLowerCase().compareTo(s2.toLowerCase()));
            List<Species> speciesList = DatabaseManager.getSpeciesDb(context).fetchAllItems();
            for (Species s: speciesList) {
                treeMap.put(s.getName(), s.getPk());
            }
            callback.onFetchAllSpeciesData(treeMap);
        }).start();
    }

    public static void fillInitialDataFromJson(Context context) {
        String json;
        try {
            InputStream inputStream = context.getAssets().open("species.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
            JSONArray jsonArray = new JSONArray(json);

            // The table is cleared only after the file has been read and parsed, so an IOException
            // or a malformed top-level array leaves the old rows in place.
            DatabaseManager.getSpeciesDb(context).deleteAll();

            for (int i = 0; i < jsonArray.length(); i++) {
                // Because each object has its own try, a bad entry (say one without "name") is
                // skipped and the loop moves on to the next one.
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Species species = new Species();
                    species.setName(jsonObject.getString("name"));
                    species.setPk(Integer.parseInt(jsonObject.getString("id")));
                    DatabaseManager.getSpeciesDb(context).insertAll(species);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void fillTable(Context context, List<SpeciesResponse> speciesResponseList) {
        new Thread(() -> {
            // The clear and the inserts run one after another on the new thread, each in its own
            // call, and fillTable returns before they finish.
            DatabaseManager.getSpeciesDb(context).deleteAll();
            for (SpeciesResponse s: speciesResponseList) {
                Species species = new Species();
                species.setPk(s.getId());
                species.setName(s.getName());
                DatabaseManager.getSpeciesDb(context).insertAll(species);
            }
        }).start();
    }

    public interface SpeciesCallback {
        void onFetchSpecies(String id, String name);
    }

    /**
     * Returns the subscription so the caller can dispose of it. Room re-runs the query when the
     * Species table changes, so the callback may fire again until then. Both the query and the
     * callback run on the io scheduler.
     */
    public static Disposable fetchSpeciesById(Context context, String id, SpeciesCallback callback) {
        return DatabaseManager.getSpeciesDb(context).fetchSpeciesByIdAsync(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(speciesList -> {
            // No match, or any error, reports the pair "other"/"other". Otherwise the callback
            // gets the first row's pk as a string, with its name.
            if (speciesList.isEmpty()) {
                callback.onFetchSpecies("other", "other");
            } else {
                callback.onFetchSpecies(String.valueOf(speciesList.get(0).pk), speciesList.get(0).name);
            }
        }, throwable -> {
            callback.onFetchSpecies("other", "other");
        });
    }
}
