/*
 * Seeds the local news table from a bundled JSON asset and offers two asynchronous reads of it
 * that report results through a callback. fillInitialDataFromJson empties the table, parses the
 * text from loadJSONFromAsset and inserts one News per array entry through the DAO that
 * DatabaseManager supplies. The fetch methods subscribe to DAO observables on the RxJava IO
 * scheduler and pass each emitted list to NewsHelperCallback, or an empty list on error.
 */
package com.belmelio.infish.database.news;

import android.content.Context;

import com.belmelio.infish.database.DatabaseManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDBHelper {

    /**
     * Because the table is emptied first, findByPk only finds rows inserted earlier in this same
     * loop. So when two entries share an id, the first one is stored and the second is skipped. An
     * entry missing any read key makes getString throw, which ends the whole loop, and the entries
     * already inserted stay in the table.
     */
    public static void fillInitialDataFromJson(Context context) {
        String json = loadJSONFromAsset(context);
        // First - we remove everything from the database
        DatabaseManager.getNewsDb(context).deleteAll();

        try {
            JSONArray newsArray = new JSONArray(json);
            for (int i = 0; i < newsArray.length(); i++) {
                JSONObject jsonObject = newsArray.getJSONObject(i);
                News news = new News();
                news.setId(jsonObject.getString(KEY_PK));

                // An empty or null result means no earlier entry in this asset used the same id.
                List<News> newsList = DatabaseManager.getNewsDb(context).findByPk(news.getId()) ;
                if (newsList == null || newsList.isEmpty()) {

                    news.setTitle(jsonObject.getString(KEY_TITLE));
                    news.setImage(jsonObject.getString(KEY_IMAGE));
                    news.setImageThumbnail(jsonObject.getString(KEY_IMAGETHUMBNAIL));
                    news.setPublish(jsonObject.getString(KEY_PUBLISH));
                    news.setBodyHtml(jsonObject.getString(KEY_BODYHTML));
                    news.setImageCaption(jsonObject.getString(KEY_IMAGECAPTION));
                    news.setSlug(jsonObject.getString(KEY_SLUG));

                    // show_promo is not taken from the JSON, so it keeps the value a new News
                    // starts with.
                    DatabaseManager.getNewsDb(context).insertAll(news);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the asset news.json as UTF-8 text, or logs and returns null if opening or reading
     * fails. The buffer is sized from available() and filled by a single read call.
     */
    private static String loadJSONFromAsset(Context context) {
        String json;
        try {
            InputStream is = context.getAssets().open("news.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * The Room observable emits again whenever the table changes, so the caller must dispose the
     * returned Disposable to stop the updates. observeOn(io) means onNewsFetched runs on an IO
     * thread, not the main thread. An error is reported as an empty list, the same as a table with
     * no rows.
     */
    public static Disposable fetchAllNewsItemsAsync(Context context, NewsHelperCallback callback) {
        return DatabaseManager.getNewsDb(context).fetchAllItemsAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(callback::onNewsFetched,
                        throwable -> callback.onNewsFetched(new ArrayList<>()));
    }

    /**
     * Delivers results the same way as fetchAllNewsItemsAsync, but each list holds only rows whose
     * id equals pk.
     */
    public static Disposable fetchNewsItem(Context context, String pk, NewsHelperCallback callback) {
        return DatabaseManager.getNewsDb(context).fetchNewsItem(pk)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(callback::onNewsFetched,
                        throwable -> callback.onNewsFetched(new ArrayList<>()));
    }

    /**
     * Receives every result of both fetch methods on an IO thread, possibly several times for one
     * subscription.
     */
    public interface NewsHelperCallback {
        void onNewsFetched(List<News> newsFetched);
    }

    /**
     * JSON field names read from the asset; KEY_ROWID is not read here.
     */
    private static final String KEY_PK = "id";
    private static final String KEY_ROWID = "_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_IMAGETHUMBNAIL = "image_thumbnail";
    private static final String KEY_PUBLISH = "publish";
    private static final String KEY_BODYHTML = "body_html";
    private static final String KEY_IMAGECAPTION = "image_caption";
    private static final String KEY_SLUG = "slug";

}
