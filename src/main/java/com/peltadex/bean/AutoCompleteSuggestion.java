/*
 * Common view of an autocomplete item: a display title, editable content and its SuggestionType.
 */
package com.peltadex.bean;

public interface AutoCompleteSuggestion {
	String getTitle();

	String getContent();

	void setContent(String value);

    SuggestionType type();
}
