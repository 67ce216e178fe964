/*
 * Binds a list of angler creel details to RecyclerView rows, grouping rows by trip date and
 * summarising each entry's catch with an icon and text. A date heading shows on the first row of
 * each run of equal trip dates, and every later row in the run shows a divider instead. The
 * constructor attaches an ItemTouchHelper so rows can be swiped left: while the swipe moves,
 * onChildDraw fades the row, reddens its background and draws a delete icon, and a finished swipe
 * opens a confirmation dialog. Row taps and confirmed deletes both go to the one
 * ItemClickListener, told apart by its isDelete flag. The adapter does not change data itself.
 */
package com.belmelio.infish.activities.anglerdiary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.R;
import com.belmelio.infish.database.angler.AnglerCreelDetail;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatch;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.divider.MaterialDivider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CreelsAdapter extends RecyclerView.Adapter<CreelsAdapter.ViewHolder>
{
    private static final String TAG_DEBUG = "debug";

    /**
     * Kept by reference, not copied. Headings only merge adjacent entries with equal dates, so the
     * grouping follows the order of this list.
     */
    private final List<AnglerCreelDetail> data;
    private final Context context;
    /**
     * Set on every onChildDraw call to the layout of the row being swiped. The dialog buttons read
     * it back to slide that row home and restore its alpha.
     */
    private LinearLayout swapItemView;
    /**
     * The holder most recently drawn during a swipe; the dialog uses it to reset the red
     * background to white.
     */
    private ViewHolder swapCreelAdapterViewHolder;
    /**
     * Null until setClickListener is called. While it is null, taps and confirmed deletes are
     * ignored.
     */
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    CreelsAdapter(Context context, List<AnglerCreelDetail> creels, RecyclerView recycler)
    {
        this.context = context;
        this.data = creels;

        // Allow swiping to delete
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeToDeleteCallback());

        // Swipe handling is bound to the recycler passed here, so this adapter should be set on
        // that same recycler.
        itemTouchHelper.attachToRecyclerView(recycler);


    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.creel_item_layout, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        AnglerCreelDetail anglerCreelDetail = data.get(position);

        holder.myTextView.setText(anglerCreelDetail.getTitle());

        // The first row always shows a heading. For the others, trip dates A, A, B give heading,
        // divider, heading.
        if (position != 0)
        {
            AnglerCreelDetail anglerCreelDetailPrev = data.get(position - 1);
            // Compares the raw date strings, so dates match only when their text matches exactly.
            if (anglerCreelDetail.getAnglerCreel().getTripDate().equals(anglerCreelDetailPrev.getAnglerCreel().getTripDate()))
            {
                holder.headingDate.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
            }
            else
            {
                String dateCreel = myAnglerDiaryFormat(anglerCreelDetail.getAnglerCreel().getTripDate());
                holder.headingDate.setText(dateCreel);
                holder.headingDate.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.GONE);
            }
        }
        else
        {
            String dateCreel = myAnglerDiaryFormat(anglerCreelDetail.getAnglerCreel().getTripDate());
            holder.headingDate.setText(dateCreel);
            holder.headingDate.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        }

        Log.d(TAG_DEBUG, anglerCreelDetail.getAnglerCreel().getNoCatchConfirmed());
        // Only the string "true" marks a confirmed no-catch. Any other value falls through to the
        // catch count.
        if (anglerCreelDetail.getAnglerCreel().getNoCatchConfirmed().equals("true"))
        {
            Log.d(TAG_DEBUG, "got true 777");
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fish_cross));
            holder.icon.setColorFilter(null);
            holder.notes.setText("No Fish Caught");
        }
        else
        {
            List<AnglerCreelCatch> creelCatchList = anglerCreelDetail.getCreelCatchList();
            int totalFish = 0;
            // A null catch list counts as zero fish.
            if (creelCatchList != null)
            {
                totalFish = creelCatchList.size();
            }
            if (totalFish == 0)
            {
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fish_fill));
                holder.icon.setColorFilter(Color.LTGRAY);
                holder.notes.setText("No Catch Recorded");
            }
            else if (totalFish == 1)
            {
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fish_fill));
                holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.ifs_blue));
                holder.notes.setText("1 Fish Caught");
            }
            else if (totalFish > 1)
            {
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fish_multi));
                holder.icon.setColorFilter(null);
                holder.notes.setText(totalFish + " Fish Caught");
            }
        }
        // Set on every bind so recycled rows always show the grey chevron.
        holder.diaryActionItem.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chevron_right));
        holder.diaryActionItem.setColorFilter(ContextCompat.getColor(context, R.color.gray));
    }

    /**
     * Parses a yyyy-MM-dd string and reformats it as weekday abbreviation, two-digit day, month
     * abbreviation and year. The names follow the device's default locale. New formatters are
     * built on each call.
     */
    private String myAnglerDiaryFormat(String dateString)
    {
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfOutput = new SimpleDateFormat("EEE dd MMM, yyyy");

        try
        {
            // Convert the input string to a Date object
            Date date = sdfInput.parse(dateString);

            // Format the Date object to the desired format
            return sdfOutput.format(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            // A bad date string makes the heading read "error" instead of crashing the bind.
            return "error";
        }
    }

    // Deleting records and Swiping Actions
    private class SwipeToDeleteCallback extends ItemTouchHelper.Callback
    {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1)
        {
            // Returning false means rows can't be dragged to reorder.
            return false;
        }

        //set swiping direction
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
        {
            // Drag flags are zero and only left swipes are enabled.
            return makeMovementFlags(0, ItemTouchHelper.LEFT);
        }

        //delete item when swiped
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i)
        {
            // The swiped row stays drawn off to the left until the dialog resets it or the
            // listener acts on the position.
            deleteItem(viewHolder.getLayoutPosition());
        }


        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
        {
            // The cast relies on every holder in the recycler coming from this adapter.
            swapCreelAdapterViewHolder = (CreelsAdapter.ViewHolder)viewHolder;

            swapItemView = swapCreelAdapterViewHolder.recordLayout;

            int itemHeight = swapItemView.getHeight();

            if (dX < 0)
            {
                // Opacity falls by one unit per 1000 px of swipe. For dX = -300, alpha is 0.7,
                // alpha_int is (0.3 × 255 + 0.5) = 77, and the background is 0x4DFF0000.
                float alpha = 1.0f + dX/1000;

                // Red background grows more opaque as the row is swiped further
                int alpha_int = 255;
                alpha_int = (int)((1.0f-alpha) * alpha_int + 0.5f);
                // Clamping keeps alpha_int within 0..255 once a swipe goes past 1000 px, so the
                // shift can't spill outside the alpha byte.
                alpha_int = Math.min(alpha_int, 255);
                alpha_int = Math.max(alpha_int, 0);
                int background_color = 0xff0000 | (alpha_int<<24);

                swapCreelAdapterViewHolder.background.setBackgroundColor(background_color);

                swapItemView.setAlpha(alpha);
            }
            else
            {
                // At zero or rightward offsets, the row is restored to fully opaque on white.
                swapItemView.setAlpha(1.0f);
                swapCreelAdapterViewHolder.background.setBackgroundColor(Color.WHITE);
            }

            // Draw the delete icon
            View itemView = viewHolder.itemView;
            Drawable deleteIcon = ContextCompat.getDrawable(context, R.drawable.delete);
            deleteIcon.setTint(Color.WHITE);
            // itemHeight is the record layout's height, not the whole item's. For a 120 px layout
            // and a 48 px icon, the offset is 36 px.
            int iconOffset = (itemHeight - deleteIcon.getIntrinsicHeight()) / 2;
            int iconMargin = (itemHeight - deleteIcon.getIntrinsicHeight()) / 2;
            // Adding the heading height skips the date header above the record layout. With a 40
            // px heading, the icon top sits 76 px below the item top.
            int iconTop = itemView.getTop() + iconOffset + swapCreelAdapterViewHolder.headingDate.getHeight();
            int iconBottom = iconTop + deleteIcon.getIntrinsicHeight();

            if (dX < 0)
            {
                // Drawn straight onto the recycler canvas at the right edge, where the translated
                // row uncovers it.
                deleteIcon.setBounds(itemView.getRight() - iconMargin - deleteIcon.getIntrinsicWidth(), iconTop,
                        itemView.getRight() - iconMargin, iconBottom);
                deleteIcon.draw(c);
            }

            // slide the row with the swipe
            swapItemView.setTranslationX(dX);
        }

        private void deleteItem(int layoutPosition)
        {
            //Create and show the alert
            AlertDialog deleteAlert = new MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
                    .setTitle("Are you sure?")
                    .setMessage("This diary entry will be permanently deleted.")
                    .setPositiveButton("Delete", (dialog, which) ->
                    {
                        if (mClickListener != null)
                        {
                            // A null view tells the listener this is a delete. The position is the
                            // one captured when the swipe finished.
                            mClickListener.onItemClick(null, layoutPosition, true);
                        }
                    })
                    .setNeutralButton("Cancel", (dialog, which) ->
                    {
                        // Cancel slides the row back and clears the red tint, which keeps the list
                        // looking unchanged.
                        swapItemView.setTranslationX(0);
                        swapItemView.setAlpha(1.0f);
                        swapCreelAdapterViewHolder.background.setBackgroundColor(Color.WHITE);
                    })
                    .setOnDismissListener(dialogInterface ->
                    {
                        // Dismissing the dialog by any route also resets the row. This covers back
                        // presses and outside taps as well as the button handlers.
                        swapItemView.setTranslationX(0);
                        swapItemView.setAlpha(1.0f);
                        swapCreelAdapterViewHolder.background.setBackgroundColor(Color.WHITE);
                    })
                    .show();

            // Set the color of the buttons
            Button positiveButton = deleteAlert.getButton(AlertDialog.BUTTON_POSITIVE);
            // getButton is called only after show(), because the buttons are created when the
            // dialog is shown.
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.red_select));
            Button neutralButton = deleteAlert.getButton(AlertDialog.BUTTON_NEUTRAL);
            neutralButton.setTextColor(ContextCompat.getColor(context, R.color.blue_select));
        }
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView myTextView;
        TextView headingDate;
        TextView notes;
        ImageView icon;
        ImageView diaryActionItem;
        LinearLayout background;
        LinearLayout recordLayout;
        MaterialDivider divider;

        /**
         * Looks up each child view once per holder, so binds only update values.
         */
        ViewHolder(View itemView)
        {
            super(itemView);
            background = itemView.findViewById(R.id.creel_item_background);
            myTextView = itemView.findViewById(R.id.creel_overview_text);
            headingDate = itemView.findViewById(R.id.creel_date_header);
            notes = itemView.findViewById(R.id.creel_note_text);
            icon = itemView.findViewById(R.id.creel_status_icon);
            diaryActionItem = itemView.findViewById(R.id.creel_action_chevron);
            recordLayout = itemView.findViewById(R.id.record_layout);
            divider = itemView.findViewById(R.id.diary_entry_divider);

            // The whole item is clickable, including its date heading.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            if (mClickListener != null)
            {
                // isDelete is false, so the listener treats this as an ordinary open action.
                mClickListener.onItemClick(view, getLayoutPosition(),false);
            }
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener)
    {
        this.mClickListener = itemClickListener;
    }

    // implemented by the listener to respond to click and delete events
    public interface ItemClickListener
    {
        void onItemClick(View view, int position, boolean isDelete);
    }

    @Override
    public int getItemCount()
    {
        // Logs the size on each call, which RecyclerView makes often.
        Log.d(TAG_DEBUG,  String.valueOf(data.size()));
        return data.size();
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are just positions, so an entry's id changes whenever rows above it are added or
        // removed.
        return position;
    }
}
