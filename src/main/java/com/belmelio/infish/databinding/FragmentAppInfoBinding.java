/*
 * Holds typed references to the app info screen: a top app bar with its title, a legend heading
 * and list, a privacy deletion button and a version label, all under a FrameLayout root. inflate
 * builds the layout and hands its root to bind. bind finds each of the seven children by ID and
 * returns the binding, or throws a NullPointerException naming the first missing ID. The root has
 * no field of its own apart from what getRoot returns.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentAppInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ListView, so its rows come from whatever adapter a caller sets; bind only checks that the
   * view exists.
   */
  @NonNull
  public final ListView legendItemList;

  @NonNull
  public final TextView legendTitle;

  @NonNull
  public final MaterialButton privacyDeletionButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  @NonNull
  public final TextView versionStringLabel;

  /**
   * Private; only bind creates instances, with all seven views found.
   */
  private FragmentAppInfoBinding(@NonNull FrameLayout rootView, @NonNull ListView legendItemList,
      @NonNull TextView legendTitle, @NonNull MaterialButton privacyDeletionButton,
      @NonNull TextView toolbarTitle, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout, @NonNull TextView versionStringLabel) {
    this.rootView = rootView;
    this.legendItemList = legendItemList;
    this.legendTitle = legendTitle;
    this.privacyDeletionButton = privacyDeletionButton;
    this.toolbarTitle = toolbarTitle;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
    this.versionStringLabel = versionStringLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored; pass the container via the
    // three-argument form when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the FrameLayout itself rather than parent; the separate addView
    // below performs any attaching.
    View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.legend_item_list;
      ListView legendItemList = ViewBindings.findChildViewById(rootView, id);
      if (legendItemList == null) {
        break missingId;
      }

      id = R.id.legendTitle;
      TextView legendTitle = ViewBindings.findChildViewById(rootView, id);
      if (legendTitle == null) {
        break missingId;
      }

      id = R.id.privacyDeletionButton;
      MaterialButton privacyDeletionButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyDeletionButton == null) {
        break missingId;
      }

      // This layout uses the ID toolbarTitle, unlike toolbar_title in the login layout, though
      // both bind to a field named toolbarTitle.
      id = R.id.toolbarTitle;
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

      id = R.id.version_string_label;
      TextView versionStringLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionStringLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentAppInfoBinding((FrameLayout) rootView, legendItemList, legendTitle,
          privacyDeletionButton, toolbarTitle, topAppBar, topAppBarLayout, versionStringLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
