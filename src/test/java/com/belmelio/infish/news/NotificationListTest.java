/*
 * Tests the notification list and the unread count shown on home, against the server's
 * notifications array. A notification is added on the server after home's first fetch; opening the
 * list fetches again and shows four rows, newest first. Marking one row read, then all rows, is
 * checked on the rows' faded type cards and on home's count once the test goes back.
 */
package com.belmelio.infish.news;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.AppTest;
import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;
import com.belmelio.infish.utilities.PreferenceManager;
import com.google.gson.JsonObject;

import org.junit.Test;

public class NotificationListTest extends AppTest {

    /** The rows shown, once the list screen is up; 0 before. */
    private static int rows(MainActivity app) {
        RecyclerView list = app.findViewById(R.id.notifications_list);
        // Before the list screen is shown, findViewById returns null, which counts as zero rows so
        // that waitUntil can poll.
        return list == null ? 0 : list.getChildCount();
    }

    private static TextView rowTitle(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(R.id.message_title);
    }

    private static String unreadText(MainActivity app) {
        TextView count = app.findViewById(R.id.notifications_list_text);
        // Returns an empty string when home's count view is absent, so polling compares strings
        // and never throws.
        return count == null ? "" : count.getText().toString();
    }

    private static boolean unread(RecyclerView list, int position) {
        // unread rows show their type card at full strength, read ones faded
        return list.getChildAt(position).findViewById(R.id.type_card).getAlpha() == 1f;
    }

    @Test
    public void theListShowsNewOnesFirstAndMarkingReadLowersHomesUnreadCount() throws Exception {
        MainActivity app = launchApp();
        // Home fetches notifications on launch; three unread is what the server holds before the
        // test adds one.
        waitUntil("home's unread count", () -> "3".equals(unreadText(app)));

        // a notification created after home's fetch, a second before the list fetches again
        JsonObject fresh = new JsonObject();
        fresh.addProperty("id", 4);
        fresh.addProperty("type", "news");
        fresh.addProperty("message", "The news page has a new story.");
        // The new notification's created time is the app's saved last-fetch timestamp with "Z"
        // appended, which places it right at home's fetch.
        String created = PreferenceManager.getLastNotificationFetchTimestamp(app, "") + "Z";
        fresh.addProperty("created", created);
        fresh.addProperty("modified", created);
        server.array("notifications").add(fresh);
        // The pause makes the list's fetch happen in a later second than the created time given to
        // the notification.
        Thread.sleep(1100);

        app.findViewById(R.id.notifications_list_button).performClick();
        waitUntil("the refreshed list", () -> rows(app) == 4);
        RecyclerView list = app.findViewById(R.id.notifications_list);
        assertEquals("The news page has a new story.", rowTitle(list, 0).getText().toString());
        assertEquals("Licences for the new season can now be bought online.", rowTitle(list, 1).getText().toString());
        assertEquals("Opening weekend reports are now on the news page.", rowTitle(list, 3).getText().toString());
        // Row 1 starts unread, so the click below is what changes it.
        assertEquals(true, unread(list, 1));

        list.getChildAt(1).performClick();
        // Marking a row read is asynchronous, so the test polls until the row fades. Row 0 was not
        // clicked and stays unread.
        waitUntil("the row marked read", () -> !unread(list, 1));
        assertEquals(true, unread(list, 0));

        app.onBackPressed();
        // Home still shows 3 here: the added notification made four unread and reading one left
        // three.
        waitUntil("home's count after reading one", () -> "3".equals(unreadText(app)));

        app.findViewById(R.id.notifications_list_button).performClick();
        waitUntil("the list", () -> rows(app) == 4);
        RecyclerView again = app.findViewById(R.id.notifications_list);
        app.findViewById(R.id.mark_all_read_button).performClick();
        // Checking the first and last rows covers both ends of the list after mark-all-read.
        waitUntil("all rows read", () -> !unread(again, 0) && !unread(again, 3));
        app.onBackPressed();
        waitUntil("home's count after reading all", () -> "0".equals(unreadText(app)));
    }
}
