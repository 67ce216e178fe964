/*
 * Shows the details of one water body. It reads keys and links from the fragment arguments, loads
 * the water body and then its water documents from the local database, and fills a column of text
 * sections from the first document, hiding any section whose text is too short. Cards open other
 * activities, passing the water body key, coordinates or a URL as extras; the angler access,
 * webcam, lake level and stocking cards are disabled and faded when their link argument is empty
 * or too short. Lake level text is fetched on a background thread and stored in a field that the
 * lake level card reads only when tapped. The database subscription is disposed when the fragment
 * is destroyed.
 */
package com.belmelio.infish.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.LakeLevelActivity;
import com.belmelio.infish.activities.WBAnglerAccess;
import com.belmelio.infish.activities.WBWeather;
import com.belmelio.infish.activities.WBWebcam;
import com.belmelio.infish.activities.gettingthere.MapDirectionsActivity;
import com.belmelio.infish.activities.regulations.WBRegulations;
import com.belmelio.infish.activities.stocking.WaterBodyStocking;
import com.belmelio.infish.database.waterbody.WaterBodyDBHelper;
import com.belmelio.infish.database.waterdoc.WaterDoc;
import com.belmelio.infish.database.waterdoc.WaterDocDBHelper;
import com.belmelio.infish.utilities.ConnectivityStatus;
import com.belmelio.infish.utilities.InsetsUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WaterBodyFragment extends Fragment {

    /**
     * Static, so every instance of this fragment shares one key. Each onCreateView overwrites it,
     * and the click handlers and the background lake level fetch read it when they run, not when
     * they are set up.
     */
    private static String waterBodyPk;
    String latitude;
    String longitude;
    /**
     * Stays empty until the background fetch in processInBg posts its result, so a tap on the lake
     * level card before then sends an empty string to LakeLevelActivity.
     */
    String lakeLevelDetails = "";
    /**
     * Set by the database callback; the directions card sends whatever value is here at tap time,
     * which is empty if the lookup has not finished.
     */
    String waterBodyName = "";

    // Disposables
    private Disposable waterBodyDisposable;

    // Background task needs these
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so the fetched lake level text is assigned on the UI thread, the
     * same thread that runs the card's click listener and reads it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.water_body_layout, container, false);

        // Get data passed to this fragment
        Bundle args = getArguments();
        // The arguments must be present and must hold non-null "lake_level", "angler_access" and
        // "stocking" strings, because their length is checked further down; "web_url" alone is
        // null-checked.
        waterBodyPk = args.getString("waterbody");
        String lake_level_url = args.getString("lake_level");
        String access_map_url = args.getString("angler_access");
        String stocking_url = args.getString("stocking");
        String webcam_url = args.getString("web_url");
        latitude = args.getString("latitude");
        longitude = args.getString("longitude");

        // Initialize views
        Toolbar topAppBar = v.findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(v1 -> {
            // Returns to the previous destination in the navigation graph instead of navigating to
            // a fixed screen.
            Navigation.findNavController(v).popBackStack();
        });

        // Apply top insets to toolbar for edge-to-edge display
        InsetsUtil.applyTopSystemUiPadding(topAppBar);

        // Apply bottom insets
        View lastElement = v.findViewById(R.id.remember_txt);
        InsetsUtil.applyBottomSystemUiPadding(lastElement);

        // Get handles for water body name and background
        final TextView nameText = v.findViewById(R.id.wb_waterbody_name);
        final TextView background = v.findViewById(R.id.backgroundTxt);

        // Load the waterbody information
        waterBodyDisposable = WaterBodyDBHelper.fetchWaterBodyByPKAsync(
                getContext(),
                waterBodyPk,
                waterBody -> WaterDocDBHelper.fetchWaterDocByWater(
                        v.getContext(),
                        waterBody,
                        waterDocs -> {
                            // Runs inside the database callback, which can still be running when
                            // the user leaves and the fragment is detached.
                            Activity activity = getActivity();
                            // Without this check, a result that arrives after detaching would fail
                            // on a null activity.
                            if (activity == null) {
                                return;
                            }
                            // Every view change in the callback is posted to the main thread here,
                            // because views may only be touched from that thread.
                            activity.runOnUiThread(() -> {
                                waterBodyName = waterBody.getName();
                                // Set waterbody name
                                nameText.setText(waterBodyName);

                                WaterDoc waterDoc;

                                if (waterDocs != null && !waterDocs.isEmpty()) {
                                    // Only the first document is shown when the water body has
                                    // several.
                                    waterDoc = waterDocs.get(0);

                                    background.setText(waterDoc.getBackground());

                                } else {
                                    // No water document; show the missing text and hide the sections
                                    waterDoc = new WaterDoc();
                                    // Uses an empty WaterDoc so the section updates below still
                                    // run, and each one then hides its own text and heading.
                                    background.setText(getString(R.string.mising_waterdoc_text));
                                }

                                // Build the grid fields in turn
                                updateUIElement(waterDoc.getGettingThere(), v, R.id.getting_txt, R.id.getting_heading);
                                updateUIElement(waterDoc.getRecFishManagement(), v, R.id.rec_fish_txt, R.id.rec_fish_heading);
                                updateUIElement(waterDoc.getAnglingNotes(), v, R.id.angling_txt, R.id.angling_heading);
                                updateUIElement(waterDoc.getProtectWaters(), v, R.id.protect_waters_txt, R.id.protect_waters_heading);
                                updateUIElement(waterDoc.getSustainManagement(), v, R.id.sustainable_txt, R.id.sustainable_heading);
                                updateUIElement(waterDoc.getHydroGeneration(), v, R.id.hydro_txt, R.id.hydro_heading);
                                updateUIElement(waterDoc.getNativeFishManagement(), v, R.id.native_fish_txt, R.id.native_fish_heading);
                                updateUIElement(waterDoc.getPestFishManagement(), v, R.id.pest_fish_txt, R.id.pest_fish_heading);
                                updateUIElement(waterDoc.getWaterLevelManagement(), v, R.id.water_level_txt, R.id.water_level_heading);
                                updateUIElement(waterDoc.getLakeLevels(), v, R.id.lake_level_txt, R.id.lake_level_heading);
                                updateUIElement(waterDoc.getEnvironCultural(), v, R.id.environ_cult_txt, R.id.environ_cult_heading);
                                updateUIElement(waterDoc.getReminder(), v, R.id.reminder_txt, R.id.reminder_heading);
                                updateUIElement(waterDoc.getRecUse(), v, R.id.rec_use_txt, R.id.rec_use_heading);
                                updateUIElement(waterDoc.getBoating(), v, R.id.res_boating_txt, R.id.res_boating_heading);
                                updateUIElement(waterDoc.getRemember(), v, R.id.remember_txt, R.id.remember_heading);
                            });

                        }));

        // Open links when card buttons are clicked
        CardView sc = v.findViewById(R.id.stocking_card);
        CardView ll = v.findViewById(R.id.lake_level_card);
        CardView aa = v.findViewById(R.id.angler_access_card);
        CardView wc = v.findViewById(R.id.webcam_card);
        CardView rg = v.findViewById(R.id.regs_card);
        CardView gt = v.findViewById(R.id.getting_there_card);
        CardView we = v.findViewById(R.id.weather_card);

        // Only enable angler access if a map is available
        if (access_map_url.length() > 1) {
            aa.setOnClickListener(v12 -> {

                Intent intent = new Intent(getActivity(), WBAnglerAccess.class);
                intent.putExtra("waterMap", access_map_url);
                startActivity(intent);
            });
        } else {
            // Disable button & fade it out
            aa.setEnabled(false);
            aa.setAlpha(.3f);
        }

        // Only enable the web cam if one is available
        if (webcam_url != null && !webcam_url.isEmpty()) {
            wc.setOnClickListener(v13 -> {

                Intent intent = new Intent(getActivity(), WBWebcam.class);
                intent.putExtra("webcamURL", webcam_url);
                startActivity(intent);
            });
        } else {
            // Disable button & fade it out
            wc.setEnabled(false);
            wc.setAlpha(.3f);
        }

        // Only enable lake levels if they are supplied
        if (!lake_level_url.isEmpty()) {
            // Fetch lake level details in the background
            processInBg();
            ll.setOnClickListener(v14 -> {

                Intent intent = new Intent(getActivity(), LakeLevelActivity.class);
                intent.putExtra("level_details", lakeLevelDetails);
                startActivity(intent);
            });
        } else {
            // Disable button & fade it out
            ll.setEnabled(false);
            ll.setAlpha(.3f);
        }

        // If stocking links are not supplied
        if (stocking_url.isEmpty()) {
            // Disable button & fade it out
            sc.setEnabled(false);
            sc.setAlpha(.3f);
        }

        // Show directions to the water body.
        gt.setOnClickListener(v15 -> {

            // Check for internet connection before enabling the function
            if (!new ConnectivityStatus().isOnline(getActivity())) {
                // Alert user of missing internet connection
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                builder.setTitle("No internet Connection Found");
                builder.setMessage("This feature requires access to the internet\nPlease enable internet services to use this feature.");
                // Not cancelable, so the dialog can only be closed with its OK button.
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "OK",
                        (dialog, which) -> dialog.dismiss());

                AlertDialog alert = builder.create();
                alert.show();
                return;
            }

            Intent intent;
            intent = new Intent(getActivity(), MapDirectionsActivity.class);
            intent.putExtra("water", waterBodyPk);
            intent.putExtra("waterName", waterBodyName);
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            startActivity(intent);
        });

        // Show current regulations
        rg.setOnClickListener(v16 -> {

            Intent intent = new Intent(getActivity(), WBRegulations.class);
            intent.putExtra("water", waterBodyPk);
            startActivity(intent);
        });

        // Stocking links shown here
        sc.setOnClickListener(v17 -> {

            Intent intent = new Intent(getActivity(), WaterBodyStocking.class);
            intent.putExtra("water", waterBodyPk);
            startActivity(intent);
        });

        // Showing weather details
        we.setOnClickListener(v18 -> {

            Intent intent = new Intent(getActivity(), WBWeather.class);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            startActivity(intent);
        });
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dispose the subscription
        if (waterBodyDisposable != null && !waterBodyDisposable.isDisposed()) {
            waterBodyDisposable.dispose();
        }
    }

    /**
     * Text longer than two characters is shown; anything shorter hides both the text view and its
     * heading. For example "" and "-" are hidden while "N/A", of length 3, is shown. The text must
     * not be null.
     */
    private void updateUIElement(String text, View v, int txt, int heading) {
        if (text.length() > 2) {
            TextView temp = v.findViewById(txt);
            temp.setText(text);
        } else {
            // Hide the grid elements that are empty
            v.findViewById(txt).setVisibility(View.GONE);
            v.findViewById(heading).setVisibility(View.GONE);
        }
    }

    /**
     * Runs the lake level lookup on the single-thread executor, then shuts the executor down once
     * the result is handed back. A shut-down executor rejects new tasks, so this may be called
     * only once per fragment instance.
     */
    private void processInBg() {
        Runnable runnable = () -> {
            // Get data from the lake water levels
            String wtLevels = WaterBodyDBHelper.loadLevelsFromURL(waterBodyPk);

            // Hand the result back on the main thread
            mHandler.post(() -> {

                // The value is replaced, not appended, so the last fetch wins.
                lakeLevelDetails = wtLevels;

                // Done processing
                mExecutor.shutdown();

            });
        };
        mExecutor.execute(runnable);
    }


}
