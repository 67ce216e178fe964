/*
 * Fetches news from the server at most once per ten minutes, stores each item in the local news
 * database, and then tells waiting screens that news is ready. getLatestNews first checks the last
 * fetch time kept in PreferenceManager. Inside the interval, it answers the given callback at once
 * and sends no request. Otherwise it adds the callback to a static list, queries from a stored or
 * default date and, when the response comes, writes the items on a worker thread. It then stores
 * the next query date and notifies every listed callback. Callbacks stay listed across calls until
 * removeCallback takes them out.
 */
package com.belmelio.infish.web.services.news;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.news.News;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfishNewsService {

    //10 minute
    private static final long API_CALL_TIME_INTERVAL = 600000;
    private static final String TAG = "InfishNewsService";
    /**
     * Shared by every call and created on first use. Each completed fetch notifies all entries,
     * including ones registered by earlier calls that are still waiting.
     */
    private static List<NewsAPICallback> newsAPICallbackList;

    /**
     * Throws even when reached through reflection, so the class is only ever used through its
     * static methods.
     */
    private InfishNewsService() {
        throw new IllegalStateException("Utility class");
    }

    public static void getLatestNews(Context context, NewsAPICallback newsAPICallback) {
        long callTime = System.currentTimeMillis();
        long lastUpdatedTime = PreferenceManager.getLastNewsFetchTime(context);

        // A stored time of zero means no fetch has been recorded. Within the interval the callback
        // runs synchronously on the caller's thread and is not added to the list.
        if (lastUpdatedTime != 0 && (callTime - lastUpdatedTime) < API_CALL_TIME_INTERVAL) {
            if (newsAPICallback != null) {
                newsAPICallback.onNewsReadyEvent();
            }
            return;
        }

        if (newsAPICallbackList == null) {
            // Screens add and remove callbacks on the main thread while the worker thread
            // notifies them, so iteration works on a snapshot.
            newsAPICallbackList = new CopyOnWriteArrayList<>();
        }

        if (newsAPICallback != null) {
            newsAPICallbackList.add(newsAPICallback);
        }
        Log.d(TAG, "Latest News Checking...");

        // The empty default marks that no next-query date has been stored yet.
        String lastFetchedDate = PreferenceManager.getNewsFetchedDate(context, "");

        if (lastFetchedDate.isEmpty()) {
            // Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded: year
            // Y, month index 2 and day 5 give "(Y-2)-3-5", two years back.
            final String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            final String month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
            final String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

            final int fYear = Integer.parseInt(year) - 2;
            lastFetchedDate = String.valueOf(fYear) + "-" + month + "-" + day;
        }

        InfishNews client = InfishAPIClient.getClient().create(InfishNews.class);
        Call<List<NewsResponse>> call = client.getLatestNews(lastFetchedDate);

        call.enqueue(new Callback<List<NewsResponse>>() {
            @Override
            public void onResponse(Call<List<NewsResponse>> call, Response<List<NewsResponse>> response) {
                // Recorded for any HTTP response, including error codes and empty lists, so the
                // throttle applies to those too. A network failure records nothing, so the next
                // call tries again.
                PreferenceManager.setLastNewsFetchTime(context, System.currentTimeMillis());
                // A successful but empty list takes the else branch and leaves the stored query
                // date unchanged.
                if (response.isSuccessful() && !response.body().isEmpty()) {
                    List<NewsResponse> newsResponses = response.body();

                    if (newsResponses.size() > 1) {
                        // Sorts in descending order of the publish string, so element 0 is the
                        // newest item, which the date calculation below reads.
                        Collections.sort(newsResponses, (r1, r2) -> r2.getPublish().compareTo(r1.getPublish()));
                    }

                    // Database writes run on a separate thread, and the callbacks for this path
                    // are invoked from that thread.
                    new Thread(() -> {
                        List<News> newsList;
                        News news;

                        for (NewsResponse newsResponse : newsResponses) {
                            // The lookup by id turns the loop into an upsert: an existing row is
                            // overwritten and an unknown id is inserted. Items fetched again
                            // because query windows overlap therefore do not duplicate rows.
                            newsList = DatabaseManager.getNewsDb(context).findByPk(String.valueOf(newsResponse.getId()));
                            News latestNews;

                            if (newsList != null && !newsList.isEmpty()) {
                                news = newsList.get(0);
                                latestNews = getNews(newsResponse, news);
                                DatabaseManager.getNewsDb(context).update(latestNews);
                            } else {
                                latestNews = new News();
                                latestNews = getNews(newsResponse, latestNews);

                                DatabaseManager.getNewsDb(context).insertAll(latestNews);
                            }
                        }

                        // Assumes a publish value that starts with a yyyy-MM-dd layout, read by
                        // fixed character positions.
                        String publishedDate = newsResponses.get(0).getPublish().substring(0, 10);
                        int year = Integer.parseInt(publishedDate.substring(0, 4));
                        int month = Integer.parseInt(publishedDate.substring(5, 7));
                        // Steps back from the newest item's month: month 5 gives 3 and month 3
                        // gives 1. Month 2 gives 12 of the prior year, and month 1 also gives 12
                        // of the prior year.
                        if (month == 1 || month == 2) {
                            month = 12; // Dec
                            year = year - 1;
                        } else {
                            month = month - 2;
                        }

                        String nextSearchPublishedMonth = year + "-";

                        // Pads the month to two digits, with the day fixed at 15, so year Y and
                        // month 3 give "Y-03-15".
                        if (month < 10) {
                            nextSearchPublishedMonth += "0" + month + "-15";
                        } else {
                            nextSearchPublishedMonth += month + "-15";
                        }

                        // Becomes the publish__gte bound of the next request. Because it lies
                        // before the newest item, recent items are fetched again and absorbed by
                        // the upsert.
                        PreferenceManager.setNewsFetchedDate(context, nextSearchPublishedMonth);
                        Log.d(TAG, "Latest news updated");

                        for (NewsAPICallback callback : newsAPICallbackList) {
                            callback.onNewsReadyEvent();
                        }
                    }).start();
                } else {
                    Log.d(TAG, "There are no news to be updated");
                    // The callbacks are still notified, so screens waiting on this fetch continue
                    // with whatever the database already holds.
                    for (NewsAPICallback callback : newsAPICallbackList) {
                        callback.onNewsReadyEvent();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NewsResponse>> call, Throwable t) {
                Log.d(TAG, "Failed retrieving Latest news updated");
                for (NewsAPICallback callback : newsAPICallbackList) {
                    callback.onNewsReadyEvent();
                }
            }
        });
    }

    /**
     * Copies every response field onto the given News and returns that same instance. The id is
     * turned into a string to match the key that findByPk is queried with.
     */
    private static News getNews(NewsResponse newsResponse, News news) {
        news.setId(String.valueOf(newsResponse.getId()));
        news.setImage(newsResponse.getImage());
        news.setImageCaption(newsResponse.getImageCaption());
        news.setImageThumbnail(newsResponse.getImageThumbnail());
        news.setBodyHtml(newsResponse.getBodyHtml());
        news.setTitle(newsResponse.getTitle());
        news.setPublish(newsResponse.getPublish());
        news.setSlug(newsResponse.getSlug());
        news.setShowPromo(newsResponse.isShowPromo());
        return news;
    }

    /**
     * Does nothing if no fetch has created the list yet. A callback that is never removed keeps
     * being notified and stays referenced by the static list.
     */
    public static void removeCallback(InfishNewsService.NewsAPICallback newsAPICallback) {
        if (newsAPICallbackList != null && !newsAPICallbackList.isEmpty()) {
            newsAPICallbackList.remove(newsAPICallback);
        }
    }

    /**
     * Signals only that a fetch attempt has finished, whether it succeeded or not. No data is
     * passed, so listeners read the news database themselves.
     */
    public interface NewsAPICallback {
        void onNewsReadyEvent();
    }
}
