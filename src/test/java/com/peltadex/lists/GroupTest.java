/*
 * Signs in, taps the "New movies" section header on the home, checks that the group page lists
 * that title and its items, then taps one item and checks that a detail screen is started for
 * content 1002.
 */
package com.peltadex.lists;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.peltadex.group.presentation.GroupFragment;
import java.util.List;
import org.junit.Test;

/** Job 2: a group's page, opened from its section header on the home. */
public class GroupTest extends ListsTestBase {
    @Test
    public void showsTheGroupsContentsAndOpensOne() {
        signIn("free@peltadex.test", "free1234");
        tapRow(main.getWindow().getDecorView(), "New movies");
        View v = shown(GroupFragment.class).requireView();
        List<String> t = texts(v);
        assertTrue(t.toString(), t.containsAll(List.of("New movies", "River of Stars", "The Glass Harbour")));
        tapRow(v, "The Glass Harbour");
        Intent next = nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("DetailActivity"));
        // The extras are matched through Bundle.toString, so any key holding 1002 passes.
        assertTrue(next.getExtras().toString().contains("1002"));
    }
}
