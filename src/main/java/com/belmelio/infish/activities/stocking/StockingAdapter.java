/*
 * Binds stocking records to RecyclerView rows. Each row shows a species image and name, the stock
 * date as dd/MM/yyyy, and the fish count and weight formatted for the default locale. The list
 * starts as passed to the constructor, and update replaces it wholesale. Update also records
 * whether the rows span all waters, in which case each date line is prefixed with the record's
 * water name.
 */
package com.belmelio.infish.activities.stocking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.R;
import com.belmelio.infish.database.stocking.Stocking;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class StockingAdapter extends RecyclerView.Adapter<StockingAdapter.StockingAdapterViewHolder> {

    private final Context context;
    private List<Stocking> data;
    /**
     * False until update is first called, then set on each update.
     */
    private boolean isAllWater;

    public StockingAdapter(Context context, List<Stocking> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged; there is no
     * per-item diffing.
     */
    public void update(List<Stocking> data, boolean isAllWater) {
        this.data = data;
        this.isAllWater = isAllWater;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public StockingAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.stocking_list_row, parent, false);
        return new StockingAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StockingAdapterViewHolder holder, int position) {
        Stocking stockingObj = data.get(position);
        String fishSpecies = stockingObj.getSpecies();
        int imageResource = getFishImageResource(fishSpecies);
        holder.thumbnail.setImageResource(imageResource);
        holder.species.setText(context.getString(getFishStringResource(fishSpecies)));
        // The stock date must have at least ten characters, starting with yyyy-MM-dd. Anything
        // after is dropped, so a value of the form yyyy-MM-ddTHH:mm:ss keeps only yyyy-MM-dd.
        String mydate = stockingObj.getStockDate().substring(0, 10);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date dateObj = sdf.parse(mydate);
            String dateString = getFormattedDate(dateObj, mydate);
            // append water body name if user views all water stocking events
            holder.stockingDate.setText(isAllWater ?
                    stockingObj.getWater() + " " + dateString
                    : dateString);
        } catch (ParseException e) {
            // A date prefix that does not parse makes onBindViewHolder throw.
            throw new RuntimeException(e);
        }
        // Weight is parsed as a float and truncated toward zero to whole grams, so "1250.7" shows
        // as 1,250 in an English locale. The number must be a plain integer string, and if either
        // value fails to parse a NumberFormatException is thrown.
        long stockingWeight = (long) Float.parseFloat(stockingObj.getWeight());
        long stockingNumber = Long.parseLong(stockingObj.getNumber());
        NumberFormat format = NumberFormat.getInstance();
        holder.stockingDetail.setText("Number: " + format.format(stockingNumber) + " Weight: " + format.format(stockingWeight) + " grams");
    }

    /**
     * Species names map to drawables by exact match; "Brown Trout" and any unmatched name share
     * the default image. A null species throws in the switch.
     */
    private int getFishImageResource(String fishSpecies) {
        switch (fishSpecies) {
            case "Rainbow Trout":
                return R.drawable.fish2;
            case "Atlantic Salmon":
                return R.drawable.fish3;
            case "Brook Trout":
                return R.drawable.fish4;
            case "Brown Trout":
            default:
                return R.drawable.fish1;
        }
    }

    /**
     * Uses the same case list as getFishImageResource for the display name, so both methods must
     * change together to keep each image matched with its label.
     */
    private int getFishStringResource(String fishSpecies) {
        switch (fishSpecies) {
            case "Rainbow Trout":
                return R.string.fish_rainbow_trout;
            case "Atlantic Salmon":
                return R.string.fish_atlantic_salmon;
            case "Brook Trout":
                return R.string.fish_brook_trout;
            case "Brown Trout":
            default:
                return R.string.fish_brown_trout;
        }
    }

    /**
     * Parses mydate again with the same pattern and writes it as dd/MM/yyyy. If that parse fails,
     * it logs the error and formats the dateObj passed in.
     */
    private String getFormattedDate(Date dateObj, String mydate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            dateObj = format.parse(mydate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        GregorianCalendar gcal = new GregorianCalendar();
        gcal.setTime(dateObj);
        gcal.add(Calendar.DAY_OF_YEAR, 0);
        dateObj = gcal.getTime();
        SimpleDateFormat fmtOut = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        return fmtOut.format(dateObj);
    }

    /**
     * Looks up the four row views once per created holder, so binding does not search the layout
     * each time.
     */
    static class StockingAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView species;
        TextView stockingDate;
        TextView stockingDetail;

        public StockingAdapterViewHolder(View itemView) {
            super(itemView);
            species = itemView.findViewById(R.id.fish_species);
            stockingDate = itemView.findViewById(R.id.stocking_date_label);
            stockingDetail = itemView.findViewById(R.id.stocking_detail_label);
            thumbnail = itemView.findViewById(R.id.fish_image);
        }
    }
}
