/*
 * Shows a single web page in a FeedWebFragment-based screen. The static start methods and
 * buildStartIntent pack the URL, an optional title and a hide-browser flag into the intent.
 * onCreate reads these extras, loads the URL and applies the title, and a page title received
 * later is used only when no title extra came in. The options menu may add an open-in-browser
 * item, and selecting it hands the same URL to an outside browser and closes this screen.
 */
package com.peltadex.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.peltadex.R;
import com.peltadex.activity.fragment.web.FeedWebFragment;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.IntentUtils;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;

public class ShowWebActivity extends BaseFeedWebActivity {

	private static final String EXTRA_HIDE_OPEN_IN_BROWSER = "com.peltadex.extra.HIDE_OPEN_IN_BROWSER";
	private static final String EXTRA_TITLE = "com.peltadex.extra.TITLE";
	public static final String EXTRA_URL = "com.peltadex.extra.URL";
	private static final String DEFAULT_URL = "http://video-site.example";

	/**
	 * True once a title extra has been applied, which keeps later page titles from replacing it.
	 */
	private boolean mHasTitle;
	private String mUrl;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mUrl = getIntent().getStringExtra(EXTRA_URL);
		// A missing URL extra falls back to DEFAULT_URL, so mUrl is never null after onCreate and
		// the beam and browser paths always get a value.
		if (mUrl == null) {
			// Just a safe check...
			mUrl = DEFAULT_URL;
		}

		final FeedWebFragment feedWebFragment = findFeedWebFragment();
		// The fragment lookup can return null, and in that case the refresh setting is skipped.
		if (feedWebFragment != null) {
			feedWebFragment.setRefreshCompleteOnPageFinished(true);
		}

		setFirstLoadUrl(mUrl);

		final String title = getIntent().getStringExtra(EXTRA_TITLE);
		if (title != null) {
			mHasTitle = true;
			setTitle(title);
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		addBeamOnDemand();
	}

	@Override
	public void onReceivedTitle(String title) {
		super.onReceivedTitle(title);

		// Null or empty page titles are ignored, so the title set last stays in place.
		if (!mHasTitle && StringUtils.isNotEmpty(title)) {
			setTitle(title);
		}
	}

	@Override
	protected Uri getBeamUri(){
		// Only an empty URL falls back to the base beam URI, because mUrl is not null once
		// onCreate has run.
		return StringUtils.isNotEmpty(mUrl) ? Uri.parse(mUrl) : super.getBeamUri();
	}

	@Override
	public boolean onCreateOptionsMenu (Menu menu) {
		final Bundle extras = IntentUtils.getExtrasOrEmpty(getIntent());
		// The extra holds the negation of allowOpenInBrowser. For example, start(context, url)
		// passes true and stores false, so the item is added.
		final boolean hideOpenInBrowser = CollectionUtils.getBoolean(extras, EXTRA_HIDE_OPEN_IN_BROWSER);

		if (hideOpenInBrowser) {
			return super.onCreateOptionsMenu(menu);
		} else {
			menu.add(Menu.NONE, R.id.menu_item_open_external_browser, Menu.NONE, R.string.open_in_browser).
					setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS|MenuItem.SHOW_AS_ACTION_WITH_TEXT);
			return super.onCreateOptionsMenu(menu);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item == null) {
			return super.onOptionsItemSelected(item);
		}

		switch (item.getItemId()) {
			case R.id.menu_item_open_external_browser:
				// Opens mUrl, the URL this screen was started with rather than any page navigated
				// to later, and then closes this activity.
				ViewUtils.openInBrowser(this, mUrl);
				finish();
				return true;

			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	public static void start(Context context, String url) {
		start(context, url, null);
	}

	public static void start(Context context, String url, String title) {
		start(context, url, title, true);
	}

	public static void start(Context context, String url, String title, boolean allowOpenInBrowser) {
		context.startActivity(buildStartIntent(context, url, title, allowOpenInBrowser));
	}

	public static Intent buildStartIntent(Context context, String url, String title, boolean allowOpenInBrowser) {
		final Intent intent = new Intent(context, ShowWebActivity.class);
		intent.putExtra(EXTRA_URL, url);
		// The title extra is left out when null, which lets onReceivedTitle supply the title
		// instead.
		if(title != null)
			intent.putExtra(EXTRA_TITLE, title);
		intent.putExtra(EXTRA_HIDE_OPEN_IN_BROWSER, !allowOpenInBrowser);
		return intent;
	}
}
