/*
 * Binds the photo_popup_window layout: a RelativeLayout root holding a close button, a delete
 * button and a PhotoView from the PhotoView library. bind checks the three children in the order
 * btnClose, btnDelete, photoView and throws NullPointerException naming the first one absent.
 * Otherwise it returns a binding with all three set.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final PhotoView photoView;

  private PhotoPopupWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnDelete, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. addView below attaches the root when asked,
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.photo_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If btnClose is found but btnDelete is not, id still holds
    // btnDelete's id when the break lands after the block.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here, even
      // when all three children exist.
      return new PhotoPopupWindowBinding((RelativeLayout) rootView, btnClose, btnDelete, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
