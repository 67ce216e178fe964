/*
 * Shows and edits one fishing catch record, then sends it to a web service and stores the reply
 * locally. The record arrives as a serialized AnglerCreelCatch in the launching intent. Each
 * toggle button writes a short code into that record, or into one of two local measured/estimated
 * flags. It then redraws its button group through the shared updateMethodUI helper. Species is
 * picked in CreelLocationActivity and comes back through onActivityResult. On submit,
 * getInitialCatch builds a request and InfishCatchService posts it; a non-null reply is saved
 * through AnglerCreelCatchDBHelper before the activity finishes.
 */
package com.belmelio.infish.activities.anglerdiary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.creellocation.CreelLocationActivity;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatch;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatchDBHelper;
import com.belmelio.infish.database.species.SpeciesDBHelper;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.web.services.catchmatrix.CatchWithOtherSpeciesRequest;
import com.belmelio.infish.web.services.catchmatrix.CatchWithSpeciesRequest;
import com.belmelio.infish.web.services.catchmatrix.InfishCatchService;
import com.google.android.material.button.MaterialButton;

import io.reactivex.rxjava3.disposables.Disposable;

public class CatchActivity extends Activity {
    private static final String TAG_DEBUG = "debug";
    /**
     * Species name that marks a free-text species; populateCatchRecord compares the name fetched
     * from the species table against it to decide whether to show the free-text field.
     */
    private static final String TEXT_OTHER = "other";
    /**
     * Handles for the three pieces of async work, kept so onDestroy can dispose whichever are
     * still live.
     */
    private Disposable fetchSpeciesByIdDisposable;
    private Disposable updateDBDisposable;
    private Disposable createOrUpdateCatchDisposable;
    /**
     * The record behind the form, set once in onCreate from the intent extras; the click handlers
     * for fishing-from, method, status and sex write straight into it.
     */
    private AnglerCreelCatch creelCatch;
    /**
     * False for a record whose id is "new", true otherwise; passed with the id to
     * createOrUpdateCatch.
     */
    private Boolean editing = false;

    private TextView speciesName;
    private EditText otherSpeciesName;

    private MaterialButton fishingFromBoat;
    private MaterialButton fishingFromShore;

    private MaterialButton methodBait;
    private MaterialButton methodLure;
    private MaterialButton methodFly;

    private MaterialButton statusKept;
    private MaterialButton statusReleased;

    private MaterialButton sexUnknown;
    private MaterialButton sexMale;
    private MaterialButton sexFemale;

    private MaterialButton lengthEstimated;
    private MaterialButton lengthMeasured;

    private MaterialButton weightWeighed;
    private MaterialButton weightEstimated;


    private EditText lengthText;
    private EditText weightText;
    private TextView fishingFromLabel;
    private TextView methodLabel;
    private TextView statusLabel;
    private TextView sexLabel;
    private TextView lengthLabel;
    private TextView weightLabel;

    /**
     * Colours resolved in onCreate before any layout method runs; updateMethodUI reads them on
     * every redraw.
     */
    private int selectedColor;
    private int blackColor;
    private int whiteColor;

