/*
 * Wraps the weather_layout resource: a LinearLayout root holding a toolbar, its AppBarLayout, a
 * WebView and a TextView found under the ID stockingTableHeading. Both inflate overloads inflate
 * the layout and pass its root to bind, which looks up the four children in a fixed order. A
 * binding is built only when all four exist; otherwise bind throws a NullPointerException naming
 * the first absent ID.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * This is the binding class for the
 * Weather WebView
 */
public final class WeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stockingTableHeading;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  /**
   * No WebView settings are applied and nothing is loaded into it here.
   */
  @NonNull
  public final WebView weatherView;

  private WeatherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stockingTableHeading, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout, @NonNull WebView weatherView) {
    this.rootView = rootView;
    this.stockingTableHeading = stockingTableHeading;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_layout, parent, false);
    // A true attachToParent requires a non-null parent; inflation itself always passes false, so
    // the returned view is the layout root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // On a break, id holds the failed ID: if stockingTableHeading is found but topAppBar is not,
    // the message names topAppBar's resource.
    missingId: {
      id = R.id.stockingTableHeading;
      TextView stockingTableHeading = ViewBindings.findChildViewById(rootView, id);
      if (stockingTableHeading == null) {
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

      id = R.id.weatherView;
      WebView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all four lookups succeed, so a wrong root class
      // surfaces here as a ClassCastException.
      return new WeatherLayoutBinding((LinearLayout) rootView, stockingTableHeading, topAppBar,
          topAppBarLayout, weatherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
