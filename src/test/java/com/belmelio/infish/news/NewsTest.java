/*
 * Tests the news screen against the server: the article list, the featured cards above it, search,
 * opening a story in NewsStory, and when the app fetches again rather than reusing saved articles.
 * openNews launches the app, waits for bundled data, opens News and polls until the newest server
 * article appears, so every test starts from a filled list. titles forces a layout before it reads
 * the rows.
 */
package com.belmelio.infish.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.AppTest;
import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;
import com.belmelio.infish.activities.NewsStory;
import com.belmelio.infish.components.FaderScrollView;
import com.belmelio.infish.utilities.PreferenceManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class NewsTest extends AppTest {

    /** Opens News from the home screen and waits for the server's newest article at the top. */
    private static MainActivity openNews() {
        MainActivity app = launchApp();
        waitForBundledData();
        app.findViewById(R.id.home_latest_news).performClick();
        waitUntil("the news list", () -> titles(app).contains("Opening weekend report"));
        return app;
    }

    private static List<String> titles(MainActivity app) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = app.findViewById(R.id.newsList);
        // Returns an empty list while News is not shown yet, so waitUntil can poll before the
        // screen exists.
        if (list == null) return titles;
        // Robolectric does not lay out these views by itself. Measuring, then laying out into a
        // 320 by 5000 pixel box, makes the RecyclerView bind rows down to that height.
        list.measure(0, 0);
        list.layout(0, 0, 320, 5000);
        // Only children that were laid out are read, so an article below the 5000-pixel box would
        // be missing from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.Title)).getText().toString());
        }
        return titles;
    }

    private static String mainCardTitle(MainActivity app) {
        return ((TextView) app.findViewById(R.id.detailTitle)).getText().toString();
    }

    @Test
    public void newsComesFromTheServerNewestFirstAndARowOpensTheStory() {
        MainActivity app = openNews();
        List<String> titles = titles(app);
        assertEquals("Opening weekend report", titles.get(0));
        assertEquals("Spring stocking update", titles.get(1));
        // published before the two years the first fetch asks for
        assertFalse(titles.contains("Winter closure of Lake Two"));
        ImageView featured = app.findViewById(R.id.newsFeature);
        // The featured image loads asynchronously, so the test polls for it rather than asserting
        // at once.
        waitUntil("the featured image", () -> featured.getDrawable() != null);

        RecyclerView list = app.findViewById(R.id.newsList);
        list.getChildAt(0).performClick();
        Intent story = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsStory.class.getName(), story.getComponent().getClassName());
        // The thumbnail extra is the server's base URL plus the media path, so it follows whatever
        // server.baseUrl() returns.
        assertEquals(server.baseUrl() + "media/news/1.png", story.getStringExtra("thumbnail"));

        // The captured intent is replayed into a real NewsStory, taken through setup here and torn
        // down at the end with pause, stop and destroy.
        ActivityController<NewsStory> controller = Robolectric.buildActivity(NewsStory.class, story).setup();
        NewsStory screen = controller.get();
        TextView title = screen.findViewById(R.id.newsTitle);
        waitUntil("the story", () -> "Opening weekend report".equals(title.getText().toString()));
        // the stand-in server publishes this article seven days before today (UTC)
        String published = LocalDate.now(ZoneOffset.UTC).minusDays(7).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // The date shows as dd/MM/yyyy. Computing it from today's date in UTC keeps the check
        // valid on any day the test runs.
        assertEquals(published, ((TextView) screen.findViewById(R.id.newsDate)).getText().toString());
        TextView body = screen.findViewById(R.id.newsBody);
        // The body text is a Spanned carrying link spans; links[0] is the first link in it.
        URLSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class);
        assertEquals("https://www.ifs.tas.gov.au/fishing/reports", links[0].getURL());

        ImageView image = screen.findViewById(R.id.newsImage);
        waitUntil("the story image", () -> image.getVisibility() == View.VISIBLE && image.getDrawable() != null);
        assertEquals(View.GONE, screen.findViewById(R.id.adloadtext).getVisibility());
        FaderScrollView scroll = screen.findViewById(R.id.faderscroll);
        // Scrolling 40 pixels down makes the FaderScrollView fade the story image, so its alpha
        // drops below 1.
        scroll.scrollTo(0, 40);
        assertTrue(image.getAlpha() < 1f);
        controller.pause().stop().destroy();
    }

    @Test
    public void searchMatchesTitleOrBodyInAnyCaseAndTheMainCardFollows() {
        MainActivity app = openNews();
        TextView search = app.findViewById(R.id.news_search_box);

        // The upper-case "CARP" still matches, which shows that the news search ignores case. The
        // word is in that article's body, not its title.
        search.setText("CARP");
        assertEquals(List.of("Lake levels this winter"), titles(app));
        assertEquals("Lake levels this winter", mainCardTitle(app));
        // With a single result, the second small featured card is hidden.
        assertEquals(View.GONE, app.findViewById(R.id.newsFeature2).getVisibility());

        search.setText("brook");
        assertEquals(List.of("Brook trout survey"), titles(app));

        // Clearing the search restores the full list: the newest article returns to the main card
        // and the fifth small card shows again.
        search.setText("");
        assertEquals("Opening weekend report", mainCardTitle(app));
        assertEquals(View.VISIBLE, app.findViewById(R.id.newsFeature5).getVisibility());
    }

    @Test
    public void tappingASmallCardSwapsItsArticleIntoTheMainCardWhichOpensIt() {
        MainActivity app = openNews();
        assertEquals("Opening weekend report", mainCardTitle(app));

        // Tapping a small card swaps its article with the main card's, so a second tap on the same
        // card swaps them back.
        app.findViewById(R.id.newsFeatureCardView3).performClick();
        assertEquals("New licence season", mainCardTitle(app));
        app.findViewById(R.id.newsFeatureCardView3).performClick();
        assertEquals("Opening weekend report", mainCardTitle(app));

        app.findViewById(R.id.newsFeatureCardView5).performClick();
        // After card 5's article is swapped in, tapping the main card opens that article, whose id
        // extra is the string "303".
        app.findViewById(R.id.mainNewsCardView).performClick();
        Intent story = shadowOf(app).getNextStartedActivity();
        assertEquals("303", story.getStringExtra("id"));
    }

    @Test
    public void theServerIsAskedAgainOnlyTenMinutesAfterTheLastFetch() {
        MainActivity app = openNews();
        // The new article is a deep copy of the seventh entry in the server's news array. Only id,
        // title and days_ago change, so every other field keeps its shape, and at one day old it
        // should sort first.
        JsonObject late = server.array("news").get(6).getAsJsonObject().deepCopy();
        late.addProperty("id", 400);
        late.addProperty("title", "Late season update");
        late.addProperty("days_ago", 1);
        server.array("news").add(late);

        // Going back and reopening within ten minutes shows the saved articles without the new
        // one, proving no fetch took place.
        app.onBackPressed();
        app.findViewById(R.id.home_latest_news).performClick();
        // Waiting for the progress bar to be gone ensures loading has finished before the test
        // asserts that the article is absent.
        waitUntil("the saved news", () -> !titles(app).isEmpty() && app.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertFalse(titles(app).contains("Late season update"));

        // Moving the last fetch time eleven minutes back puts it past the ten-minute window.
        // Reopening News then fetches, and the one-day-old article tops the list.
        long elevenMinutesAgo = System.currentTimeMillis() - 11 * 60_000;
        PreferenceManager.setLastNewsFetchTime(app, elevenMinutesAgo);
        app.onBackPressed();
        app.findViewById(R.id.home_latest_news).performClick();
        waitUntil("the new article", () -> titles(app).contains("Late season update"));
        assertEquals("Late season update", titles(app).get(0));
    }
}
