/*
 * Binds the views of the news_story_layout layout to typed fields, so callers reach the story
 * title, date, body, images, toolbar and scroll container without looking up ids themselves.
 * Callers can inflate the layout through either inflate method, and both end in bind. They can
 * also pass an already inflated root straight to bind. bind looks up each required child by id in
 * a fixed order and either builds an instance holding all twelve views or throws. The constructor
 * is private and only bind calls it, so a binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.belmelio.infish.components.FaderScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class NewsStoryLayoutBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout, the root's own type, so getRoot returns it without a cast; bind gets
   * it by casting whatever root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adloadtext;

  @NonNull
  public final FaderScrollView faderscroll;

  @NonNull
  public final View invisiview;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView newsBody;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView promoView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  /**
   * Private so that instances only come from bind, after every view has been found; it stores the
   * references as given and checks nothing itself.
   */
  private NewsStoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adloadtext, @NonNull FaderScrollView faderscroll, @NonNull View invisiview,
      @NonNull LinearLayout linearLayout4, @NonNull TextView newsBody,
      @NonNull TextView newsDate, @NonNull ImageView newsImage, @NonNull TextView newsTitle,
      @NonNull ImageView promoView, @NonNull TextView toolbarTitle,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.adloadtext = adloadtext;
    this.faderscroll = faderscroll;
    this.invisiview = invisiview;
    this.linearLayout4 = linearLayout4;
    this.newsBody = newsBody;
    this.newsDate = newsDate;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.promoView = promoView;
    this.toolbarTitle = toolbarTitle;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
  }

  /**
   * Narrows the ViewBinding return type, so callers can use ConstraintLayout methods on the root
   * directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static NewsStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so parent only supplies layout params.
   * Attaching, when asked, happens afterwards through addView. A true attachToParent with a null
   * parent makes that addView call throw NullPointerException.
   */
  @NonNull
  public static NewsStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_story_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still goes through bind, so a layout lacking any required id fails
    // here rather than at first use.
    return bind(root);
  }

  /**
   * Finds each required child below rootView by id and throws NullPointerException naming the
   * first one absent. The root itself must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static NewsStoryLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block knows which view was
    // missing. It is set before each lookup, never after.
    int id;
    // Labelled block used as the single failure exit: any break skips the return and falls through
    // to the throw below. Lookups run in a fixed order, so if both newsBody and newsTitle are
    // absent the message names newsBody.
    missingId: {
      id = R.id.adloadtext;
      TextView adloadtext = ViewBindings.findChildViewById(rootView, id);
      if (adloadtext == null) {
        break missingId;
      }

      id = R.id.faderscroll;
      FaderScrollView faderscroll = ViewBindings.findChildViewById(rootView, id);
      if (faderscroll == null) {
        break missingId;
      }

      id = R.id.invisiview;
      View invisiview = ViewBindings.findChildViewById(rootView, id);
      if (invisiview == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.newsBody;
      TextView newsBody = ViewBindings.findChildViewById(rootView, id);
      if (newsBody == null) {
        break missingId;
      }

      id = R.id.newsDate;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.newsImage;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.promoView;
      ImageView promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case, so a failure here reports the
      // toolbar_title resource name, not toolbarTitle.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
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

      // Reached only when all twelve lookups succeeded; this cast is the one check on the root's
      // type.
      return new NewsStoryLayoutBinding((ConstraintLayout) rootView, adloadtext, faderscroll,
          invisiview, linearLayout4, newsBody, newsDate, newsImage, newsTitle, promoView,
          toolbarTitle, topAppBar, topAppBarLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // date view gives a message ending in id/newsDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
