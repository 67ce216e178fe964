package com.belmelio.infish.angler;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.AppTest;
import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;
import com.belmelio.infish.activities.anglerdiary.AnglerDiaryActivity;
import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.species.Species;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the angler tests: a species table to pick from, and helpers to log in from the home
 * screen's angler button, open the diary and follow the screens the app starts.
 */
public abstract class AnglerTest extends AppTest {
    protected final Application context = RuntimeEnvironment.getApplication();
    /**
     * Screens started through follow, destroyed after each test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void seedSpecies() throws InterruptedException {
        // Room refuses the main thread.
        Thread seeding = new Thread(() -> {
            species(1, "Brown Trout");
            species(2, "Rainbow Trout");
        });
        seeding.start();
        // Joining makes the species rows exist before the test starts.
        seeding.join();
    }

    @org.junit.After
    public void destroyStarted() {
        // Room queries keep re-emitting until their screens are destroyed.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    /**
     * Must run off the main thread, because Room refuses it.
     */
    private void species(int pk, String name) {
        Species species = new Species();
        species.setPk(pk);
        species.setName(name);
        DatabaseManager.getSpeciesDb(context).insertAll(species);
    }

    /** The home screen's angler button, then the login form filled in and sent. */
    protected MainActivity logIn(String licence, String password) {
        return logIn(launchApp(), licence, password);
    }

    protected static MainActivity logIn(MainActivity app, String licence, String password) {
        // Idling completes the navigation to the login form, so its fields can be found.
        app.findViewById(R.id.home_angler_portal).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TextInputEditText) app.findViewById(R.id.editTextLicense)).setText(licence);
        ((TextInputEditText) app.findViewById(R.id.editTextPasswords)).setText(password);
        app.findViewById(R.id.login_now_button).performClick();
        return app;
    }

    protected static int destination(MainActivity app) {
        return Navigation.findNavController(app, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    protected MainActivity logInAsSam() {
        MainActivity app = logIn("12345", "troutpass");
        waitUntil("the licence screen", () -> destination(app) == R.id.navigation_licence);
        return app;
    }

    /** Logs in and taps the licence screen's diary button, waiting for the synced trips. */
    protected AnglerDiaryActivity openDiary() {
        MainActivity app = logInAsSam();
        app.findViewById(R.id.angler_diary_button).performClick();
        AnglerDiaryActivity diary = follow(app, AnglerDiaryActivity.class);
        waitUntil("the synced trips", () -> rows(diary).size() == 2);
        return diary;
    }

    /** Starts the screen the given one asked for, as the system would. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        // Each call consumes one recorded intent, so intents for other screens are discarded on
        // the way.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // screens asked for a result are started by the test itself
        while (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // Falls back to intents started through the application context.
        if (intent == null) intent = shadowOf(context).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("no " + type.getSimpleName() + " started");
        }
        // setup takes the screen through create, start, resume and visible, as the system would.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded so that destroyStarted tears it down.
        started.add(controller);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Brings a started screen back to the front, as when the screen above it closes. */
    protected void returnTo(Activity activity) {
        for (ActivityController<?> controller : started) {
            // Pausing then resuming mimics the screen above closing. Only the matching controller
            // is touched.
            if (controller.get() == activity) controller.pause().resume();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Whether the database holds the creel, read off the main thread as Room requires. */
    protected boolean storedCreel(String id) {
        // A one-element array, because the lambda cannot assign a local variable.
        boolean[] found = {false};
        Thread read = new Thread(() -> found[0] = !DatabaseManager.getAnglerCreelDb(context).fetchCreelByID(id).isEmpty());
        read.start();
        try {
            // join also makes the thread's write to found visible here.
            read.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return found[0];
    }

    /** The text of each row of the diary list: date heading (or ""), title and note. */
    protected static List<String> rows(AnglerDiaryActivity diary) {
        RecyclerView list = diary.findViewById(R.id.creels_recycler);
        List<String> rows = new ArrayList<>();
        // Before the adapter is set, there are no rows.
        if (list.getAdapter() == null) return rows;
        // Measuring and laying out makes the RecyclerView create its row views. Only rows that fit
        // in the 4000-pixel height are counted.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView date = row.findViewById(R.id.creel_date_header);
            // A hidden date header, as on later trips of the same day, adds no prefix.
            rows.add((date.getVisibility() == View.VISIBLE ? date.getText() + " | " : "")
                    + ((TextView) row.findViewById(R.id.creel_overview_text)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.creel_note_text)).getText());
        }
        return rows;
    }
}
