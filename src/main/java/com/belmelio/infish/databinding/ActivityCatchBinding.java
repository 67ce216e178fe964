/*
 * Binds the views of the catch layout to typed, final fields so an activity can reach each one
 * without repeated lookups. The inflate overloads build the view tree from R.layout.activity_catch
 * and pass its root to bind. bind looks up each required descendant by id and stops at the first
 * one it cannot find, throwing an error that names that id's resource. The finished object only
 * holds references to the root and its children and keeps no other state. The view from getRoot()
 * is what a caller shows or adds to a hierarchy.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityCatchBinding implements ViewBinding {
  /**
   * Backs getRoot(). bind passes the same root view for this field and for the public rootView
   * field, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Once bind returns, every public field below is set to a view that was found in the inflated
   * tree, so none of them needs a null check in callers.
   */
  @NonNull
  public final MaterialButton callIfsButton;

  @NonNull
  public final TextView catchLengthLabel;

  @NonNull
  public final TextView catchMethodLabel;

  @NonNull
  public final TextView catchOptional;

  @NonNull
  public final MaterialButton catchProcessButton;

  @NonNull
  public final TextView catchRequired;

  @NonNull
  public final TextView catchSexLabel;

  @NonNull
  public final TextView catchStatusLabel;

  @NonNull
  public final TextView catchWeightLabel;

  @NonNull
  public final MaterialButton emailIfsButton;

  @NonNull
  public final TextView fishNumberTitle;

  @NonNull
  public final TextView fishingFromLabel;

  @NonNull
  public final MaterialButton fromBoatButton;

  @NonNull
  public final MaterialButton fromShoreButton;

  @NonNull
  public final MaterialButton keptButton;

  @NonNull
  public final MaterialButton lengthEstimatedButton;

  @NonNull
  public final MaterialButton lengthMeasuredButton;

  @NonNull
  public final EditText lengthText;

  @NonNull
  public final MaterialButton methodBaitButton;

  @NonNull
  public final MaterialButton methodFlyButton;

  @NonNull
  public final MaterialButton methodLureButton;

  @NonNull
  public final EditText otherSpeciesEdit;

  @NonNull
  public final MaterialButton releasedButton;

  /**
   * bind never looks this up by id. It is the view passed to bind, cast to ConstraintLayout, so it
   * is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final MaterialButton sexFemaleButton;

  @NonNull
  public final MaterialButton sexMaleButton;

  @NonNull
  public final MaterialButton sexUnknownButton;

  @NonNull
  public final LinearLayout speciesLinearLayout;

  @NonNull
  public final TextView speciesSelection;

  @NonNull
  public final TextView speciesTitle;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  @NonNull
  public final MaterialButton weightEstimatedButton;

  @NonNull
  public final EditText weightText;

  @NonNull
  public final MaterialButton weightWeighedButton;

  private ActivityCatchBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton callIfsButton, @NonNull TextView catchLengthLabel,
      @NonNull TextView catchMethodLabel, @NonNull TextView catchOptional,
      @NonNull MaterialButton catchProcessButton, @NonNull TextView catchRequired,
      @NonNull TextView catchSexLabel, @NonNull TextView catchStatusLabel,
      @NonNull TextView catchWeightLabel, @NonNull MaterialButton emailIfsButton,
      @NonNull TextView fishNumberTitle, @NonNull TextView fishingFromLabel,
      @NonNull MaterialButton fromBoatButton, @NonNull MaterialButton fromShoreButton,
      @NonNull MaterialButton keptButton, @NonNull MaterialButton lengthEstimatedButton,
      @NonNull MaterialButton lengthMeasuredButton, @NonNull EditText lengthText,
      @NonNull MaterialButton methodBaitButton, @NonNull MaterialButton methodFlyButton,
      @NonNull MaterialButton methodLureButton, @NonNull EditText otherSpeciesEdit,
      @NonNull MaterialButton releasedButton, @NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView3, @NonNull MaterialButton sexFemaleButton,
      @NonNull MaterialButton sexMaleButton, @NonNull MaterialButton sexUnknownButton,
      @NonNull LinearLayout speciesLinearLayout, @NonNull TextView speciesSelection,
      @NonNull TextView speciesTitle, @NonNull TextView textView34, @NonNull TextView textView4,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout,
      @NonNull MaterialButton weightEstimatedButton, @NonNull EditText weightText,
      @NonNull MaterialButton weightWeighedButton) {
    // Parameters are positional, and many share a type. Adding or removing a view means changing
    // the field, the parameter, this assignment and the argument in bind at the same position. A
    // swap between two TextViews or two MaterialButtons would compile and silently bind the wrong
    // views.
    this.rootView_ = rootView_;
    this.callIfsButton = callIfsButton;
    this.catchLengthLabel = catchLengthLabel;
    this.catchMethodLabel = catchMethodLabel;
    this.catchOptional = catchOptional;
    this.catchProcessButton = catchProcessButton;
    this.catchRequired = catchRequired;
    this.catchSexLabel = catchSexLabel;
    this.catchStatusLabel = catchStatusLabel;
    this.catchWeightLabel = catchWeightLabel;
    this.emailIfsButton = emailIfsButton;
    this.fishNumberTitle = fishNumberTitle;
    this.fishingFromLabel = fishingFromLabel;
    this.fromBoatButton = fromBoatButton;
    this.fromShoreButton = fromShoreButton;
    this.keptButton = keptButton;
    this.lengthEstimatedButton = lengthEstimatedButton;
    this.lengthMeasuredButton = lengthMeasuredButton;
    this.lengthText = lengthText;
    this.methodBaitButton = methodBaitButton;
    this.methodFlyButton = methodFlyButton;
    this.methodLureButton = methodLureButton;
    this.otherSpeciesEdit = otherSpeciesEdit;
    this.releasedButton = releasedButton;
    this.rootView = rootView;
    this.scrollView3 = scrollView3;
    this.sexFemaleButton = sexFemaleButton;
    this.sexMaleButton = sexMaleButton;
    this.sexUnknownButton = sexUnknownButton;
    this.speciesLinearLayout = speciesLinearLayout;
    this.speciesSelection = speciesSelection;
    this.speciesTitle = speciesTitle;
    this.textView34 = textView34;
    this.textView4 = textView4;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
    this.weightEstimatedButton = weightEstimatedButton;
    this.weightText = weightText;
    this.weightWeighedButton = weightWeighedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers get the concrete
    // root type without a cast.
    return rootView_;
  }

  @NonNull
  public static ActivityCatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout parameters therefore have no
    // parent to be resolved against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned View is the layout's own root
    // rather than the parent. That root is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_catch, parent, false);
    // Attaching is done by hand after inflating. Passing true requires a non-null parent, because
    // parent.addView would otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view absent from the layout makes bind throw here, so a half-filled binding is
    // never returned.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout. A view of another class fails
   * at the cast further down, but only if every lookup before that cast succeeds.
   */
  @NonNull
  public static ActivityCatchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break it still names the view that was
    // not found, which is how the error message knows which id to report.
    int id;
    // Labelled block: each failed lookup breaks out past the return and lands on the throw at the
    // end. The remaining ids are never checked.
    missingId: {
      id = R.id.call_ifs_button;
      // findChildViewById returns null when no descendant has this id. A view of another type is
      // not detected here, so the assignment would throw ClassCastException instead.
      MaterialButton callIfsButton = ViewBindings.findChildViewById(rootView, id);
      if (callIfsButton == null) {
        break missingId;
      }

      id = R.id.catchLengthLabel;
      // findChildViewById is generic in its return type, so the declared local type alone decides
      // the cast. TextView also accepts its subclasses, such as MaterialButton, so a layout that
      // uses a button under a label's id would bind without any error.
      TextView catchLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (catchLengthLabel == null) {
        break missingId;
      }

      id = R.id.catchMethodLabel;
      TextView catchMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (catchMethodLabel == null) {
        break missingId;
      }

      id = R.id.catch_optional;
      TextView catchOptional = ViewBindings.findChildViewById(rootView, id);
      if (catchOptional == null) {
        break missingId;
      }

      id = R.id.catch_process_button;
      MaterialButton catchProcessButton = ViewBindings.findChildViewById(rootView, id);
      if (catchProcessButton == null) {
        break missingId;
      }

      id = R.id.catch_required;
      TextView catchRequired = ViewBindings.findChildViewById(rootView, id);
      if (catchRequired == null) {
        break missingId;
      }

      id = R.id.catchSexLabel;
      TextView catchSexLabel = ViewBindings.findChildViewById(rootView, id);
      if (catchSexLabel == null) {
        break missingId;
      }

      id = R.id.catchStatusLabel;
      TextView catchStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (catchStatusLabel == null) {
        break missingId;
      }

      id = R.id.catchWeightLabel;
      TextView catchWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (catchWeightLabel == null) {
        break missingId;
      }

      id = R.id.email_ifs_button;
      MaterialButton emailIfsButton = ViewBindings.findChildViewById(rootView, id);
      if (emailIfsButton == null) {
        break missingId;
      }

      id = R.id.fish_number_title;
      TextView fishNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (fishNumberTitle == null) {
        break missingId;
      }

      id = R.id.fishingFromLabel;
      TextView fishingFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fishingFromLabel == null) {
        break missingId;
      }

      id = R.id.from_boat_button;
      MaterialButton fromBoatButton = ViewBindings.findChildViewById(rootView, id);
      if (fromBoatButton == null) {
        break missingId;
      }

      id = R.id.from_shore_button;
      MaterialButton fromShoreButton = ViewBindings.findChildViewById(rootView, id);
      if (fromShoreButton == null) {
        break missingId;
      }

      id = R.id.kept_button;
      MaterialButton keptButton = ViewBindings.findChildViewById(rootView, id);
      if (keptButton == null) {
        break missingId;
      }

      id = R.id.length_estimated_button;
      MaterialButton lengthEstimatedButton = ViewBindings.findChildViewById(rootView, id);
      if (lengthEstimatedButton == null) {
        break missingId;
      }

      id = R.id.length_measured_button;
      MaterialButton lengthMeasuredButton = ViewBindings.findChildViewById(rootView, id);
      if (lengthMeasuredButton == null) {
        break missingId;
      }

      id = R.id.length_text;
      // Same pattern for an editable field. The text is not read here, so an empty or invalid
      // entry only matters to whatever code later reads lengthText.
      EditText lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.method_bait_button;
      MaterialButton methodBaitButton = ViewBindings.findChildViewById(rootView, id);
      if (methodBaitButton == null) {
        break missingId;
      }

      id = R.id.method_fly_button;
      MaterialButton methodFlyButton = ViewBindings.findChildViewById(rootView, id);
      if (methodFlyButton == null) {
        break missingId;
      }

      id = R.id.method_lure_button;
      MaterialButton methodLureButton = ViewBindings.findChildViewById(rootView, id);
      if (methodLureButton == null) {
        break missingId;
      }

      id = R.id.other_species_edit;
      EditText otherSpeciesEdit = ViewBindings.findChildViewById(rootView, id);
      if (otherSpeciesEdit == null) {
        break missingId;
      }

      id = R.id.released_button;
      MaterialButton releasedButton = ViewBindings.findChildViewById(rootView, id);
      if (releasedButton == null) {
        break missingId;
      }

      // This cast sits at the point where rootView falls among the lookups. Example: if the root
      // were a FrameLayout and call_ifs_button were also missing, bind would break on the first
      // lookup and report a missing view, not a ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.sex_female_button;
      MaterialButton sexFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (sexFemaleButton == null) {
        break missingId;
      }

      id = R.id.sex_male_button;
      MaterialButton sexMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (sexMaleButton == null) {
        break missingId;
      }

      id = R.id.sex_unknown_button;
      MaterialButton sexUnknownButton = ViewBindings.findChildViewById(rootView, id);
      if (sexUnknownButton == null) {
        break missingId;
      }

      id = R.id.species_linear_layout;
      LinearLayout speciesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (speciesLinearLayout == null) {
        break missingId;
      }

      id = R.id.species_selection;
      TextView speciesSelection = ViewBindings.findChildViewById(rootView, id);
      if (speciesSelection == null) {
        break missingId;
      }

      id = R.id.species_title;
      TextView speciesTitle = ViewBindings.findChildViewById(rootView, id);
      if (speciesTitle == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      // The search covers views below the root at any depth, though not the root itself. A toolbar
      // nested inside topAppBarLayout is therefore found as well as one placed directly under the
      // root.
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBarLayout;
      AppBarLayout topAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarLayout == null) {
        break missingId;
      }

      id = R.id.weight_estimated_button;
      MaterialButton weightEstimatedButton = ViewBindings.findChildViewById(rootView, id);
      if (weightEstimatedButton == null) {
        break missingId;
      }

      id = R.id.weight_text;
      EditText weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.weight_weighed_button;
      MaterialButton weightWeighedButton = ViewBindings.findChildViewById(rootView, id);
      if (weightWeighedButton == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView_ and once as rootView2. That is why
      // getRoot() and the public rootView field end up identical.
      return new ActivityCatchBinding((ConstraintLayout) rootView, callIfsButton, catchLengthLabel,
          catchMethodLabel, catchOptional, catchProcessButton, catchRequired, catchSexLabel,
          catchStatusLabel, catchWeightLabel, emailIfsButton, fishNumberTitle, fishingFromLabel,
          fromBoatButton, fromShoreButton, keptButton, lengthEstimatedButton, lengthMeasuredButton,
          lengthText, methodBaitButton, methodFlyButton, methodLureButton, otherSpeciesEdit,
          releasedButton, rootView2, scrollView3, sexFemaleButton, sexMaleButton, sexUnknownButton,
          speciesLinearLayout, speciesSelection, speciesTitle, textView34, textView4, topAppBar,
          topAppBarLayout, weightEstimatedButton, weightText, weightWeighedButton);
    }
    // Reached only through a break, so id is the first required id that could not be found. For
    // example, if sex_male_button is absent, every earlier lookup succeeds, id holds
    // R.id.sex_male_button, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name in the text. A layout missing any one
    // required view therefore fails when bind is called, not later when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
