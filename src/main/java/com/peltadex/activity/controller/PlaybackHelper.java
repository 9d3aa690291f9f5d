/*
 * Drives what happens when a fragment asks to play a post or open premium content, and supplies
 * static lookups over cached posts. startPlayback sets the shared free flags, sends premium posts
 * without a session to an event, and otherwise hands a PlaybackItem to the first player that
 * accepts its source. The subscription flow goes through a lazily built PlusController: the
 * content or post is remembered when the subscription screen is started, and onActivityResult
 * passes it to PlusController.fromPurchaseToContent once the result reports a purchase, then
 * clears it. The static helpers read posts from CacheUtils to find a post by guid, the next
 * episode, resume positions and a readable duration.
 */
package com.peltadex.activity.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.peltadex.R;
import com.peltadex.Toaster;
import com.peltadex.activity.SinglePremiumActivity;
import com.peltadex.activity.SubscriptionActivity;
import com.peltadex.activity.fragment.BusFragment;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.bean.PlaybackItem;
import com.peltadex.cache.CacheUtils;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.UnitUtils;
import com.solrinex.api.bean.feed.User;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.TvSeason;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class PlaybackHelper {
    /**
     * Orders seasons by ascending season number; findNextEpisode uses it.
     */
    private static final Comparator<? super TvSeason> SEASON_SORTER = new Comparator<TvSeason>() {
        @Override
        public int compare(TvSeason lhs, TvSeason rhs) {
            return lhs.getSeasonNumber() - rhs.getSeasonNumber();
        }
    };

    /**
     * Orders posts by season, then episode, using the key season * 100 + episode; for example
     * season 1 episode 12 gives 112 and season 2 episode 5 gives 205, so the first sorts earlier.
     * Seasons stay apart only while episode numbers are below 100.
     */
    public static final Comparator<? super Post> EPISODES_SORTER = new Comparator<Post>() {

        @Override
        public int compare(Post foo, Post bar) {
            int fooValue = foo.getEpisode() + foo.getSeason() * 100;
            int barValue = bar.getEpisode() + bar.getSeason() * 100;
            return fooValue - barValue;
        }
    };

    /**
     * Supplies the activity, the visibility check and the fragment for every flow in this helper.
     */
    private final BusFragment mFragment;
    /**
     * Created on first use by getPlusController, so reach it only through that method.
     */
    private PlusController mPlusController;

    //temporal variables to hold info before purchase happens
    private PremiumContent mOpenContentAfterPurchase;
    /**
     * Both are set only when the region check passes in startSubscriptionFlow, whatever
     * SubscriptionActivity.start returns.
     */
    private Post mPlayVideoAfterPurchase;

    public PlaybackHelper(BusFragment fragment) {
        mFragment = fragment;
    }

    public static String calcTimeMetadata(Context context, Post item) {
        return calcTimeMetadata(context, item, false);
    }

    /**
     * With resume true the post's saved resume position is formatted, otherwise its length; both
     * are treated as seconds. A null post or a value under 60 gives an empty string.
     */
    public static String calcTimeMetadata(Context context, Post item, boolean resume) {
        String metadata = "";
        if (item != null) {
            long totalSeconds = resume ? item.getResume() : item.getLength();
            if (totalSeconds < 60) {
                return metadata;
            }
            long hours = UnitUtils.toHoursFromSeconds(totalSeconds);
            // Removes the whole hours so the minute count covers only the remainder; if 3725
            // seconds converts to 1 hour, 125 seconds remain for the minutes.
            totalSeconds -= (hours * 3600);
            long minutes = UnitUtils.toMinutesFromSeconds(totalSeconds);
            // When there is at least one hour, minutes are shown alongside it even if they are
            // zero.
            if (hours > 0) {
                metadata = context.getString(R.string.hours_mins, hours, minutes);
            } else if (minutes > 0) {
                metadata = context.getString(R.string.mins, minutes);
            }
        }
        return metadata;
    }

    /**
     * Only a result that PlusController reports as a completed purchase leads on to the pending
     * content or post.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean added = getPlusController().onSubscriptionActivityResult(requestCode, resultCode, data);
        if (added) {
            onSuccessfulSubscriptionFlow();
        }
    }

    /**
     * Built from the fragment's current activity on the first call and reused afterwards.
     */
    private PlusController getPlusController() {
        if (mPlusController == null) {
            mPlusController = new PlusController(mFragment);
        }
        return mPlusController;
    }

    /** 
     * Starts playback for the provided post
     * 
     * @param postModel The post to be played
     * @param premiumContent The associated premium content 
     * 
     * */
    public void startPlayback(Post postModel, PremiumContent premiumContent) {
        final Activity activity = mFragment.getActivity();
        // Does nothing when the fragment has no activity, is not visible to the user, or the post
        // is null.
        if (activity != null && mFragment.isUserVisible() && postModel != null) {

            // A post with no premium content (null) is played by its own free flag. These flags
            // are static and so are shared by every helper.
            int isFree = premiumContent != null ? premiumContent.getIsFree() : postModel.getIsFree();
            SinglePremiumActivity.isFree = isFree;
            if (isFree == 1) {
                OoyalaVideoController.shouldPlay = true;
            } else {
                OoyalaVideoController.shouldPlay = false;
            }
            // Writes the chosen flag back into the post so code reading the post sees the same
            // value as the static flags.
            postModel.setIsFree(isFree);

            // A premium post that is not free needs a session, so the request goes to the event
            // bus as RequestStartPlaybackWithSession and nothing is played here.
            if (postModel.isPremium() && isFree == 0 && SessionHelper.noSession(activity)) {
                Events.postEvent(
                        activity,
                        new Events.RequestStartPlaybackWithSession(postModel));
                return;
            }

            final PlaybackItem pi = new PlaybackItem();
            pi.fillFrom(postModel);

            // Players are tried in order: in-app fullscreen, then YouTube, then Vimeo; a source
            // none of them matches is ignored without a message.
            if (PlaybackItem.canPlayVideoInsideApp(activity, pi.getSource())) {
                pi.startFullscreen(activity);
            } else if (PlaybackItem.isYouTube(pi.getSource())) {
                boolean ok = pi.displayYouTubeActivity(activity);
                if (!ok) {
                    Toaster.showLong(activity, R.string.error_unable_to_display_youtube);
                }
            } else if (pi.isVimeo()) {
                boolean ok = pi.displayVimeoActivity(activity);
                if (!ok) { 
                    Toaster.showLong(activity, R.string.error_unable_to_display_vimeo);
                }
            }
        }
    }

    public void manage() {
        // The literal "manage" is logged as the content id; when the region is unavailable the
        // check shows its own dialog and the subscription screen is not opened.
        boolean notAvailable = getPlusController().checkRegionNotAvailable("manage", mFragment);
        if (!notAvailable) {
            final Activity activity = mFragment.getActivity();
            boolean result = SubscriptionActivity.manage(mFragment);
            AnalyticsHelper.analytics(activity).eventWithValues("plus",
                    "sub_act_start", "manage," + result,
                    AnalyticsHelper.getSectionNameFrom(activity));
        }
    }

    /**
     * Returns true when the region check showed its dialog, otherwise what
     * SubscriptionActivity.start returned; an already premium user gets false with nothing
     * started. Throws IllegalArgumentException for a null activity or when both content and post
     * are null.
     */
    private boolean startSubscriptionFlow(Activity activity, PremiumContent content, Post post) {
        if (activity == null) {
            throw new IllegalArgumentException("You must provide a valid Activity.");
        }

        if (content == null && post == null) {
            throw new IllegalArgumentException("You must provide either premium content or post.");
        }

        boolean result = false;

        User user = UsersHelper.obtainCurrentComplex(activity);
        if (user.isPremium()) {
            return false;
        }
        String id;
        // Content takes precedence over the post for the id sent to the region check, the
        // subscription screen and analytics.
        if (content != null) {
            id = content.getId();
        } else {
            id = post.getId();
        }
        boolean notAvailable = getPlusController().checkRegionNotAvailable(id, mFragment);
        if (notAvailable) {
            result = true;
        } else {
            result = SubscriptionActivity.start(mFragment, id);
            // The analytics value becomes the id followed by ",true," or ",false,".
            id += "," + result + ",";
            AnalyticsHelper.analytics(activity).eventWithValues("plus",
                    "sub_act_start", id,
                    AnalyticsHelper.getSectionNameFrom(activity));

            // Stored here so a later successful result can open what the user was trying to reach.
            mOpenContentAfterPurchase = content;
            mPlayVideoAfterPurchase = post;
        }
        return result;
    }

    private void onSuccessfulSubscriptionFlow() {
        getPlusController().fromPurchaseToContent(this, mOpenContentAfterPurchase, mPlayVideoAfterPurchase);
        // Clearing after the hand-off keeps a later result from reopening the same item.
        mOpenContentAfterPurchase = null;
        mPlayVideoAfterPurchase = null;
    }

    /**
     * Launches the SinglePremiumActivity for the content. Does nothing if content is null.
     */
    public void launchPremiumContent(PremiumContent content) {
        final FragmentActivity activity = mFragment.getActivity();

        if (mFragment.isUserVisible() && activity != null && content != null) {
            // The content is saved to the cache before SinglePremiumActivity starts.
            CacheUtils.upsave(activity, PremiumContent.class, content, true);
            SinglePremiumActivity.start(activity, content);
        }
    }

    /**
     * Finds the cached post of the premium content with the given guid, or null if there is none.
     */
    public static Post findPremiumPost(Context context, PremiumContent premiumContent, String postGuid) {
        if (postGuid == null || premiumContent == null) {
            return null;
        }
        Post result = null;
        // For a movie only the first cached post of the content is considered, and it is returned
        // only if its guid matches.
        if (isMovie(premiumContent)) {
            result = findPremiumPostForMovie(context, premiumContent);
            if (result != null && !postGuid.equals(result.getGuid())) {
                result = null;
            }
        } else {
            // Series are searched season by season in stored order, and the first post with a
            // matching guid ends both loops.
            List<TvSeason> seasons = premiumContent.getTvSeasons();
            for (TvSeason s : seasons) {
                List<Post> posts = CacheUtils.getAll(context, Post.class, s.getPostIds());
                for (Post p : posts) {
                    if (postGuid.equals(p.getGuid())) {
                        result = p;
                        break;
                    }
                }
                if (result != null) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the first cached post of a movie, or null for null content, a non-movie or no cached
     * posts.
     */
    public static Post findPremiumPostForMovie(Context context, PremiumContent premiumContent) {
        if (premiumContent == null || !isMovie(premiumContent)) {
            return null;
        }
        List<Post> posts = CacheUtils.getAll(context, Post.class, premiumContent.getPostIds());
        if (CollectionUtils.empty(posts)) {
            return null;
        }
        return posts.get(0);
    }

    /**
     * Returns the post that follows postGuid once seasons and episodes are sorted; null for an
     * empty guid, null content, a movie, an unknown guid or the last episode.
     */
    public static Post findNextEpisode(Context context, PremiumContent premiumContent, String postGuid) {
        if (StringUtils.isEmpty(postGuid) || premiumContent == null || isMovie(premiumContent)) {
            return null;
        }

        boolean returnNextEpisode = false;
        List<TvSeason> seasons = premiumContent.getTvSeasons();
        // Sorts the list returned by getTvSeasons in place before walking it.
        Collections.sort(seasons, SEASON_SORTER);
        for (TvSeason s : seasons) {
            List<Post> posts = CacheUtils.getAll(context, Post.class, s.getPostIds());
            Collections.sort(posts, EPISODES_SORTER);
            for (Post p : posts) {
                // The flag survives across seasons, so after the last episode of season 1 the
                // first episode of season 2 is returned.
                if (returnNextEpisode) {
                    return p;
                }
                if (postGuid.equals(p.getGuid())) {
                    returnNextEpisode = true;
                }
            }
        }

        return null;
    }

    /**
     * Compares the content type with "movie" ignoring case, so a null type gives false;
     * premiumContent itself must not be null.
     */
    public static boolean isMovie(PremiumContent premiumContent) {
        String contentType = premiumContent.getContentType();
        return "movie".equalsIgnoreCase(contentType); //$NON-NLS-1$
    }

    /**
     * Sets length as the resume position of the cached post with this id, for premium posts only;
     * empty ids and uncached posts are ignored.
     */
    public static void updateResume(Context context, String postId, long length) {
        if (!StringUtils.isEmpty(postId)) {
            Post post = CacheUtils.get(context, Post.class, postId);
            if (post != null && post.isPremium()) {
                post.setResume(length);
            }
        }

    }

    /**
     * Returns 0 unless the guid is non-empty and the post cached under it is premium and
     * resumable.
     */
    public static long obtainResume(Context context, String postGuid) {
        long result = 0;
        if (!StringUtils.isEmpty(postGuid)) {
            Post post = CacheUtils.get(context, Post.class, postGuid);
            if (post != null && post.isPremium() && post.isResumable()) {
                result = post.getResume();
            }
        }
        return result;
    }

    /**
     * @return Returns the number of milliseconds saved for the post's id
     * */
    public static long obtainResumeInMilliseconds(Context context, String guid) {
        // Converts the value from obtainResume, which calcTimeMetadata treats as seconds, to
        // milliseconds with the library UnitUtils.
        return com.solrinex.api.utils.UnitUtils.toMs(obtainResume(context, guid));
    }
}
