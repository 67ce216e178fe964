/*
 * Binds the update-prompt layout to typed view fields: an image, two text views and two buttons,
 * plus the root exposed a second time as main. inflate builds the tree from the layout resource
 * and passes the root to bind. bind looks up the children by id in a fixed order and returns a
 * binding only when all of them are present; otherwise it throws naming the first missing id.
 * Callers attach click handling to the buttons through the public fields.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as the root view, cast rather than looked up. Writing to main or to getRoot
   * affects the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button maybeButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Button updateButton;

  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout main, @NonNull Button maybeButton, @NonNull TextView textView2,
      @NonNull TextView textView9, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.main = main;
    this.maybeButton = maybeButton;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when attachToParent is false. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each null lookup leaves the block with id holding the id that failed. For example, if
    // imageView and maybeButton are found but textView2 is not, id equals R.id.textView2, and
    // textView9 and updateButton are never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. id keeps R.id.imageView until the
      // next assignment. The cast fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.maybeButton;
      Button maybeButton = ViewBindings.findChildViewById(rootView, id);
      if (maybeButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as main.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, imageView, main, maybeButton,
          textView2, textView9, updateButton);
    }
    // Turns the failing numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
