package com.belmelio.infish.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.anglerdiary.AnglerDiaryActivity;
import com.belmelio.infish.activities.notifications.NotificationPreferencesActivity;
import com.belmelio.infish.notifications.DiaryNotificationManager;
import com.belmelio.infish.utilities.AnglerLoginState;
import com.belmelio.infish.utilities.ConnectivityStatus;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.services.angler.AnglerResponse;
import com.belmelio.infish.web.services.angler.InfishAnglerService;
import com.google.android.material.button.MaterialButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the stored angler's name, licence number and expiry dates, and sends the user to the login
 * screen whenever the stored state reads as not logged in.
 */
public class LicenceFragment extends Fragment {
    /**
     * Default text shown for licence fields when nothing has been stored yet; it is displayed as
     * is only while not logged in.
     */
    private static final String NOT_LOGGED_YET = "No Login Yet";
    // Tags
    private static final String TAG_DEBUG = "debug";

    private TextView anglerDetails;
    private TextView licenceType;
    private TextView licenceExpiry;
    private TextView whitebaitExpiryLabel;
    private MaterialButton anglerDiary;

    public LicenceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.licence_fragment_layout, container, false);
        
        // Handle back button press
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Navigate back to home fragment
                androidx.navigation.Navigation.findNavController(requireView()).navigate(R.id.action_navigation_licence_to_navigation_home);
            }
        });

        // Check if logged in?
        String loggedIn = PreferenceManager.getAnglerLoggedInState(requireContext(), AnglerLoginState.NOT_LOGGED_IN.getValue());
        // The stored state is read with the not-logged-in value as its default, so a missing
        // preference counts as logged out.
        Log.d(TAG_DEBUG, "Logged in: " + AnglerLoginState.fromString(loggedIn).getValue());

        final MaterialButton nfBtn = view.findViewById(R.id.editNotificationButton);
        nfBtn.setOnClickListener(v -> {
            // Start notification editing activity
            startActivity(new Intent(getActivity(), NotificationPreferencesActivity.class));
        });

        // Set log out method
        final MaterialButton logBtn = view.findViewById(R.id.logoutButton);
        // The state is read again at click time rather than captured, because a background fetch
        // may have logged the user out since the view was built.
        logBtn.setOnClickListener(v -> {
            // Fetch current status of user from stored preference
            String loggedInAtClick = PreferenceManager.getAnglerLoggedInState(requireContext(), AnglerLoginState.NOT_LOGGED_IN.getValue());
            AnglerLoginState anglerLoginState = AnglerLoginState.fromString(loggedInAtClick);
            // Only if person is at "LOGGED_IN" state then can he log out, other wise won't do anything
            if (anglerLoginState == AnglerLoginState.LOGGED_IN) {
                // Preferences are cleared before navigating so the home screen sees the logged-out
                // state.
                logOut();
                // Navigate to home view.
                Navigation.findNavController(v).navigate(R.id.action_navigation_licence_to_navigation_home);
            }
        });

        // Get elements we need to handle
        anglerDetails = view.findViewById(R.id.angler_details_label);
        // These fields must be assigned before updateInterface runs, since it writes to all of
        // them.
        licenceType = view.findViewById(R.id.licence_type_label);
        licenceExpiry = view.findViewById(R.id.licence_expiry_label);
        whitebaitExpiryLabel = view.findViewById(R.id.whitebait_expiry_label);
        anglerDiary = view.findViewById(R.id.angler_diary_button);

        // Fetch from saved data on device
        // and update UI.
        updateInterface();

        // Open the licence management page when the buy licence button is tapped
        final MaterialButton buyLicence = view.findViewById(R.id.buy_a_licence);
        // Opens the licence page in whatever app handles a web view intent.
        buyLicence.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.ifs.tas.gov.au/anglers/manage"));
            startActivity(i);
        });

        // The angler diary only opens when the angler is logged in.
        anglerDiary.setOnClickListener( v -> {
            // Fetch current status of user from stored preference
            String loggedInAtClick = PreferenceManager.getAnglerLoggedInState(requireContext(), AnglerLoginState.NOT_LOGGED_IN.getValue());
            AnglerLoginState anglerLoginState = AnglerLoginState.fromString(loggedInAtClick);
            // Only if person is at "LOGGED_IN" state then can he start activity
            if (anglerLoginState == AnglerLoginState.LOGGED_IN) {
                // When not logged in the tap does nothing; the button is only greyed, not
                // disabled.
                startActivity(new Intent(getActivity(), AnglerDiaryActivity.class));
            }
        });

        // Wire up toolbar back button
        Toolbar toolbar = view.findViewById(R.id.topAppBar);
        toolbar.setNavigationOnClickListener(v -> {
            // Trigger the back press callback
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        // Apply top insets to toolbar for edge-to-edge display
        InsetsUtil.applyTopSystemUiPadding(toolbar);

        // Apply bottom insets to the root view for edge-to-edge display
        InsetsUtil.applyBottomSystemUiPadding(view);

        return view;
    }

    @Override
    public void onResume() {
        Log.d(TAG_DEBUG, "Licence fragment: Resuming");
        String loggedIn = PreferenceManager.getAnglerLoggedInState(requireContext(), AnglerLoginState.NOT_LOGGED_IN.getValue());
        // Navigation happens before super.onResume, so no fetch or UI update runs for a logged-out
        // user.
        if (AnglerLoginState.fromString(loggedIn) == AnglerLoginState.NOT_LOGGED_IN) {
            Log.d(TAG_DEBUG, "Logged out, navigating to login");
            Navigation.findNavController(requireView()).navigate(R.id.action_navigation_licence_to_navigation_angler_login);
        } else {
            // Fetch angler details in background and update UI once
            // successful.
            Log.d(TAG_DEBUG, "Logged in, update interface");
            // The fetch is asynchronous, so updateInterface is called now with stored values and
            // again from the callback once fresh data arrives.
            fetchAnglerInBg();
            // Update interface based on local updated value.
            updateInterface();
        }

        super.onResume();
    }

    /**
     * Clears stored angler data and cancels the diary reminder; callers handle navigation
     * afterwards.
     */
    private void logOut() {
        // Clear everything from stored preference for Angler data.
        PreferenceManager.clearAnglerData(requireContext());
        // Cancel angler diary remind me notification alarm
        DiaryNotificationManager.cancelNotificationOnUserLogout(getContext());
    }

    /**
     * When rendering UI we need to carefully pay attention to the angler's
     * login status. Some UI elements change based on this value.
     */
    private void updateInterface() {
        // Guards against calls from the network callback after the fragment has been detached,
        // where requireContext would throw.
        if (!isAdded()) {
            return;
        }

        String anglerStatus = PreferenceManager.getAnglerLoggedInState(requireContext(), AnglerLoginState.NOT_LOGGED_IN.getValue());
        AnglerLoginState anglerState = AnglerLoginState.fromString(anglerStatus);
        String lic_num = PreferenceManager.getLicenceNumber(requireActivity(), "0");
        String ang_firstName = PreferenceManager.getFirstName(requireContext(),"no");
        String ang_lastName = PreferenceManager.getLastName(requireContext(),"no");
        // Defaults used if the information was not stored.
        String ang_lic_type = PreferenceManager.getAnglingLicence(requireContext(), NOT_LOGGED_YET);
        // The server value for a missing expiry is stored as the literal text "null", which is
        // checked below.
        String ang_lic_exp = PreferenceManager.getAnglingLicenceExpiry(requireContext(), NOT_LOGGED_YET);
        String ang_wb_exp = PreferenceManager.getWhitebaitExpiry(requireContext(), NOT_LOGGED_YET);

        // Adapt interface elements for current status
        if (anglerState == AnglerLoginState.LOGGED_IN) {
            // We fill the angler details label with
            // the user's recorded information.
            anglerDetails.setText(String.format("%s %s (%s)", ang_firstName, ang_lastName, lic_num));
            licenceType.setText(ang_lic_type);
            // A literal "null" expiry is shown as expired rather than passed to the date parser.
            if ("null".equals(ang_lic_exp)) {
                licenceExpiry.setText("Expired");
                licenceType.setText("Angling Licence");
            } else {
                licenceExpiry.setText(rawDateToNiceDate(ang_lic_exp));
            }
            if(ang_wb_exp.equals("null")) {
                whitebaitExpiryLabel.setText("Expired");
            } else {
                whitebaitExpiryLabel.setText(rawDateToNiceDate(ang_wb_exp));
            }
        } else {
            anglerDetails.setText("Your details");
            licenceType.setText(ang_lic_type);
            licenceExpiry.setText(ang_lic_exp);
            whitebaitExpiryLabel.setText(ang_wb_exp);
            // Grey out the button to give the illusion of inactivity
            anglerDiary.setBackgroundColor(Color.GRAY);
        }
    }

    /**
     * Attempts to fetch angler details using the API service @see "InfishAnglerService".
     * However, this is only valid if the user is logged in.
     */
    private void fetchAnglerInBg() {
        // The context is captured once so the callback can keep writing preferences without
        // calling requireContext again.
        Context ctx = requireContext();
        String loggedIn = PreferenceManager.getAnglerLoggedInState(ctx, AnglerLoginState.NOT_LOGGED_IN.getValue());
        AnglerLoginState anglerStatus = AnglerLoginState.fromString(loggedIn);

        // The fetch is skipped when offline or logged out; the screen then shows only the stored
        // values.
        if (anglerStatus == AnglerLoginState.LOGGED_IN
                && ConnectivityStatus.getInstance().isOnline(ctx)) {
            Log.d(TAG_DEBUG, "Online, fetching angler details");
            // Fetch information from the server since angler is logged in
            // and device is connected to the internet.
            final String licenceNumber = PreferenceManager.getLicenceNumber(ctx, "0");
            // The stored credential is sent again to refresh details, with "0" as the default when
            // nothing is stored.
            final String licenceCredential = PreferenceManager.getLicenceCredential(ctx, "0");
            InfishAnglerService.loginWithCredentials(licenceNumber, licenceCredential, new InfishAnglerService.AnglerAPICallback() {
                @Override
                public void onSuccessful(AnglerResponse anglerData) {
                    Log.d(TAG_DEBUG, "Fetched angler details successfully");
                    // Store result in shared preferences to be displayed when rendering
                    // fragment UI.
                    PreferenceManager.setLicenceNumber(ctx, anglerData.getLicenceNumber());
                    PreferenceManager.setFirstName(ctx, anglerData.getFirstName());
                    PreferenceManager.setLastName(ctx, anglerData.getLastName());
                    PreferenceManager.setAnglingLicence(ctx, anglerData.getAnglingLicence());
                    PreferenceManager.setAnglingLicenceExpiry(ctx, anglerData.getAnglingLicenceExpiry());
                    PreferenceManager.setWhitebaitExpiry(ctx, anglerData.getWhitebaitExpiry());

                    // Now, this is a callback, so we know we have data returned from the server
                    // Sometimes, this takes a while, so we need to update the interface.
                    updateInterface();
                }

                @Override
                public void onFailed() {
                    // Any failure, network errors included, logs the angler out and returns to
                    // home.
                    Log.d(TAG_DEBUG, "Failed to fetch angler details");
                    // Once the screen is gone, its next resume fetches again and handles the
                    // failure then.
                    if (getView() == null) {
                        return;
                    }

                    // Clear angler data and cancel the diary notification
                    logOut();
                    // If the angler details were not returned we need to redirect
                    // to home
                    Navigation.findNavController(requireView()).navigate(R.id.action_navigation_licence_to_navigation_home);
                }
            });
        }
    }

    /**
     * Expects an ISO timestamp with a fractional part, for example "2024-03-01T00:00:00.000"
     * becomes "Exp. 01/03/2024"; input with no '.' gives "Unlicensed".
     */
    private String rawDateToNiceDate(String dateIn){
        String[] fullDate = dateIn.split("\\.");
        if (fullDate.length < 2) {
            return "Unlicensed";
        } else {
            // Only the part before the first '.' is parsed, which drops the fractional seconds.
            String dateFromRaw = fullDate[0];
            SimpleDateFormat formatJsonDate = new SimpleDateFormat(getString(R.string.iso_date_time_format));
            Date date = null;
            try {
                date = formatJsonDate.parse(dateFromRaw);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A parse failure leaves date null, and format then throws.
            SimpleDateFormat formatNiceDate = new SimpleDateFormat("dd/MM/yyyy");
            return ("Exp. " + formatNiceDate.format(date));
        }
    }
}
