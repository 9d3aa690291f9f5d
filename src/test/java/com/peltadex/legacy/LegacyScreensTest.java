package com.peltadex.legacy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.peltadex.R;
import com.peltadex.activity.LoginActivity;
import com.peltadex.activity.MainActivity;
import com.peltadex.api.helper.SessionHelper;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The older screens open from their start intents. */
public class LegacyScreensTest extends LegacyTestBase {

    @Test
    public void loginShowsTheLanding() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        assertNotNull(login.findViewById(R.id.landing_telly));

        login.findViewById(R.id.landing_telly).performClick();
        settle();
        ((EditText) login.findViewById(R.id.username_edit)).setText("free@peltadex.test");
        ((EditText) login.findViewById(R.id.password_edit)).setText("free1234");
        login.findViewById(R.id.login_button).performClick();
        settle();
        assertTrue(SessionHelper.newInstance(login).getSession().isValid());
    }

    @Test
    public void mainScreenOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertNotNull(main.findViewById(R.id.drawer_layout));
    }
}
