/*
 * Binds the info_fragment_layout tree: nine required child views are looked up once and exposed as
 * final public fields beside the LinearLayout root. These include a WebView, a ListView, a search
 * box with its TextInputLayout, and two buttons. inflate builds the tree, optionally attaches it,
 * and then always delegates to bind; bind can also wrap a tree inflated elsewhere. Lookups stop at
 * the first missing id and throw, so a binding object exists only when all nine views were found.
 */
package com.belmelio.infish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.infish.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InfoFragmentLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as LinearLayout rather than as View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView codeScrollWebview;

  @NonNull
  public final MaterialButton fullRegsButton;

  @NonNull
  public final TextInputEditText regsSearchBox;

  @NonNull
  public final ListView regsSearchResults;

  @NonNull
  public final MaterialButton searchRegs;

  @NonNull
  public final TextView searchTermPrompt;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  /**
   * Arguments are positional, and several neighbours share a type (two MaterialButtons), so a swap
   * in the call from bind would compile but bind a field to the wrong view.
   */
  private InfoFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WebView codeScrollWebview, @NonNull MaterialButton fullRegsButton,
      @NonNull TextInputEditText regsSearchBox, @NonNull ListView regsSearchResults,
      @NonNull MaterialButton searchRegs, @NonNull TextView searchTermPrompt,
      @NonNull TextInputLayout textField, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.codeScrollWebview = codeScrollWebview;
    this.fullRegsButton = fullRegsButton;
    this.regsSearchBox = regsSearchBox;
    this.regsSearchResults = regsSearchResults;
    this.searchRegs = searchRegs;
    this.searchTermPrompt = searchTermPrompt;
    this.textField = textField;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attach. The root's
    // layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params. If attachToRoot were true,
    // inflate would return the parent, and bind would look for children under the wrong view.
    View root = inflater.inflate(R.layout.info_fragment_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break jumps straight to the throw below, carrying the id that was last assigned.
    missingId: {
      id = R.id.code_scroll_webview;
      // findChildViewById returns a generic type, so if the view under this id has a different
      // class, the assignment fails with ClassCastException rather than yielding null.
      WebView codeScrollWebview = ViewBindings.findChildViewById(rootView, id);
      if (codeScrollWebview == null) {
        break missingId;
      }

      id = R.id.full_regs_button;
      MaterialButton fullRegsButton = ViewBindings.findChildViewById(rootView, id);
      if (fullRegsButton == null) {
        break missingId;
      }

      id = R.id.regs_search_box;
      TextInputEditText regsSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (regsSearchBox == null) {
        break missingId;
      }

      id = R.id.regs_search_results;
      ListView regsSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (regsSearchResults == null) {
        break missingId;
      }

      id = R.id.search_regs;
      MaterialButton searchRegs = ViewBindings.findChildViewById(rootView, id);
      if (searchRegs == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, so each R.id reference must match the layout's
      // spelling exactly.
      id = R.id.searchTermPrompt;
      TextView searchTermPrompt = ViewBindings.findChildViewById(rootView, id);
      if (searchTermPrompt == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new InfoFragmentLayoutBinding((LinearLayout) rootView, codeScrollWebview,
          fullRegsButton, regsSearchBox, regsSearchResults, searchRegs, searchTermPrompt,
          textField, topAppBar, topAppBarLayout);
    }
    // For example, if regs_search_box is absent, the three lookups before it succeed, id still
    // holds regs_search_box, and the message names that entry in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
