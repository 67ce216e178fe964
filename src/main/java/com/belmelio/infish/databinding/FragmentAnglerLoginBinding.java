/*
 * Holds typed references to the views of the angler login screen: two text input layouts with
 * their edit fields for licence and password, three action buttons, a top app bar with its title,
 * and two further text views. inflate builds the layout and passes it to bind. bind looks up
 * twelve children by ID, reuses the ConstraintLayout root as loginroot and returns the binding, or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAnglerLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextLicense;

  @NonNull
  public final TextInputEditText editTextPasswords;

  @NonNull
  public final TextInputLayout licenceTextField;

  @NonNull
  public final MaterialButton loginNowButton;

  /**
   * Same object as rootView. bind sets it by casting the root, since the child lookup never
   * returns the root itself.
   */
  @NonNull
  public final ConstraintLayout loginroot;

  @NonNull
  public final TextInputLayout passwordTextField;

  @NonNull
  public final MaterialButton registerOnlineButton;

  @NonNull
  public final MaterialButton resetPassword;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private FragmentAnglerLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextLicense, @NonNull TextInputEditText editTextPasswords,
      @NonNull TextInputLayout licenceTextField, @NonNull MaterialButton loginNowButton,
      @NonNull ConstraintLayout loginroot, @NonNull TextInputLayout passwordTextField,
      @NonNull MaterialButton registerOnlineButton, @NonNull MaterialButton resetPassword,
      @NonNull TextView textView30, @NonNull TextView textView37, @NonNull TextView toolbarTitle,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.editTextLicense = editTextLicense;
    this.editTextPasswords = editTextPasswords;
    this.licenceTextField = licenceTextField;
    this.loginNowButton = loginNowButton;
    this.loginroot = loginroot;
    this.passwordTextField = passwordTextField;
    this.registerOnlineButton = registerOnlineButton;
    this.resetPassword = resetPassword;
    this.textView30 = textView30;
    this.textView37 = textView37;
    this.toolbarTitle = toolbarTitle;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnglerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not turned into LayoutParams; prefer
    // the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnglerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the inflated ConstraintLayout itself, not the parent,
    // for bind to work on; parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_angler_login, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnglerLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    missingId: {
      // The edit fields are checked before the input layouts licenceTextField and
      // passwordTextField. Since the first miss ends the block, this order decides only which ID
      // is reported when several views are missing.
      id = R.id.editTextLicense;
      // Found at any depth, since findChildViewById runs findViewById on each direct child of the
      // root.
      TextInputEditText editTextLicense = ViewBindings.findChildViewById(rootView, id);
      if (editTextLicense == null) {
        break missingId;
      }

      id = R.id.editTextPasswords;
      TextInputEditText editTextPasswords = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswords == null) {
        break missingId;
      }

      id = R.id.licenceTextField;
      TextInputLayout licenceTextField = ViewBindings.findChildViewById(rootView, id);
      if (licenceTextField == null) {
        break missingId;
      }

      id = R.id.login_now_button;
      MaterialButton loginNowButton = ViewBindings.findChildViewById(rootView, id);
      if (loginNowButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, before the
      // remaining IDs are checked.
      ConstraintLayout loginroot = (ConstraintLayout) rootView;

      id = R.id.passwordTextField;
      TextInputLayout passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.register_online_button;
      MaterialButton registerOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (registerOnlineButton == null) {
        break missingId;
      }

      id = R.id.reset_password;
      MaterialButton resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBarLayout;
      AppBarLayout topAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentAnglerLoginBinding((ConstraintLayout) rootView, editTextLicense,
          editTextPasswords, licenceTextField, loginNowButton, loginroot, passwordTextField,
          registerOnlineButton, resetPassword, textView30, textView37, toolbarTitle, topAppBar,
          topAppBarLayout);
    }
    // id still holds the ID that failed, and getResourceName turns it into the full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
