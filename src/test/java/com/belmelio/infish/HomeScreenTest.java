/*
 * Robolectric tests of the home screen, each using the server the base class starts. They check
 * that the welcome text and unread count come from the server and that the welcome is kept for a
 * later start with the server down. They also check that the link buttons open the browser, that
 * the angler button leads to login, and that a review prompt follows once the launch count kept in
 * preferences reaches four.
 */
package com.belmelio.infish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.belmelio.infish.utilities.PreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeScreenTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void homeShowsTheServersWelcomeAndUnreadCountAndKeepsTheWelcomeForOfflineStarts() {
        MainActivity app = launchApp();
        TextView welcome = app.findViewById(R.id.welcomeTextView);
        TextView unread = app.findViewById(R.id.notifications_list_text);
        // waitUntil keeps running the main looper, so the server's answers can reach the views;
        // the welcome is matched by substring, not the whole text.
        waitUntil("the server's welcome", () -> welcome.getText().toString().contains("trout season"));
        waitUntil("the unread count", () -> "3".equals(unread.getText().toString()));

        // With the server stopped, the second launch can only show the welcome that the first
        // launch kept.
        server.stop();
        MainActivity offline = launchApp();
        TextView cached = offline.findViewById(R.id.welcomeTextView);
        // There is no wait here: launchApp has already idled the looper, so the kept welcome must
        // be shown by then.
        assertTrue(cached.getText().toString().contains("trout season"));
    }

    @Test
    public void buttonsNavigateAndLinksOpenTheBrowser() {
        MainActivity app = launchApp();
        app.findViewById(R.id.ifs_instagram).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The Instagram button starts an ACTION_VIEW intent for the page rather than navigating
        // inside the app.
        assertEquals("https://www.instagram.com/troutfishtasmania/", link.getDataString());

        app.findViewById(R.id.home_angler_portal).performClick();
        NavController nav = Navigation.findNavController(app, R.id.nav_host_fragment);
        assertEquals(R.id.navigation_angler_login, nav.getCurrentDestination().getId());
    }

    @Test
    public void reviewIsAskedForOnceTheAppHasBeenLaunchedFourTimes() {
        launchApp();
        // The first launch counts as 1 and records no review prompt, which leaves 0.
        waitUntil("home", () -> PreferenceManager.getLaunches(context) == 1);
        assertEquals(0, PreferenceManager.getLastVersionPromptedForReview(context));

        // Setting the count to 3 makes the next launch the fourth: the count goes to 4 and the
        // stored prompted version becomes 1.
        PreferenceManager.setLaunches(context, 3);
        launchApp();
        waitUntil("the review flow", () -> PreferenceManager.getLastVersionPromptedForReview(context) == 1);
        assertEquals(4, PreferenceManager.getLaunches(context));
    }
}
