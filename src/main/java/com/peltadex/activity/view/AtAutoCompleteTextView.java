/*
 * An AutoCompleteTextView that completes only the @-word at the end of the text. When a suggestion
 * is picked, it is inserted at the last @ and followed by a space.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.peltadex.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@link com.peltadex.R.layout#mentions_text_edit_view}
 */
public class AtAutoCompleteTextView extends AutoCompleteTextView {
    private static final Pattern FROM_AT = Pattern.compile(".*([@][a-zA-Z0-9_]*)$");

    public AtAutoCompleteTextView(Context context) {
        super(context);
    }

    public AtAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AtAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean enoughToFilter() {
        // An @ anywhere in the text allows filtering, even one that was already completed.
        boolean containsAt = getText().toString().contains("@");
        return containsAt;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        //Always process just portion after @
        Matcher matcher = FROM_AT.matcher(text);
        // Without a trailing @-word, no filtering is started.
        if(matcher.find()) {
            super.performFiltering(matcher.group(1), keyCode);
        }
    }

    @Override
    protected void replaceText(CharSequence text) {
        text = StringUtils.removeFistAt(text.toString());

        clearComposingText();

        //Add nick/name to the text field at the @ symbol
        Editable currentText = getText();
        int curLen = currentText.length();
        StringBuilder builder = new StringBuilder(curLen);
        builder.append(currentText)
                .delete(getReplaceIndex(currentText), curLen)
                .append(text)
                .append(' ');

        setText(builder.toString());

        //Reset the cursor to the end
        currentText = getText();
        Selection.setSelection(currentText, currentText.length());
    }

    private static int getReplaceIndex(CharSequence currentText) {
        int currentIndex = currentText.toString().lastIndexOf("@");
        return currentIndex < 0 ? currentText.length() : currentIndex + 1;
    }

}
