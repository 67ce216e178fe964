/*
 * Shows the angling code in two modes, and two toggle buttons swap colours to mark which mode is
 * active. The first mode is the bundled HTML asset in a WebView. The second is a search over code
 * segments fetched through CodeSegmentDBHelper, which arrive in codeSegmentList through
 * onCodeSegmentsFetched. Each keystroke in the search box filters the segments into filteredRegs
 * and lists their titles. Tapping a title builds a page from headerBody, the chosen section's body
 * with the term highlighted, and closing tags, then loads it into the same WebView. searchTerm,
 * filteredRegs and headerBody are shared state between these listeners, and updateList must run
 * before a click so that both lists are filled.
 */
package com.belmelio.infish.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belmelio.infish.R;
import com.belmelio.infish.database.codesegment.CodeSegment;
import com.belmelio.infish.database.codesegment.CodeSegmentDBHelper;
import com.belmelio.infish.utilities.InsetsUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InfoFragment extends Fragment {
    /**
     * Kept from onAttach and used by updateList to build the list adapter.
     */
    private Context context;

    /**
     * Starts empty, so pressing the search button before typing shows the prompt.
     */
    private String searchTerm = "";
    /**
     * Stays null until the fetch callback runs; updateList does nothing while it is null.
     */
    private List<CodeSegment> codeSegmentList;
    /**
     * Row positions in the results list match indexes here, so the item click handler can use its
     * position directly.
     */
    private List<CodeSegment> filteredRegs = new ArrayList<>();
    /**
     * Set only by updateList, from a segment whose type is "Header". It opens every generated
     * page.
     */
    private String headerBody;
    private MaterialButton searchButton;
    private MaterialButton fullRegsButton;
    private TextView searchPromptTV;
    private ListView searchResults;
    private WebView codeWebView;
    /**
     * Resolved once in onCreateView and reused by every listener that toggles the button styles.
     */
    private int whiteColor;
    private int blackColor;
    private int blueColor;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Resolves a colour resource to an ARGB int through ContextCompat, so it needs an attached
     * context.
     */
    @ColorInt
    private int color(@ColorRes int color) {
        return ContextCompat.getColor(requireContext(), color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.info_fragment_layout, container, false);
        // fetch code segments
        CodeSegmentDBHelper.fetchAllCodes(getContext(), this::onCodeSegmentsFetched);
        // set color palette
        whiteColor = color(R.color.white);
        blackColor = color(R.color.black);
        blueColor = color(R.color.blue_dark);

        // initialise buttons & webview
        searchButton = v.findViewById(R.id.search_regs);
        fullRegsButton = v.findViewById(R.id.full_regs_button);
        TextInputEditText searchBox = v.findViewById(R.id.regs_search_box);
        searchPromptTV = v.findViewById(R.id.searchTermPrompt);
        searchResults = v.findViewById(R.id.regs_search_results);
        codeWebView = v.findViewById(R.id.code_scroll_webview);

        // set up layout
        searchPromptTV.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
        codeWebView.setVisibility(View.VISIBLE);

        // configure WebView to show angling reg html file
        codeWebView.getSettings().setLoadWithOverviewMode(true);
        codeWebView.getSettings().setUseWideViewPort(true);
        codeWebView.getSettings().setBuiltInZoomControls(true);
        codeWebView.getSettings().setDisplayZoomControls(true);

        final String fileName = "angling_code_with_inline_images.html";
        codeWebView.loadUrl("file:///android_asset/" + fileName);

        // set listeners for search and full reg buttons in layout
        searchButton.setOnClickListener((View _v) -> {
            fullRegsButton.setBackgroundColor(whiteColor);
            fullRegsButton.setTextColor(blackColor);
            searchButton.setBackgroundColor(blueColor);
            searchButton.setTextColor(whiteColor);

            codeWebView.setVisibility(View.GONE);

          //show the prompt while the search term is shorter than 3 characters
            if (searchTerm.length() < 3) {
                searchPromptTV.setVisibility(View.VISIBLE);
            }
            searchResults.setVisibility(View.VISIBLE);
        });

        fullRegsButton.setOnClickListener((View _v) -> {
            fullRegsButton.setBackgroundColor(blueColor);
            fullRegsButton.setTextColor(whiteColor);
            searchButton.setBackgroundColor(whiteColor);
            searchButton.setTextColor(blackColor);

          codeWebView.setVisibility(View.VISIBLE);
          searchPromptTV.setVisibility(View.GONE);
          searchResults.setVisibility(View.GONE);

            // The asset is reloaded because an item click may have replaced the WebView content
            // with generated HTML.
            codeWebView.loadUrl("file:///android_asset/" + fileName);
        });

        searchResults.setOnItemClickListener((adapterView, view, i, l) -> {
            Log.d("debug body text", "on click");
            // Wrap the selected section body in the header HTML and highlight the search term

            String replaceTerm = "<mark>" + searchTerm + "</mark>";
            // Pattern.quote makes the term match literally, and (?i) makes the match
            // case-insensitive. quoteReplacement stops a $ or \ in the term being read as a group
            // reference. For example, the term "bag" turns "Bag limit" into "<mark>bag</mark>
            // limit", so the highlighted text takes the typed case.
            String bodyString = headerBody +
                    filteredRegs.get(i).getBody().replaceAll("(?i)" + Pattern.quote(searchTerm), Matcher.quoteReplacement(replaceTerm))
                    + "</body></html>";

            Log.d("debug body text", bodyString.substring(15));

            codeWebView.setVisibility(View.VISIBLE);
            codeWebView.getSettings().setLoadWithOverviewMode(true);
            codeWebView.getSettings().setUseWideViewPort(true);
            codeWebView.getSettings().setBuiltInZoomControls(true);
            codeWebView.getSettings().setDisplayZoomControls(true);
            codeWebView.getSettings().setDomStorageEnabled(true);

            // WebView loads HTML built from the code segments
            codeWebView.loadDataWithBaseURL(
                    "",
                    bodyString,
                    "text/html",
                    "utf-8",
                    ""
            );

            searchPromptTV.setVisibility(View.GONE);
            searchResults.setVisibility(View.GONE);

        });

        // search bar set listener for inputText change
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("debug", "text change");
                // Every keystroke rebuilds the list. Clearing the box hides the results and shows
                // the prompt, but leaves the WebView hidden.
                searchTerm = s.toString();
                // update list with filteredRegs
                if (!searchTerm.isEmpty()) {
                    fullRegsButton.setBackgroundColor(whiteColor);
                    fullRegsButton.setTextColor(blackColor);
                    searchButton.setBackgroundColor(blueColor);
                    searchButton.setTextColor(whiteColor);

                    searchPromptTV.setVisibility(View.GONE);
                    codeWebView.setVisibility(View.GONE);
                    searchResults.setVisibility(View.VISIBLE);
                    // Construct a listview from appropriate reg titles
                    updateList(searchTerm);
                } else {
                    searchResults.setVisibility(View.GONE);
                    searchPromptTV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // not needed
            }
        });

        //Initialise the app name and back button
        Toolbar topAppBar = v.findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener((View _v) -> {
            // The toolbar's back arrow behaves like the system back action.
            requireActivity().onBackPressed();
        });

        InsetsUtil.applyTopSystemUiPadding(topAppBar);

        return v;
    }

    private void onCodeSegmentsFetched(List<CodeSegment> segments) {
        codeSegmentList = segments;
    }

    /**
     * Rows are drawn from regs at each position, while the title list passed to super only sets
     * the row count. updateList fills both lists in the same loop, so they always have the same
     * size and order.
     */
    private static class CodeListArrayAdapter extends ArrayAdapter<String> {
        List<CodeSegment> filteredRegs;

        CodeListArrayAdapter(@NonNull Context context, int textViewResourceId, List<String> titleList, List<CodeSegment> regs) {
            super(context, textViewResourceId, titleList);
            filteredRegs = regs;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled row is reused, and a new one is inflated only when none is given.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = layoutInflater.inflate(R.layout.listview_each_item_no_icons, parent, false);
            }
            TextView itemTitleView = convertView.findViewById(R.id.Title);
            itemTitleView.setText(filteredRegs.get(position).getTitle());
            return convertView;
        }
    }

    private void updateList(final String searchTerm) {
        // Checks : if update fails; code list is not loaded/fetched
        if (codeSegmentList == null) {
            return;
        }

        Log.d("debug", "changing list");

        List<String> titleList = new ArrayList<>();
        // Each call makes a new list, replacing the field the click handler reads, so the handler
        // always sees the list behind the current adapter.
        filteredRegs = new ArrayList<>();

        for (CodeSegment section : codeSegmentList) {
            // The contains check is case-sensitive, unlike the highlighting: "Trout" matches a
            // body containing "Trout" but not one containing only "trout". Only segments typed
            // exactly "Section" are listed.
            if (section.getBody().contains(searchTerm) && section.getType().equals("Section")) {
                filteredRegs.add(section);
                titleList.add(section.getTitle());
            }
        }

        // iterate all segments to find header type and get related Body text to construct new HTML
        for (CodeSegment item : codeSegmentList) {
            // If several segments are typed "Header", the last one in the list wins, because each
            // match overwrites headerBody.
            if (item.getType().equals("Header")) {
                headerBody = item.getBody();
            }
        }

        // Updating the listview
        Log.d("cursor count", String.valueOf(filteredRegs.size()));
        // Each search replaces the whole adapter rather than updating the old one.
        CodeListArrayAdapter adapter = new CodeListArrayAdapter(context, android.R.layout.simple_list_item_1, titleList, filteredRegs);
        searchResults.setAdapter(adapter);
    }
}
