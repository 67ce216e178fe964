/*
 * Binds the notification-preferences screen layout to typed view fields: three material switches,
 * two text views, a toolbar and its app bar layout. inflate creates the view tree from the layout
 * resource and delegates to bind. bind finds each child by id in a fixed sequence and builds the
 * binding only if all seven exist. If any lookup returns null, bind throws a NullPointerException
 * carrying the resource name of the first missing id. Callers read and set the switch states
 * through the public fields, and use getRoot as the screen's content.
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
import com.google.android.material.materialswitch.MaterialSwitch;

public final class ActivityNotificationPreferencesBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout by the cast in bind. A layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialSwitch licenceSwitch;

  @NonNull
  public final MaterialSwitch newsSwitch;

  @NonNull
  public final MaterialSwitch stockingSwitch;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  private ActivityNotificationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch licenceSwitch, @NonNull MaterialSwitch newsSwitch,
      @NonNull MaterialSwitch stockingSwitch, @NonNull TextView textView14,
      @NonNull TextView toolbarTitle, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.licenceSwitch = licenceSwitch;
    this.newsSwitch = newsSwitch;
    this.stockingSwitch = stockingSwitch;
    this.textView14 = textView14;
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
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout params can be derived for the root.
    // Attachment happens through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Seven lookups run in this order. The first one to return null breaks out with id still set
    // to the id it was searching for. For example, if licence_switch and news_switch are found but
    // stocking_switch is not, id equals R.id.stocking_switch at the break, and later views are
    // never searched.
    missingId: {
      id = R.id.licence_switch;
      MaterialSwitch licenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (licenceSwitch == null) {
        break missingId;
      }

      id = R.id.news_switch;
      MaterialSwitch newsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsSwitch == null) {
        break missingId;
      }

      id = R.id.stocking_switch;
      MaterialSwitch stockingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stockingSwitch == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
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

      // All seven views were found, so the binding never holds a null field.
      return new ActivityNotificationPreferencesBinding((ConstraintLayout) rootView, licenceSwitch,
          newsSwitch, stockingSwitch, textView14, toolbarTitle, topAppBar, topAppBarLayout);
    }
    // Converts the failing id into its full resource name for the message, such as
    // package:id/stocking_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
