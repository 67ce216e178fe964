/*
 * Wraps the regulations_empty_layout layout, whose root is itself a TextView with no children to
 * look up, so the binding holds only that root. bind does no id lookups; it only checks for null
 * and casts.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmelio.infish.R;

public final class RegulationsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RegulationsEmptyLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegulationsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegulationsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.regulations_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegulationsEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no children to find, this check and the cast are the only failure paths; a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    return new RegulationsEmptyLayoutBinding((TextView) rootView);
  }
}
