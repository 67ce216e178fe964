/*
 * Binds one row of the notification list: a ConstraintLayout root holding a divider, a
 * LinearLayout, the message title and date texts, and a CardView with an image. Rows come from
 * inflate, or an existing row root is passed to bind. bind checks each child id in order and
 * either builds the binding or throws, naming the first absent id. itemCard and the private
 * rootView are the same object, so either can be used to act on the whole row.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;

public final class NotificationListRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider4;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView messageDateText;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final CardView typeCard;

  @NonNull
  public final ImageView typeImage;

  private NotificationListRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider4, @NonNull ConstraintLayout itemCard,
      @NonNull LinearLayout linearLayout7, @NonNull TextView messageDateText,
      @NonNull TextView messageTitle, @NonNull CardView typeCard,
      @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.divider4 = divider4;
    this.itemCard = itemCard;
    this.linearLayout7 = linearLayout7;
    this.messageDateText = messageDateText;
    this.messageTitle = messageTitle;
    this.typeCard = typeCard;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false lets the row take layout params from the container
   * without being added to it. parent may be null only when attachToParent is false; otherwise
   * addView throws.
   */
  @NonNull
  public static NotificationListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_list_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block with one failure exit: each break jumps past the return to the throw, with id
    // still naming the view that was not found.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, which is why
      // itemCard is obtained by cast instead of by lookup.
      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // The root view itself is the item card.
      ConstraintLayout itemCard = (ConstraintLayout) rootView;

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.message_date_text;
      TextView messageDateText = ViewBindings.findChildViewById(rootView, id);
      if (messageDateText == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.type_card;
      CardView typeCard = ViewBindings.findChildViewById(rootView, id);
      if (typeCard == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // rootView is cast twice, once for itemCard and once here, to the same type. A root of
      // another type already fails at the earlier cast, once divider4 has been found.
      return new NotificationListRowLayoutBinding((ConstraintLayout) rootView, divider4, itemCard,
          linearLayout7, messageDateText, messageTitle, typeCard, typeImage);
    }
    // For example, a row without a type_image child throws with a message ending in id/type_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
