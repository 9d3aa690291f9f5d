/*
 * Drives the category picker end to end. The home fragment's showCategories is reached by
 * reflection, and the intent it starts for a result is used to build the picker activity. A row
 * tap there yields a result intent, which is fed back to the main activity so the home reloads in
 * that category. The second test loads a category while the server is up, stops StubServer, then
 * switches to "home" to check that rows loaded earlier still show offline. Both rely on
 * ListsTestBase having started the server and the main screen, and on settle after every step that
 * sets off background work.
 */
package com.peltadex.lists;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.peltadex.categoryselection.presentation.CategorySelectionActivity;
import com.peltadex.home.presentation.HomeFragment;
import com.peltadex.stubserver.StubServer;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Job 3: the category picker. No view of the app calls HomeFragment.showCategories (see the README),
 * so the test calls it, then follows the app: the picker it starts, the pick, and the result back in the home.
 */
public class CategorySelectionTest extends ListsTestBase {
    @Test
    public void pickedCategoryIsReturnedAndShownByTheHome() throws Exception {
        signIn("free@peltadex.test", "free1234");
        HomeFragment home = shown(HomeFragment.class);
        // getDeclaredMethod finds the method whatever its access, and setAccessible lets invoke
        // reach it even when it is not public; without that call invoke would throw
        // IllegalAccessException.
        Method show = HomeFragment.class.getDeclaredMethod("showCategories");
        show.setAccessible(true);
        show.invoke(home);
        // The shadow takes the recorded start off its queue; if showCategories started nothing
        // this is null and started.intent fails at once.
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CategorySelectionActivity.class.getName(), started.intent.getComponent().getClassName());

        // The picker is built from the very intent the home sent, so any extras the home put in it
        // reach the picker; setup runs it through create, start and resume.
        ActivityController<CategorySelectionActivity> c = Robolectric.buildActivity(CategorySelectionActivity.class, started.intent).setup();
        settle();
        View root = c.get().findViewById(android.R.id.content);
        List<String> t = texts(root);
        assertTrue(t.toString(), t.containsAll(List.of("Home", "Movies", "Series", "Drama")));
        // The tap lands on the first ancestor of the "Drama" text that has a click listener, which
        // is the list row.
        tapRow(root, "Drama");
        assertTrue(c.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        Intent result = shadowOf(c.get()).getResultIntent();
        // The key is read through the Kotlin companion getter, so the test uses whatever key the
        // picker writes; the shown label "Drama" comes back as the value "drama".
        assertEquals("drama", result.getStringExtra(CategorySelectionActivity.Companion.getSELECTED_CATEGORY_EXTRA_KEY()));

        // receiveResult matches started.intent to the request code it was started with and
        // delivers the result to main, as the system would when the picker returns.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        settle();
        List<String> shownNow = texts(home.requireView());
        assertTrue(shownNow.toString(), shownNow.contains("River of Stars"));
        assertTrue(shownNow.toString(), shownNow.contains("Salt Road"));
    }

    @Test
    public void homeRowsStayStoredWhenAnotherCategoryLoads() throws Exception {
        // No sign-in here: this test runs signed out.
        HomeFragment home = shown(HomeFragment.class);
        Method show = HomeFragment.class.getDeclaredMethod("showCategories");
        show.setAccessible(true);
        String key = CategorySelectionActivity.Companion.getSELECTED_CATEGORY_EXTRA_KEY();
        show.invoke(home);
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // No picker activity is built this time; the result intent is made directly with the value
        // "drama".
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, "drama"));
        settle();
        StubServer.stop(); // offline: the home comes back from what is stored
        // The first start was already taken off the queue above, so the next one read is this
        // second call's.
        show.invoke(home);
        started = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, "home"));
        settle();
        List<String> shown = texts(home.requireView());
        // "Staff picks" must come from home rows loaded while the server was still running, since
        // it is stopped by now.
        assertTrue(shown.toString(), shown.contains("Staff picks"));
    }
}
