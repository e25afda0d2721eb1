// Stand-in for SimpleSearchView (com.github.Ferfalk:SimpleSearchView), which no registry serves:
// a toolbar search box with only the members that the app calls.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

/** A search box laid over the toolbar: hidden until shown, it reports its text to a listener. */
public class SimpleSearchView extends FrameLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
        boolean onQueryTextChange(String newText);
        boolean onQueryTextCleared();
    }

    public interface SearchViewListener {
        void onSearchViewShown();
        void onSearchViewClosed();
        void onSearchViewShownAnimation();
        void onSearchViewClosedAnimation();
    }

    private final EditText searchEditText;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private boolean searchOpen;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFFFFF);
        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (queryTextListener != null) queryTextListener.onQueryTextChange(s.toString());
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) ->
                queryTextListener != null && queryTextListener.onQueryTextSubmit(v.getText().toString()));
        setVisibility(View.GONE);
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void showSearch(boolean animate) {
        if (searchOpen) return;
        searchOpen = true;
        setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
            // Nothing is animated in this stub: the view appears at once and, when animate is
            // true, the animation callback fires right after onSearchViewShown rather than when a
            // reveal animation ends.
            if (animate) searchViewListener.onSearchViewShownAnimation();
        }
    }

    public void closeSearch() {
        if (!searchOpen) return;
        searchOpen = false;
        searchEditText.setText("");
        if (queryTextListener != null) queryTextListener.onQueryTextCleared();
        setVisibility(View.GONE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
            // The closed-animation callback fires at once, on every close, as there is no
            // animation to wait for.
            searchViewListener.onSearchViewClosedAnimation();
        }
    }

    /** Opens the search when the given toolbar item is tapped. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch(true);
            return true;
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }
}
