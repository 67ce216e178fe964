/*
 * Binds a list of string maps to legend rows for an AdapterView, one row per map. getView reuses
 * or inflates a row, fills the title and body from the map's "name" and "body_text" entries, then
 * turns the "color" label into one color resource used for both the title text and the card
 * background. The "image" key picks the row's icon drawable. getCount reads the list size on each
 * call, so the row count always matches the list as it currently stands.
 */
package com.belmelio.infish.fragments.appinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belmelio.infish.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

class AppInfoAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Each map is one row, read by the keys "name", "body_text", "color" and "image"; the caller's
     * list is kept as given, not copied.
     */
    private final ArrayList<HashMap<String, String>> data;
    private final LayoutInflater inflater;

    public AppInfoAdapter(Activity act, ArrayList<HashMap<String, String>> list) {
        data = list;
        activity = act;
        Log.d("The data", String.valueOf(list));

        // Fetched once from the activity and reused for every row that has to be inflated.
        inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        Log.d("Count: ", String.valueOf(data.size()));
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the row's map.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"InflateParams", "UseCompatLoadingForDrawables"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a fresh row is inflated, with a null root, so
        // layout params on the row's root element are not applied.
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.legend_list_row, null);

        TextView legendTitle = vi.findViewById(R.id.legend_title);
        TextView legendBodyText = vi.findViewById(R.id.legend_bodytext);
        CardView legendCard = vi.findViewById(R.id.legend_card);

        // Position runs from 0 to getCount() - 1; anything outside that makes ArrayList.get throw.
        HashMap<String, String> item = data.get(position);
        Log.d("Pos: ", String.valueOf(position));
        Log.d("Item: ", String.valueOf(item));

        legendTitle.setText(item.get("name"));
        legendBodyText.setText(item.get("body_text"));

        // A missing "color" key throws a NullPointerException here. An unlisted label sets no
        // color, so the row keeps whatever colors its view already had.
        switch (Objects.requireNonNull(item.get("color"))) {
            case "IFS Blue Select":
                // The same resource colors both the title text and the card behind it.
                legendTitle.setTextColor(activity.getResources().getColor(R.color.blue_select));
                legendCard.setCardBackgroundColor(activity.getResources().getColor(R.color.blue_select));
                break;
            case "IFS Gray Select":
                legendTitle.setTextColor(activity.getResources().getColor(R.color.gray_select));
                legendCard.setCardBackgroundColor(activity.getResources().getColor(R.color.gray_select));
                break;
            case "IFS Brown Select":
                legendTitle.setTextColor(activity.getResources().getColor(R.color.brown_select));
                legendCard.setCardBackgroundColor(activity.getResources().getColor(R.color.brown_select));
                break;
            case "IFS Green Select":
                legendTitle.setTextColor(activity.getResources().getColor(R.color.green_select));
                legendCard.setCardBackgroundColor(activity.getResources().getColor(R.color.green_select));
                break;
            case "IFS Blue Light":
                legendTitle.setTextColor(activity.getResources().getColor(R.color.blue_light));
                legendCard.setCardBackgroundColor(activity.getResources().getColor(R.color.blue_light));
                break;
            case "IFS Blue Dark":
                legendTitle.setTextColor(activity.getResources().getColor(R.color.blue_dark));
                legendCard.setCardBackgroundColor(activity.getResources().getColor(R.color.blue_dark));
                break;
            default:
                break;
        }
        ImageView mapMarkerImage = vi.findViewById(R.id.legend_image);
        // A missing "image" key throws. Any unlisted key falls back to the same drawable as
        // "trout.rise.outline", so every row gets an icon.
        switch (Objects.requireNonNull(item.get("image"))) {
            case "stocking.outline":
                mapMarkerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.stocking));
                break;
            case "waterlevel.outline":
                mapMarkerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.lake_levels));
                break;
            case "angler":
                mapMarkerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.angler_access));
                break;
            case "webcam":
                mapMarkerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.webcam));
                break;
            case "megaphone.outline":
                mapMarkerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.latest_news));
                break;
            case "document.outline":
                mapMarkerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.regulations));
                break;
            case "tas.outline":
                mapMarkerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tas_outline));
                break;
            case "trout.rise.outline":
                mapMarkerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.trout_rise_outline));
                break;
            case "umbrella.outline":
                mapMarkerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.weather));
                break;
            default:
                mapMarkerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.trout_rise_outline));
                break;
        }

        return vi;
    }
}
