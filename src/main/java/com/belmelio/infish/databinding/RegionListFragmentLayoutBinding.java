/*
 * Binds the region_list_fragment_layout layout, a LinearLayout root with one required ListView,
 * waterbodylist. inflate builds the tree and passes it to bind. bind returns the binding, or
 * throws NullPointerException with the ListView's resource name when it is absent.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;

public final class RegionListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView waterbodylist;

  private RegionListFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView waterbodylist) {
    this.rootView = rootView;
    this.waterbodylist = waterbodylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent contributes only layout params. A true attachToParent then adds
    // the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.region_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionListFragmentLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Single-lookup form: the name is resolved before the break, so the code after the block only
    // builds the message.
    missingId: {
      ListView waterbodylist = ViewBindings.findChildViewById(rootView, R.id.waterbodylist);
      if (waterbodylist == null) {
        missingId = rootView.getResources().getResourceName(R.id.waterbodylist);
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new RegionListFragmentLayoutBinding((LinearLayout) rootView, waterbodylist);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
