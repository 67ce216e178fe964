/*
 * Tests the angler diary against the angler data held by the test server. They cover listing and
 * deleting the synced trips, posting a new trip without fish, date and time pickers that survive
 * the entry screen being recreated, and the picker's two kinds of result. Whether a trip was
 * posted or deleted is checked by reading the server's creel array directly and by querying Room
 * off the main thread. The pick helper drives CreelLocationActivity by hand and, when there is a
 * caller, hands the result back to it as the system would.
 */
package com.belmelio.infish.angler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.anglerdiary.AnglerDiaryActivity;
import com.belmelio.infish.activities.anglerdiary.DiaryEntryActivity;
import com.belmelio.infish.activities.creellocation.CreelLocationActivity;
import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.fragments.DatePickerFragment;
import com.belmelio.infish.fragments.TimePickerFragment;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

public class DiaryTest extends AnglerTest {

    /**
     * Reads the creels of the first angler in the server's data, locking on the server object so
     * the read cannot overlap other code that holds the same lock.
     */
    private JsonArray serverCreels() {
        synchronized (server) {
            return server.array("anglers").get(0).getAsJsonObject().getAsJsonArray("creels");
        }
    }

    /**
     * A linear scan for an exact match on other_location; it returns null when no creel matches,
     * which is how the delete test proves a trip is gone.
     */
    private JsonObject serverCreel(String otherLocation) {
        for (JsonElement creel : serverCreels()) {
            if (creel.getAsJsonObject().get("other_location").getAsString().equals(otherLocation)) return creel.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void diaryListsTheSyncedTripsAndDeletesOneOnTheServerAndLocally() throws Exception {
        AnglerDiaryActivity diary = openDiary();
        // Rows run newest first, each as "date heading | water and times | catch summary".
        assertEquals(Arrays.asList(
                "Fri 20 Nov, 2026 | River Derwent 7AM - 10:30AM | No Fish Caught",
                "Sat 14 Nov, 2026 | Lake Crescent 6AM - 9AM | 2 Fish Caught"), rows(diary));

        // Calling the handler directly with position 0 and true removes the first row, River
        // Derwent, both on the server and in the list.
        diary.onItemClick(null, 0, true);
        waitUntil("the deleted trip", () -> rows(diary).size() == 1);
        assertNull(serverCreel("River Derwent"));
        // Room will not run on the main thread, so this reads the local table on its own thread to
        // check that creel 102 is gone.
        Thread read = new Thread(() -> assertTrue(DatabaseManager.getAnglerCreelDb(context).fetchCreelByID("102").isEmpty()));
        read.start();
        read.join();

        // a delete that cannot reach the server keeps the trip and says so
        server.stop();
        // Position 0 is now the Lake Crescent trip; with the server down the delete fails, a toast
        // appears and the row stays.
        diary.onItemClick(null, 0, true);
        waitUntil("the failure", () -> "Incorrect Values".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(diary).size());
    }

    @Test
    public void aNewTripWithoutFishIsPostedWithItsMethodAndListedAsNoFishCaught() {
        AnglerDiaryActivity diary = openDiary();
        diary.findViewById(R.id.new_diary_entry).performClick();
        DiaryEntryActivity entry = follow(diary, DiaryEntryActivity.class);
        // On a fresh entry the continue button is disabled.
        assertFalse(entry.findViewById(R.id.continueRecordCatch).isEnabled());

        // This tap asks for the location picker for a result, and pick reads that same request.
        entry.findViewById(R.id.linearLayout2).performClick();
        // Row 0 with the typed name returns it as free text, so otherWaterName is set and there is
        // no waterID.
        Intent picked = pick(entry, "Lake Dobson", 0);
        assertEquals("Lake Dobson", picked.getStringExtra("otherWaterName"));
        assertNull(picked.getStringExtra("waterID"));

        entry.findViewById(R.id.method_fly_button_main).performClick();
        entry.findViewById(R.id.from_shore_button_main).performClick();
        ((MaterialButtonToggleGroup) entry.findViewById(R.id.caught_fish_toggle_group)).check(R.id.caught_fish_no);
        ((EditText) entry.findViewById(R.id.trip_comment_multi)).setText("Too windy");
        entry.findViewById(R.id.continueRecordCatch).performClick();
        waitUntil("the posted trip", () -> serverCreel("Lake Dobson") != null);
        JsonObject posted = serverCreel("Lake Dobson");
        // Fly maps to "F", shore to "shore", and the No toggle to a true no_catch_confirmed.
        assertEquals("F", posted.get("method").getAsString());
        assertEquals("shore", posted.get("fishing_from").getAsString());
        assertTrue(posted.get("no_catch_confirmed").getAsBoolean());
        assertEquals("Too windy", posted.get("note_message").getAsString());
        // The start time was never chosen, so the server receives 06:00:00; the trip date is
        // today's ISO date.
        assertEquals("06:00:00", posted.get("start_time").getAsString());
        assertEquals(LocalDate.now().toString(), posted.get("trip_date").getAsString());

        // the entry then goes up to the diary, which reloads its trips
        waitUntil("the stored trip", () -> storedCreel(posted.get("id").getAsString()));
        // The test waits for the stored trip first, so the diary's reload on resuming can find it.
        returnTo(diary);
        // Whole hours are shown without ":00", as in 6AM - 9AM, unlike the 10:30AM of the synced
        // trip.
        waitUntil("the new trip", () -> rows(diary).stream().anyMatch(row -> row.contains("Lake Dobson 6AM - 9AM | No Fish Caught")));
    }

    @Test
    public void theDateAndTimePickersReportToTheEntryRecreatedUnderThem() {
        // The entry screen is built on its own, without logging in or opening the diary.
        ActivityController<DiaryEntryActivity> controller = Robolectric.buildActivity(DiaryEntryActivity.class).setup();
        controller.get().findViewById(R.id.diaryDateLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating the screen while the dialog is up checks that the picker fragment, found
        // again by its tag, reports to the new activity and not to the old one.
        controller.recreate();
        DiaryEntryActivity entry = controller.get();
        ((DatePickerFragment) entry.getSupportFragmentManager().findFragmentByTag("datePicker")).onDateSet(null, 2026, 2, 7);
        // The month argument is zero-based, so 2 is shown as 3; the display reads day/month/year,
        // giving "7/3/2026".
        assertEquals("7/3/2026", ((TextView) entry.findViewById(R.id.creel_date_display)).getText().toString());

        entry.findViewById(R.id.diaryStartTimeLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        DiaryEntryActivity recreated = controller.get();
        ((TimePickerFragment) recreated.getSupportFragmentManager().findFragmentByTag("timePicker")).onTimeSet(null, 7, 30);
        // Hour 7 and minute 30 are shown as "7:30AM".
        assertEquals("7:30AM", ((TextView) recreated.findViewById(R.id.start_time_display)).getText().toString());
        // This controller was not made by follow, so the base class's teardown would not destroy
        // it; it is destroyed here.
        controller.pause().stop().destroy();
    }

    @Test
    public void thePickerReturnsAListedChoiceByNameAndIdOrTypedTextAsTheOtherName() {
        // With no caller the species picker opens; its result uses the same waterName and waterID
        // keys as a water pick.
        Intent species = pick(null, "rain", 1);
        assertEquals("Rainbow Trout", species.getStringExtra("waterName"));
        // Rainbow Trout is species pk 2 from the base class's seeding, and the id is returned as
        // text.
        assertEquals("2", species.getStringExtra("waterID"));
        assertNull(species.getStringExtra("otherWaterName"));

        // Typed text that is picked at row 0 comes back only as otherWaterName.
        Intent typed = pick(null, "Carp", 0);
        assertEquals("Carp", typed.getStringExtra("otherWaterName"));
        assertNull(typed.getStringExtra("waterName"));
    }

    /**
     * Opens the picker the caller asked for (or, with no caller, the species picker), types the
     * text, taps the row at the position and hands the result back to the caller.
     */
    protected Intent pick(Activity caller, String text, int position) {
        // With a caller, the picker reuses the intent the caller started for a result, so
        // receiveResult can match the result to that request.
        Intent request = caller == null
                ? new Intent(context, CreelLocationActivity.class).putExtra("dateMode", "species")
                : shadowOf(caller).getNextStartedActivityForResult().intent;
        CreelLocationActivity picker = Robolectric.buildActivity(CreelLocationActivity.class, request).setup().get();
        RecyclerView list = picker.findViewById(R.id.watersList);
        // Only the species picker waits, for the two species the base class seeds.
        if (caller == null) waitUntil("the species", () -> list.getAdapter().getItemCount() == 2);
        ((EditText) picker.findViewById(R.id.creel_search_box)).setText(text);
        // Measuring and laying out makes the RecyclerView create its child views, so the child at
        // a given index is the row at that position while all rows fit in 2000 px.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(position).performClick();
        // A tap on a row must close the picker with RESULT_OK.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result goes to the caller's onActivityResult, as the system would deliver it.
        if (caller != null) shadowOf(caller).receiveResult(request, Activity.RESULT_OK, result);
        return result;
    }
}
