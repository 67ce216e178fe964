/*
 * Tests the angler login and licence screens against the test server's angler account. The tests
 * check field validation and the wrong-password error, the licence details shown after login, and
 * a logout that resets the stored login and cancels the diary reminder. They also check that a
 * refused refresh logs the angler out, that going back before an answer arrives does no harm, and
 * that the register and reset links open in the app's web view. Field errors are read from the
 * TextInputLayouts, and navigation is checked through the nav controller's current destination.
 */
package com.belmelio.infish.angler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;
import com.belmelio.infish.activities.WBWebView;
import com.belmelio.infish.activities.anglerdiary.AnglerDiaryActivity;
import com.belmelio.infish.utilities.PreferenceManager;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginAndLicenceTest extends AnglerTest {

    /**
     * Returns the layout's error as text, or null when the field shows no error.
     */
    private static String error(MainActivity app, int layout) {
        CharSequence error = ((TextInputLayout) app.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void loginChecksItsFieldsAndAWrongPasswordShowsTheError() {
        // With both fields empty, each gets a "required" error.
        MainActivity app = logIn("", "");
        assertEquals("Licence Number required", error(app, R.id.licenceTextField));
        assertEquals("Password required", error(app, R.id.passwordTextField));

        // A licence containing a letter is rejected; the non-empty password gets no error.
        app = logIn("12a45", "troutpass");
        assertEquals("Licence Number can only contain digits", error(app, R.id.licenceTextField));
        assertNull(error(app, R.id.passwordTextField));

        MainActivity wrong = logIn("12345", "wrong");
        // The server refuses the password: the error goes on the password field, a dialog opens,
        // the button is enabled again, the screen stays on login and the stored state stays "no".
        waitUntil("the login error", () -> "Incorrect Licence Number / Password".equals(error(wrong, R.id.passwordTextField)));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(wrong.findViewById(R.id.login_now_button).isEnabled());
        assertEquals(R.id.navigation_angler_login, destination(wrong));
        assertEquals("no", PreferenceManager.getAnglerLoggedInState(context, "no"));
    }

    @Test
    public void loginShowsTheLicenceAndLogOutClearsItAndTheReminder() {
        MainActivity app = logInAsSam();
        // The angler label reads "name (licence number)"; the expiry is shown as "Exp. " followed
        // by the date in day/month/year form.
        waitUntil("the angler", () -> "Sam Angler (12345)".equals(text(app, R.id.angler_details_label)));
        assertEquals("Full Season Angling Licence", text(app, R.id.licence_type_label));
        assertEquals("Exp. 30/06/2030", text(app, R.id.licence_expiry_label));
        assertEquals("Expired", text(app, R.id.whitebait_expiry_label));

        // the diary's first visit switches its weekly reminder on
        app.findViewById(R.id.angler_diary_button).performClick();
        // The diary's first visit schedules the reminder alarm that logout is later shown to
        // cancel.
        follow(app, AnglerDiaryActivity.class);
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // Logout goes home and stores "0", not the "" passed as a default here, for the licence
        // number and the credential; it also sets the state to "no", cancels the alarm and turns
        // the reminder preference off.
        app.findViewById(R.id.logoutButton).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home, destination(app));
        assertEquals("no", PreferenceManager.getAnglerLoggedInState(context, "no"));
        assertEquals("0", PreferenceManager.getLicenceNumber(context, ""));
        assertEquals("0", PreferenceManager.getLicenceCredential(context, ""));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        assertFalse(PreferenceManager.getDiaryWeeklyNotificationState(context));

        // Once logged out, the angler button leads to login again instead of the licence screen.
        app.findViewById(R.id.home_angler_portal).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_angler_login, destination(app));
    }

    @Test
    public void aFailedRefreshOnTheLicenceScreenLogsOut() {
        // The test builds the controller itself so it can pause and resume this same activity
        // later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity app = logIn(controller.get(), "12345", "troutpass");
        waitUntil("the licence screen", () -> destination(app) == R.id.navigation_licence);
        // After the server's stored password changes, the credentials the app kept are refused.
        server.array("anglers").get(0).getAsJsonObject().addProperty("password", "changed");
        // back on the licence screen, its refresh is refused
        controller.pause().resume();
        waitUntil("the logout", () -> destination(app) == R.id.navigation_home);
        assertEquals("no", PreferenceManager.getAnglerLoggedInState(context, "no"));
    }

    @Test
    public void leavingTheLoginOrLicenceScreenBeforeTheServerAnswersIsSafe() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity app = logIn(controller.get(), "12345", "troutpass");
        // Leaving before the answer still leaves the angler logged in ("yes") and on home, without
        // moving to the licence screen.
        leave(app);
        waitForAnswers();
        assertEquals("yes", PreferenceManager.getAnglerLoggedInState(context, "no"));
        assertEquals(R.id.navigation_home, destination(app));

        // Being logged in, the angler button goes straight to the licence screen.
        app.findViewById(R.id.home_angler_portal).performClick();
        waitUntil("the licence screen", () -> destination(app) == R.id.navigation_licence);
        // The licence screen's own first request is answered before the password changes, so only
        // the refresh on resuming is refused.
        waitForAnswers();
        server.array("anglers").get(0).getAsJsonObject().addProperty("password", "changed");
        // the refresh on coming back is refused after the licence screen has gone
        controller.pause().resume();
        // Leaving right after resuming means the refused refresh arrives after the licence screen
        // has gone, and the app must still end on home.
        leave(app);
        waitForAnswers();
        assertEquals(R.id.navigation_home, destination(app));
    }

    /** Goes back from the current screen at once, before any pending answer is handled. */
    private static void leave(MainActivity app) {
        NavHostFragment host = (NavHostFragment) app.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Popping alone is not applied at once; executePendingTransactions removes the screen
        // before the looper runs any pending callbacks.
        host.getNavController().popBackStack();
        host.getChildFragmentManager().executePendingTransactions();
    }

    @Test
    public void registerAndForgottenPasswordOpenTheirPages() {
        // Empty fields fail validation and keep the login screen open, with its links ready to
        // use.
        MainActivity app = logIn("", "");
        app.findViewById(R.id.register_online_button).performClick();
        // The register button opens the setup page in WBWebView rather than in an outside browser.
        assertEquals("https://www.ifs.tas.gov.au/anglers/app_setup", page(follow(app, WBWebView.class)));
        app.findViewById(R.id.reset_password).performClick();
        WBWebView reset = follow(app, WBWebView.class);
        assertEquals("https://www.ifs.tas.gov.au/app_password_reset/", page(reset));
        assertEquals("Forgotten Licence No. Or Password", ((TextView) reset.findViewById(R.id.titleTextView)).getText().toString());
    }

    private static String page(WBWebView web) {
        // The shadow WebView records the last URL loaded into the screen's web view.
        return shadowOf((WebView) web.findViewById(R.id.registerView)).getLastLoadedUrl();
    }

    private static String text(MainActivity app, int id) {
        return ((TextView) app.findViewById(id)).getText().toString();
    }
}
