package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmelio.infish.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (README): starts the stand-in server, launches MainActivity from the
 * manifest in Robolectric, its host, lets the start-up work settle and prints the texts the screen
 * shows. Not a test: surefire runs it only when asked by name (-Dtest=RunApp).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        StubServer server = StubServer.startForApp();
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(30);
            }
            StringBuilder screen = new StringBuilder("---- " + activity.getClass().getSimpleName() + " ----\n");
            printTexts(activity.getWindow().getDecorView(), screen);
            System.out.print(screen);
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) out.append(text.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), out);
        }
    }
}
