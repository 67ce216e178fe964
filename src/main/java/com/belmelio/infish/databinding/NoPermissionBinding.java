/*
 * Binds the no_permission layout, whose LinearLayout root holds one required child, the TextView
 * with id Title. inflate creates the view tree and hands it to bind, which either wraps the root
 * and that child or throws if the child is absent.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;

public final class NoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Title;

  private NoPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView Title) {
    this.rootView = rootView;
    this.Title = Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the parent only supplies layout params. attachToParent
    // decides whether addView runs afterwards, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPermissionBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the missing name is resolved inside the block before the break, so the
    // throw below only concatenates it.
    missingId: {
      TextView Title = ViewBindings.findChildViewById(rootView, R.id.Title);
      if (Title == null) {
        missingId = rootView.getResources().getResourceName(R.id.Title);
        break missingId;
      }
      return new NoPermissionBinding((LinearLayout) rootView, Title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
