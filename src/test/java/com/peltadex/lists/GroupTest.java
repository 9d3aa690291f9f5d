package com.peltadex.lists;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.peltadex.group.presentation.GroupFragment;
import java.util.List;
import org.junit.Test;

/** Job 2: a group's page (Navigator.navigateToGroupDetail, as HomeFragment.showSectionDetails does). */
public class GroupTest extends ListsTestBase {
    @Test
    public void showsTheGroupsContentsAndOpensOne() {
        signInPremium();
        main.mNavigator.navigateToGroupDetail("12", "New movies");
        settle();
        View v = shown(GroupFragment.class).requireView();
        List<String> t = texts(v);
        assertTrue(t.toString(), t.containsAll(List.of("New movies", "River of Stars", "The Glass Harbour")));
        tapRow(v, "The Glass Harbour");
        Intent next = nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("DetailActivity"));
        assertTrue(next.getExtras().toString().contains("1002"));
    }
}
