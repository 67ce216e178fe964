/*
 * Holds final, typed references to the root LinearLayout of the water_body_layout resource and to
 * each child view that bind requires from it, so callers use fields instead of repeated ID
 * lookups. Construction runs one way: either inflate overload inflates the layout and hands the
 * new root to bind. bind resolves each child by resource ID and calls the private constructor only
 * after all of them are found. If any child is absent, no binding is created and a
 * NullPointerException names the first missing ID. The fields never change after construction.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances can only come from bind, because the constructor is private, so holding one means
 * every public field is non-null and refers to a view found beneath the view returned by getRoot.
 */
public final class WaterBodyLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, with its LinearLayout type rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is declared as a concrete widget class, and bind assigns it from findChildViewById
   * through the local's type. If the layout changes a view's class, this field, the matching local
   * in bind and the constructor parameter must change together, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final CardView anglerAccessCard;

  /**
   * Headings and body texts are looked up under separate IDs and none is optional, so removing
   * only one half of a heading/text pair from the layout still makes bind throw.
   */
  @NonNull
  public final TextView anglingHeading;

  @NonNull
  public final TextView anglingTxt;

  @NonNull
  public final TextView backgroundHeading;

  @NonNull
  public final TextView backgroundTxt;

  @NonNull
  public final TextView environCultHeading;

  @NonNull
  public final TextView environCultTxt;

  @NonNull
  public final TextView gettingHeading;

  @NonNull
  public final CardView gettingThereCard;

  @NonNull
  public final TextView gettingTxt;

  @NonNull
  public final TextView hydroHeading;

  @NonNull
  public final TextView hydroTxt;

  @NonNull
  public final CardView lakeLevelCard;

  @NonNull
  public final TextView lakeLevelHeading;

  @NonNull
  public final TextView lakeLevelTxt;

  @NonNull
  public final TextView nativeFishHeading;

  @NonNull
  public final TextView nativeFishTxt;

  @NonNull
  public final TextView pestFishHeading;

  @NonNull
  public final TextView pestFishTxt;

  @NonNull
  public final TextView protectWatersHeading;

  @NonNull
  public final TextView protectWatersTxt;

  @NonNull
  public final TextView recFishHeading;

  @NonNull
  public final TextView recFishTxt;

  @NonNull
  public final TextView recUseHeading;

  @NonNull
  public final TextView recUseTxt;

  @NonNull
  public final CardView regsCard;

  @NonNull
  public final TextView rememberHeading;

  @NonNull
  public final TextView rememberTxt;

  @NonNull
  public final TextView reminderHeading;

  @NonNull
  public final TextView reminderTxt;

  @NonNull
  public final TextView resBoatingHeading;

  @NonNull
  public final TextView resBoatingTxt;

  @NonNull
  public final CardView stockingCard;

  @NonNull
  public final TextView sustainableHeading;

  @NonNull
  public final TextView sustainableTxt;

  /**
   * Looked up under the IDs topAppBar and topAppBarLayout, the same R.id names the weather and
   * webcam bindings use, so all three share these ID values.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  @NonNull
  public final TextView waterLevelHeading;

  @NonNull
  public final TextView waterLevelTxt;

  @NonNull
  public final TextView wbWaterbodyName;

  @NonNull
  public final CardView weatherCard;

  @NonNull
  public final CardView webcamCard;

  /**
   * Arguments are positional and most share the TextView type, so swapping two in the call at the
   * end of bind still compiles but wires fields to the wrong views; this parameter order, the
   * assignments and that call must stay aligned. No null checks are needed here because bind
   * breaks out before this call whenever a lookup returns null.
   */
  private WaterBodyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView anglerAccessCard, @NonNull TextView anglingHeading,
      @NonNull TextView anglingTxt, @NonNull TextView backgroundHeading,
      @NonNull TextView backgroundTxt, @NonNull TextView environCultHeading,
      @NonNull TextView environCultTxt, @NonNull TextView gettingHeading,
      @NonNull CardView gettingThereCard, @NonNull TextView gettingTxt,
      @NonNull TextView hydroHeading, @NonNull TextView hydroTxt,
      @NonNull CardView lakeLevelCard, @NonNull TextView lakeLevelHeading,
      @NonNull TextView lakeLevelTxt, @NonNull TextView nativeFishHeading,
      @NonNull TextView nativeFishTxt, @NonNull TextView pestFishHeading,
      @NonNull TextView pestFishTxt, @NonNull TextView protectWatersHeading,
      @NonNull TextView protectWatersTxt, @NonNull TextView recFishHeading,
      @NonNull TextView recFishTxt, @NonNull TextView recUseHeading,
      @NonNull TextView recUseTxt, @NonNull CardView regsCard,
      @NonNull TextView rememberHeading, @NonNull TextView rememberTxt,
      @NonNull TextView reminderHeading, @NonNull TextView reminderTxt,
      @NonNull TextView resBoatingHeading, @NonNull TextView resBoatingTxt,
      @NonNull CardView stockingCard, @NonNull TextView sustainableHeading,
      @NonNull TextView sustainableTxt, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout, @NonNull TextView waterLevelHeading,
      @NonNull TextView waterLevelTxt, @NonNull TextView wbWaterbodyName,
      @NonNull CardView weatherCard, @NonNull CardView webcamCard) {
    this.rootView = rootView;
    this.anglerAccessCard = anglerAccessCard;
    this.anglingHeading = anglingHeading;
    this.anglingTxt = anglingTxt;
    this.backgroundHeading = backgroundHeading;
    this.backgroundTxt = backgroundTxt;
    this.environCultHeading = environCultHeading;
    this.environCultTxt = environCultTxt;
    this.gettingHeading = gettingHeading;
    this.gettingThereCard = gettingThereCard;
    this.gettingTxt = gettingTxt;
    this.hydroHeading = hydroHeading;
    this.hydroTxt = hydroTxt;
    this.lakeLevelCard = lakeLevelCard;
    this.lakeLevelHeading = lakeLevelHeading;
    this.lakeLevelTxt = lakeLevelTxt;
    this.nativeFishHeading = nativeFishHeading;
    this.nativeFishTxt = nativeFishTxt;
    this.pestFishHeading = pestFishHeading;
    this.pestFishTxt = pestFishTxt;
    this.protectWatersHeading = protectWatersHeading;
    this.protectWatersTxt = protectWatersTxt;
    this.recFishHeading = recFishHeading;
    this.recFishTxt = recFishTxt;
    this.recUseHeading = recUseHeading;
    this.recUseTxt = recUseTxt;
    this.regsCard = regsCard;
    this.rememberHeading = rememberHeading;
    this.rememberTxt = rememberTxt;
    this.reminderHeading = reminderHeading;
    this.reminderTxt = reminderTxt;
    this.resBoatingHeading = resBoatingHeading;
    this.resBoatingTxt = resBoatingTxt;
    this.stockingCard = stockingCard;
    this.sustainableHeading = sustainableHeading;
    this.sustainableTxt = sustainableTxt;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
    this.waterLevelHeading = waterLevelHeading;
    this.waterLevelTxt = waterLevelTxt;
    this.wbWaterbodyName = wbWaterbodyName;
    this.weatherCard = weatherCard;
    this.webcamCard = webcamCard;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without casting; every call returns the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams for the root from, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static WaterBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachToRoot so that the inflater returns the layout's own
   * root instead of parent; a given parent still supplies LayoutParams. Attachment is then done
   * explicitly with addView, so bind receives the new root in both cases.
   */
  @NonNull
  public static WaterBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_body_layout, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked @Nullable,
    // because addView on null throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a required child is missing the root stays added to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, such as a root inflated elsewhere;
   * nothing is cached, so each call repeats every lookup beneath rootView.
   */
  @NonNull
  public static WaterBodyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path after it, and
    // id is set before each lookup so that on a break it holds exactly the ID that failed. For
    // example, if angler_access_card is found but angling_heading is absent, the break after the
    // second lookup leaves id equal to R.id.angling_heading.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are absent the message names the
      // earliest in this sequence, not necessarily the first in the layout.
      id = R.id.angler_access_card;
      CardView anglerAccessCard = ViewBindings.findChildViewById(rootView, id);
      if (anglerAccessCard == null) {
        break missingId;
      }

      id = R.id.angling_heading;
      TextView anglingHeading = ViewBindings.findChildViewById(rootView, id);
      if (anglingHeading == null) {
        break missingId;
      }

      id = R.id.angling_txt;
      TextView anglingTxt = ViewBindings.findChildViewById(rootView, id);
      if (anglingTxt == null) {
        break missingId;
      }

      id = R.id.background_heading;
      TextView backgroundHeading = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHeading == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake_case IDs around it, and must match the layout's
      // android:id exactly; renaming it in the layout requires changing this lookup.
      id = R.id.backgroundTxt;
      TextView backgroundTxt = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTxt == null) {
        break missingId;
      }

      id = R.id.environ_cult_heading;
      TextView environCultHeading = ViewBindings.findChildViewById(rootView, id);
      if (environCultHeading == null) {
        break missingId;
      }

      id = R.id.environ_cult_txt;
      TextView environCultTxt = ViewBindings.findChildViewById(rootView, id);
      if (environCultTxt == null) {
        break missingId;
      }

      id = R.id.getting_heading;
      TextView gettingHeading = ViewBindings.findChildViewById(rootView, id);
      if (gettingHeading == null) {
        break missingId;
      }

      id = R.id.getting_there_card;
      CardView gettingThereCard = ViewBindings.findChildViewById(rootView, id);
      if (gettingThereCard == null) {
        break missingId;
      }

      id = R.id.getting_txt;
      TextView gettingTxt = ViewBindings.findChildViewById(rootView, id);
      if (gettingTxt == null) {
        break missingId;
      }

      id = R.id.hydro_heading;
      TextView hydroHeading = ViewBindings.findChildViewById(rootView, id);
      if (hydroHeading == null) {
        break missingId;
      }

      id = R.id.hydro_txt;
      TextView hydroTxt = ViewBindings.findChildViewById(rootView, id);
      if (hydroTxt == null) {
        break missingId;
      }

      id = R.id.lake_level_card;
      CardView lakeLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (lakeLevelCard == null) {
        break missingId;
      }

      id = R.id.lake_level_heading;
      TextView lakeLevelHeading = ViewBindings.findChildViewById(rootView, id);
      if (lakeLevelHeading == null) {
        break missingId;
      }

      id = R.id.lake_level_txt;
      TextView lakeLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (lakeLevelTxt == null) {
        break missingId;
      }

      id = R.id.native_fish_heading;
      TextView nativeFishHeading = ViewBindings.findChildViewById(rootView, id);
      if (nativeFishHeading == null) {
        break missingId;
      }

      id = R.id.native_fish_txt;
      TextView nativeFishTxt = ViewBindings.findChildViewById(rootView, id);
      if (nativeFishTxt == null) {
        break missingId;
      }

      id = R.id.pest_fish_heading;
      TextView pestFishHeading = ViewBindings.findChildViewById(rootView, id);
      if (pestFishHeading == null) {
        break missingId;
      }

      id = R.id.pest_fish_txt;
      TextView pestFishTxt = ViewBindings.findChildViewById(rootView, id);
      if (pestFishTxt == null) {
        break missingId;
      }

      id = R.id.protect_waters_heading;
      TextView protectWatersHeading = ViewBindings.findChildViewById(rootView, id);
      if (protectWatersHeading == null) {
        break missingId;
      }

      id = R.id.protect_waters_txt;
      TextView protectWatersTxt = ViewBindings.findChildViewById(rootView, id);
      if (protectWatersTxt == null) {
        break missingId;
      }

      id = R.id.rec_fish_heading;
      TextView recFishHeading = ViewBindings.findChildViewById(rootView, id);
      if (recFishHeading == null) {
        break missingId;
      }

      id = R.id.rec_fish_txt;
      TextView recFishTxt = ViewBindings.findChildViewById(rootView, id);
      if (recFishTxt == null) {
        break missingId;
      }

      id = R.id.rec_use_heading;
      TextView recUseHeading = ViewBindings.findChildViewById(rootView, id);
      if (recUseHeading == null) {
        break missingId;
      }

      id = R.id.rec_use_txt;
      TextView recUseTxt = ViewBindings.findChildViewById(rootView, id);
      if (recUseTxt == null) {
        break missingId;
      }

      id = R.id.regs_card;
      CardView regsCard = ViewBindings.findChildViewById(rootView, id);
      if (regsCard == null) {
        break missingId;
      }

      id = R.id.remember_heading;
      TextView rememberHeading = ViewBindings.findChildViewById(rootView, id);
      if (rememberHeading == null) {
        break missingId;
      }

      id = R.id.remember_txt;
      TextView rememberTxt = ViewBindings.findChildViewById(rootView, id);
      if (rememberTxt == null) {
        break missingId;
      }

      id = R.id.reminder_heading;
      TextView reminderHeading = ViewBindings.findChildViewById(rootView, id);
      if (reminderHeading == null) {
        break missingId;
      }

      id = R.id.reminder_txt;
      TextView reminderTxt = ViewBindings.findChildViewById(rootView, id);
      if (reminderTxt == null) {
        break missingId;
      }

      id = R.id.res_boating_heading;
      TextView resBoatingHeading = ViewBindings.findChildViewById(rootView, id);
      if (resBoatingHeading == null) {
        break missingId;
      }

      id = R.id.res_boating_txt;
      TextView resBoatingTxt = ViewBindings.findChildViewById(rootView, id);
      if (resBoatingTxt == null) {
        break missingId;
      }

      id = R.id.stocking_card;
      CardView stockingCard = ViewBindings.findChildViewById(rootView, id);
      if (stockingCard == null) {
        break missingId;
      }

      id = R.id.sustainable_heading;
      TextView sustainableHeading = ViewBindings.findChildViewById(rootView, id);
      if (sustainableHeading == null) {
        break missingId;
      }

      id = R.id.sustainable_txt;
      TextView sustainableTxt = ViewBindings.findChildViewById(rootView, id);
      if (sustainableTxt == null) {
        break missingId;
      }

      // These IDs are shared with other layouts, but the search is confined to rootView's subtree,
      // so a toolbar from another inflated layout is not picked up.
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

      id = R.id.water_level_heading;
      TextView waterLevelHeading = ViewBindings.findChildViewById(rootView, id);
      if (waterLevelHeading == null) {
        break missingId;
      }

      id = R.id.water_level_txt;
      TextView waterLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (waterLevelTxt == null) {
        break missingId;
      }

      id = R.id.wb_waterbody_name;
      TextView wbWaterbodyName = ViewBindings.findChildViewById(rootView, id);
      if (wbWaterbodyName == null) {
        break missingId;
      }

      id = R.id.weather_card;
      CardView weatherCard = ViewBindings.findChildViewById(rootView, id);
      if (weatherCard == null) {
        break missingId;
      }

      id = R.id.webcam_card;
      CardView webcamCard = ViewBindings.findChildViewById(rootView, id);
      if (webcamCard == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast to LinearLayout is the
      // last check, so a fully populated tree with a different root class fails here with a
      // ClassCastException rather than the missing-view message.
      return new WaterBodyLayoutBinding((LinearLayout) rootView, anglerAccessCard, anglingHeading,
          anglingTxt, backgroundHeading, backgroundTxt, environCultHeading, environCultTxt,
          gettingHeading, gettingThereCard, gettingTxt, hydroHeading, hydroTxt, lakeLevelCard,
          lakeLevelHeading, lakeLevelTxt, nativeFishHeading, nativeFishTxt, pestFishHeading,
          pestFishTxt, protectWatersHeading, protectWatersTxt, recFishHeading, recFishTxt,
          recUseHeading, recUseTxt, regsCard, rememberHeading, rememberTxt, reminderHeading,
          reminderTxt, resBoatingHeading, resBoatingTxt, stockingCard, sustainableHeading,
          sustainableTxt, topAppBar, topAppBarLayout, waterLevelHeading, waterLevelTxt,
          wbWaterbodyName, weatherCard, webcamCard);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName gives the
    // package:type/entry form, making the message in the earlier example end with
    // package:id/angling_heading.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object; the
    // exception also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
