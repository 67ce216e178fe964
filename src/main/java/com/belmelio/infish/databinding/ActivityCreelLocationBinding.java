/*
 * Binds the activity_creel_location layout: inflate inflates it and passes the root to bind, which
 * finds three child views by ID, casts the root to ConstraintLayout, and throws at the first
 * lookup that fails.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreelLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText creelSearchBox;

  /**
   * Same object as rootLayout, since both come from casting the view passed to bind. This public
   * field exposes the same root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final RecyclerView watersList;

  private ActivityCreelLocationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextInputEditText creelSearchBox, @NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout textField, @NonNull RecyclerView watersList) {
    this.rootLayout = rootLayout;
    this.creelSearchBox = creelSearchBox;
    this.rootView = rootView;
    this.textField = textField;
    this.watersList = watersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCreelLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreelLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creel_location, parent, false);
    // Attaching is done by hand after inflation with attaching off, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreelLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.creel_search_box;
      TextInputEditText creelSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (creelSearchBox == null) {
        break missingId;
      }

      // The cast runs between the first and second lookups. A root that is not a ConstraintLayout
      // throws ClassCastException only once creel_search_box has been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.watersList;
      RecyclerView watersList = ViewBindings.findChildViewById(rootView, id);
      if (watersList == null) {
        break missingId;
      }

      return new ActivityCreelLocationBinding((ConstraintLayout) rootView, creelSearchBox, rootView_,
          textField, watersList);
    }
    // id still holds the last ID tried, so the message names the first of creel_search_box,
    // textField or watersList that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
