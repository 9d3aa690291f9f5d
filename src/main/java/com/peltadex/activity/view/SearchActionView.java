/*
 * A search field for an expandable action bar item. It inflates an autocomplete edit text, wires
 * the search key, enter key and IME search action into performSeach, and launches SearchActivity
 * with the trimmed query. Expanding the action view can reset the query and focus the field, then
 * show the soft keyboard after a delay. Collapsing it drops focus and hides the keyboard.
 */
package com.peltadex.activity.view;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.CollapsibleActionView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.SearchActivity;
import com.peltadex.activity.controller.AutoCompletionController;
import com.peltadex.activity.controller.navigation.NavigationController;
import com.peltadex.utils.AnimUtil;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;

public class SearchActionView extends ExpandedFrameLayout implements CollapsibleActionView {
    private static final long KEYBOARD_SHOW_DELAY = 500;
    private AutoCompleteTextView mEditText;
    private boolean mWillFocus = true;
    private Runnable mKeyboardRunnable;
    private boolean mResetQueryOnExpand = true;

    public SearchActionView(Context context) {
        super(context);
        init(context);
    }

    public SearchActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        int sidePadding = getResources().getDimensionPixelSize(R.dimen.search_action_view_padding);
        setPadding(sidePadding, 0, sidePadding, 0);

        // The layout is attached to this view. The field is looked up by id afterwards, and every
        // later use checks it for null in case the layout lacks it.
        inflate(context, R.layout.search_edit, this);
        mEditText = (AutoCompleteTextView) findViewById(R.id.search_edit);
        AutoCompletionController.bind(context, mEditText);
        if (mEditText != null) {
            mEditText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean handled = false;
                    // Both the down and up events of the search key are consumed, but only the
                    // down starts a search, so one press gives one search.
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            performSeach();
                        }
                        handled = true;
                    }
                    return handled;
                }
            });
            mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // ViewUtils.isKeyCodeDown is used for hardware Enter so a key's up event does
                    // not repeat the search.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || ViewUtils.isKeyCodeDown(event, KeyEvent.KEYCODE_ENTER)) {
                        // search action
                        performSeach();
                        handled = true;
                    }
                    return handled;
                }
            });
        }
    }

    private void performSeach() {
        TextView v = mEditText;
        if (v != null && v.getText() != null && v.getContext() != null) {
            // Whitespace is trimmed first, so a query of "   " counts as empty and never starts a
            // search.
            String searchText = v.getText().toString().trim();
            if (StringUtils.isEmpty(searchText)) {
                // empty... NOPE
                AnimUtil.nope(v, 500, v.getWidth() * 0.05f, 2);
            } else {
                startSearchActivity(v.getContext(), searchText);
            }
        }
    }

    public void showKeyboardOnEdit() {
        if (mKeyboardRunnable == null) {
            // The runnable is created once and reused, so removeCallbacks below can find and
            // cancel an earlier posting.
            mKeyboardRunnable = new Runnable() {
                @Override
                public void run() {
                    if (mEditText != null) {
                        ViewUtils.showSoftKeyboard(mEditText.getContext(), mEditText);
                    }
                }
            };
        }

        // Cancelling before re-posting means several calls within 500 ms show the keyboard only
        // once, 500 ms after the last call.
        removeCallbacks(mKeyboardRunnable);

        postDelayed(mKeyboardRunnable, KEYBOARD_SHOW_DELAY);
    }

    public static boolean startSearchActivity(Context context) {
        // Passes a null query, which is stored as the QUERY extra unchanged.
        return startSearchActivity(context, null);
    }

    public static boolean startSearchActivity(Context context, String query) {
        Intent intent = new Intent(context, SearchActivity.class);
        // CLEAR_TOP reuses an existing SearchActivity in the back stack and removes whatever sits
        // above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, query);

        // The preferred-position extra is added only when the launching context reports its
        // current navigation position; otherwise it is left out.
        if (context instanceof NavigationController.CurrentPositionProvider) {
            int preferredPosition = ((NavigationController.CurrentPositionProvider) context).getCurrentPosition();
            intent.putExtra("com.peltadex.extra.PREFERRED_POSITION", preferredPosition);
        }

        context.startActivity(intent);
        // The result is always true; the method has no failure path of its own.
        return true;
    }

    @Override
    public void onActionViewExpanded() {
        if (mResetQueryOnExpand) {
            // An empty string clears the field, so each expansion starts with a blank query unless
            // setResetQueryOnExpand(false) was called.
            setQueryString("");
        }

        if (mWillFocus && mEditText != null) {
            // Focus is cleared from the field, given to this container, then given back to the
            // field before the delayed keyboard request is posted.
            mEditText.clearFocus();
            requestFocus();
            mEditText.requestFocus();
            showKeyboardOnEdit();
        }
    }

    @Override
    public void onActionViewCollapsed() {
        if (mEditText != null) {
            mEditText.clearFocus();
        }
        // The keyboard is hidden through this view's window, covering the case where the field has
        // already lost focus.
        ViewUtils.hideSoftKeyboard(getContext(), this);
        clearFocus();
    }

    public void setQueryString(String queryString) {
        if (mEditText != null) {
            // A null query is turned into an empty string before it is set as the field's text.
            mEditText.setText(StringUtils.emptyIfNull(queryString));
        }
    }

    public void setFocusEditOnExpand(boolean focusIt) {
        mWillFocus = focusIt;
    }

    public void setResetQueryOnExpand(boolean reset) {
        mResetQueryOnExpand = reset;
    }
}