    /**
     * Measured (true) or estimated (false) flags for length and weight, kept outside creelCatch;
     * populateCatchRecord overwrites both from the record, and getInitialCatch sends them as they
     * stand.
     */
    private Boolean lengthStatus = true;
    private Boolean weightStatus = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catch);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // These must be read before the layout calls at the end of onCreate, which colour every
        // button from them.
        selectedColor = ContextCompat.getColor(getApplicationContext(), R.color.blue_dark);
        blackColor = ContextCompat.getColor(getApplicationContext(), R.color.black);
        whiteColor = ContextCompat.getColor(getApplicationContext(), R.color.white);

        ConstraintLayout layout = findViewById(R.id.rootView);
        speciesName = findViewById(R.id.species_selection);
        otherSpeciesName = findViewById(R.id.other_species_edit);
        // Hidden until the species resolves to the free-text "other" entry, either in
        // populateCatchRecord or in onActivityResult.
        otherSpeciesName.setVisibility(View.GONE);

        fishingFromBoat = findViewById(R.id.from_boat_button);
        fishingFromShore = findViewById(R.id.from_shore_button);

        methodBait = findViewById(R.id.method_bait_button);
        methodLure = findViewById(R.id.method_lure_button);
        methodFly = findViewById(R.id.method_fly_button);
        statusKept = findViewById(R.id.kept_button);
        statusReleased = findViewById(R.id.released_button);
        sexUnknown = findViewById(R.id.sex_unknown_button);
        sexMale = findViewById(R.id.sex_male_button);
        sexFemale = findViewById(R.id.sex_female_button);
        lengthEstimated = findViewById(R.id.length_estimated_button);
        lengthMeasured = findViewById(R.id.length_measured_button);
        weightWeighed = findViewById(R.id.weight_weighed_button);
        weightEstimated = findViewById(R.id.weight_estimated_button);
        lengthText = findViewById(R.id.length_text);
        weightText = findViewById(R.id.weight_text);
        fishingFromLabel = findViewById(R.id.fishingFromLabel);
        methodLabel = findViewById(R.id.catchMethodLabel);
        statusLabel = findViewById(R.id.catchStatusLabel);
        sexLabel = findViewById(R.id.catchSexLabel);
        lengthLabel = findViewById(R.id.catchLengthLabel);
        weightLabel = findViewById(R.id.catchWeightLabel);
        // Every handler follows the same pattern: store the choice, then redraw only its own
        // group.
        fishingFromBoat.setOnClickListener(this::setFishingFromBoat);
        fishingFromShore.setOnClickListener(this::setFishingFromShore);
        methodBait.setOnClickListener(this::setMethodBait);
        methodLure.setOnClickListener(this::setMethodLure);
        methodFly.setOnClickListener(this::setMethodFly);
        statusKept.setOnClickListener(this::setStatusKept);
        statusReleased.setOnClickListener(this::setStatusReleased);
        sexUnknown.setOnClickListener(this::setSexUnknown);
        sexMale.setOnClickListener(this::setSexMale);
        sexFemale.setOnClickListener(this::setSexFemale);
        lengthEstimated.setOnClickListener(this::setLengthEstimated);
        lengthMeasured.setOnClickListener(this::setLengthMeasured);
        weightWeighed.setOnClickListener(this::setWeightMeasured);
        weightEstimated.setOnClickListener(this::setWeightEstimated);


        Button button = findViewById(R.id.catch_process_button);
        button.setOnClickListener(this::addCatch);

        LinearLayout linearLayout = findViewById(R.id.species_linear_layout);
        linearLayout.setOnClickListener(this::addSpecies);

        Button buttonMail = findViewById(R.id.email_ifs_button);
        // Opens the user's mail app addressed to the fixed contact through a mailto URI.
        buttonMail.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:info@fisheries.example"));
            startActivity(intent);
        });

        Button buttonCall = findViewById(R.id.call_ifs_button);
        buttonCall.setOnClickListener(view -> {
            onCallBtnClick();
        });

        // The launching intent must carry extras holding an AnglerCreelCatch under
        // "selectedCatch"; the rest of onCreate reads creelCatch without further checks.
        Bundle extras = this.getIntent().getExtras();
        Log.d(TAG_DEBUG, extras.toString());
        this.creelCatch = (AnglerCreelCatch) extras.getSerializable("selectedCatch");

        //if it's a new catch
        if (this.creelCatch.getId().equals("new")) {
            // A new catch starts as bait, from boat, kept, species "1" and sex unknown, before any
            // stored defaults arrive.
            this.creelCatch.setMethod("B");
            this.creelCatch.setFishingFrom("boat");
            this.creelCatch.setStatus("C");
            this.creelCatch.setSpecies("1");
            this.creelCatch.setSex(null);
            this.editing = false;
            button.setText("Add catch");
            // Stored defaults for this creel replace only the method and fishing-from, so only
            // those two groups are redrawn. The callback posts the redraw with runOnUiThread
            // because the layout calls below may already have drawn the starting values.
            AnglerCreelCatchDBHelper.fetchMethodDefaults(this, this.creelCatch.getCreel(), defaults -> {
                if (defaults != null) {
                    creelCatch.setMethod(defaults.getMethod());
                    creelCatch.setFishingFrom(defaults.getFishingFrom());
                    runOnUiThread(() -> {
                        layoutFishingFrom();
                        layoutMethods();
                    });
                }
            });
        } else {
            button.setText("Save catch");
            this.editing = true;
        }
        // Must come before layoutLength and layoutWeight, because it sets lengthStatus and
        // weightStatus from the record.
        this.populateCatchRecord();
        this.layoutFishingFrom();
        this.layoutMethods();
        this.layoutStatus();
        this.layoutSex();
        this.layoutLength();
        this.layoutWeight();
        Toolbar toolbar = findViewById(R.id.topAppBar);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        //apply padding to UI elements to match status and nav bar if needed
        InsetsUtil.applyTopSystemUiPadding(toolbar);
        InsetsUtil.applyBottomSystemUiPadding(layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing each live subscription stops callbacks that touch views or call finish after
        // the activity is gone.
        if (fetchSpeciesByIdDisposable != null && !fetchSpeciesByIdDisposable.isDisposed()) {
            fetchSpeciesByIdDisposable.dispose();
        }
        if (createOrUpdateCatchDisposable != null && !createOrUpdateCatchDisposable.isDisposed()) {
            createOrUpdateCatchDisposable.dispose();
        }
        if (updateDBDisposable != null && !updateDBDisposable.isDisposed()) {
            updateDBDisposable.dispose();
        }
    }


    /**
     * With the permission already granted the call starts at once. Otherwise the system prompt is
     * shown with request code 9, and onRequestPermissionsResult picks up the answer.
     */
    private void onCallBtnClick() {
        //check permission is granted or not
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            phoneCall();
        } else {
            //request for the permission
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CALL_PHONE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is empty when the request was cancelled
        if (requestCode == 9 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            phoneCall();
        } else {
            Toast.makeText(this, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_CALL dials directly instead of opening the dialer and requires CALL_PHONE, so the
     * permission is checked again here before the intent is sent.
     */
    private void phoneCall() {
        // Check Permission
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            String phone = "0355550100";
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        } else {
            Toast.makeText(this, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    public void populateCatchRecord() {
        Log.d(TAG_DEBUG, this.creelCatch.getSpecies());

        // The species name is looked up asynchronously and set on the UI thread. When it equals
        // "other", the stored free-text name is shown in the editable field.
        fetchSpeciesByIdDisposable = SpeciesDBHelper.fetchSpeciesById(this, this.creelCatch.getSpecies(), (speciesID, name) -> {
            runOnUiThread(() -> {
                this.speciesName.setText(name);
                if (name.equals(TEXT_OTHER)) {
                    otherSpeciesName.setText(creelCatch.getOtherSpecies());
                    otherSpeciesName.setVisibility(View.VISIBLE);
                }
            });
        });

        // Boolean.parseBoolean returns true only for "true", ignoring case. A stored value of
        // "true" keeps Measured, while null or "false" switches the group to Estimated, even
        // though the fields start as true.
        this.lengthStatus = Boolean.parseBoolean(this.creelCatch.getLengthMeasured());
        this.weightStatus = Boolean.parseBoolean(this.creelCatch.getWeightMeasured());

        // Only overwrites the text fields when a stored value exists. This runs once, so the
        // toggle clicks keep any unsaved typing.
        if (this.creelCatch.getForkLength() != null) {
            lengthText.setText(this.creelCatch.getForkLength());
        }
        if (this.creelCatch.getWeight() != null) {
            weightText.setText(this.creelCatch.getWeight());
        }
    }

    private void setStatusKept(View view) {
        // Status codes are "C" for kept and "R" for released; layoutStatus matches buttons against
        // these exact strings.
        this.creelCatch.setStatus("C");
        this.layoutStatus();
    }

    private void setStatusReleased(View view) {
        this.creelCatch.setStatus("R");
        this.layoutStatus();
    }

    private void setSexUnknown(View view) {
        // Null stands for unknown sex; layoutSex shows it as Unknown and getInitialCatch sends it
        // as null.
        this.creelCatch.setSex(null);
        this.layoutSex();
    }

    private void setSexMale(View view) {
        this.creelCatch.setSex("M");
        this.layoutSex();
    }

    private void setSexFemale(View view) {
        this.creelCatch.setSex("F");
        this.layoutSex();
    }

    private void setLengthEstimated(View view) {
        // Changes only the local flag, not creelCatch; getInitialCatch reads the flag when the
        // request is built.
        this.lengthStatus = false;
        this.layoutLength();
    }

    private void setLengthMeasured(View view) {
        this.lengthStatus = true;
        this.layoutLength();
    }

    private void setWeightEstimated(View view) {
        this.weightStatus = false;
        this.layoutWeight();
    }

    private void setWeightMeasured(View view) {
        this.weightStatus = true;
        this.layoutWeight();
    }

    private void setFishingFromBoat(View view) {
        this.creelCatch.setFishingFrom("boat");
        this.layoutFishingFrom();
    }

    private void setFishingFromShore(View view) {
        this.creelCatch.setFishingFrom("shore");
        this.layoutFishingFrom();
    }

    private void setMethodBait(View view) {
        this.creelCatch.setMethod("B");
        this.layoutMethods();
    }

    private void setMethodLure(View view) {
        // The artificial lure is stored as "A", not "L"; layoutMethods compares against the same
        // code.
        this.creelCatch.setMethod("A");
        this.layoutMethods();
    }

    private void setMethodFly(View view) {
        this.creelCatch.setMethod("F");
        this.layoutMethods();
    }

    private void addCatch(View view) {
        // A species of "not set" blocks submission without any message.
        if (this.creelCatch.getSpecies().equals("not set")) {
            return;
        }
        this.catchToServer();
    }

    private boolean updateMethodUI(
            Button button,
            TextView label,
            String methodValue,
            String selectedMethod,
            String selectedText
    ) {
        // The selected button gets the dark fill with white text, and the others get white with
        // black text. The label changes only on a match, so a group with no matching button keeps
        // its previous label. For example, bait ("B") against selected "A" returns false, turns
        // the button white and leaves the label alone.
        boolean isSelected = methodValue.equals(selectedMethod);
        button.setBackgroundTintList(
                ColorStateList.valueOf(isSelected ? selectedColor : whiteColor));
        button.setTextColor(
                ColorStateList.valueOf(isSelected ? whiteColor : blackColor));
        if (isSelected) {
            label.setText(selectedText);
        }
        return isSelected;
    }

    /**
     * Both buttons share one label; a fishing-from value other than "shore" or "boat" leaves both
     * white and the label unchanged.
     */
    private void layoutFishingFrom() {
        this.updateMethodUI(
                fishingFromShore,
                fishingFromLabel,
                "shore",
                this.creelCatch.getFishingFrom(),
                "Fishing From: Shore"
        );

        this.updateMethodUI(
                fishingFromBoat,
                fishingFromLabel,
                "boat",
                this.creelCatch.getFishingFrom(),
                "Fishing From: Boat"
        );
    }

    private void layoutMethods() {
        String currentMethod = this.creelCatch.getMethod();

        boolean baitIsSelected = this.updateMethodUI(
                methodBait, methodLabel, "B", currentMethod, "Method: Bait");

        boolean lureIsSelected = this.updateMethodUI(
                methodLure, methodLabel, "A", currentMethod, "Method: Artificial Lure");

        boolean flyIsSelected = this.updateMethodUI(
                methodFly, methodLabel, "F", currentMethod, "Method: Fly");

        // With no match, for example a null method (equals(null) is false), the label goes back to
        // the plain "Method" instead of keeping stale text.
        if (!lureIsSelected && !flyIsSelected && !baitIsSelected) {
            methodLabel.setText("Method");
        }
    }

    private void layoutStatus() {
        this.updateMethodUI(
                statusKept,
                statusLabel,
                "C",
                this.creelCatch.getStatus(),
                "Status: Kept"
        );

        this.updateMethodUI(
                statusReleased,
                statusLabel,
                "R",
                this.creelCatch.getStatus(),
                "Status: Released"
        );
    }

    private void layoutSex() {
        // Null, the literal text "null" and an empty string all count as unknown. The null test
        // comes first so the equals calls never run on null. Passing "U" as the selected value
        // then highlights only the Unknown button.
        if (this.creelCatch.getSex() == null || this.creelCatch.getSex().equals("null")
                || this.creelCatch.getSex().isEmpty()) {
            this.updateMethodUI(
                    sexUnknown, sexLabel, "U", "U", "Sex: Unknown");

            this.updateMethodUI(
                    sexMale, sexLabel, "M", "U", "Sex: Male");

            this.updateMethodUI(
                    sexFemale, sexLabel, "F", "U", "Sex: Female");
        } else {
            this.updateMethodUI(
                    sexUnknown, sexLabel, "U", this.creelCatch.getSex(), "Sex: Unknown");

            this.updateMethodUI(
                    sexMale, sexLabel, "M", this.creelCatch.getSex(), "Sex: Male");

            this.updateMethodUI(
                    sexFemale, sexLabel, "F", this.creelCatch.getSex(), "Sex: Female");
        }

    }

    private void layoutLength() {
        // Turns the Boolean into a code so updateMethodUI's string match can be reused: false
        // gives "LF" and selects Estimated, true gives "LT" and selects Measured.
        final var currentLengthStatus =
                lengthStatus.equals(false) ? "LF" : "LT";

        this.updateMethodUI(
                lengthEstimated,
                lengthLabel,
                "LF",
                currentLengthStatus,
                "Length (mm): Estimated"
        );

        this.updateMethodUI(
                lengthMeasured,
                lengthLabel,
                "LT",
                currentLengthStatus,
                "Length (mm): Measured"
        );
    }

    private void layoutWeight() {
        // Same mapping as layoutLength: false gives "WF" and selects Estimated, true gives "WT"
        // and selects Weighed.
        final var currentWeightStatus = weightStatus.equals(false) ? "WF" : "WT";

        this.updateMethodUI(
                weightEstimated,
                weightLabel,
                "WF",
                currentWeightStatus,
                "Weight (grams): Estimated"
        );

        this.updateMethodUI(
                weightWeighed,
                weightLabel,
                "WT",
                currentWeightStatus,
                "Weight (grams): Weighed"
        );
    }

    private void addSpecies(View view) {
        // Reuses the location picker in "species" mode; request code 1 is matched in
        // onActivityResult.
        Intent intent = new Intent(this, CreelLocationActivity.class);
        intent.putExtra("dateMode", "species");
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG_DEBUG, "called");
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //behaviour for species activity feedback
            String species = data.getStringExtra("waterName");
            String speciesID = data.getStringExtra("waterID");
            String otherName = data.getStringExtra("otherWaterName");
            if (species == null) {
                // Stores "other" instead of an id, which getInitialCatch later sends as a
                // free-text species request.
                creelCatch.setSpecies("other");
                otherSpeciesName.setVisibility(View.VISIBLE);
                species = "other";
            } else {
                creelCatch.setSpecies(speciesID);
            }

            speciesName.setText(species);
            speciesName.setTextColor(Color.BLACK);

            // Shows the free-text field filled with the returned name for "other", and hides it
            // for a listed species so a stale name is not displayed.
            if (species.equals("other")) {
                otherSpeciesName.setVisibility(View.VISIBLE);
                otherSpeciesName.setText(otherName);
            } else {
                otherSpeciesName.setVisibility(View.GONE);
            }
        }
    }

    public void catchToServer() {
        Object catchRequest = this.getInitialCatch();

        // A null reply leaves the form open with a toast near the top. Otherwise the reply is
        // written to the local database, and the activity finishes only after that write reports
        // back.
        createOrUpdateCatchDisposable = InfishCatchService.createOrUpdateCatch(
                this,
                this.editing,
                this.creelCatch.getId(),
                catchRequest,
                response -> {
                    if (response == null) {
                        runOnUiThread(() -> {
                            Toast toast = Toast.makeText(this, "Incorrect Values", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL , 0, 80);
                            toast.show();
                        });
                        return;
                    }
                    updateDBDisposable = AnglerCreelCatchDBHelper.CreateOrUpdateCatch(
                            this,
                            response,
                            ignored -> finish()
                    );
                }
        );
    }


    private Object getInitialCatch() {
        // Reads the text as typed; populateCatchRecord only preloads these fields, so edits made
        // here are what get sent.
        String forkLength = lengthText.getText().toString();
        String weightText = this.weightText.getText().toString();

        // The text "null" can reach the field through populateCatchRecord. It is treated
        // like an empty field, so the request gets null rather than that string.
        if (forkLength.equals("null") || forkLength.isEmpty()) forkLength = null;
        if (weightText.equals("null") || weightText.isEmpty()) weightText = null;

        String sex;
        // Same unknown-sex rule as layoutSex: null, "null" and empty are all sent as null.
        if (this.creelCatch.getSex()
                == null || this.creelCatch.getSex().equals("null")
                || this.creelCatch.getSex().equals("")) {
            sex = null;
        } else {
            sex = this.creelCatch.getSex();
        }


        String speciesID;
        String otherSpecies;
        // "other" and "0" both mean a free-text species, so the id becomes null and the typed name
        // is sent instead. Example: species "12" gives speciesID "12", otherSpecies null and a
        // CatchWithSpeciesRequest.
        if (this.creelCatch.getSpecies().equals("other")
                || this.creelCatch.getSpecies().equals("0")
        ) {
            speciesID = null;
            otherSpecies = this.otherSpeciesName.getText().toString();
        } else {
            speciesID = this.creelCatch.getSpecies();
            otherSpecies = null;
        }

        // A null speciesID selects the second request type. Both types share the same leading
        // fields and differ only in their last argument.
        if (speciesID != null) {
            return new CatchWithSpeciesRequest(
                    this.creelCatch.getCreel(),
                    this.creelCatch.getMethod(),
                    this.creelCatch.getFishingFrom(),
                    this.creelCatch.getStatus(),
                    forkLength,
                    this.lengthStatus,
                    weightText,
                    this.weightStatus,
                    sex,
                    speciesID
            );
        } else {
            return new CatchWithOtherSpeciesRequest(
                    this.creelCatch.getCreel(),
                    this.creelCatch.getMethod(),
                    this.creelCatch.getFishingFrom(),
                    this.creelCatch.getStatus(),
                    forkLength,
                    this.lengthStatus,
                    weightText,
                    this.weightStatus,
                    sex,
                    otherSpecies
            );
        }
    }
}
