/*
 * Shows one news story. The story is looked up by the id extra through a database subscription,
 * and its title, date and HTML body are filled in on the UI thread. A thumbnail is downloaded
 * separately into an image at the top; it starts hidden while a loading text shows. A spacer is
 * sized to the image once it has a height, so the text starts beneath it, and scrolling fades the
 * image out. The subscription is kept in a field so onDestroy can cancel it.
 */
package com.belmelio.infish.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.belmelio.infish.R;
import com.belmelio.infish.components.FaderScrollView;
import com.belmelio.infish.database.news.News;
import com.belmelio.infish.database.news.NewsDBHelper;
import com.belmelio.infish.utilities.InfishUtilities;
import com.belmelio.infish.utilities.InsetsUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.InputStream;
import java.net.URL;

public class NewsStory extends Activity
{
    /**
     * Held so onDestroy can dispose the lookup and stop its callback from touching views after the
     * activity is gone.
     */
    private Disposable newsDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Apply the layout for this view
        setContentView(R.layout.news_story_layout);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Assumes extras exist with id and thumbnail keys; a missing bundle throws on the next
        // use.
        Bundle bundle = this.getIntent().getExtras();

        // Get the story via the content ID
        this.newsDisposable = NewsDBHelper.fetchNewsItem(this, bundle.getString("id"), newsList -> {
            // Assumes the lookup returns at least one item; an empty list throws
            // IndexOutOfBoundsException inside the callback.
            News story = newsList.get (0); // should only return one.

            // Set title
            String titleText = story.getTitle();
            TextView newsTitle = this.findViewById(R.id.newsTitle);

            // Set date
            String dateText = InfishUtilities.formatNewsDateString(story.getPublish());
            TextView newsDate = findViewById(R.id.newsDate);

            // Set body
            TextView newsBody = findViewById(R.id.newsBody);

            Spanned newsText;
            String htmlString = story.getBodyHtml();

            // Rewrites root-relative links to absolute ones on the agency site, so taps from the
            // text view open a full address; e.g. href="/news" gains the site's base address in
            // front.
            htmlString = htmlString.replace("<a href=\"/", "<a href=\"https://www.ifs.tas.gov.au/");

            // Html.fromHtml with a flags argument exists only from API 24; older devices use the
            // one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                newsText = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
            else
                newsText = Html.fromHtml(htmlString);

            // View updates are posted with runOnUiThread because the callback may run off the main
            // thread; the HTML is parsed beforehand so only cheap setters run on the UI thread.
            runOnUiThread(() -> {
                newsTitle.setText (titleText);
                newsDate.setText (dateText);
                newsBody.setText(newsText);
                // Makes links inside the parsed body respond to taps.
                newsBody.setMovementMethod(LinkMovementMethod.getInstance());
                // Promo stories drop the body's top padding and reveal the promo image.
                if (story.isShowPromo()) {
                    newsBody.setPadding(
                            newsBody.getPaddingLeft(),
                            0,
                            newsBody.getPaddingRight(),
                            newsBody.getPaddingBottom());
                    ImageView promoView = findViewById(R.id.promoView);
                    promoView.setVisibility(View.VISIBLE);
                }
            });
        });

        // Set image
        final ImageView newsImage = findViewById(R.id.newsImage);
        // Hidden until the download finishes, so the layout listener below sees height 0 until
        // then.
        newsImage.setVisibility(View.GONE);

        // Init the news image view to be no larger than half the screen size.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        // Caps the image at half the screen height in pixels; e.g. a 1920 px tall display gives
        // 960.
        newsImage.setMaxHeight(outMetrics.heightPixels/2);

        TextView adloadtext = findViewById(R.id.adloadtext);
        // Loading text stays visible until the download task hides it in onPostExecute.
        adloadtext.setVisibility(View.VISIBLE);

        // Load image asynchronously
        String imageString = bundle.getString("thumbnail");
        Log.d("debug", imageString);
        new DownloadImageTask(findViewById(R.id.newsImage)).execute(imageString);

        // Size the spacer to the image height so the text starts below it
        // While the image is GONE its height is 0, so this waits for the first layout with a real
        // height, sizes the spacer once, then removes itself.
        newsImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final View invisiView = findViewById(R.id.invisiview);
                if (newsImage.getHeight() > 0) {
                    removeOnGlobalLayoutListener(newsImage, this);
                    invisiView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newsImage.getHeight()));

                }
            }
        });

        // Fade the image out as the story is scrolled
        FaderScrollView fsv = findViewById(R.id.faderscroll);
        fsv.setOnScrollViewListener(new FaderScrollView.OnScrollViewListener(){
            @Override
            public void onScrollChanged(FaderScrollView v, int l, int t, int oldl, int oldt) {
                // Fades from fully opaque at the top to transparent at the maximum scroll amount;
                // e.g. t 150 with a maximum of 300 gives 50 percent and alpha 0.5.
                float scrollPercentage = (t * 100)/(float)v.getMaxScrollAmount();
                float alpha = 1 - (scrollPercentage/100.0f);
                newsImage.setAlpha(alpha);
            }});

        Toolbar topAppBar = findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(e -> onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(topAppBar);
        InsetsUtil.applyBottomSystemUiPadding(findViewById(R.id.newsBody));
    }

    /**
     * Remove the OnGlobalLayoutListener for the passed in view.
     */
    private static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener){
        v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Disposes only a subscription that exists and is still live.
        if (this.newsDisposable != null && !this.newsDisposable.isDisposed())
        {
            this.newsDisposable.dispose();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // This ID represents the Home or Up button.
                NavUtils.navigateUpFromSameTask(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Inner class to handle loading of the image from the given URL
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        final ImageView bmImage;

        DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        /**
         * Runs off the main thread. Any failure to open or decode is printed and yields a null
         * bitmap, and try-with-resources closes the stream either way.
         */
        protected Bitmap doInBackground(String... urls)
        {
            String urldisplay = urls[0];
            Bitmap mIcon = null;
            try (InputStream in = new URL(urldisplay).openStream())
            {
                mIcon = BitmapFactory.decodeStream(in);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return mIcon;
        }

        protected void onPostExecute(Bitmap result)
        {
            // Runs on the main thread; with a null result the image view is still made visible but
            // empty, and the loading text is hidden in both cases.
            this.bmImage.setVisibility(View.VISIBLE);
            this.bmImage.setImageBitmap(result);

            TextView adloadtext = findViewById(R.id.adloadtext);
            adloadtext.setVisibility(View.GONE);
        }
    }
}
