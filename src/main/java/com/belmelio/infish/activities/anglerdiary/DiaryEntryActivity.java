/*
 * Collects one fishing trip on a single form: its date, start and end times, location, boat or
 * shore, method, and whether any fish were caught. Each choice is kept twice: once as display text
 * in a TextView, and once as the value that is sent (the post* fields, methodValue,
 * fishingFromValue). The pickers and the location screen write both forms back through callbacks.
 * The catch button builds a CreelNote and sends it with InfishCreelService.createCreelNote. On
 * success with fish caught, it fetches species names and opens the creel details screen; with no
 * fish, it navigates up to the parent. The Disposables for both async calls are disposed in
 * onDestroy.
 */
package com.belmelio.infish.activities.anglerdiary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.creeldetails.CreelDetailsActivity;
import com.belmelio.infish.activities.creellocation.CreelLocationActivity;
import com.belmelio.infish.database.angler.AnglerCreelDetail;
import com.belmelio.infish.database.angler.AnglerCreelDetailsHelper;
import com.belmelio.infish.database.angler.creel.AnglerCreel;
import com.belmelio.infish.fragments.DatePickerFragment;
import com.belmelio.infish.fragments.DateTimePickerCallback;
import com.belmelio.infish.fragments.TimePickerFragment;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.web.services.creel.CreelNote;
import com.belmelio.infish.web.services.creel.InfishCreelService;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * This activity is passed as the callback target when the time and date picker fragments are
 * created.
 */
