package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;

import com.peltadex.api.bus.Events;
import com.peltadex.utils.StringUtils;

public class SearchAutoCompleteTextView extends AutoCompleteTextView {
    /**
     * Suggestions need strictly more characters than this.
     */
    public static final int AUTOCOMPLETE_THRESHOLD = 1; // char count exclusive of '@'

    public SearchAutoCompleteTextView(Context context) {
        super(context);
    }

    public SearchAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean enoughToFilter() {
        boolean result = true;
        String text = getText().toString();
        int length = text.length();

        if (StringUtils.startsWithAt(text)) {
            length -= 1; // exclude '@' from count
        }

        if (length <= AUTOCOMPLETE_THRESHOLD) {
            result = false; // not enough text
        }
        return result;
    }

    @Override
    protected void replaceText(CharSequence text) {
        // Runs first so the chosen text is in the field before the search key event below reads
        // it.
        super.replaceText(text);

        String content = text.toString();
        if (StringUtils.startsWithAt(content)) {
            // if we are choosing an autocomplete suggestion that starts with '@' - that means that we want to open profile
            // of that user right away by sending an OpenProfile event. No need to trigger search action
            Events.postEvent(getContext(), new Events.OpenProfile(null, content.replaceAll("@", "")));
        } else {
            // Nothing special here, just dispatch a search event - that'll take care of everything.
            dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
        }
    }
}
