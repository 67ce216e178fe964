/*
 * Inflates R.layout.news_fragment_layout, or binds a view already showing it, and gathers typed
 * references to twenty-one views beneath its ConstraintLayout root. These include toolbar parts, a
 * text input, a RecyclerView, a progress bar, text views, and card and image views. Both inflate
 * overloads pass the new root to bind, which resolves the ids one at a time in a fixed order and
 * hands the results to the private constructor. Any absent id stops the lookups and makes bind
 * throw a NullPointerException naming it, so a returned object always has every field set.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewsFragmentLayoutBinding implements ViewBinding {
  /**
   * The root is not looked up by id, only cast in bind, so it has no separate public field and is
   * reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final CardView mainNewsCardView;

  @NonNull
  public final FrameLayout mainlayout;

  @NonNull
  public final ImageView newsFeature;

  @NonNull
  public final ImageView newsFeature2;

  @NonNull
  public final ImageView newsFeature3;

  @NonNull
  public final ImageView newsFeature4;

  @NonNull
  public final ImageView newsFeature5;

  @NonNull
  public final CardView newsFeatureCardView2;

  @NonNull
  public final CardView newsFeatureCardView3;

  @NonNull
  public final CardView newsFeatureCardView4;

  @NonNull
  public final CardView newsFeatureCardView5;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final TextInputEditText newsSearchBox;

  @NonNull
  public final TextView noNetworkMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  private NewsFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailTitle, @NonNull LinearLayout linearLayout5,
      @NonNull CardView mainNewsCardView, @NonNull FrameLayout mainlayout,
      @NonNull ImageView newsFeature, @NonNull ImageView newsFeature2,
      @NonNull ImageView newsFeature3, @NonNull ImageView newsFeature4,
      @NonNull ImageView newsFeature5, @NonNull CardView newsFeatureCardView2,
      @NonNull CardView newsFeatureCardView3, @NonNull CardView newsFeatureCardView4,
      @NonNull CardView newsFeatureCardView5, @NonNull RecyclerView newsList,
      @NonNull TextInputEditText newsSearchBox, @NonNull TextView noNetworkMessage,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout textField,
      @NonNull TextView toolbarTitle, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
    this.linearLayout5 = linearLayout5;
    this.mainNewsCardView = mainNewsCardView;
    this.mainlayout = mainlayout;
    this.newsFeature = newsFeature;
    this.newsFeature2 = newsFeature2;
    this.newsFeature3 = newsFeature3;
    this.newsFeature4 = newsFeature4;
    this.newsFeature5 = newsFeature5;
    this.newsFeatureCardView2 = newsFeatureCardView2;
    this.newsFeatureCardView3 = newsFeatureCardView3;
    this.newsFeatureCardView4 = newsFeatureCardView4;
    this.newsFeatureCardView5 = newsFeatureCardView5;
    this.newsList = newsList;
    this.newsSearchBox = newsSearchBox;
    this.noNetworkMessage = noNetworkMessage;
    this.progressBar = progressBar;
    this.textField = textField;
    this.toolbarTitle = toolbarTitle;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
  }

  /**
   * Returns exactly the view given to bind; this holder neither attaches nor detaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach: the root gets no layout params from a
   * container and is returned detached.
   */
  @NonNull
  public static NewsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static NewsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root; with true the inflater would return
    // parent, and bind would then search and cast the container instead. A given parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.news_fragment_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same end state as letting the inflater attach, while
      // root stays the inflated view.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only once the view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Lookups search at any depth beneath rootView, so a view need not be a direct child. The
    // order here only decides which id is named when several are missing; lacking both newsList
    // and progress_bar reports newsList.
    missingId: {
      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.mainNewsCardView;
      CardView mainNewsCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsCardView == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      FrameLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.newsFeature;
      ImageView newsFeature = ViewBindings.findChildViewById(rootView, id);
      if (newsFeature == null) {
        break missingId;
      }

      id = R.id.newsFeature2;
      ImageView newsFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (newsFeature2 == null) {
        break missingId;
      }

      id = R.id.newsFeature3;
      ImageView newsFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (newsFeature3 == null) {
        break missingId;
      }

      id = R.id.newsFeature4;
      ImageView newsFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (newsFeature4 == null) {
        break missingId;
      }

      id = R.id.newsFeature5;
      ImageView newsFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (newsFeature5 == null) {
        break missingId;
      }

      id = R.id.newsFeatureCardView2;
      CardView newsFeatureCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (newsFeatureCardView2 == null) {
        break missingId;
      }

      id = R.id.newsFeatureCardView3;
      CardView newsFeatureCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (newsFeatureCardView3 == null) {
        break missingId;
      }

      id = R.id.newsFeatureCardView4;
      CardView newsFeatureCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (newsFeatureCardView4 == null) {
        break missingId;
      }

      id = R.id.newsFeatureCardView5;
      CardView newsFeatureCardView5 = ViewBindings.findChildViewById(rootView, id);
      if (newsFeatureCardView5 == null) {
        break missingId;
      }

      id = R.id.newsList;
      // Binding only locates this view; no adapter or layout manager is set on it here.
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.news_search_box;
      TextInputEditText newsSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (newsSearchBox == null) {
        break missingId;
      }

      id = R.id.noNetworkMessage;
      TextView noNetworkMessage = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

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

      // Reached only when all twenty-one lookups succeeded. rootView is cast unchecked, so a root
      // that is not a ConstraintLayout throws ClassCastException here rather than a missing-view
      // error.
      return new NewsFragmentLayoutBinding((ConstraintLayout) rootView, detailTitle, linearLayout5,
          mainNewsCardView, mainlayout, newsFeature, newsFeature2, newsFeature3, newsFeature4,
          newsFeature5, newsFeatureCardView2, newsFeatureCardView3, newsFeatureCardView4,
          newsFeatureCardView5, newsList, newsSearchBox, noNetworkMessage, progressBar, textField,
          toolbarTitle, topAppBar, topAppBarLayout);
    }
    // id holds the failed lookup's value, since each step assigns it before searching.
    // getResourceName gives the package-qualified name, such as one ending in :id/news_search_box,
    // so the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