public class DiaryEntryActivity
  extends FragmentActivity
  implements DateTimePickerCallback
{
  private MaterialButton fishingFromBoat;
  private MaterialButton fishingFromShore;
  private MaterialButton methodBait;
  private MaterialButton methodLure;
  private MaterialButton methodFly;
  private TextView fishingFromLabel;
  private TextView methodLabel;
  private TextView locationName;
  private TextView creelDate;
  private TextView startTime;
  private TextView endTime;
  private EditText commentBox;
  private MaterialButtonToggleGroup noFishToggleGroup;
  /**
   * Resolved once in onCreate; the layout methods paint the selected button dark blue with white
   * text and the others white with black text.
   */
  private int blackColor;
  private int whiteColor;
  private int darkBlue;
  private MaterialButton catchButton;
  /**
   * Sent form of the trip date, yyyy-MM-dd with zero padding; today's date is set in onCreate and
   * the date picker replaces it.
   */
  private String postDateValue;
  /**
   * Sent unchanged when the user never picks a start or end time; a picker result replaces the
   * matching value with its post form.
   */
  private String postStartValue = "6:00:00";
  private String postEndValue = "9:00:00";
  /**
   * Method code: "B" for bait, "A" for artificial lure, "F" for fly, as set by setMethod and drawn
   * by layoutMethods.
   */
  private String methodValue = "B";
  /**
   * Either "boat" or "shore"; layoutFishingFrom draws any value other than "shore" as boat.
   */
  private String fishingFromValue = "boat";
  /**
   * Full resource name of the view that opened the last picker, such as
   * "com.belmelio.infish:id/start_time_selector"; gotTimeValue uses it to decide which time to
   * update.
   */
  private String dateMode;
  /**
   * Filled from the location screen's result; a null selectedWaterID means the user gave an other
   * water name instead of a listed water.
   */
  private String waterNameText;
  private String otherWaterNameText;
  private String selectedWaterID;
  private static final String TAG_DEBUG = "debug";
  /**
   * Kept in fields so onDestroy can dispose any call that is still running.
   */
  Disposable getDbContentDisposable;
  Disposable createCreelDisposable;

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // A picker that is shown again after the screen is recreated reports to the new screen.
    outState.putString("dateMode", dateMode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restored before any picker callback can arrive, because gotTimeValue calls equals on
    // dateMode.
    if (savedInstanceState != null) dateMode = savedInstanceState.getString("dateMode");
    setContentView(R.layout.activity_diary_entry);
    // Locked to portrait.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    darkBlue = ContextCompat.getColor(this, R.color.blue_dark);
    whiteColor = ContextCompat.getColor(this, R.color.white);
    blackColor = ContextCompat.getColor(this, R.color.black);

    fishingFromLabel = findViewById(R.id.fishingFromLabelMain);
    methodLabel = findViewById(R.id.catchMethodLabelMain);

    fishingFromBoat = findViewById(R.id.from_boat_button_main);
    fishingFromShore = findViewById(R.id.from_shore_button_main);
    
    methodBait = findViewById(R.id.method_bait_button_main);
    methodLure = findViewById(R.id.method_lure_button_main);
    methodFly = findViewById(R.id.method_fly_button_main);

    locationName = findViewById(R.id.selectedLocation);
    creelDate = findViewById(R.id.creel_date_display);
    startTime = findViewById(R.id.start_time_display);
    endTime = findViewById(R.id.end_time_display);
    noFishToggleGroup = findViewById(R.id.caught_fish_toggle_group);
    LinearLayout commentLayout = findViewById(R.id.comment_and_trip);
    commentBox = findViewById(R.id.trip_comment_multi);
    catchButton = findViewById(R.id.continueRecordCatch);
    // The single action button; its label and the data it sends depend on the caught-fish toggle.
    catchButton.setOnClickListener(this::submitAndEnterCatch);

    // The listener fires for the newly checked button and for the button that lost its check.
    // Returning on unchecked events means the UI is updated once, from the button that is now
    // checked.
    noFishToggleGroup.addOnButtonCheckedListener((toggleButton, viewId, isChecked) -> {
      if (!isChecked) return;

      var hasCaughtFish = hasCaughtFish();

      // Fish caught hides the comment box and labels the button for recording the catch; no fish
      // shows the comment box and the button submits the trip.
      commentLayout.setVisibility(hasCaughtFish ? View.GONE : View.VISIBLE);
      catchButton.setText(hasCaughtFish ? "Continue/Record Catch" : "Submit Trip");
    });

    fishingFromBoat.setOnClickListener(this::setFishingFrom);
    fishingFromShore.setOnClickListener(this::setFishingFrom);

    methodBait.setOnClickListener(this::setMethod);
    methodLure.setOnClickListener(this::setMethod);
    methodFly.setOnClickListener(this::setMethod);

    // Display form of the date, day first, in the default locale; the sent form is built
    // separately below.
    String todayDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
    creelDate.setText(todayDate);

    Date today = new Date();
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(today);
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    // Calendar.MONTH is zero-based, hence the +1. "%2d" pads with spaces, not zeros, so month
    // index 2 and day 5 format as "- 3- 5" and the replace below turns that into "-03-05".
    postDateValue = String.format("%2d-%2d-%2d", year, month + 1, day);

    // Replace spaces from date format with 0
    postDateValue = postDateValue.replace(' ', '0');
    // The whole location row acts as the button that opens the location picker.
    LinearLayout selectLocationButton = findViewById(R.id.linearLayout2);

    selectLocationButton.setOnClickListener(this::setLocationName);
    // Draws the starting highlight for the default choices, bait and boat, before the user touches
    // anything.
    layoutMethods();
    layoutFishingFrom();

    var topAppBar = (Toolbar) findViewById(R.id.topAppBar);
    var rootView = (ConstraintLayout) findViewById(R.id.rootView);

    // The back arrow closes the screen without sending anything.
    topAppBar.setNavigationOnClickListener((editDiaryEntry) -> finish());

    // Pads the toolbar and the root layout so they clear the system bars.
    InsetsUtil.applyTopSystemUiPadding(topAppBar);
    InsetsUtil.applyBottomSystemUiPadding(rootView);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Disposing stops results of an unfinished network or database call from reaching this
    // destroyed activity.
    if (createCreelDisposable != null && !createCreelDisposable.isDisposed()) {
      createCreelDisposable.dispose();
    }

    if (getDbContentDisposable != null && !getDbContentDisposable.isDisposed()) {
      getDbContentDisposable.dispose();
    }
  }

  /**
   * True when the user selected "Yes" in the caught fish toggle — the
   * dependent prompts (comment, catch button label) flip on this.
   */
  private boolean hasCaughtFish() {
    // The result rests on the checked button's label being exactly "Yes", not on a view ID.
    MaterialButton checkedButton = noFishToggleGroup.findViewById(noFishToggleGroup.getCheckedButtonId());
    return checkedButton.getText().toString().equals("Yes");
  }

  // locations
  public void setLocationName(View view) {
    // Request code 1 is the one onActivityResult checks for before it reads the water extras.
    Intent locationIntent = new Intent(this, CreelLocationActivity.class);

    locationIntent.putExtra("dateMode", "location");

    startActivityForResult(locationIntent, 1);
  }

  public void showStartTimePickerDialog(View v) {
    int id = v.getId();
    // getResourceName returns the "package:id/name" form, which is what gotTimeValue compares
    // against.
    dateMode = v.getResources().getResourceName(id);
    Log.d(TAG_DEBUG, "date Mode " + dateMode);

    // The picker opens at the time currently shown, passed in as display text.
    DialogFragment newFragment = new TimePickerFragment(this, (String) startTime.getText());
    newFragment.show(getSupportFragmentManager(), "timePicker");
  }

  public void showEndTimePickerDialog(View v) {
    int id = v.getId();
    dateMode = v.getResources().getResourceName(id);
    Log.d(TAG_DEBUG, "date Mode " + dateMode);

    DialogFragment newFragment = new TimePickerFragment(this, (String) endTime.getText());
    newFragment.show(getSupportFragmentManager(), "timePicker");
  }

  public void showDatePickerDialog(View v) {
    int id = v.getId();
    dateMode = v.getResources().getResourceName(id);
    // The picker opens at the date currently shown, in the dd/MM/yyyy display form.
    DialogFragment newFragment = new DatePickerFragment(this, (String) creelDate.getText());

    newFragment.show(getSupportFragmentManager(), "datePicker");
  }

  /**
   * Routes by dateMode: the start selector or start layout updates the start time, and the end
   * selector or end layout updates the end time. Any other mode is ignored. timeValue is shown to
   * the user and postTimeValue is sent.
   */
  public void gotTimeValue(String timeValue, String postTimeValue) {
    Log.d(TAG_DEBUG, dateMode + timeValue);
    Log.d(TAG_DEBUG, "start time?");

    boolean startTimeSet = dateMode.equals("com.belmelio.infish:id/start_time_selector") || dateMode.equals(
      "com.belmelio.infish:id/diaryStartTimeLayout");
    boolean endTimeSet = dateMode.equals("com.belmelio.infish:id/end_time_selector") || dateMode.equals(
      "com.belmelio.infish:id/diaryEndTimeLayout");

    if (startTimeSet) {
      Log.d(TAG_DEBUG, "start time?");

      postStartValue = postTimeValue;

      startTime.setText(timeValue);
    } else if (endTimeSet) {
      postEndValue = postTimeValue;

      endTime.setText(timeValue);
    }
  }

  // Callback for date picker
  public void gotDateValue(String dateValue, String postDateValue) {
    // Keeps the sent form and shows the display form, so the two stay in step.
    this.postDateValue = postDateValue;
    creelDate.setText(dateValue);
  }

  // Fishing from methods
  private void setFishingFrom(View view) {
    int id = view.getId();
    // An unknown view ID leaves fishingFromValue as it was, but the buttons are still redrawn.
    if (id == R.id.from_boat_button_main) {
      fishingFromValue = "boat";
    } else if (id == R.id.from_shore_button_main) {
      fishingFromValue = "shore";
    }
    layoutFishingFrom();
  }

  private void layoutFishingFrom() {
    // Only "shore" selects the shore styling; every other value draws boat.
    if (fishingFromValue.equals("shore")) {
      fishingFromShore.setBackgroundTintList(ColorStateList.valueOf(darkBlue));
      fishingFromShore.setTextColor(ColorStateList.valueOf(whiteColor));
      fishingFromBoat.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
      fishingFromBoat.setTextColor(ColorStateList.valueOf(blackColor));
      fishingFromLabel.setText("Fishing From: Shore");
    } else {
      fishingFromShore.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
      fishingFromShore.setTextColor(ColorStateList.valueOf(blackColor));
      fishingFromBoat.setBackgroundTintList(ColorStateList.valueOf(darkBlue));
      fishingFromBoat.setTextColor(ColorStateList.valueOf(whiteColor));
      fishingFromLabel.setText("Fishing From: Boat");
    }
  }

  public void setMethod(View view) {
    int id = view.getId();
    if (id == R.id.method_bait_button_main) {
      methodValue = "B";
    } else if (id == R.id.method_lure_button_main) {
      methodValue = "A";
    } else if (id == R.id.method_fly_button_main) {
      methodValue = "F";
    }

    layoutMethods();
  }

  private void layoutMethods() {
    // setMethod only assigns "B", "A" or "F", so the default branch is reached only if methodValue
    // is set some other way; it highlights nothing and shows a plain "Method" label.
    switch (methodValue) {
      case "B":
        methodBait.setBackgroundTintList(ColorStateList.valueOf(darkBlue));
        methodBait.setTextColor(ColorStateList.valueOf(whiteColor));
        methodLure.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        methodLure.setTextColor(ColorStateList.valueOf(blackColor));
        methodFly.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        methodFly.setTextColor(ColorStateList.valueOf(blackColor));
        methodLabel.setText("Method: Bait");
        break;
      case "A":
        methodBait.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        methodBait.setTextColor(ColorStateList.valueOf(blackColor));
        methodLure.setBackgroundTintList(ColorStateList.valueOf(darkBlue));
        methodLure.setTextColor(ColorStateList.valueOf(whiteColor));
        methodFly.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        methodFly.setTextColor(ColorStateList.valueOf(blackColor));
        methodLabel.setText("Method: Artificial Lure");
        break;
      case "F":
        methodBait.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        methodBait.setTextColor(ColorStateList.valueOf(blackColor));
        methodLure.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        methodLure.setTextColor(ColorStateList.valueOf(blackColor));
        methodFly.setBackgroundTintList(ColorStateList.valueOf(darkBlue));
        methodFly.setTextColor(ColorStateList.valueOf(whiteColor));
        methodLabel.setText("Method: Fly");
        break;

      default:
        methodBait.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        methodBait.setTextColor(ColorStateList.valueOf(blackColor));
        methodLure.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        methodLure.setTextColor(ColorStateList.valueOf(blackColor));
        methodFly.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
        methodFly.setTextColor(ColorStateList.valueOf(blackColor));
        methodLabel.setText("Method");
        break;
    }
  }

  /**
   * Sends the form as it stands, with no local checks; the service's reply decides between success
   * and the "Incorrect Values" toast.
   */
  public void submitAndEnterCatch(View view) {
    Log.d(TAG_DEBUG, String.valueOf(view));

    CreelNote myCreel = new CreelNote();
    // Read once at press time; both the note and the later choice of where to go use this value.
    boolean fishWereCaught = hasCaughtFish();

    myCreel.setTripDate(postDateValue);
    myCreel.setStartTime(postStartValue);
    myCreel.setEndTime(postEndValue);
    // With no water ID, location is null and the typed other name is sent. With an ID, both the ID
    // and the listed water name are sent.
    if (selectedWaterID == null) {
      myCreel.setLocation(null);
      myCreel.setOtherLocation(otherWaterNameText);
    } else {
      myCreel.setLocation(selectedWaterID);
      myCreel.setOtherLocation(waterNameText);
    }

    // noCatchConfirmed is sent as the string "true" or "false". The comment text is sent only on
    // no-catch trips, because the comment box is hidden when fish were caught.
    if (fishWereCaught) {
      myCreel.setNoCatchConfirmed("false");
      myCreel.setNoteMessage("");
    } else {
      myCreel.setNoCatchConfirmed("true");
      myCreel.setNoteMessage(commentBox.getText().toString());
    }
    myCreel.setMethod(methodValue);
    myCreel.setFishingFrom(fishingFromValue);

    // The stored Disposable lets onDestroy cancel this call. The toasts are posted with
    // runOnUiThread so they show whichever thread delivers the callback.
    createCreelDisposable = InfishCreelService.createCreelNote(view.getContext(),
                                                               myCreel,
                                                               new InfishCreelService.InfishCreelCallback() {
                                                                 @Override
                                                                 public void onSuccessful(AnglerCreel anglerCreel) {
                                                                   // A successful call that returns a null creel gets
                                                                   // the same toast as onFailed, and the user stays on
                                                                   // the form.
                                                                   if (anglerCreel == null) {
                                                                     DiaryEntryActivity.this.runOnUiThread(() -> {
                                                                       Toast toast = Toast.makeText(DiaryEntryActivity.this,
                                                                                                    "Incorrect Values",
                                                                                                    Toast.LENGTH_LONG);
                                                                       // Shown at the top centre, 80 pixels down.
                                                                       toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                                                                                        0,
                                                                                        80);

                                                                       toast.show();
                                                                     });

                                                                   } else {
                                                                     // With fish caught, the returned creel is wrapped
                                                                     // for the details screen; species names are loaded
                                                                     // first so that screen has them.
                                                                     if (fishWereCaught) {
                                                                       // convert response to creel details model
                                                                       AnglerCreelDetail anglerCreelDetail = new AnglerCreelDetail(
                                                                         anglerCreel);

                                                                       // Stored so onDestroy can dispose it. The species
                                                                       // list is attached before navigating, so the details
                                                                       // screen receives it.
                                                                       getDbContentDisposable = AnglerCreelDetailsHelper.fetchCreelDetails(DiaryEntryActivity.this,
                                                                                                                                           (speciesCaught, speciesNames) -> {
                                                                                                                                             // add to anglerCreelDetail
                                                                                                                                             anglerCreelDetail.setSpeciesList(
                                                                                                                                               speciesNames);

                                                                                                                                             // The root view serves only as a Context for
                                                                                                                                             // building the intent.
                                                                                                                                             gotoCreelDetails(
                                                                                                                                               getWindow().getDecorView()
                                                                                                                                                          .getRootView(),
                                                                                                                                               anglerCreelDetail);
                                                                                                                                           });
                                                                     } else {
                                                                       // navigate up to the parent activity
                                                                       NavUtils.navigateUpFromSameTask(
                                                                         DiaryEntryActivity.this);
                                                                     }
                                                                   }
                                                                 }

                                                                 @Override
                                                                 public void onFailed(String csResult) {
                                                                   // The failure text in csResult is not shown; the
                                                                   // user sees the generic toast and stays on the form.
                                                                   DiaryEntryActivity.this.runOnUiThread(() -> {
                                                                     Toast toast = Toast.makeText(DiaryEntryActivity.this,
                                                                                                  "Incorrect Values",
                                                                                                  Toast.LENGTH_LONG);
                                                                     toast.setGravity(
                                                                       Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                                                                       0,
                                                                       80);

                                                                     toast.show();
                                                                   });
                                                                 }
                                                               });
  }

  /**
   * finish only marks this screen to close, so the following startActivity still runs, and the
   * entry form is not left beneath the details screen.
   */
  public void gotoCreelDetails(View view, AnglerCreelDetail anglerCreelDetail) {
    finish();

    Intent creelDetailsIntent = new Intent(view.getContext(), CreelDetailsActivity.class);

    // The detail object travels as an intent extra, so its type must be Parcelable or Serializable
    // for this putExtra call to compile.
    creelDetailsIntent.putExtra("selectedCreel", anglerCreelDetail);

    startActivity(creelDetailsIntent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.d(TAG_DEBUG, "called");

    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 1 with RESULT_OK is handled; a cancelled location pick keeps the previous
    // location and button state.
    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK) {
        waterNameText = data.getStringExtra("waterName");
        otherWaterNameText = data.getStringExtra("otherWaterName");
        selectedWaterID = data.getStringExtra("waterID");

        // Shows the typed other name when no listed water was chosen, matching the location rule
        // in submitAndEnterCatch.
        if (selectedWaterID == null) {
          locationName.setText(otherWaterNameText);
        } else {
          locationName.setText(waterNameText);
        }

        // Enabled once a location result has arrived.
        catchButton.setEnabled(true);
      }
    }
  }
}
