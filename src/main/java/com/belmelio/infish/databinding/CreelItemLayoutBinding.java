/*
 * Gives direct, typed references to every view in the creel_item_layout resource, so callers can
 * set text, icons and backgrounds without repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds each required child by ID, casts the root to
 * LinearLayout and returns a filled binding, or throws naming the first ID it could not find. The
 * root is exposed both through getRoot and as creelItem.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.divider.MaterialDivider;

public final class CreelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView creelActionChevron;

  @NonNull
  public final TextView creelDateHeader;

  /**
   * Same object as rootView. bind fills it by casting the root, because
   * ViewBindings.findChildViewById only searches below the root's direct children and never
   * matches the root itself.
   */
  @NonNull
  public final LinearLayout creelItem;

  @NonNull
  public final LinearLayout creelItemBackground;

  @NonNull
  public final TextView creelNoteText;

  @NonNull
  public final TextView creelOverviewText;

  @NonNull
  public final ImageView creelStatusIcon;

  @NonNull
  public final MaterialDivider diaryEntryDivider;

  @NonNull
  public final LinearLayout recordLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CreelItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView creelActionChevron, @NonNull TextView creelDateHeader,
      @NonNull LinearLayout creelItem, @NonNull LinearLayout creelItemBackground,
      @NonNull TextView creelNoteText, @NonNull TextView creelOverviewText,
      @NonNull ImageView creelStatusIcon, @NonNull MaterialDivider diaryEntryDivider,
      @NonNull LinearLayout recordLayout) {
    this.rootView = rootView;
    this.creelActionChevron = creelActionChevron;
    this.creelDateHeader = creelDateHeader;
    this.creelItem = creelItem;
    this.creelItemBackground = creelItemBackground;
    this.creelNoteText = creelNoteText;
    this.creelOverviewText = creelOverviewText;
    this.creelStatusIcon = creelStatusIcon;
    this.diaryEntryDivider = diaryEntryDivider;
    this.recordLayout = recordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, so its
    // layout_ attributes from XML are dropped; use the three-argument form when the target
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's own root rather than the
    // parent, which is what bind needs; parent is still passed so the root gets matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.creel_item_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreelItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    missingId: {
      // IDs are checked in this fixed order and the first miss ends the block, so if several views
      // are missing the exception names only the earliest one, for example creel_action_chevron
      // before creel_note_text.
      id = R.id.creel_action_chevron;
      ImageView creelActionChevron = ViewBindings.findChildViewById(rootView, id);
      if (creelActionChevron == null) {
        break missingId;
      }

      id = R.id.creel_date_header;
      TextView creelDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (creelDateHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout creelItem = (LinearLayout) rootView;

      id = R.id.creel_item_background;
      LinearLayout creelItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (creelItemBackground == null) {
        break missingId;
      }

      id = R.id.creel_note_text;
      TextView creelNoteText = ViewBindings.findChildViewById(rootView, id);
      if (creelNoteText == null) {
        break missingId;
      }

      id = R.id.creel_overview_text;
      TextView creelOverviewText = ViewBindings.findChildViewById(rootView, id);
      if (creelOverviewText == null) {
        break missingId;
      }

      id = R.id.creel_status_icon;
      ImageView creelStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (creelStatusIcon == null) {
        break missingId;
      }

      id = R.id.diary_entry_divider;
      MaterialDivider diaryEntryDivider = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryDivider == null) {
        break missingId;
      }

      id = R.id.record_layout;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      return new CreelItemLayoutBinding((LinearLayout) rootView, creelActionChevron, creelDateHeader,
          creelItem, creelItemBackground, creelNoteText, creelOverviewText, creelStatusIcon,
          diaryEntryDivider, recordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
