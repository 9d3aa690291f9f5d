/*
 * Loads search suggestions for a query. A query that StringUtils.startsWithAt accepts becomes a
 * paged user search, with StringUtils.removeFistAt applied first, and each user becomes "@" plus
 * its vanity URL. Any other query goes to the API's autocomplete, and each returned string becomes
 * a search suggestion.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.peltadex.activity.adapter.SearchSuggestion;
import com.peltadex.bean.AutoCompleteSuggestion;
import com.peltadex.bean.SuggestionType;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.User;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteLoader extends ApiLoader<List<AutoCompleteSuggestion>> {

    private final String mQuery;

    public AutoCompleteLoader(Context context, SolrinexApi api, String query) {
        super(context, api);
        mQuery = query;
    }

    @Override
    protected List<AutoCompleteSuggestion> doLoadInBackground() throws Exception {
        List<AutoCompleteSuggestion> result = new ArrayList<AutoCompleteSuggestion>();
        // A null query yields an empty list without calling the API.
        if (mQuery != null) {

            SolrinexApi api = getApi();
            if (StringUtils.startsWithAt(mQuery)) {
                List<User> users = api.searchUsers(StringUtils.removeFistAt(mQuery), getSkip(), getLimit()).getUsers();
                if (users != null) {
                    for (User user : users) {
                        result.add(new SearchSuggestion("@" + user.getVanityUrl(), SuggestionType.USER));
                    }
                }

            } else {
                List<String> suggestions = api.autocomplete(mQuery);
                if (suggestions != null) {
                    for (String string : suggestions) {
                        result.add(new SearchSuggestion(string, SuggestionType.SEARCH));
                    }
                }
            }
        }
        return result;
    }

    /**
     * On failure an empty list replaces ApiLoader's null, so callers always receive a list.
     */
    @Override
    protected List<AutoCompleteSuggestion> defaultResult() {
        return new ArrayList<AutoCompleteSuggestion>();
    }

}
