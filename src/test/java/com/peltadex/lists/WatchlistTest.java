/*
 * Tests the watchlist tab for a premium user. openWatchlist signs in as a subscriber and switches
 * tabs, page finds an inner page by its "fragment_type" argument and reads its visible texts, and
 * addOnServer posts an item straight to StubServer with the app's token. The first test starts
 * from the empty state, adds items outside the app and refreshes both inner pages. The second adds
 * and then removes an item through the detail screen, checking both the list and the view model's
 * per-item state.
 */
package com.peltadex.lists;

import static org.junit.Assert.*;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.peltadex.R;
import com.peltadex.account.AuthManager;
import com.peltadex.stubserver.StubServer;
import com.peltadex.videodetail.presentation.DetailActivity;
import com.peltadex.watchlist.data.WatchlistItemState;
import com.peltadex.watchlist.presentation.WatchlistFragment;
import com.peltadex.watchlist.presentation.WatchlistInnerFragment;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 5: the watchlist tab, its two orderings (title, date) and the changes made from the detail screen. */
public class WatchlistTest extends ListsTestBase {
    private WatchlistFragment openWatchlist() {
        signInPremium();
        tab(R.id.navigation_watchlist);
        return shown(WatchlistFragment.class);
    }

    /** The titles shown by the inner page of this type (0: by title, 1: by date). */
    private static List<String> page(WatchlistFragment w, int type) {
        for (Fragment f : w.getChildFragmentManager().getFragments())
            if (f.requireArguments().getInt("fragment_type") == type) return texts(f.requireView());
        throw new AssertionError("no page " + type);
    }

    private static void addOnServer(String contentId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + "post/add?watch_later=1&entity_id=" + contentId
                + "&user_id=102&token=" + AuthManager.Companion.getAUTH_TOKEN()).openConnection();
        c.setRequestMethod("POST");
        // Any answer but 200 fails here at once, before a list check could fail for a less clear
        // reason.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void emptyStateThenPullToRefreshShowsTheServersItemsInBothOrders() throws Exception {
        WatchlistFragment w = openWatchlist();
        assertTrue(w.requireView().findViewById(R.id.cl_watchlist_empty_wrapper).isShown());
        addOnServer("1001");
        addOnServer("1002");
        // The cast expects every child to be a WatchlistInnerFragment; onRefresh is called as a
        // pull-to-refresh would call it.
        for (Fragment f : w.getChildFragmentManager().getFragments()) ((WatchlistInnerFragment) f).onRefresh();
        settle();
        // By title, "River of Stars" sorts before "The Glass Harbour"; by date, 1002, added
        // second, comes first.
        assertEquals(List.of("River of Stars", "The Glass Harbour"), page(w, WatchlistInnerFragment.Companion.getTYPE_ORDER_BY_TITLE()));
        assertEquals(List.of("The Glass Harbour", "River of Stars"), page(w, WatchlistInnerFragment.Companion.getTYPE_ORDER_BY_DATE()));
        assertFalse(w.requireView().findViewById(R.id.cl_watchlist_empty_wrapper).isShown());
    }

    @Test
    public void itemAddedFromTheDetailScreenAppearsAndARemovedOneGoes() {
        WatchlistFragment w = openWatchlist();
        ActivityController<DetailActivity> detail = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.Companion.createIntent(main, "1003", null, "Salt Road", false)).setup();
        settle();
        // settle runs twice, giving the detail screen two rounds of background work before its
        // button is tapped.
        settle();
        // The same block toggles: the first tap adds 1003 and the second removes it, as the checks
        // after each tap show.
        detail.get().findViewById(R.id.details_new_right_block).performClick();
        settle();
        // Page 0 is the by-title page.
        assertTrue(page(w, 0).contains("Salt Road"));
        assertEquals(WatchlistItemState.ADDED, w.getViewModel().getViewData().getValue().getItemsStates().get("1003"));
        detail.get().findViewById(R.id.details_new_right_block).performClick();
        settle();
        assertFalse(page(w, 0).contains("Salt Road"));
        assertEquals(WatchlistItemState.NOT_ADDED, w.getViewModel().getViewData().getValue().getItemsStates().get("1003"));
    }
}
