/*
 * Shows the news screen: a searchable list of articles plus a featured block of up to five image
 * cards built from the current search result. onCreateView installs an empty list adapter and asks
 * InfishNewsService for fresh news, with this fragment as the callback. onNewsReadyEvent then
 * loads all stored articles from the database and fills the list and the featured cards. Typing in
 * the search box narrows allArticles into filteredArticles, and the first five of those become
 * imageArticles: the first fills the large card and the rest fill the four small ones. Tapping a
 * small card swaps its article into the large slot, tapping the large card opens the full story,
 * and onDestroyView cancels the pending fetch and image downloads.
 */
package com.belmelio.infish.fragments.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;
import com.belmelio.infish.activities.NewsStory;
import com.belmelio.infish.database.news.News;
import com.belmelio.infish.database.news.NewsDBHelper;
import com.belmelio.infish.utilities.ConnectivityStatus;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.web.services.image.InfishImageService;
import com.belmelio.infish.web.services.news.InfishNewsService;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsFragment extends Fragment implements View.OnClickListener, InfishNewsService.NewsAPICallback {

    /**
     * Set in onAttach to the hosting MainActivity; used for the adapter, the news service and the
     * database calls.
     */
    private Context context;

    private View rootView;
    private NewsListAdapter newsListAdapter;
    private ProgressBar progressBar;
    private ImageView mainImage;
    private ImageView subImage1;
    private ImageView subImage2;
    private ImageView subImage3;
    private ImageView subImage4;
    private String searchTerm = "";
    /**
     * Every article loaded from the database; each search filters from this list.
     */
    private List<News> allArticles = new ArrayList<>();
    /**
     * The search result shown in the list; when the search is empty it is the same list object as
     * allArticles.
     */
    private List<News> filteredArticles = new ArrayList<>();
    /**
     * Up to five articles taken from the start of filteredArticles; index 0 fills the large card
     * and indexes 1 to 4 fill the small cards, and onClick reorders this list in place.
     */
    private List<News> imageArticles = new ArrayList<>();

    /**
     * Each disposable belongs to one pending job, either the database fetch or one image slot, so
     * each job can be cancelled on its own.
     */
    private Disposable getNewsDisposable;
    private Disposable img1Disposable;
    private Disposable img2Disposable;
    private Disposable img3Disposable;
    private Disposable img4Disposable;
    private Disposable img5Disposable;

    private TextView mainText;


    @Override
    public void onResume() {
        // Runs on each return to the screen: offline shows the message, while online reloads the
        // featured images for the current imageArticles.
        ConnectivityStatus connectivityStatus = ConnectivityStatus.getInstance();
        boolean isConnected = connectivityStatus.isOnline(getActivity());

        TextView noNetworkMessage = rootView.findViewById(R.id.noNetworkMessage);

        if (!isConnected) {
            noNetworkMessage.setVisibility(View.VISIBLE);
        } else {
            noNetworkMessage.setVisibility(View.GONE);
            populateImages();
        }
        super.onResume();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            // The Fragment is attached to an Activity
            this.context = context;
        } else {
            // Handle the case where the Fragment is attached to an unexpected Activity
            throw new IllegalStateException("This Fragment must be attached to MainActivity");
        }
    }

    @Override
    public void onDestroyView() {
        // Stops news callbacks and cancels the outstanding jobs here, because their results write
        // to views this fragment is about to drop.
        InfishNewsService.removeCallback(this);
        if (getNewsDisposable != null && !getNewsDisposable.isDisposed()) {
            this.getNewsDisposable.dispose();
        }
        if (img1Disposable != null && !img1Disposable.isDisposed()) {
            this.img1Disposable.dispose();
        }
        if (img2Disposable != null && !img2Disposable.isDisposed()) {
            this.img2Disposable.dispose();
        }
        if (img3Disposable != null && !img3Disposable.isDisposed()) {
            this.img3Disposable.dispose();
        }
        if (img4Disposable != null && !img4Disposable.isDisposed()) {
            this.img4Disposable.dispose();
        }
        if (img5Disposable != null && !img5Disposable.isDisposed()) {
            this.img5Disposable.dispose();
        }
        super.onDestroyView();
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.news_fragment_layout, container, false);

        progressBar = rootView.findViewById(R.id.progress_bar);
        // Stays visible until onNewsReadyEvent has loaded the articles.
        progressBar.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = rootView.findViewById(R.id.newsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Starts empty; the real articles arrive through onNewsReadyEvent.
        List<News> newsList = new ArrayList<>();
        newsListAdapter = new NewsListAdapter(context, newsList, "");
        recyclerView.setAdapter(newsListAdapter);

        // Request the news updates
        InfishNewsService.getLatestNews(context, this);

        mainImage = rootView.findViewById(R.id.newsFeature);
        mainText = rootView.findViewById(R.id.detailTitle);
        CardView mainNewsCardView = rootView.findViewById(R.id.mainNewsCardView);
        // The large card and all four small cards share this fragment's onClick, which tells them
        // apart by view id.
        mainNewsCardView.setOnClickListener(this);

        subImage1 = rootView.findViewById(R.id.newsFeature2);
        subImage2 = rootView.findViewById(R.id.newsFeature3);
        subImage3 = rootView.findViewById(R.id.newsFeature4);
        subImage4 = rootView.findViewById(R.id.newsFeature5);

        CardView subCardView1 = rootView.findViewById(R.id.newsFeatureCardView2);
        subCardView1.setOnClickListener(this);
        CardView subCardView2 = rootView.findViewById(R.id.newsFeatureCardView3);
        subCardView2.setOnClickListener(this);
        CardView subCardView3 = rootView.findViewById(R.id.newsFeatureCardView4);
        subCardView3.setOnClickListener(this);
        CardView subCardView4 = rootView.findViewById(R.id.newsFeatureCardView5);
        subCardView4.setOnClickListener(this);

        TextInputEditText searchBox = rootView.findViewById(R.id.news_search_box);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Builds a new list on each text change, so the previous result the adapter holds
                // is never modified.
                filteredArticles = new ArrayList<>();

                searchTerm = s.toString();

                // An empty term restores the full list; otherwise an article is kept when its
                // title or HTML body contains the term, ignoring case, so "trout" matches a title
                // containing "Trout".
                if (searchTerm.isEmpty()) {
                    filteredArticles = allArticles;
                } else {
                    for (News news : allArticles) {
                        if (news.getTitle().toLowerCase().contains(searchTerm.toLowerCase()) ||
                                news.getBodyHtml().toLowerCase().contains(searchTerm.toLowerCase())) {
                            filteredArticles.add(news);
                        }
                    }
                }

                // The term goes to the adapter so a tapped story opens with it, and the featured
                // cards are then rebuilt from the new result.
                newsListAdapter.update(searchTerm, filteredArticles);
                populateImageArticles();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        Toolbar topAppBar = rootView.findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(view -> {
            // The toolbar's navigation button behaves like the system back action.
            requireActivity().onBackPressed();
        });
        InsetsUtil.applyTopSystemUiPadding(topAppBar);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Each small card swaps its index with index 0 when that index exists, then all cards are
        // redrawn; for example, with articles A to E, tapping newsFeatureCardView3 swaps indexes 0
        // and 2, so C becomes the large card and A moves to that small card.
        final int id = v.getId();
        // The large card opens its story only when there is an article; the early return skips the
        // redraw.
        if (id == R.id.mainNewsCardView && !imageArticles.isEmpty()) {
            presentNewsStory();
            return;
        } else if (id == R.id.newsFeatureCardView2 && imageArticles.size() > 1) {
            Collections.swap(imageArticles, 0, 1);
        } else if (id == R.id.newsFeatureCardView3 && imageArticles.size() > 2) {
            Collections.swap(imageArticles, 0, 2);
        } else if (id == R.id.newsFeatureCardView4 && imageArticles.size() > 3) {
            Collections.swap(imageArticles, 0, 3);
        } else if (id == R.id.newsFeatureCardView5 && imageArticles.size() > 4) {
            Collections.swap(imageArticles, 0, 4);
        }
        populateImages();
    }

    private void presentNewsStory() {
        // Opens the featured article and passes its id, its thumbnail and the current search term
        // to NewsStory.
        News newsArticle = imageArticles.get(0);
        Intent intent = new Intent(getActivity(), NewsStory.class);
        intent.putExtra("id", newsArticle.getId());
        intent.putExtra("thumbnail", newsArticle.getImageThumbnail());
        intent.putExtra("search_string", searchTerm);
        startActivity(intent);
    }

    @Override
    public void onNewsReadyEvent() {
        // The database result replaces both lists; the view updates are posted with runOnUiThread
        // so they run on the main thread whichever thread delivers the result.
        getNewsDisposable = NewsDBHelper.fetchAllNewsItemsAsync(context, newsArticles -> {
            this.allArticles = newsArticles;
            this.filteredArticles = newsArticles;
            requireActivity().runOnUiThread(() -> {
                newsListAdapter.update("", this.allArticles);
                populateImageArticles();
                progressBar.setVisibility(View.GONE);
            });
        });
    }

    private void populateImageArticles() {
        // Takes at most the first five search results; for example, three results fill the large
        // card and two small cards, and the other two small cards are hidden.
        int count = Math.min(this.filteredArticles.size(), 5);
        this.imageArticles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            this.imageArticles.add(this.filteredArticles.get(i));
        }
        populateImages();
    }

    /**
     * Each visible slot cancels its earlier download before it starts a new one, so an older
     * image cannot land under the current title and onDestroyView cancels all that are left. The
     * image is posted through its own view, so a download already delivering when the fragment is
     * detached does not need the activity.
     */
    private void populateImages() {

        // Slot n is shown only when imageArticles has more than n entries; an empty list also
        // clears and hides the title.
        if (!imageArticles.isEmpty()) {
            mainImage.setVisibility(View.VISIBLE);
            if (img1Disposable != null) img1Disposable.dispose();
            this.img1Disposable = InfishImageService.downloadImage(imageArticles.get(0).getImageThumbnail(),
                    bitmap -> mainImage.post(() -> mainImage.setImageBitmap(bitmap)));
            mainText.setText(imageArticles.get(0).getTitle());
            mainText.setVisibility(View.VISIBLE);
        } else {
            mainText.setText("");
            mainText.setVisibility(View.GONE);
            mainImage.setVisibility(View.GONE);
        }

        // Small card k uses index k and its own disposable, so the downloads of different slots
        // never cancel each other.
        if (imageArticles.size() > 1) {
            subImage1.setVisibility(View.VISIBLE);
            if (img2Disposable != null) img2Disposable.dispose();
            this.img2Disposable = InfishImageService.downloadImage(imageArticles.get(1).getImageThumbnail(),
                    bitmap -> subImage1.post(() -> subImage1.setImageBitmap(bitmap)));
        } else {
            subImage1.setVisibility(View.GONE);
        }

        if (imageArticles.size() > 2) {
            subImage2.setVisibility(View.VISIBLE);
            if (img3Disposable != null) img3Disposable.dispose();
            this.img3Disposable = InfishImageService.downloadImage(imageArticles.get(2).getImageThumbnail(),
                    bitmap -> subImage2.post(() -> subImage2.setImageBitmap(bitmap)));
        } else {
            subImage2.setVisibility(View.GONE);
        }

        if (imageArticles.size() > 3) {
            subImage3.setVisibility(View.VISIBLE);
            if (img4Disposable != null) img4Disposable.dispose();
            this.img4Disposable = InfishImageService.downloadImage(imageArticles.get(3).getImageThumbnail(),
                    bitmap -> subImage3.post(() -> subImage3.setImageBitmap(bitmap)));
        } else {
            subImage3.setVisibility(View.GONE);
        }

        if (imageArticles.size() > 4) {
            subImage4.setVisibility(View.VISIBLE);
            if (img5Disposable != null) img5Disposable.dispose();
            this.img5Disposable = InfishImageService.downloadImage(imageArticles.get(4).getImageThumbnail(),
                    bitmap -> subImage4.post(() -> subImage4.setImageBitmap(bitmap)));
        } else {
            subImage4.setVisibility(View.GONE);
        }
    }
}
