/*
 * Shows the locally stored notifications in a RecyclerView and keeps it in step with
 * InfishNotificationService. The list is filled from local storage at once, then replaced by the
 * list each fetch hands back. Marking read goes through the service by row position before the
 * adapter redraws, so the rows must stay in the service's stored order. The empty-text label is
 * recomputed after the first fill and after each fetch.
 */
package com.belmelio.infish.fragments.notifications;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belmelio.infish.R;
import com.belmelio.infish.databinding.NotificationListRowLayoutBinding;
import com.belmelio.infish.utilities.InfishUtilities;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.web.dto.InfishNotificationDto;
import com.belmelio.infish.web.services.notifications.InfishNotificationService;

import java.util.List;

/**
 * Notification list: the stored notifications, newest first, with the unread ones marked. A tap
 * marks one read, the button marks all read, and opening the screen or pulling the list down
 * fetches the new ones from the server.
 */
public class NotificationListFragment extends Fragment {
    private NotificationListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_list, container, false);
        // The adapter and the service calls get the application context, which outlives this
        // fragment's views.
        Context context = requireContext().getApplicationContext();

        Toolbar topAppBar = view.findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(topAppBar);

        emptyText = view.findViewById(R.id.no_notifications_text);
        RecyclerView list = view.findViewById(R.id.notifications_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Rows show at once from local storage while the fetch below runs.
        adapter = new NotificationListAdapter(context, InfishNotificationService.getAllLocalNotifications(context));
        list.setAdapter(adapter);
        showEmptyText();

        view.findViewById(R.id.mark_all_read_button).setOnClickListener(v -> {
            InfishNotificationService.setAllNotificationAsRead(context);
            // Redraws every row so each one binds its read state again.
            adapter.notifyDataSetChanged();
        });

        refreshLayout = view.findViewById(R.id.notifications_refresh);
        refreshLayout.setOnRefreshListener(() -> refresh(context));
        // setRefreshing shows the spinner without calling the refresh listener, so the next line
        // starts the refresh by hand.
        refreshLayout.setRefreshing(true);
        refresh(context);
        return view;
    }

    /**
     * Fetches the notifications created since the last fetch; the callback hands back the whole
     * stored list, which the rows then index.
     */
    private void refresh(Context context) {
        InfishNotificationService.fetchLatestNotifications(context, notifications -> {
            // The fetch can finish after the view is gone; returning here leaves the destroyed
            // views untouched.
            if (getView() == null) {
                return;
            }
            adapter.update(notifications);
            refreshLayout.setRefreshing(false);
            // This runs after update so the check counts the fetched list.
            showEmptyText();
        });
    }

    private void showEmptyText() {
        // The text is visible only when there are no rows, for example after a fetch that returns
        // an empty list.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rows of the stored list in its own order, so a row's position is the position
     * InfishNotificationService marks read.
     */
    static class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.RowHolder> {
        private final Context context;
        private List<InfishNotificationDto> notifications;

        NotificationListAdapter(Context context, List<InfishNotificationDto> notifications) {
            this.context = context;
            this.notifications = notifications;
        }

        void update(List<InfishNotificationDto> newNotifications) {
            // This replaces the list reference, and all rows are redrawn because no per-item
            // difference is worked out.
            this.notifications = newNotifications;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(NotificationListRowLayoutBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            InfishNotificationDto notification = notifications.get(position);
            holder.binding.messageTitle.setText(notification.getMessage());
            holder.binding.messageDateText.setText(
                    InfishUtilities.formatNewsDateString(notification.getCreated()));
            holder.binding.typeImage.setImageResource(typeIcon(notification.getType()));
            holder.binding.typeCard.setCardBackgroundColor(context.getColor(typeColour(notification.getType())));
            // Unread rows have a bold title and a full-strength type card
            holder.binding.messageTitle.setTypeface(null,
                    notification.isRead() ? Typeface.NORMAL : Typeface.BOLD);
            holder.binding.typeCard.setAlpha(notification.isRead() ? 0.4f : 1f);
            holder.binding.itemCard.setOnClickListener(v -> {
                // The position is looked up at tap time, not taken from the bind, because rows can
                // move after binding while the holder is reused.
                int tapped = holder.getBindingAdapterPosition();
                // The service marks by index into its stored list, which matches only while this
                // adapter shows that list in the same order.
                InfishNotificationService.setNotificationReadByPosition(context, tapped);
                notifyItemChanged(tapped);
            });
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }

        /** The icon of a notification topic, the topics of the notification preferences. */
        private static int typeIcon(String type) {
            // Any other value, null included, falls through to the default, so an unknown topic
            // such as "weather" gets the trout outline icon.
            if ("news".equals(type)) return R.drawable.latest_news;
            if ("stocking".equals(type)) return R.drawable.stocking;
            if ("licensing".equals(type)) return R.drawable.regulations;
            return R.drawable.trout_rise_outline;
        }

        private static int typeColour(String type) {
            // Matches the cases of typeIcon, so unknown topics and null get the gray colour.
            if ("news".equals(type)) return R.color.blue_select;
            if ("stocking".equals(type)) return R.color.green_select;
            if ("licensing".equals(type)) return R.color.brown_select;
            return R.color.gray_select;
        }

        /**
         * Holds the row binding so that binding a reused row does not search the view tree again.
         */
        static class RowHolder extends RecyclerView.ViewHolder {
            final NotificationListRowLayoutBinding binding;

            RowHolder(NotificationListRowLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
