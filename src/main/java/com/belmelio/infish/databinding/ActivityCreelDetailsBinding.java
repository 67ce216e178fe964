/*
 * Holds typed references to the views of the activity_creel_details layout, so callers reach them
 * through fields instead of repeated lookups. A caller gets an instance from inflate, which
 * inflates the layout and hands its root to bind, or calls bind directly on a root that is already
 * inflated. The private constructor is reached only from bind. bind looks up 40 child views by
 * resource ID and throws at the first one that is absent; otherwise it stores every view, together
 * with the root, in final fields. The instance keeps no state beyond these references and does no
 * work after construction.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCreelDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addCatchesButton;

  @NonNull
  public final CardView addCatchesCard;

  @NonNull
  public final MaterialButton addPhotosButton;

  @NonNull
  public final TextView catchCommentTitle;

  @NonNull
  public final LinearLayout catchDetailsScroll;

  @NonNull
  public final TextView catchPhotosTitle;

  @NonNull
  public final TextView catchRecordTitle;

  @NonNull
  public final MaterialButton catchesDoneButton;

  @NonNull
  public final RecyclerView catchesList;

  @NonNull
  public final CardView creelCard1;

  @NonNull
  public final CardView creelCard2;

  @NonNull
  public final CardView creelCard3;

  @NonNull
  public final CardView creelCard4;

  @NonNull
  public final EditText creelCatchEditComment;

  /**
   * Refers to the same object as rootView. bind fills it from the root cast rather than from an ID
   * lookup, so changes made through this field appear on the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout creelCatchWaterTitle;

  @NonNull
  public final TextView creelDateDisplay;

  @NonNull
  public final ImageView creelImage1;

  @NonNull
  public final ImageView creelImage2;

  @NonNull
  public final ImageView creelImage3;

  @NonNull
  public final ImageView creelImage4;

  @NonNull
  public final LinearLayout diaryDateLayout;

  @NonNull
  public final LinearLayout diaryEndTimeLayout;

  @NonNull
  public final LinearLayout diaryStartTimeLayout;

  @NonNull
  public final TextView endTimeDisplay;

  @NonNull
  public final TextView noCatchText;

  @NonNull
  public final LinearLayout photoLinearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView progressCardView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView startTimeDisplay;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  @NonNull
  public final TextView waterNameCreelDetails;

  /**
   * Arguments are positional and many share a type: sixteen parameters are typed TextView. The
   * order here must therefore match the call at the end of bind exactly. A swap would still
   * compile and would attach fields to the wrong views.
   */
  private ActivityCreelDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addCatchesButton, @NonNull CardView addCatchesCard,
      @NonNull MaterialButton addPhotosButton, @NonNull TextView catchCommentTitle,
      @NonNull LinearLayout catchDetailsScroll, @NonNull TextView catchPhotosTitle,
      @NonNull TextView catchRecordTitle, @NonNull MaterialButton catchesDoneButton,
      @NonNull RecyclerView catchesList, @NonNull CardView creelCard1, @NonNull CardView creelCard2,
      @NonNull CardView creelCard3, @NonNull CardView creelCard4,
      @NonNull EditText creelCatchEditComment, @NonNull ConstraintLayout creelCatchWaterTitle,
      @NonNull TextView creelDateDisplay, @NonNull ImageView creelImage1,
      @NonNull ImageView creelImage2, @NonNull ImageView creelImage3, @NonNull ImageView creelImage4,
      @NonNull LinearLayout diaryDateLayout, @NonNull LinearLayout diaryEndTimeLayout,
      @NonNull LinearLayout diaryStartTimeLayout, @NonNull TextView endTimeDisplay,
      @NonNull TextView noCatchText, @NonNull LinearLayout photoLinearLayout,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView progressCardView,
      @NonNull ScrollView scrollView2, @NonNull TextView startTimeDisplay,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout,
      @NonNull TextView waterNameCreelDetails) {
    // No argument is checked here. bind is the only caller and passes only views it has already
    // tested against null, which the @NonNull fields rely on.
    this.rootView = rootView;
    this.addCatchesButton = addCatchesButton;
    this.addCatchesCard = addCatchesCard;
    this.addPhotosButton = addPhotosButton;
    this.catchCommentTitle = catchCommentTitle;
    this.catchDetailsScroll = catchDetailsScroll;
    this.catchPhotosTitle = catchPhotosTitle;
    this.catchRecordTitle = catchRecordTitle;
    this.catchesDoneButton = catchesDoneButton;
    this.catchesList = catchesList;
    this.creelCard1 = creelCard1;
    this.creelCard2 = creelCard2;
    this.creelCard3 = creelCard3;
    this.creelCard4 = creelCard4;
    this.creelCatchEditComment = creelCatchEditComment;
    this.creelCatchWaterTitle = creelCatchWaterTitle;
    this.creelDateDisplay = creelDateDisplay;
    this.creelImage1 = creelImage1;
    this.creelImage2 = creelImage2;
    this.creelImage3 = creelImage3;
    this.creelImage4 = creelImage4;
    this.diaryDateLayout = diaryDateLayout;
    this.diaryEndTimeLayout = diaryEndTimeLayout;
    this.diaryStartTimeLayout = diaryStartTimeLayout;
    this.endTimeDisplay = endTimeDisplay;
    this.noCatchText = noCatchText;
    this.photoLinearLayout = photoLinearLayout;
    this.progressBar = progressBar;
    this.progressCardView = progressCardView;
    this.scrollView2 = scrollView2;
    this.startTimeDisplay = startTimeDisplay;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
    this.waterNameCreelDetails = waterNameCreelDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the root passed to bind, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCreelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller decides where to
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root's layout_ attributes. It also keeps the return value as the root itself rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_creel_details, parent, false);
    // Attaching is done by hand after inflation. attachToParent true therefore requires a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookup as a caller-supplied view. A layout missing
    // any required ID throws here too, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Each lookup both finds and casts the view. findChildViewById is generic, so a view whose ID is
   * present but whose class does not match the local's type raises ClassCastException at the
   * assignment rather than yielding null.
   */
  @NonNull
  public static ActivityCreelDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before searching, so it still
    // names the failing view when control leaves the block.
    int id;
    // A labelled block serves as an early exit: every absent view breaks out to the throw below,
    // and only the final return leaves with a binding. For example, if add_catches_button is found
    // but add_catches_card is not, id equals R.id.add_catches_card at the break, and the message
    // ends with id/add_catches_card.
    missingId: {
      id = R.id.add_catches_button;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when the ID is absent or when rootView is not a ViewGroup.
      MaterialButton addCatchesButton = ViewBindings.findChildViewById(rootView, id);
      if (addCatchesButton == null) {
        break missingId;
      }

      id = R.id.add_catches_card;
      CardView addCatchesCard = ViewBindings.findChildViewById(rootView, id);
      if (addCatchesCard == null) {
        break missingId;
      }

      id = R.id.add_photos_button;
      MaterialButton addPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosButton == null) {
        break missingId;
      }

      id = R.id.catch_comment_title;
      TextView catchCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (catchCommentTitle == null) {
        break missingId;
      }

      id = R.id.catch_details_scroll;
      LinearLayout catchDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (catchDetailsScroll == null) {
        break missingId;
      }

      id = R.id.catch_photos_title;
      TextView catchPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (catchPhotosTitle == null) {
        break missingId;
      }

      id = R.id.catch_record_title;
      TextView catchRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (catchRecordTitle == null) {
        break missingId;
      }

      id = R.id.catches_done_button;
      MaterialButton catchesDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (catchesDoneButton == null) {
        break missingId;
      }

      id = R.id.catches_list;
      RecyclerView catchesList = ViewBindings.findChildViewById(rootView, id);
      if (catchesList == null) {
        break missingId;
      }

      id = R.id.creel_card_1;
      CardView creelCard1 = ViewBindings.findChildViewById(rootView, id);
      if (creelCard1 == null) {
        break missingId;
      }

      id = R.id.creel_card_2;
      CardView creelCard2 = ViewBindings.findChildViewById(rootView, id);
      if (creelCard2 == null) {
        break missingId;
      }

      id = R.id.creel_card_3;
      CardView creelCard3 = ViewBindings.findChildViewById(rootView, id);
      if (creelCard3 == null) {
        break missingId;
      }

      id = R.id.creel_card_4;
      CardView creelCard4 = ViewBindings.findChildViewById(rootView, id);
      if (creelCard4 == null) {
        break missingId;
      }

      id = R.id.creel_catch_edit_comment;
      EditText creelCatchEditComment = ViewBindings.findChildViewById(rootView, id);
      if (creelCatchEditComment == null) {
        break missingId;
      }

      // The water title layout is the root view itself
      ConstraintLayout creelCatchWaterTitle = (ConstraintLayout) rootView;

      // Reached only after the first fourteen lookups succeed and the root cast above has run. A
      // root of another class therefore throws ClassCastException at that cast, not the missing-ID
      // exception.
      id = R.id.creel_date_display;
      TextView creelDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (creelDateDisplay == null) {
        break missingId;
      }

      id = R.id.creel_image_1;
      ImageView creelImage1 = ViewBindings.findChildViewById(rootView, id);
      if (creelImage1 == null) {
        break missingId;
      }

      id = R.id.creel_image_2;
      ImageView creelImage2 = ViewBindings.findChildViewById(rootView, id);
      if (creelImage2 == null) {
        break missingId;
      }

      id = R.id.creel_image_3;
      ImageView creelImage3 = ViewBindings.findChildViewById(rootView, id);
      if (creelImage3 == null) {
        break missingId;
      }

      id = R.id.creel_image_4;
      ImageView creelImage4 = ViewBindings.findChildViewById(rootView, id);
      if (creelImage4 == null) {
        break missingId;
      }

      // The sequence of lookups decides which ID the exception reports when several are absent: it
      // is always the first missing one in this order.
      id = R.id.diaryDateLayout;
      LinearLayout diaryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (diaryDateLayout == null) {
        break missingId;
      }

      id = R.id.diaryEndTimeLayout;
      LinearLayout diaryEndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (diaryEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.diaryStartTimeLayout;
      LinearLayout diaryStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (diaryStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_display;
      TextView endTimeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (endTimeDisplay == null) {
        break missingId;
      }

      id = R.id.no_catch_text;
      TextView noCatchText = ViewBindings.findChildViewById(rootView, id);
      if (noCatchText == null) {
        break missingId;
      }

      id = R.id.photo_linear_layout;
      LinearLayout photoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLinearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_card_view;
      MaterialCardView progressCardView = ViewBindings.findChildViewById(rootView, id);
      if (progressCardView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.start_time_display;
      TextView startTimeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (startTimeDisplay == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBarLayout;
      AppBarLayout topAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarLayout == null) {
        break missingId;
      }

      // Last of the 40 lookups. Only when it passes is every field of the new binding non-null.
      id = R.id.water_name_creel_details;
      TextView waterNameCreelDetails = ViewBindings.findChildViewById(rootView, id);
      if (waterNameCreelDetails == null) {
        break missingId;
      }

      // This cast of the root cannot fail here, because the same cast already succeeded earlier in
      // the block.
      return new ActivityCreelDetailsBinding((ConstraintLayout) rootView, addCatchesButton,
          addCatchesCard, addPhotosButton, catchCommentTitle, catchDetailsScroll, catchPhotosTitle,
          catchRecordTitle, catchesDoneButton, catchesList, creelCard1, creelCard2, creelCard3,
          creelCard4, creelCatchEditComment, creelCatchWaterTitle, creelDateDisplay, creelImage1,
          creelImage2, creelImage3, creelImage4, diaryDateLayout, diaryEndTimeLayout,
          diaryStartTimeLayout, endTimeDisplay, noCatchText, photoLinearLayout, progressBar,
          progressCardView, scrollView2, startTimeDisplay, textView10, textView12, textView31,
          textView32, textView38, textView39, textView40, textView41, topAppBar, topAppBarLayout,
          waterNameCreelDetails);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name, so the
    // message is readable. It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so callers of
    // bind and inflate never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
