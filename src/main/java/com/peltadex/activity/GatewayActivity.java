/*
 * Routes an incoming launch to the right screen and then finishes itself. If the intent carries a
 * wrapped original intent, that intent is routed instead. Main-launcher or null intents open the
 * main activity. A link intent is routed in order: the custom scheme controller, then a short-link
 * post id to a single post, then the first path segment to a profile. Anything else falls back to
 * the main activity. Every route clears the task stack above the target.
 */
package com.peltadex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.peltadex.activity.analytics.TrackActivity;
import com.peltadex.activity.controller.TellySchemeController;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.utils.PlaybackUtils;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.UriUtils;
import com.solrinex.api.bean.Session;

public class GatewayActivity extends TrackActivity {
	public static final String ACTION_REDIRECT = "com.peltadex.action.REDIRECT";
	private static final String EXTRA_ORIGINAL_INTENT = "com.peltadex.extra.ORIGINAL_INTENT";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//unicorn mode
		if (getCacheDir() == null) {
			UnicornActivity.startUsing(this);
			finish();
		} else {
			final Intent originalIntent = getOriginalIntent(getIntent());
			final Uri uri = originalIntent == null ? null : originalIntent.getData();
			final String action = originalIntent == null ? null : originalIntent.getAction();
			final SessionHelper sessionHelper = SessionHelper.newInstance(this);
			final Session session = sessionHelper.getSession();
			final boolean sessionValid = session.isValid();
			final String postId = PlaybackUtils.getGuidFrom(originalIntent);
			// A null original intent also counts as a main launch and opens the main activity.
			if (isMainIntent(originalIntent)) {
				startMainActivity();
			} else if (isDisplayIntent(originalIntent)) {
				//first check telly custom scheme
				final TellySchemeController controller = new TellySchemeController(this);
				// Each later branch runs only if the earlier checks did not claim the link.
				if (controller.handle(uri)) {
					trackEvent("link");
				} else if (PlaybackUtils.isValidGuid(postId)) {//then check for short-link
					trackEvent("link");
					startActivityClear(Navigation.buildStartSinglePostIntent(this, postId));
				} else {//then check for regular telly link
					// For a link whose path is "/alice" the first segment is "alice", which opens
					// that user's profile.
					final String postUserName = UriUtils.getPathSegment(uri, 0);
					if (StringUtils.isNotEmpty(postUserName)) {
						trackEvent("link");
						final Intent profileIntent = Navigation.buildStartProfileIntent(GatewayActivity.this, null, postUserName);
						startActivityClear(profileIntent);
					} else //fallback to default logic
					{
						startMainActivity();
					}
				}
			} else {
				startMainActivity();
			}
			// Finishing after the redirect keeps the gateway out of the back stack.
			finish();
		}
	}

	private void startMainActivity() {
		startActivityClear(new Intent(GatewayActivity.this, Navigation.getMainActivityClass(GatewayActivity.this)));
	}

	private static boolean isMainIntent(Intent intent) {
		return intent == null || Intent.ACTION_MAIN.equals(intent.getAction());
	}

	private void startActivityClear(Intent intent) {
		// setFlags replaces any flags the built intent already had with NEW_TASK and CLEAR_TOP.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	private boolean isDisplayIntent(Intent intent) {
		if (intent != null) {
			final Uri data = intent.getData();
			if (data != null) {
				String scheme = data.getScheme();
				String host = StringUtils.emptyIfNull(data.getHost());
				host = StringUtils.toUsLowerCase(host);
				// The host is matched by substring after US-locale lowercasing, so any host
				// containing "telly" or "solrinex" qualifies.
				return "telly".equalsIgnoreCase(scheme) || host.contains("telly") || host.contains("solrinex");
			}
		}
		return false;
	}

	private void trackEvent(final String label) {
		AnalyticsHelper.analytics(this).eventWithValues("entry", "opened", label, null);
	}

	private static Intent getOriginalIntent(Intent gatewayIntent) {
		// If the gateway was started with the original intent as an extra, that intent is
		// returned; otherwise the gateway intent itself, or null if it was null.
		return gatewayIntent != null && gatewayIntent.hasExtra(GatewayActivity.EXTRA_ORIGINAL_INTENT) ?
				(Intent) gatewayIntent.getParcelableExtra(GatewayActivity.EXTRA_ORIGINAL_INTENT) :
				gatewayIntent;
	}
}
