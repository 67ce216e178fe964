/*
 * Wraps a layout whose root is a single image view. inflate creates the root and bind casts it,
 * exposing the same view through both getRoot and the image field. There are no child lookups, so
 * the only failures are a null root or a root that is not an ImageView.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmelio.infish.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ActivityPermissionsBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Checks the root explicitly because there is no id lookup whose failure would report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root itself, so image and rootView refer to one object. The cast throws a
    // ClassCastException if the layout root is another view type.
    ImageView image = (ImageView) rootView;

    return new ActivityPermissionsBinding((ImageView) rootView, image);
  }
}
