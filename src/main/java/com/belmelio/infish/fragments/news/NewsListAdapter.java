/*
 * Binds a list of news articles to rows that show the title and the formatted publish date, and
 * opens the NewsStory activity for a tapped row. update() swaps in a new list and search term and
 * then redraws every row.
 */
package com.belmelio.infish.fragments.news;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.NewsStory;
import com.belmelio.infish.database.news.News;
import com.belmelio.infish.utilities.InfishUtilities;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsViewHolder> {

    private final Context context;
    /**
     * Passed on to NewsStory, so the story page receives the term the list was filtered with.
     */
    String searchTerm;
    List<News> filteredArticles;

    public NewsListAdapter(Context context, List<News> filteredArticles, String searchTerm) {
        this.context = context;
        this.searchTerm = searchTerm;
        this.filteredArticles = filteredArticles;
    }

    public void update(String newSearchTerm, List<News> newFilteredArticles) {
        this.searchTerm = newSearchTerm;
        this.filteredArticles = newFilteredArticles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(this.context);
        View view = mInflater.inflate(R.layout.listview_each_item_no_icons, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        News item = this.filteredArticles.get(position);

        holder.titleText.setText(item.getTitle());
        holder.subTitleText.setText(InfishUtilities.formatNewsDateString(item.getPublish()));

        // The listener reads the searchTerm field when tapped, not when bound, so it sends the
        // term from the latest update().
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the adapter's context, which NewsFragment sets to its hosting
                // MainActivity.
                Intent intent = new Intent(NewsListAdapter.this.context, NewsStory.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("thumbnail", item.getImageThumbnail());
                intent.putExtra("search_string", searchTerm);
                NewsListAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.filteredArticles.size();
    }

    /**
     * Caches the title, the date and the clickable layout of one row.
     */
    static class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView subTitleText;
        LinearLayout itemLayout;

        NewsViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.Title);
            subTitleText = itemView.findViewById(R.id.subTitle);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
