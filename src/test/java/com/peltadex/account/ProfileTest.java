/*
 * Checks the account tab as a guest and as a signed-in user, including its header, settings and
 * web links, and sign-out, plus the notifications toggle saved in shared preferences. accountTab()
 * is also used by AccountSettingsTest to reach the same tab. tapText() scrolls the settings list
 * to its end before searching, so rows below the first screen are laid out.
 */
package com.peltadex.account;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltadex.AndroidApplication;
import com.peltadex.MainActivity;
import com.peltadex.R;
import com.peltadex.account.presentation.NotificationsFragment;
import com.peltadex.account.presentation.ProfileFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 5 and 8: the account tab (header, settings, web links, sign out) and the notifications toggle. */
public class ProfileTest extends AccountTestBase {

    /**
     * Launches the main screen and selects the account item of the bottom navigation;
     * package-private and static so other account tests can reuse it.
     */
    static MainActivity accountTab() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_menu);
        settle();
        return main;
    }

    /**
     * Scrolls erv_list to its last item, finds the TextView with exactly this text, then climbs
     * its parents to the first one with a click listener and clicks it.
     */
    static void tapText(View root, String text) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.erv_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /**
     * Depth-first search for an exact text match; hidden views count too, and it returns null when
     * nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void profileShowsAccountLinksAndSignsOut() {
        MainActivity main = accountTab();
        View profile = fragment(main, ProfileFragment.class).requireView();
        // As a guest, the header shows the login button.
        assertNotNull(profile.findViewById(R.id.btn_login));
        assertTrue(shown(main).contains(main.getString(R.string.settings)));

        signIn(main.mAuthManager, "free@peltadex.test", "free1234");
        assertTrue(shown(main), shown(main).contains("Free Viewer"));
        // After sign-in, the header shows the account name and no login button.
        assertNull(profile.findViewById(R.id.btn_login));

        tapText(profile, main.getString(R.string.terms_of_service));
        // A web link opens WebViewActivity.
        assertTrue(nextStarted(main).getComponent().getClassName().endsWith("WebViewActivity"));

        tap(profile, R.id.profile_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertNull(main.mAuthManager.getAccount().getValue());
        ((androidx.recyclerview.widget.RecyclerView) profile.findViewById(R.id.erv_list)).scrollToPosition(0);
        settle();
        assertNotNull(profile.findViewById(R.id.btn_login));
        assertFalse(shown(main).contains("Free Viewer"));
    }

    @Test
    public void notificationsToggleIsStored() {
        MainActivity main = accountTab();
        main.mNavigator.navigateToNotifications();
        settle();
        CompoundButton toggle = fragment(main, NotificationsFragment.class).requireView().findViewById(R.id.sc_notifications_toggle);
        boolean before = toggle.isChecked();
        toggle.performClick();
        settle();
        // The stored flag follows the toggle's new state.
        assertEquals(!before, AndroidApplication.instance.mSharedPreferencesHelper.hasFlag("allowNotifications"));
        toggle.performClick();
        // There is no settle() before this check, so the flag is expected to be written during the
        // click itself.
        assertEquals(before, AndroidApplication.instance.mSharedPreferencesHelper.hasFlag("allowNotifications"));
    }
}
