/*
 * A plain suggestion holding mutable text and a fixed type. getTitle always returns null, so
 * callers get only the content, which setContent can replace.
 */
package com.peltadex.activity.adapter;

import com.peltadex.bean.AutoCompleteSuggestion;
import com.peltadex.bean.SuggestionType;

public class SearchSuggestion implements AutoCompleteSuggestion {

    private String text;
    private final SuggestionType type;

    public SearchSuggestion(String text, SuggestionType type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public SuggestionType type() {
        return type;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getContent() {
        return text;
    }

    @Override
    public void setContent(String content) {
        this.text = content;

    }
}
