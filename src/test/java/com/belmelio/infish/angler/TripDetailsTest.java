/*
 * Drives a trip's details screen from end to end in Robolectric and checks each change against the
 * JSON held in the base class's server object. Each test enters through openTrip, which goes from
 * the diary list to the details screen and waits until both catch rows are shown. serverCreel and
 * serverPhotos read the first angler's creels and photos from that server state. catches lays out
 * the catch list so its rows can be read as text. The tests then change the start time, catches,
 * comment and photos through the same views a user taps.
 */
package com.belmelio.infish.angler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.anglerdiary.AnglerDiaryActivity;
import com.belmelio.infish.activities.anglerdiary.CatchActivity;
import com.belmelio.infish.activities.creeldetails.CreelDetailsActivity;
import com.belmelio.infish.activities.creellocation.CreelLocationActivity;
import com.belmelio.infish.fragments.TimePickerFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class TripDetailsTest extends AnglerTest {

    /**
     * Scans the first angler's creels for the given id and returns null when none matches; the
     * scan holds the server object's monitor, so it does not overlap any other code that locks the
     * same object.
     */
    private JsonObject serverCreel(int id) {
        synchronized (server) {
            for (JsonElement creel : server.array("anglers").get(0).getAsJsonObject().getAsJsonArray("creels")) {
                if (creel.getAsJsonObject().get("id").getAsInt() == id) return creel.getAsJsonObject();
            }
            return null;
        }
    }

    /**
     * Returns the first angler's photo array straight from the server state, so a size read later
     * reflects any uploads and deletes made since.
     */
    private JsonArray serverPhotos() {
        return server.array("anglers").get(0).getAsJsonObject().getAsJsonArray("photos");
    }

    /** Opens the Lake Crescent trip from the diary list. */
    private CreelDetailsActivity openTrip() {
        AnglerDiaryActivity diary = openDiary();
        RecyclerView list = diary.findViewById(R.id.creels_recycler);
        // Index 1 is the second row of the diary list, the trip with the two catches that openTrip
        // waits for.
        list.getChildAt(1).performClick();
        CreelDetailsActivity details = follow(diary, CreelDetailsActivity.class);
        waitUntil("the catches", () -> catches(details).size() == 2);
        return details;
    }

    private static List<String> catches(CreelDetailsActivity details) {
        RecyclerView list = details.findViewById(R.id.catches_list);
        // Robolectric draws nothing, so the list is measured and laid out at a fixed size to make
        // it bind rows; only rows that fit in that area appear in the result.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each entry is the number text and the description joined by one space, for example
            // "Fish 1 Brown Trout - Kept".
            rows.add(((TextView) row.findViewById(R.id.catch_number_text_view)).getText() + " "
                    + ((TextView) row.findViewById(R.id.catches_description)).getText());
        }
        return rows;
    }

    @Test
    public void theTripShowsItsCatchesAndSavesItsTimeCommentAndCatchDeletes() {
        CreelDetailsActivity details = openTrip();
        assertEquals("Lake Crescent", ((TextView) details.findViewById(R.id.water_name_creel_details)).getText().toString());
        assertEquals("14/11/2026", ((TextView) details.findViewById(R.id.creel_date_display)).getText().toString());
        assertEquals("[Fish 1 Brown Trout - Kept, Fish 2 Rainbow Trout - Released]", catches(details).toString());

        details.findViewById(R.id.diaryStartTimeLayout).performClick();
        // Running the main looper lets the picker fragment's transaction finish, so
        // findFragmentByTag can find it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TimePickerFragment) details.getSupportFragmentManager().findFragmentByTag("timePicker")).onTimeSet(null, 7, 30);
        // Calling onTimeSet with hour 7 and minute 30 bypasses the dialog; the screen shows 7:30AM
        // and the server is expected to receive 07:30:00.
        assertEquals("7:30AM", ((TextView) details.findViewById(R.id.start_time_display)).getText().toString());
        // The save reaches the server asynchronously, so the test waits on the stored value rather
        // than asserting it at once.
        waitUntil("the new start", () -> serverCreel(101).get("start_time").getAsString().equals("07:30:00"));

        RecyclerView list = details.findViewById(R.id.catches_list);
        // The action image on the first row deletes that catch, so the one left on the server is
        // the second, id 202.
        list.getChildAt(0).findViewById(R.id.catch_action_image).performClick();
        waitUntil("the deleted catch", () -> catches(details).size() == 1);
        assertEquals(1, serverCreel(101).getAsJsonArray("catches").size());
        assertEquals(202, serverCreel(101).getAsJsonArray("catches").get(0).getAsJsonObject().get("id").getAsInt());

        ((EditText) details.findViewById(R.id.creel_catch_edit_comment)).setText("Evening rise");
        details.findViewById(R.id.catches_done_button).performClick();
        // The note is read from the server only after the done button has made the screen start
        // finishing.
        waitUntil("the saved comment", details::isFinishing);
        assertEquals("Evening rise", serverCreel(101).get("note_message").getAsString());
    }

    @Test
    public void aCatchIsAddedWithAnotherSpeciesAndAnExistingOneEdited() {
        CreelDetailsActivity details = openTrip();
        // The add button opens CatchActivity in add mode, which its button text "Add catch" shows.
        details.findViewById(R.id.add_catches_button).performClick();
        CatchActivity added = follow(details, CatchActivity.class);
        assertEquals("Add catch", ((TextView) added.findViewById(R.id.catch_process_button)).getText().toString());

        added.findViewById(R.id.species_linear_layout).performClick();
        // The species picker is started for a result; the test builds it from the same intent,
        // searches for "Carp", picks the first match and passes the picker's result intent back to
        // the catch screen as if it had returned.
        Intent request = shadowOf(added).getNextStartedActivityForResult().intent;
        CreelLocationActivity picker = Robolectric.buildActivity(CreelLocationActivity.class, request).setup().get();
        ((EditText) picker.findViewById(R.id.creel_search_box)).setText("Carp");
        RecyclerView options = picker.findViewById(R.id.watersList);
        // Laid out so the search results become child views that can be clicked.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 2000);
        options.getChildAt(0).performClick();
        shadowOf(added).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        added.findViewById(R.id.released_button).performClick();
        ((EditText) added.findViewById(R.id.weight_text)).setText("700");
        added.findViewById(R.id.catch_process_button).performClick();
        // The new catch is appended third on the server, at index 2. A name found only by search
        // is stored as other_species with species null, the released button gives status R, and
        // the 700 typed into weight arrives as weight_g 700.
        waitUntil("the added catch", () -> serverCreel(101).getAsJsonArray("catches").size() == 3);
        JsonObject carp = serverCreel(101).getAsJsonArray("catches").get(2).getAsJsonObject();
        assertEquals("Carp", carp.get("other_species").getAsString());
        assertTrue(carp.get("species").isJsonNull());
        assertEquals(700, carp.get("weight_g").getAsInt());
        assertEquals("R", carp.get("status").getAsString());
        waitUntil("the catch screen closing", added::isFinishing);
        waitUntil("the listed catch", () -> catches(details).contains("Fish 3 Carp - Released"));

        RecyclerView list = details.findViewById(R.id.catches_list);
        // Tapping the first row's card, not its action image, opens that catch for editing under
        // the label "Save catch".
        list.getChildAt(0).findViewById(R.id.catch_row_card).performClick();
        CatchActivity edited = follow(details, CatchActivity.class);
        assertEquals("Save catch", ((TextView) edited.findViewById(R.id.catch_process_button)).getText().toString());
        edited.findViewById(R.id.released_button).performClick();
        // typed values stay when the length and weight buttons are tapped after them
        ((EditText) edited.findViewById(R.id.length_text)).setText("420");
        edited.findViewById(R.id.length_estimated_button).performClick();
        ((EditText) edited.findViewById(R.id.weight_text)).setText("650");
        edited.findViewById(R.id.weight_weighed_button).performClick();
        edited.findViewById(R.id.catch_process_button).performClick();
        // Status R on the first catch shows the edit has been saved; its length and weight are
        // read only after that.
        waitUntil("the edited catch", () -> "R".equals(serverCreel(101).getAsJsonArray("catches").get(0).getAsJsonObject().get("status").getAsString()));
        JsonObject brown = serverCreel(101).getAsJsonArray("catches").get(0).getAsJsonObject();
        assertEquals(420, brown.get("fork_length_mm").getAsInt());
        assertEquals(650, brown.get("weight_g").getAsInt());
        waitUntil("the listed change", () -> catches(details).contains("Fish 1 Brown Trout - Released"));
    }

    @Test
    public void aPhotoIsUploadedShownFullSizeAndDeleted() throws Exception {
        CreelDetailsActivity details = openTrip();
        // An 8 by 6 RGB image is encoded to JPEG bytes with the desktop ImageIO library, which the
        // test JVM provides.
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        Uri photo = Uri.parse("content://photos/trout.jpg");
        // The supplier builds a fresh stream on each open, so the app can read the URI more than
        // once.
        shadowOf(details.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(jpeg.toByteArray()));

        details.findViewById(R.id.add_photos_button).performClick();
        Intent request = shadowOf(details).getNextStartedActivityForResult().intent;
        // The add button must ask for content with GET_CONTENT; the result then hands back the
        // registered URI as the picked photo.
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, new Intent().setData(photo));
        waitUntil("the uploaded photo", () -> serverPhotos().size() == 1);
        // The upload must name creel 101, the trip that is open.
        assertEquals(101, serverPhotos().get(0).getAsJsonObject().get("creel_id").getAsInt());

        View card = details.findViewById(R.id.creel_card_1);
        View thumbnail = details.findViewById(R.id.creel_image_1);
        // Waits until the first card is shown and its image has a click listener before tapping
        // it.
        waitUntil("the thumbnail", () -> card.getVisibility() == View.VISIBLE && thumbnail.hasOnClickListeners());
        thumbnail.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Delete in the full-size popup removes the photo on the server, closes the popup and
        // hides the card again.
        popup.findViewById(R.id.btnDelete).performClick();
        waitUntil("the deleted photo", () -> !popup.isShowing());
        assertEquals(0, serverPhotos().size());
        assertEquals(View.GONE, card.getVisibility());
    }
}
