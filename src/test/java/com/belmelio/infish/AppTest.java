package com.belmelio.infish;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.web.InfishAPIClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Base of the app's tests: each test gets its own stand-in server, which the app's API client is
 * pointed at, and can wait for the app's background and network work to reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server per test, so changes one test makes, such as a changed password, do not carry
     * into the next.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Robolectric gives each test a new application but keeps the app's static fields, so the
     * singletons that hold data of the previous test (the stored notifications and the news
     * listeners) are dropped before each test.
     */
    @Before
    public void dropAppSingletons() throws Exception {
        clearStatic("com.belmelio.infish.web.services.notifications.InfishLocalNotificationHolder", "notificationHolder");
        clearStatic("com.belmelio.infish.web.services.news.InfishNewsService", "newsAPICallbackList");
    }

    private static void clearStatic(String className, String fieldName) throws Exception {
        // getDeclaredField finds private fields only on this exact class, not on its superclasses.
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        // A null target sets the static field.
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds, failing after twenty seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Twenty seconds in milliseconds.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Runs callbacks that background work has posted to the main thread, so the condition
            // can see their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // fail throws, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // The pause gives background and network threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the start-up has filled the database from the bundled data; news is the table it
     * fills last. The query runs off the main thread, as the database requires.
     */
    protected static void waitForBundledData() {
        Context app = RuntimeEnvironment.getApplication();
        // Room refuses queries on the main thread. supplyAsync runs the query on the common pool,
        // and join blocks until it has an answer.
        waitUntil("the bundled data", () ->
                CompletableFuture.supplyAsync(() -> !DatabaseManager.getNewsDb(app).fetchAllItems().isEmpty()).join());
    }

    /**
     * Waits until the app's requests to the stand-in server have been answered and their callbacks
     * have run; requests to outside hosts, which can hang here, are not waited for.
     */
    protected void waitForAnswers() {
        // Assumes the API client's call factory is an OkHttpClient.
        Dispatcher dispatcher = ((OkHttpClient) InfishAPIClient.getClient().callFactory()).dispatcher();
        int port = HttpUrl.get(server.baseUrl()).port();
        waitUntil("the server's answers", () -> dispatcher.runningCalls().stream().noneMatch(call -> call.request().url().port() == port));
        // Runs callbacks posted just as the last call left the running list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static MainActivity launchApp() {
        // setup takes the screen through create, start, resume and visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
