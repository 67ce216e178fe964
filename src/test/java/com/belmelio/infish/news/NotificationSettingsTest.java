/*
 * Tests the notification preference switches against the server's devices array. A device record
 * with registration_id "not set" is seeded, and the screen loads its prefs into the switches
 * without saving anything back. A tap saves one change and shows a toast. Once the server is
 * stopped, a newly opened screen shows the settings stored from that change.
 */
package com.belmelio.infish.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.belmelio.infish.AppTest;
import com.belmelio.infish.R;
import com.belmelio.infish.activities.notifications.NotificationPreferencesActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class NotificationSettingsTest extends AppTest {

    /** The preferences the stand-in server holds for this device, which has no push token yet. */
    private JsonObject serverPrefs() {
        // Scans the devices for the record whose registration_id is "not set" and returns its
        // prefs, or null if there is none.
        for (var device : server.array("devices")) {
            JsonObject record = device.getAsJsonObject();
            if (record.get("registration_id").getAsString().equals("not set")) return record.getAsJsonObject("prefs");
        }
        return null;
    }

    private static NotificationPreferencesActivity open() {
        ActivityController<NotificationPreferencesActivity> controller =
                Robolectric.buildActivity(NotificationPreferencesActivity.class).setup();
        return controller.get();
    }

    @Test
    public void switchesShowTheServersSettingsSaveEachChangeAndFallBackToTheStoredOnes() {
        JsonObject device = new JsonObject();
        device.addProperty("registration_id", "not set");
        device.addProperty("active", true);
        JsonObject prefs = new JsonObject();
        prefs.addProperty("licensing", true);
        prefs.addProperty("news", false);
        prefs.addProperty("stocking", true);
        device.add("prefs", prefs);
        server.array("devices").add(device);

        NotificationPreferencesActivity screen = open();
        CompoundButton news = screen.findViewById(R.id.news_switch);
        CompoundButton stocking = screen.findViewById(R.id.stocking_switch);
        // The test polls on the news switch because it is the only one the server turns off, so
        // its change shows that the server's answer has arrived.
        waitUntil("the server's settings", () -> !news.isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.licence_switch)).isChecked());
        assertTrue(stocking.isChecked());

        // showing the server's settings saves nothing back
        waitForAnswers();
        assertEquals(0, ShadowToast.shownToastCount());

        // The tap turns stocking off. The server record then holds false for stocking while
        // licensing stays true, showing that only the changed setting moved.
        stocking.performClick();
        waitUntil("the change saved", () -> ShadowToast.shownToastCount() == 1);
        assertEquals("Setting preferences successful", ShadowToast.getTextOfLatestToast());
        assertFalse(serverPrefs().get("stocking").getAsBoolean());
        assertTrue(serverPrefs().get("licensing").getAsBoolean());

        // With the server stopped, the new screen cannot load settings and shows the stored ones:
        // stocking and news off, licensing on.
        server.stop();
        NotificationPreferencesActivity offline = open();
        waitUntil("the stored settings", () -> !((CompoundButton) offline.findViewById(R.id.stocking_switch)).isChecked());
        assertFalse(((CompoundButton) offline.findViewById(R.id.news_switch)).isChecked());
        assertEquals(true, ((CompoundButton) offline.findViewById(R.id.licence_switch)).isChecked());
    }
}
