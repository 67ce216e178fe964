/*
 * Inflates R.layout.listview_each_item_no_icons, or binds a view already showing it, and keeps
 * typed references to its two text views and to its LinearLayout root. Both inflate overloads end
 * in bind, which checks each id and throws, naming the first one absent.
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

public final class ListviewEachItemNoIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Title;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView subTitle;

  private ListviewEachItemNoIconsBinding(@NonNull LinearLayout rootView, @NonNull TextView Title,
      @NonNull LinearLayout itemLayout, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.Title = Title;
    this.itemLayout = itemLayout;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewEachItemNoIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewEachItemNoIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's root, and parent, if any,
    // only supplies layout params. Attaching by hand below happens only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listview_each_item_no_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewEachItemNoIconsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      // itemLayout is the root itself, taken by cast rather than by lookup, since the child search
      // does not look at the root; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new ListviewEachItemNoIconsBinding((LinearLayout) rootView, Title, itemLayout,
          subTitle);
    }
    // Here id is the one whose lookup failed, Title or subTitle, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
