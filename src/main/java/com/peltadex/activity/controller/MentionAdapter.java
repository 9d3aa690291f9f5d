/*
 * Supplies @-mention suggestions to an auto-complete view. setItems stores the full suggestion set
 * in mOriginalValues, and MentionFilter copies that store on each filter pass and narrows it by
 * the typed text. publishResults then hands the narrowed list to the base adapter through
 * updateItems. Each row is drawn by finishGetView from one of two HTML templates, and
 * convertResultToString makes a chosen row insert its content field. mOriginalValues is locked
 * whenever it is read or replaced, since the filter pass and setItems can run on different
 * threads.
 */
package com.peltadex.activity.controller;

import android.content.Context;
import android.text.Html;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.adapter.CardArrayAdapter;
import com.peltadex.bean.AutoCompleteSuggestion;
import com.peltadex.bean.SuggestionType;
import com.peltadex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dedicated adapter for the MentionSuggestion source.
 */
class MentionAdapter extends CardArrayAdapter<AutoCompleteSuggestion> implements Filterable {
    private static final Pattern AFTER_AT = Pattern.compile("([@])(.*)");
    private Filter mFilter;
    /**
     * Holds the full unfiltered set; the adapter's own list holds only the latest filter result.
     */
    private List<AutoCompleteSuggestion> mOriginalValues = new ArrayList<>();//just a store

    private String mFullTemplate;
    private String mHandleOnlyTemplate;

    MentionAdapter(Context context) {
        super(context, new ArrayList<AutoCompleteSuggestion>(), -1);
        setSetTextToString(false);
        setUseBackgrounds(false);
        // Both templates are resource strings run through StringUtils.hexColor with the secondary
        // text colour, and finishGetView fills them with String.format.
        mFullTemplate = StringUtils.hexColor(context,
                R.string.mention_full_template, R.color.text_secondary);
        mHandleOnlyTemplate = StringUtils
                .hexColor(context, R.string.mention_handle_only_template, R.color.text_secondary);
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every caller shares one MentionFilter.
        if (mFilter == null) {
            mFilter = new MentionFilter();
        }
        return mFilter;
    }

    public void setItems(Set<AutoCompleteSuggestion> items) {
        // Replaces the store under its lock so that a filter pass copying it never sees a
        // half-filled list. The displayed rows change only on the next filter pass.
        synchronized (mOriginalValues) {
            mOriginalValues.clear();
            mOriginalValues.addAll(items);
        }
    }

    @Override
    protected void finishGetView(AutoCompleteSuggestion item, TextView view) {
        if (item != null) {
            String handle = item.getContent();
            // With no title only the handle is formatted, into the handle-only template; otherwise
            // the title and then the handle fill the full template. The result is parsed as HTML.
            String text = StringUtils.isEmpty(item.getTitle()) ?
                    String.format(mHandleOnlyTemplate, handle) :
                    String.format(mFullTemplate, item.getTitle(), handle);
            view.setText(Html.fromHtml(text));
        } else {
            view.setText("");
        }
    }

    private class MentionFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            ArrayList<AutoCompleteSuggestion> filteredList;
            synchronized (mOriginalValues) {
                // Takes a snapshot under the lock, so the matching below works on the copy without
                // holding the lock.
                filteredList = new ArrayList<>(mOriginalValues);
            }
            Filter.FilterResults results;
            // An empty or null constraint returns every stored suggestion, whatever its type.
            if (constraint == null || constraint.length() == 0) {
                results = new Filter.FilterResults();
                results.values = filteredList;
                results.count = filteredList.size();
            } else {
                Matcher matcher = AFTER_AT.matcher(constraint);
                SuggestionType type = null;
                // Without an '@' in the constraint, type stays null and the whole constraint is
                // matched, so only suggestions whose type() is null pass.
                if (matcher.find()) {
                    type = SuggestionType.from(matcher.group(1));
                    constraint = matcher.group(2);
                }
                String prefixString = StringUtils.toUsLowerCase(constraint.toString());
                final ArrayList<AutoCompleteSuggestion> newValues =
                        new ArrayList<AutoCompleteSuggestion>();
                for (final AutoCompleteSuggestion value : filteredList) {
                    final String text = StringUtils.toUsLowerCase(value.getContent());
                    // Matching is a lower-cased substring test on the content or a non-empty
                    // title, plus an exact type match. For example, "@Jo" becomes "jo" and keeps
                    // an '@'-type item with content "john" or title "Ann Jones".
                    if ((text.contains(prefixString) ||
                            (StringUtils.isNotEmpty(value.getTitle()) &&
                                    StringUtils.toUsLowerCase(value.getTitle())
                                            .contains(prefixString))) && value.type() == type) {
                        newValues.add(value);
                    }
                }
                results = new FilterResults();
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Receives the list from performFiltering. The cast holds because both branches store
            // an ArrayList of suggestions.
            updateItems((List<AutoCompleteSuggestion>) results.values);
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Picking a suggestion puts its content into the text field; any other object becomes
            // an empty string.
            CharSequence result = "";
            if (resultValue instanceof AutoCompleteSuggestion) {
                AutoCompleteSuggestion mention = (AutoCompleteSuggestion) resultValue;
                result = mention.getContent();
            }
            return result;
        }
    }
}
