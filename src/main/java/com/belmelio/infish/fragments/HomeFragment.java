/*
 * Builds the home screen: onCreateView inflates the layout, shows the stored welcome text and then
 * replaces it when the device service returns a newer one, and wires each button either to a
 * navigation destination or to an external web page. onViewCreated runs after it, so the views it
 * stored in fields already exist. It then refreshes the notification count in portrait only, pads
 * the top and bottom layouts for the system bars, and may ask for a store review. The review
 * prompt is gated by two values from PreferenceManager: the version last prompted and the launch
 * count.
 */
package com.belmelio.infish.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.stocking.WaterBodyStocking;
import com.belmelio.infish.fragments.fishingmenu.FishingLocation;
import com.belmelio.infish.utilities.AnglerLoginState;
import com.belmelio.infish.utilities.GeneralUtilities;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.services.device.InfishDeviceService;
import com.belmelio.infish.web.services.notifications.InfishNotificationService;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class HomeFragment extends Fragment {
    private static final String TAG_DEBUG = "debug";
    /**
     * Kept as a field because the welcome-text callback writes to it after onCreateView has
     * returned.
     */
    private TextView welcomeTextView;

    /**
     * Assigned in onCreateView and read later by the notification callback started in
     * onViewCreated.
     */
    private TextView notificationsListText;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int orientation = getResources().getConfiguration().orientation;
        // In landscape no fetch is made, so the count text keeps whatever the layout gives it.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // portrait
            InfishNotificationService.fetchLatestNotifications(requireContext(), notifications -> {
                // Runs once the fetch calls back, which can be after the view is gone, so the
                // count is read through the text view's own context. It comes as text and is
                // shown as it is.
                notificationsListText.setText(InfishNotificationService.getUnreadNotificationCount(notificationsListText.getContext()));
            });
        }

        // The header layout gets top padding and the wave layout bottom padding, so that content
        // clears the system bars at both ends of the screen.
        LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
        LinearLayout secondWaveLayout = view.findViewById(R.id.second_wave);
        InsetsUtil.applyTopSystemUiPadding(linearLayout);
        InsetsUtil.applyBottomSystemUiPadding(secondWaveLayout);
        // Runs on every view creation; requestReview decides for itself whether a prompt is due.
        requestReview();
    }

    /**
     * Starts the in-app review flow at most once per app version, and only after enough launches.
     * For example, with last prompted 12, current 13 and 4 launches, the flow starts and 13 is
     * stored once it ends; the next call sees 13 == 13 and skips. With 3 launches nothing happens
     * yet.
     */
    private void requestReview() {
        int lastVersionPrompted = PreferenceManager.getLastVersionPromptedForReview(requireContext());
        int launches = PreferenceManager.getLaunches(requireContext());
        // The -1 never reaches the comparison, because a failed lookup returns before it.
        int currentVersionCode = -1;
        try {
            currentVersionCode = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Without the version code there is nothing to compare or store, so no prompt is
            // attempted.
            return;
        }
        int minLaunches = 4;
        Log.d(TAG_DEBUG, "lastVersionPrompted:" + lastVersionPrompted + " currentVersionCode:" + currentVersionCode + " launches:" + launches + " minLaunches:" + minLaunches);
        if (lastVersionPrompted != currentVersionCode && launches >= minLaunches) {
            ReviewManager manager = ReviewManagerFactory.create(requireContext());
            // An effectively final copy is needed for the lambda to capture it, since
            // currentVersionCode is reassigned inside the try block.
            int finalCurrentVersionCode = currentVersionCode;
            // Fetches ReviewInfo asynchronously; the dialog can only be launched from that result.
            Task<ReviewInfo> request = manager.requestReviewFlow();
            // Kept for the flow's callback, which can run after the fragment has been detached.
            Context context = requireContext();
            request.addOnCompleteListener(task -> {
                // No flow is launched once the fragment has been detached by the time the review
                // info arrives; the prompt is tried again on the next view creation.
                if (task.isSuccessful() && isAdded()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    // Safe to call requireActivity here only because isAdded was just checked.
                    Task<Void> flow = manager.launchReviewFlow(requireActivity(), reviewInfo);
                    flow.addOnCompleteListener(task2 -> {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                        Log.d(TAG_DEBUG, "Home fragment: request Review complete");
                        // Uses the context captured earlier rather than requireContext, which
                        // would throw if the fragment were detached by the time the flow ends.
                        // Storing the version here is what stops further prompts until the version
                        // code changes.
                        PreferenceManager.setLastVersionPromptedForReview(context, finalCurrentVersionCode);
                    });
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG_DEBUG,"Home fragment: Creating view");
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        //Initialise buttons
        notificationsListText = v.findViewById(R.id.notifications_list_text);
        CardView notificationsListButton = v.findViewById(R.id.notifications_list_button);
        MaterialButton goingFishing = v.findViewById(R.id.home_going_fishing);
        MaterialButton latestNews = v.findViewById(R.id.home_latest_news);
        ImageView anglerPortal = v.findViewById(R.id.angler_portal_home);
        MaterialButton anglerPortalMaterialBtn = v.findViewById(R.id.home_angler_portal);
        MaterialButton regulations = v.findViewById(R.id.home_ifs_code);
        MaterialButton lastStockings = v.findViewById(R.id.home_Last_Stocking);
        ImageButton info = v.findViewById(R.id.info_section);
        ImageButton ifsInsta = v.findViewById(R.id.ifs_instagram);
        ImageButton ifs = v.findViewById(R.id.ifs_website);
        ImageButton tas = v.findViewById(R.id.tasgov_website);

        welcomeTextView = v.findViewById(R.id.welcomeTextView);
        // LinkMovementMethod makes the link spans produced from the HTML tappable.
        welcomeTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The cached text is shown at once, so the screen is not blank while the service call is
        // pending.
        String welcomeText = PreferenceManager.getWelcomeText(requireContext());
        welcomeTextView.setText(GeneralUtilities.trimTrailingWhitespace(GeneralUtilities.getHtml(welcomeText)));
        // When the service answers, the same HTML conversion and trimming is applied, and the
        // result overwrites the cached text.
        InfishDeviceService.getWelcomeText(requireContext(), text -> {
            welcomeTextView.setText(GeneralUtilities.trimTrailingWhitespace(GeneralUtilities.getHtml(text)));
        });

        // button for showing notifications list page
        notificationsListButton.setOnClickListener((View view) ->
            Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_navigation_notification_list));

        // button for showing the most recent Stocking details
        lastStockings.setOnClickListener((View _v) -> {
            Intent intent = new Intent(getActivity(), WaterBodyStocking.class);
            intent.putExtra("water", "");
            startActivity(intent);
        });

        // set click listeners
        anglerPortal.setOnClickListener((View _v) -> {
            //logged in angler checks
            AnglerLoginState status = AnglerLoginState.fromString(PreferenceManager
                    .getAnglerLoggedInState(requireContext(), AnglerLoginState.NOT_LOGGED_IN.getValue()));
            // Any state other than NOT_LOGGED_IN counts as logged in and opens the licence screen.
            if (status == AnglerLoginState.NOT_LOGGED_IN) {
                Log.d("button", "login_now");
                Navigation.findNavController(_v).navigate(R.id.action_navigation_home_to_navigation_angler_login);
            } else {
                Navigation.findNavController(_v).navigate(R.id.action_navigation_home_to_navigation_licence);
            }
        });

        // button for showing the local Fishing Details
        goingFishing.setOnClickListener((View _v) -> {
            //ensure alphabetical list always opens by default
            PreferenceManager.setFishingLocationType(requireContext(), FishingLocation.ALPHABETICAL);
            Navigation.findNavController(_v).navigate(R.id.action_navigation_home_to_navigation_fishing);
        });
        latestNews.setOnClickListener((View _v) ->
            Navigation.findNavController(_v).navigate(R.id.action_navigation_home_to_navigation_news));

        // Navigation for Angler Portal
        anglerPortalMaterialBtn.setOnClickListener((View _v) -> {
            //logged in angler checks
            AnglerLoginState status = AnglerLoginState.fromString(PreferenceManager
                    .getAnglerLoggedInState(requireContext(), AnglerLoginState.NOT_LOGGED_IN.getValue()));
            if (status == AnglerLoginState.NOT_LOGGED_IN) {
                Log.d("button", "login_now");
                Navigation.findNavController(_v).navigate(R.id.action_navigation_home_to_navigation_angler_login);
            } else {
                Navigation.findNavController(_v).navigate(R.id.action_navigation_home_to_navigation_licence);
            }
        });

        regulations.setOnClickListener((View _v) ->
            Navigation.findNavController(_v).navigate(R.id.action_navigation_home_to_navigation_info));
        info.setOnClickListener((View _v) ->
            Navigation.findNavController(_v).navigate(R.id.action_navigation_home_to_navigation_app_info));

        // Navigation to mobile browser for IFS Instagram, website & TasGov website
        ifsInsta.setOnClickListener((View _v) -> {
            // An ACTION_VIEW intent with an https URI lets the system choose an app, such as a
            // browser, to open the page.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.instagram.com/troutfishtasmania/"));
            startActivity(intent);
        });
        ifs.setOnClickListener((View _v) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.ifs.tas.gov.au"));
            startActivity(intent);
        });
        tas.setOnClickListener((View _v) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.tas.gov.au"));
            startActivity(intent);
        });

        return v;
    }
}
