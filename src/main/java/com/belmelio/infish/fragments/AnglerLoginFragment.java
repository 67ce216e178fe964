/*
 * Lets an angler sign in with a numeric licence number and password, and opens web pages for
 * password reset and online registration. onCreateView wires the inputs and buttons. The login
 * click validates the input, keeps the trimmed licence and the password in fields, disables the
 * button and calls processInBg, which sends them to InfishAnglerService. On success the response's
 * licence details, name and expiry dates are saved through PreferenceManager, the angler is marked
 * as logged in, and the fragment navigates to the licence screen. On failure both fields show an
 * error and a dialog appears, and either outcome re-enables the button.
 */
package com.belmelio.infish.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.WBWebView;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.services.angler.AnglerResponse;
import com.belmelio.infish.web.services.angler.InfishAnglerService;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AnglerLoginFragment extends Fragment {
    private TextInputEditText editTextLicense;
    private TextInputEditText editPassword;
    private TextInputLayout licenceTextInputLayout;
    private TextInputLayout passwordInputLayout;

    private Button logInButton;
    private Context myContext;
    private String usernameString;
    private String passwordString;

    public AnglerLoginFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_angler_login, container, false);
        licenceTextInputLayout = root.findViewById(R.id.licenceTextField);
        passwordInputLayout = root.findViewById(R.id.passwordTextField);
        editTextLicense = root.findViewById(R.id.editTextLicense);
        editPassword = root.findViewById(R.id.editTextPasswords);

        ConstraintLayout rootLayout = root.findViewById(R.id.loginroot);
        InsetsUtil.applyBothSystemUiPaddings(rootLayout);
        
        // Touching a field clears its error, and returning false lets the touch still reach the
        // field's normal handling, so focus and cursor placement keep working.
        editTextLicense.setOnTouchListener((v, event) -> {
            licenceTextInputLayout.setError(null);
            return false;
        });
        editPassword.setOnTouchListener((v, event) -> {
            passwordInputLayout.setError(null);
            return false;
        });
        myContext = requireContext();
        SharedPreferences mySharedPreferences = myContext.getSharedPreferences(
                "PREFERENCE",
                Context.MODE_PRIVATE
        );
        SharedPreferences.Editor myEditor = mySharedPreferences.edit();
        // Marks the attempt as started each time the view is created; a good login later records
        // "success" through PreferenceManager.
        myEditor.putString("angler_login_progress", "start").apply();

        Button resetPassword = root.findViewById(R.id.reset_password);
        resetPassword.setOnClickListener(v -> {
            // Both web buttons open the same WBWebView activity and differ only in the
            // "webViewType" extra they pass.
            Intent myIntent = new Intent(getActivity(), WBWebView.class);
            myIntent.putExtra("webViewType", "FORGET_PASSWORD");
            startActivity(myIntent);
        });
        Button registerOnline = root.findViewById(R.id.register_online_button);
        registerOnline.setOnClickListener(v -> {
            Intent myIntent = new Intent(getActivity(), WBWebView.class);
            myIntent.putExtra("webViewType", "REGISTER_ONLINE");
            startActivity(myIntent);
        });
        logInButton = root.findViewById(R.id.login_now_button);
        logInButton.setOnClickListener(v -> {
            // Both emptiness checks run before the early return, so an empty licence and an empty
            // password show their errors together rather than one at a time.
            boolean isError = false;
            if (TextUtils.isEmpty(editTextLicense.getText().toString().trim())) {
                licenceTextInputLayout.setError("Licence Number required");
                isError = true;
            } else {
                licenceTextInputLayout.setError(null);
            }

            if (TextUtils.isEmpty(editPassword.getText().toString().trim())) {
                passwordInputLayout.setError("Password required");
                isError = true;
            } else {
                passwordInputLayout.setError(null);
            }

            if (isError) {
                return;
            }

            editTextLicense.clearFocus();
            editPassword.clearFocus();

            String tmpString = editTextLicense.getText().toString().trim();
            // This runs only after the emptiness check, on the trimmed text: "12345" passes, while
            // "12 345" or "A123" shows this error and sends no request.
            if (!tmpString.matches("[0-9]+")) {
                licenceTextInputLayout.setError("Licence Number can only contain digits");
                return;
            }

            usernameString = tmpString;

            // Unlike the licence, the password is not trimmed; a blank password was rejected
            // above, but spaces around a non-blank one are sent as typed.
            passwordString = editPassword.getText().toString();
            // Disabling the button stops a second request while one is pending; both callbacks
            // below enable it again.
            logInButton.setEnabled(false);
            processInBg();
        });
        
        Toolbar topAppBar = root.findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        
        return root;
    }

    private void processInBg() {

        // Uses the usernameString and passwordString fields set by the click handler, so those
        // must be assigned before this is called.
        InfishAnglerService.loginWithCredentials(usernameString, passwordString, new InfishAnglerService.AnglerAPICallback() {
            @Override
            public void onSuccessful(AnglerResponse response) {

                PreferenceManager.setLicenceNumber(myContext, response.getLicenceNumber());
                PreferenceManager.setLicenceCredential(myContext, passwordString);
                PreferenceManager.setFirstName(myContext, response.getFirstName());
                PreferenceManager.setLastName(myContext, response.getLastName());
                PreferenceManager.setAnglingLicence(myContext, response.getAnglingLicence());
                PreferenceManager.setAnglingLicenceExpiry(myContext, response.getAnglingLicenceExpiry());
                PreferenceManager.setWhitebaitExpiry(myContext, response.getWhitebaitExpiry());

                // These flags are written only after every profile value from the response has
                // been stored.
                PreferenceManager.setAnglerLoggedInState(myContext, "yes");
                PreferenceManager.setAnglerLoginProgress(myContext, "success");

                // The angler may have left the login screen while the request was pending.
                if (getView() != null) {
                    Navigation.findNavController(getView()).navigate(R.id.action_navigation_angler_login_to_navigation_licence);
                }
                logInButton.setEnabled(true);
            }

            @Override
            public void onFailed() {
                Log.d("debug", "show toast???");

                // onFailed carries no detail about which value was wrong, so both fields get the
                // same message.
                licenceTextInputLayout.setError("Incorrect Licence Number / Password");
                passwordInputLayout.setError("Incorrect Licence Number / Password");
                
                AlertDialog.Builder builder = new AlertDialog.Builder(myContext);
                builder.setTitle("Please try again")
                    .setMessage("Incorrect Licence Number / Password")
                    .setPositiveButton("OK", (dialog, which) -> {
                        dialog.dismiss();
                    });
                AlertDialog dialog = builder.create();
                // The colour is applied in the show listener because getButton returns the
                // dialog's button only once the dialog has been shown.
                dialog.setOnShowListener(dialog1 -> {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(myContext, R.color.blue_dark));
                });
                dialog.show();

                // Re-enabling here lets the angler correct the input and try again after
                // dismissing the dialog.
                logInButton.setEnabled(true);
            }
        });
    }
}
