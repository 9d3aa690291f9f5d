/*
 * Tests the search tab. openSearch signs in, switches the bottom navigation to search and returns
 * the shown SearchFragment's view. One test types a query and opens a result. The other leaves the
 * box empty, checks the upper-case category list without HOME, and taps SERIES, which must bring
 * up the home showing that category.
 */
package com.peltadex.lists;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.peltadex.R;
import com.peltadex.home.presentation.HomeFragment;
import com.peltadex.search.presentation.SearchFragment;
import java.util.List;
import org.junit.Test;

/** Job 4: the search tab over the Algolia stand-in. */
public class SearchTest extends ListsTestBase {
    private View openSearch() {
        signIn("free@peltadex.test", "free1234");
        tab(R.id.navigation_search);
        return shown(SearchFragment.class).requireView();
    }

    @Test
    public void typingFindsTitlesAndATapOpensTheDetail() {
        View v = openSearch();
        ((EditText) v.findViewById(R.id.et_search)).setText("river");
        // The test relies on the text change alone to start the search; settle lets the query and
        // its answer finish before the list is read.
        settle();
        List<String> t = texts(v);
        assertTrue(t.toString(), t.contains("River of Stars"));
        // "Salt Road" does not match "river", so its absence shows the list is filtered, not just
        // filled.
        assertFalse(t.contains("Salt Road"));
        tapRow(v, "River of Stars");
        Intent next = nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("DetailActivity"));
        assertTrue(next.getExtras().toString().contains("1001"));
    }

    @Test
    public void emptyBoxListsCategoriesAndOneOpensTheHomeInIt() {
        View v = openSearch();
        List<String> t = texts(v);
        assertTrue(t.toString(), t.containsAll(List.of("MOVIES", "SERIES", "DRAMA")));
        assertFalse(t.contains("HOME"));
        tapRow(v, "SERIES");
        // After the tap the home must be the shown fragment; otherwise shown returns null and
        // requireView cannot be reached.
        List<String> home = texts(shown(HomeFragment.class).requireView());
        assertTrue(home.toString(), home.contains("SERIES"));
        assertTrue(home.toString(), home.contains("Salt Road"));
    }
}
