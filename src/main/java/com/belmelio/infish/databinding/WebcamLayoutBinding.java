/*
 * Wraps the webcam_layout resource, a ConstraintLayout root holding a toolbar, its AppBarLayout,
 * two TextViews and a WebView. Either inflate overload inflates the layout without letting the
 * inflater attach it, optionally adds it to the parent, and passes the root to bind. bind resolves
 * the five children in order and calls the private constructor only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the webcam layout, whose root is a ConstraintLayout. All child references are non-null and
 * fixed once constructed.
 */
public final class WebcamLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  @NonNull
  public final TextView webcamDescription;

  @NonNull
  public final TextView webcamHeading;

  @NonNull
  public final WebView webcamView;

  private WebcamLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout,
      @NonNull TextView webcamDescription, @NonNull TextView webcamHeading,
      @NonNull WebView webcamView) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
    this.webcamDescription = webcamDescription;
    this.webcamHeading = webcamHeading;
    this.webcamView = webcamView;
  }

  /**
   * Returns the root typed as ConstraintLayout, not LinearLayout as in the neighbouring bindings,
   * so code moving between these bindings must not assume the root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to derive the root's LayoutParams from, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static WebcamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebcamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webcam_layout, parent, false);
    // parent must be non-null when this is true; if bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebcamLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // The IDs mix styles, webcam_description beside webcamHeading and webcamView, and each must
    // match the layout exactly. If only webcam_description is missing, id equals
    // R.id.webcam_description when the block breaks.
    missingId: {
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

      id = R.id.webcam_description;
      TextView webcamDescription = ViewBindings.findChildViewById(rootView, id);
      if (webcamDescription == null) {
        break missingId;
      }

      id = R.id.webcamHeading;
      TextView webcamHeading = ViewBindings.findChildViewById(rootView, id);
      if (webcamHeading == null) {
        break missingId;
      }

      id = R.id.webcamView;
      WebView webcamView = ViewBindings.findChildViewById(rootView, id);
      if (webcamView == null) {
        break missingId;
      }

      // A ClassCastException here means every child was found but the root is not a
      // ConstraintLayout.
      return new WebcamLayoutBinding((ConstraintLayout) rootView, topAppBar, topAppBarLayout,
          webcamDescription, webcamHeading, webcamView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
