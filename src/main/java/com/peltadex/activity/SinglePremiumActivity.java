/*
 * Shows one premium item either as a TV show profile or as a single-content page, choosing
 * TvShowFragment or SinglePremiumFragment from two boolean extras. The static start methods decide
 * which extras to set from the content and an optional episode, start the activity and then log an
 * analytics event. Up navigation from an episode first posts a conditional finish event naming the
 * content id. It then goes up to the same content shown as a TV show profile, clearing activities
 * above it. The EpisodeEvaluator carried in that event lets only episode screens of that content
 * finish.
 */
package com.peltadex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.Window;

import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.activity.fragment.SinglePremiumFragment;
import com.peltadex.activity.fragment.TrackFragment;
import com.peltadex.activity.fragment.TvShowFragment;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.utils.FragmentUtils;
import com.peltadex.utils.IntentUtils;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.PremiumContent;

public class SinglePremiumActivity extends BaseActivity implements FragmentUtils.FragmentProvider {

	public static int isFree = 0;
	public static final String EXTRA_PREMIUM_CONTENT_ID = "com.peltadex.extra.PREMIUM_CONTENT_ID";
	public static final String EXTRA_GUID = "com.peltadex.extra.GUID";
	public static final String EXTRA_TV_SHOW_PROFILE = "com.peltadex.extra.TV_SHOW";
	public static final String EXTRA_EPISODE = "com.peltadex.extra.EPISODE";

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();
		FragmentUtils.FragmentEnsurer.ensureSimpleFragment(this, this);
	}

	@Override
	protected String getSection () {
		// The fragment is looked up by getTag, so the section comes from whichever fragment kind
		// this intent selects. A missing fragment, or one that is not a TrackFragment, yields the
		// class name.
		final Fragment contentFrag = FragmentUtils.find(getSupportFragmentManager(), getTag());
		if (contentFrag instanceof TrackFragment) {
			return ((TrackFragment) contentFrag).getSection();
		}

		return SinglePremiumActivity.class.getName();
	}

	private boolean isTvShowProfile() {
		final Bundle extras = IntentUtils.getExtrasOrEmpty(getIntent());
		return extras.getBoolean(EXTRA_TV_SHOW_PROFILE);
	}

	private boolean isEpisode() {
		final Bundle extras = IntentUtils.getExtrasOrEmpty(getIntent());
		return extras.getBoolean(EXTRA_EPISODE);
	}

	/**
	 * Returns true if this activity shows an episode of the given premium content.
	 */
	private boolean isEpisodeOf(String premiumContentId){
		// Both the episode flag and an equal content id are required, so a profile screen of the
		// same content, whose episode flag is false, is not matched.
		return isEpisode() && getContentId().equals(premiumContentId);
	}

	private String getContentId() {
		final Bundle extras = IntentUtils.getExtrasOrEmpty(getIntent());
		return extras.getString(EXTRA_PREMIUM_CONTENT_ID);
	}

	@Override
	public Fragment provideFragment () {
		final Bundle extras = IntentUtils.getExtrasOrEmpty(getIntent());
		// The profile flag decides the fragment kind, and either fragment gets the full extras
		// bundle, content id and guid included.
		if (isTvShowProfile()) {
			return TvShowFragment.create(extras);
		} else {
			return SinglePremiumFragment.create(extras);
		}
	}

	@Override
	public String getTag () {
		// Uses the same test as provideFragment, so the tag always names the kind of fragment that
		// gets created.
		if (isTvShowProfile()) {
			return TvShowFragment.class.getName();
		} else {
			return SinglePremiumFragment.class.getName();
		}
	}

	private void setupActionBar () {
		supportRequestWindowFeature(Window.FEATURE_ACTION_BAR);
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home: {
				// Outside episodes, the home case falls through to default and the base class
				// handles it.
				if(isEpisode()){
                    // Post a conditional finish for this episode, then navigate up to the TV show profile
                    Events.postEvent(getApplicationContext(), new Events.ConditionalFinish(new EpisodeEvaluator(getContentId())));
					// Copying the current intent keeps the content id and guid, and the two flags
					// are then flipped so the parent shows the TV show profile.
					Intent upIntent = new Intent(getIntent());
					upIntent.putExtra(EXTRA_TV_SHOW_PROFILE, true);
					upIntent.putExtra(EXTRA_EPISODE, false);
                	// CLEAR_TOP lets an existing instance lower in the task be brought forward,
                	// with the activities above it cleared.
                	upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					NavUtils.navigateUpTo(this, upIntent);
					return true;
				}
			}
			default:
				return super.onOptionsItemSelected(item);
		}
    }
    
    public static void start(Activity activity, PremiumContent premiumContent){
    	start(activity, premiumContent, null);
    }

    public static void start(Activity activity, PremiumContent premiumContent, Post episode){
        final String id = premiumContent.getId();
        final Intent intent = new Intent(activity, SinglePremiumActivity.class);
        intent.putExtra(EXTRA_PREMIUM_CONTENT_ID, id);
        final String guid;
        final String eventLabel;
        final String action;
        // The label starts as contentType,id. For type "series", id "42" and episode guid "g7",
        // the episode case ends with "series,42,g7", while the other cases keep the two parts.
        final StringBuilder labelBuilder = new StringBuilder(premiumContent.getContentType()).append(",").append(id);
        // Movies are checked first, so an episode argument is ignored for them. The guid comes
        // from the movie's premium post and is null when no post is found.
        if (PlaybackHelper.isMovie(premiumContent)) {
            final Post post = PlaybackHelper.findPremiumPostForMovie(activity, premiumContent);
            guid = post == null ? null : post.getGuid();
            eventLabel = labelBuilder.toString();
            action = "content_open";
        } else if (episode != null) {
            guid = episode.getGuid();
            intent.putExtra(EXTRA_EPISODE, true);
            eventLabel = labelBuilder.append(",").append(guid).toString();
            action = "episode_open";
        } else {
            guid = null;
            // With no episode and not a movie, the screen opens as the TV show profile.
            intent.putExtra(EXTRA_TV_SHOW_PROFILE, true);
            eventLabel = labelBuilder.toString();
            action = "content_open";
        }
        intent.putExtra(EXTRA_GUID, guid);
        activity.startActivity(intent);

        // The event is logged only after startActivity, under category "plus" with a value of 0.
        AnalyticsHelper.analytics(activity)
                .event("plus",
                        action,
                        eventLabel,
                        0L);
    }

    //region conditional transition event
    /**
     * Lets only a SinglePremiumActivity showing an episode of the given content finish.
     */
    private static class EpisodeEvaluator implements Events.ConditionalFinish.FinishEvaluator {
        private final String mContentId;

        private EpisodeEvaluator(String contentId) {
            mContentId = contentId;
        }

        @Override
        public boolean canFinish(Activity activity) {
            // Any activity that is not a SinglePremiumActivity is never finished by this
            // evaluator.
            return (activity instanceof SinglePremiumActivity) ? ((SinglePremiumActivity) activity).isEpisodeOf(mContentId) : false;
        }
    }
    //endregion
}
