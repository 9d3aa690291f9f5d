package com.peltadex.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.peltadex.activity.GatewayActivity;
import com.peltadex.activity.MainActivity;
import com.peltadex.activity.alt.ProfileActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/** GatewayActivity sends a launch to the older main screen and a telly:// link to its screen. */
public class LegacyGatewayTest extends LegacyTestBase {

    /**
     * Builds and sets up the gateway, then settles its queued work before reading the started
     * Intent; if nothing was started that Intent is null and the callers' getComponent call
     * throws.
     */
    private Intent routed(Intent intent) {
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class, intent).setup().get();
        settle();
        return shadowOf(gateway).getNextStartedActivity();
    }

    @Test
    public void launchOpensTheMainScreen() {
        Intent intent = routed(new Intent(Intent.ACTION_MAIN));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void profileLinkOpensTheProfile() {
        Intent intent = routed(new Intent(Intent.ACTION_VIEW, Uri.parse("telly://open-profile?vanity_url=freeuser")));
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void profileLinkWithAPercentInItsTitleOpensTheProfile() {
        // %25 is an encoded percent sign and %20 a space, so the title decodes to "100% fans"; the
        // routing must not break on it.
        Intent intent = routed(new Intent(Intent.ACTION_VIEW, Uri.parse("telly://open-profile?vanity_url=freeuser&title=100%25%20fans")));
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
    }
}
