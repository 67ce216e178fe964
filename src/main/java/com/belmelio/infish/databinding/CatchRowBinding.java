/*
 * Binds one catch-row layout to typed view fields under a LinearLayout root: a card, an icon, an
 * action image, a number text and a description text. inflate creates the row from the layout
 * resource. The three-argument form is suited to list rows, where a parent gives layout params
 * without attaching. bind finds each child by id in a fixed order and exposes the root a second
 * time as catchRow. If any child is missing, bind throws naming the first missing id.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;

public final class CatchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView catchActionImage;

  @NonNull
  public final TextView catchNumberTextView;

  /**
   * The same object as the root, cast in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout catchRow;

  @NonNull
  public final CardView catchRowCard;

  @NonNull
  public final ImageView catchRowIcon;

  @NonNull
  public final TextView catchesDescription;

  private CatchRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView catchActionImage,
      @NonNull TextView catchNumberTextView, @NonNull LinearLayout catchRow,
      @NonNull CardView catchRowCard, @NonNull ImageView catchRowIcon,
      @NonNull TextView catchesDescription) {
    this.rootView = rootView;
    this.catchActionImage = catchActionImage;
    this.catchNumberTextView = catchNumberTextView;
    this.catchRow = catchRow;
    this.catchRowCard = catchRowCard;
    this.catchRowIcon = catchRowIcon;
    this.catchesDescription = catchesDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a row with no parent, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from that container.
    // When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.catch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatchRowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each null lookup breaks out with id holding the id that failed. Lookups run in the order
    // shown, so if catch_action_image is found but catch_number_text_view is not, the error names
    // catch_number_text_view and later views are skipped.
    missingId: {
      id = R.id.catch_action_image;
      ImageView catchActionImage = ViewBindings.findChildViewById(rootView, id);
      if (catchActionImage == null) {
        break missingId;
      }

      id = R.id.catch_number_text_view;
      TextView catchNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (catchNumberTextView == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out, and id keeps catch_number_text_view
      // until the next assignment. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout catchRow = (LinearLayout) rootView;

      id = R.id.catch_row_card;
      CardView catchRowCard = ViewBindings.findChildViewById(rootView, id);
      if (catchRowCard == null) {
        break missingId;
      }

      id = R.id.catch_row_icon;
      ImageView catchRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (catchRowIcon == null) {
        break missingId;
      }

      id = R.id.catches_description;
      TextView catchesDescription = ViewBindings.findChildViewById(rootView, id);
      if (catchesDescription == null) {
        break missingId;
      }

      // The root is cast again for rootView, so catchRow and getRoot return one object.
      return new CatchRowBinding((LinearLayout) rootView, catchActionImage, catchNumberTextView,
          catchRow, catchRowCard, catchRowIcon, catchesDescription);
    }
    // Gives the exception the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
