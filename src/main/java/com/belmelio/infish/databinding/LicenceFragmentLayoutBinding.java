/*
 * Binds licence_fragment_layout, holding twenty-five required child views plus the LinearLayout
 * root as final public fields. inflate creates the tree under an optional parent and hands it to
 * bind. bind runs one id lookup per field in a fixed sequence and throws a NullPointerException
 * naming the first id not found. Because construction needs every view, a partial layout cannot
 * produce an instance: callers get either all twenty-five references or an exception.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class LicenceFragmentLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayout type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anglerDetailsLabel;

  @NonNull
  public final MaterialButton anglerDiaryButton;

  @NonNull
  public final MaterialButton buyALicence;

  /**
   * divider, divider2 and divider3 are typed as plain View, so whatever view class the layout
   * places under those ids binds without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final MaterialButton editNotificationButton;

  /**
   * The four ImageButton fields must be ImageButton instances in the layout; a plain ImageView
   * under one of these ids fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageButton ifsWebsite1;

  @NonNull
  public final ImageButton ifsWebsite2;

  @NonNull
  public final TextView licenceExpiryLabel;

  @NonNull
  public final TextView licenceTypeLabel;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final ImageButton tasgovWebsite1;

  @NonNull
  public final ImageButton tasgovWebsite2;

  /**
   * textView11, textView5, textView6, textView8, textViewH2 and textViewSH1 are held only as
   * TextView, so any TextView subclass under those ids binds.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewH2;

  @NonNull
  public final TextView textViewSH1;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  @NonNull
  public final TextView whitebaitExpiryLabel;

  /**
   * Arguments are positional, and many neighbours share a type (TextView, MaterialButton,
   * ImageButton, View). Swapping two in the call from bind compiles, yet silently binds a field to
   * the wrong view.
   */
  private LicenceFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anglerDetailsLabel, @NonNull MaterialButton anglerDiaryButton,
      @NonNull MaterialButton buyALicence, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull MaterialButton editNotificationButton,
      @NonNull ImageButton ifsWebsite1, @NonNull ImageButton ifsWebsite2,
      @NonNull TextView licenceExpiryLabel, @NonNull TextView licenceTypeLabel,
      @NonNull MaterialButton logoutButton, @NonNull ImageView personIcon,
      @NonNull ImageButton tasgovWebsite1, @NonNull ImageButton tasgovWebsite2,
      @NonNull TextView textView11, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView textViewH2, @NonNull TextView textViewSH1,
      @NonNull TextView toolbarTitle, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout, @NonNull TextView whitebaitExpiryLabel) {
    // Each field is assigned exactly once here, so the references cannot change after bind
    // returns.
    this.rootView = rootView;
    this.anglerDetailsLabel = anglerDetailsLabel;
    this.anglerDiaryButton = anglerDiaryButton;
    this.buyALicence = buyALicence;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editNotificationButton = editNotificationButton;
    this.ifsWebsite1 = ifsWebsite1;
    this.ifsWebsite2 = ifsWebsite2;
    this.licenceExpiryLabel = licenceExpiryLabel;
    this.licenceTypeLabel = licenceTypeLabel;
    this.logoutButton = logoutButton;
    this.personIcon = personIcon;
    this.tasgovWebsite1 = tasgovWebsite1;
    this.tasgovWebsite2 = tasgovWebsite2;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textViewH2 = textViewH2;
    this.textViewSH1 = textViewSH1;
    this.toolbarTitle = toolbarTitle;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
    this.whitebaitExpiryLabel = whitebaitExpiryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params come from it. attachToRoot stays false so
    // that inflate returns the LinearLayout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.licence_fragment_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenceFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves the block early with id still set to the failing lookup, skipping the
    // constructor call. The code after the block then always throws.
    missingId: {
      id = R.id.angler_details_label;
      // findChildViewById is generic, so a view of another class under this id fails at this
      // assignment with ClassCastException, not at the null check.
      TextView anglerDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (anglerDetailsLabel == null) {
        break missingId;
      }

      id = R.id.angler_diary_button;
      MaterialButton anglerDiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (anglerDiaryButton == null) {
        break missingId;
      }

      id = R.id.buy_a_licence;
      MaterialButton buyALicence = ViewBindings.findChildViewById(rootView, id);
      if (buyALicence == null) {
        break missingId;
      }

      // Typed as View, so this lookup can only fail by returning null, never by a class mismatch.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case, so each R.id name has to match the layout as written.
      id = R.id.editNotificationButton;
      MaterialButton editNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (editNotificationButton == null) {
        break missingId;
      }

      id = R.id.ifs_website1;
      ImageButton ifsWebsite1 = ViewBindings.findChildViewById(rootView, id);
      if (ifsWebsite1 == null) {
        break missingId;
      }

      id = R.id.ifs_website2;
      ImageButton ifsWebsite2 = ViewBindings.findChildViewById(rootView, id);
      if (ifsWebsite2 == null) {
        break missingId;
      }

      id = R.id.licence_expiry_label;
      TextView licenceExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (licenceExpiryLabel == null) {
        break missingId;
      }

      id = R.id.licence_type_label;
      TextView licenceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (licenceTypeLabel == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.person_icon;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.tasgov_website1;
      ImageButton tasgovWebsite1 = ViewBindings.findChildViewById(rootView, id);
      if (tasgovWebsite1 == null) {
        break missingId;
      }

      id = R.id.tasgov_website2;
      ImageButton tasgovWebsite2 = ViewBindings.findChildViewById(rootView, id);
      if (tasgovWebsite2 == null) {
        break missingId;
      }

      // textView11 is looked up before textView5; the sequence matters only for which id is named
      // when several are missing.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textViewH2;
      TextView textViewH2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewH2 == null) {
        break missingId;
      }

      id = R.id.textViewSH1;
      TextView textViewSH1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSH1 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The topAppBar and topAppBarLayout ids are shared by name with the other bindings, but here
      // they are resolved only within this root.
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

      id = R.id.whitebait_expiry_label;
      TextView whitebaitExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (whitebaitExpiryLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The argument list must follow
      // the constructor's parameter order.
      return new LicenceFragmentLayoutBinding((LinearLayout) rootView, anglerDetailsLabel,
          anglerDiaryButton, buyALicence, divider, divider2, divider3, editNotificationButton,
          ifsWebsite1, ifsWebsite2, licenceExpiryLabel, licenceTypeLabel, logoutButton, personIcon,
          tasgovWebsite1, tasgovWebsite2, textView11, textView5, textView6, textView8, textViewH2,
          textViewSH1, toolbarTitle, topAppBar, topAppBarLayout, whitebaitExpiryLabel);
    }
    // For example, with person_icon missing, thirteen lookups succeed, and id still holds
    // person_icon when the message is built from its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
