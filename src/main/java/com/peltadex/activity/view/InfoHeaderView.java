/*
 * Header for a title's detail screen. It inflates a layout with a header image, poster, metadata
 * line, expandable description, credits and play controls, and fills them from a PremiumContent
 * plus an optional Post. setMediaInfo stores both and rebuilds every view: episodes get the post's
 * title and message, while other content gets cast and director credits. The view acts as the
 * description's expand listener and swaps its line limit and link handling on each toggle. The
 * bind overloads pass the scroll offset of a ListView or ObservableScrollView to the header image.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.adapter.EpisodesAdapter;
import com.peltadex.activity.adapter.PremiumContentAdapter;
import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ImageCdn;
import com.peltadex.utils.SpannableBuilder;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.UnitUtils;
import com.peltadex.utils.ViewUtils;
import com.peltadex.wasp.BitmapHelper;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.PremiumContent;

import java.util.List;

public class InfoHeaderView extends RelativeLayout implements ExpandableTextView.OnExpandListener {
    private final MediaHeaderView mHeaderView;
    private final OverlayImageView mPosterView;
    private final TextView mMetaDataView;
    private final ExpandableTextView mInfoView;
    private final TextView mCreditsView;
    /**
     * Set by setMediaInfo; updatePlaybackViewsUsing does nothing while it is null.
     */
    private PremiumContent mMediaInfo;
    private Post mPremiumPost;
    private static final int MAX_LINES_COLLAPSED = 6;
    private static final int MAX_LINES_EXPANDED = Integer.MAX_VALUE;
    /**
     * Created lazily and reused for both the metadata text and the credits text, and recycled
     * before each use.
     */
    private SpannableBuilder mSpannableBuilder;

    public InfoHeaderView(final Context context) {
        this(context, null);
    }

    public InfoHeaderView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoHeaderView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.info_header_view, this);

        mHeaderView = (MediaHeaderView) findViewById(R.id.header_image);
        mPosterView = (OverlayImageView) findViewById(R.id.poster);
        mMetaDataView = (TextView) findViewById(R.id.meta_data);
        mInfoView = (ExpandableTextView) findViewById(R.id.info);
        mInfoView.setCollapseListener(this);
        mCreditsView = (TextView) findViewById(R.id.credits);

        // Must run after the children are looked up, because it edits the layout params and
        // padding of the description and credits views.
        updateInfoPosition();
    }

    private void updateInfoPosition() {
        final LayoutParams infoLayoutParams = (LayoutParams) mInfoView.getLayoutParams();
        infoLayoutParams.addRule(RelativeLayout.BELOW, R.id.poster);
        // A subject id of 0 clears the start/left alignment rule rather than aligning to a view.
        // The start rule exists only from API 17, hence the version check.
        infoLayoutParams.addRule(AppUtils.isJellyBeanMr1Plus() ? RelativeLayout.ALIGN_START : RelativeLayout.ALIGN_LEFT, 0);

        final int whitespace = getResources().getDimensionPixelOffset(R.dimen.whitespace);
        // Only the start padding changes; top, end and bottom are copied back from the view's
        // current values.
        ViewCompat.setPaddingRelative(mInfoView, whitespace, mInfoView.getPaddingTop(), ViewCompat.getPaddingEnd(mInfoView), mInfoView.getPaddingBottom());
        ViewCompat.setPaddingRelative(mCreditsView, whitespace, mCreditsView.getPaddingTop(), ViewCompat.getPaddingEnd(mCreditsView), mCreditsView.getPaddingBottom());
    }

    public void setMediaInfo(@NonNull final PremiumContent mediaInfo, @Nullable final Post premiumPost) {
        mMediaInfo = mediaInfo;
        mPremiumPost = premiumPost;
        updateFromMediaInfo();
    }

    private void updateFromMediaInfo() {
        final String headerUrl = ImageCdn.thumbOrBackground(mMediaInfo, mPremiumPost);
        BitmapHelper.getInstance().into(mHeaderView, headerUrl);
        PremiumContentAdapter.setPoster(mPosterView, mMediaInfo, mPosterView.getDrawable());

        final Context context = getContext();
        final boolean isMovie = PlaybackHelper.isMovie(mMediaInfo);

        String descr = mMediaInfo.getDescription();
        // An episode's own message replaces the series description. This happens only when the
        // post is a real episode, with a number above 0, and its message is not empty.
        if (!isMovie && mPremiumPost != null) {
            if (mPremiumPost.getEpisode() > 0) {
                final String message = mPremiumPost.getMessage();
                if (StringUtils.isNotEmpty(message)) {
                    descr = message;
                }
            }
        }

        updatePlaybackViewsUsing(mPremiumPost);

        if (mSpannableBuilder == null) {
            mSpannableBuilder = new SpannableBuilder(context);
        }
        final SpannableBuilder sb = mSpannableBuilder;
        // Clears whatever the previous call left in the shared builder.
        sb.recycle();
        sb.append(buildMainInfo(context, mMediaInfo, mPremiumPost, false), sb.bold());

        sb.append(StringUtils.LINE_SEPARATOR);

        // Unlike the description test above, this does not need an episode number above 0. Any
        // non-movie with a post shows the post title and hides the credits.
        final boolean realEpisode = !isMovie && mPremiumPost != null;
        if (realEpisode) {
            sb.append(StringUtils.LINE_SEPARATOR);
            sb.append(mPremiumPost.getTitle(), sb.appearance(R.style.TellyTheme_InfoText_EpisodeTitle));
        }
        mMetaDataView.setText(sb.build());

        // The builder is recycled only after the metadata text has been built and set, so the
        // credits can reuse it.
        if (!realEpisode) {
            sb.recycle();
            appendList(context, sb, R.string.cast, mMediaInfo.getActors());
            // The two line separators are appended even when the cast list is empty.
            sb.append(StringUtils.LINE_SEPARATOR).append(StringUtils.LINE_SEPARATOR);
            appendList(context, sb, R.string.directed_by, mMediaInfo.getDirectors());
            mCreditsView.setText(sb.build());
            ViewUtils.setVisible(mCreditsView, true);
        } else {
            ViewUtils.setVisible(mCreditsView, false);
        }

        mInfoView.setMaxLines(MAX_LINES_COLLAPSED);
        mInfoView.setText(descr);
        // Delayed by 500 ms so the text has been laid out. Before that, getLayout can be null and
        // the check would see no lines.
        mInfoView.postDelayed(new Runnable() {

            @Override
            public void run() {
                final boolean ellipsized;
                final int lineCount = mInfoView.getLineCount();
                final Layout layout = mInfoView.getLayout();
                if (lineCount > 0 && layout != null) {
                    final int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                    ellipsized = ellipsisCount > 0;
                } else {
                    ellipsized = false;
                }

                mInfoView.setIndicatorEnabled(ellipsized);
            }
        }, 500);

        final RelativeLayout.LayoutParams posterLP = (RelativeLayout.LayoutParams) mPosterView.getLayoutParams();
        // Landscape posters sit a standard whitespace below the top; all other posters use the
        // poster_offset dimension.
        final int marginsRes = mMediaInfo.isPosterLandscape() ?
                R.dimen.whitespace : R.dimen.poster_offset;
        posterLP.topMargin = getResources().getDimensionPixelSize(marginsRes);
        mPosterView.setLayoutParams(posterLP);
    }

    /**
     * Returns a dot-joined summary of genres, season, episode, year, age rating and duration, in
     * that order. Brief mode drops the genres and merges season and episode into one template
     * string. Full mode shows up to 3 genres and separate season and episode strings. Returns an
     * empty string when context or mediaInfo is null.
     */
    public static CharSequence buildMainInfo(final Context context, final PremiumContent mediaInfo, final Post premiumPost, final boolean brief) {
        final String details;
        if (context != null && mediaInfo != null) {
            final boolean isMovie = PlaybackHelper.isMovie(mediaInfo);

            // A year of 0 or below becomes null, and so do season, episode and duration when they
            // don't apply.
            final String year = mediaInfo.getReleaseYear() <= 0 ? null : String.valueOf(mediaInfo.getReleaseYear());
            final String duration;
            String season = null;
            String episode = null;
            if (isMovie) {
                // Only movies get a duration, worked out from the movie's premium post.
                duration = PlaybackHelper.calcTimeMetadata(context, PlaybackHelper.findPremiumPostForMovie(context, mediaInfo));
            } else {
                duration = null;
                if (premiumPost != null && premiumPost.getEpisode() > 0) {
                    if (brief) {
                        season = context.getString(R.string.season_episode_template,
                                premiumPost.getSeason(), premiumPost.getEpisode());
                    } else {
                        season = context.getString(R.string.season_x, premiumPost.getSeason());
                        episode = context.getString(R.string.episode_x, premiumPost.getEpisode());
                    }
                }
            }

            final String genres = getGenres(mediaInfo, brief ? 0 : 3);

            details = StringUtils.joinWithPoints(genres, season, episode, year, mediaInfo.getAgeRating(), duration);
        } else {
            details = "";
        }

        return details;
    }

    /**
     * Takes the first min(howMuchToShow, size) genres, for example 3 of 5. A null genre or an
     * empty title leaves a null slot in the array. A limit below 1, a null mediaInfo or an empty
     * list gives an empty string.
     */
    private static String getGenres(final PremiumContent mediaInfo, final int howMuchToShow) {
        final String genres;
        if (mediaInfo == null || howMuchToShow < 1) {
            genres = "";
        } else {
            final List<PremiumContent.Genre> realGenres = mediaInfo.getGenres();
            if (CollectionUtils.empty(realGenres)) {
                genres = "";
            } else {
                final int genresToShow = Math.min(howMuchToShow, realGenres.size());
                final String[] strings = new String[genresToShow];
                for (int i = 0; i < genresToShow; i++) {
                    PremiumContent.Genre genre = realGenres.get(i);
                    if (genre != null) {
                        if (StringUtils.isNotEmpty(genre.getTitle())) {
                            strings[i] = genre.getTitle();
                        }
                    }
                }
                if (CollectionUtils.empty(strings)) {
                    genres = "";
                } else {
                    genres = StringUtils.joinWithPoints(strings);
                }
            }
        }

        return genres;
    }

    public void setMediaViewsOnClickListener(final OnClickListener mediaHeaderOnClickListener) {
        mHeaderView.setOnClickListener(mediaHeaderOnClickListener);
        mPosterView.setOnClickListener(mediaHeaderOnClickListener);
    }

    public void updatePlaybackViewsUsing(@Nullable final Post item) {
        // Needs both the post and the stored media info; otherwise the progress bar and the label
        // keep their previous state.
        if (item != null && mMediaInfo != null) {
            final boolean isMovie = PlaybackHelper.isMovie(mMediaInfo);
            final ProgressBar progress = (ProgressBar) findViewById(R.id.playback_progress);
            final boolean resumable = item.isResumable();
            setupProgress(progress, item);

            final Context context = getContext();
            // A resumable post for season 2, episode 5 of a series gives the resume string, a
            // space, then the season/episode template filled with 2 and 5. Movies, and posts with
            // a season or episode of 0 or below, get the bare resume or play string.
            final String label = (resumable ? context.getString(R.string.resume) : context.getString(R.string.play))
                    + (isMovie || item.getEpisode() <= 0 || item.getSeason() <= 0 ?
                    "" : " " + context.getString(R.string.season_episode_template, item.getSeason(), item.getEpisode()));
            final TextView playTextView = (TextView) findViewById(R.id.play_label);
            if (playTextView != null) {
                playTextView.setText(label);
            }
        }
    }

    public static void setupProgress(final ProgressBar progress, final Post item) {
        final boolean hasProgress = EpisodesAdapter.canHasProgress(item);
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        progress.setVisibility(hasProgress ? VISIBLE : INVISIBLE);
        if (hasProgress) {
            final int max = 100;
            progress.setMax(max);
            // Progress is the resume position as a percentage of the total length, on a fixed
            // 0-100 scale.
            final int val = UnitUtils.getPercentage(item.getResume(), item.getLength());
            progress.setProgress(val);
        }
    }

    @Override
    public void onCollapse() {
        // Clearing the movement method makes links in the description inert again while it is
        // collapsed.
        mInfoView.setMovementMethod(null);
        mInfoView.setEllipsize(TextUtils.TruncateAt.END);
        mInfoView.setMaxLines(MAX_LINES_COLLAPSED);
        // Re-enabled after the movement method is reset, so taps keep reaching the description's
        // toggle listener.
        mInfoView.setClickable(true);
    }

    @Override
    public void onExpanded() {
        // Integer.MAX_VALUE lines lets the whole description show, and links become tappable only
        // while it is expanded.
        mInfoView.setMaxLines(MAX_LINES_EXPANDED);
        mInfoView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void bind(final ActionBar actionBar) {
        mHeaderView.bind(actionBar);
    }

    public void bind(final ListView listView) {
        // Added with no data object and as non-selectable, so the header can't be picked as a list
        // item.
        listView.addHeaderView(this, null, false);
        final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(final AbsListView view, final int scrollState) {
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                // getTop goes negative as the header scrolls off, so -getTop() is the distance
                // scrolled: a top of -120 passes 120. This replaces any scroll listener the
                // ListView already had.
                mHeaderView.onScroll(-getTop());
            }
        };
        listView.setOnScrollListener(scrollListener);
    }

    public void bind(final ObservableScrollView scrollView) {
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(final ObservableScrollView scrollView, final int x, final int y, final int oldx, final int oldy) {
                // The scroll view's vertical offset is passed straight through.
                mHeaderView.onScroll(y);
            }
        });
    }

    private static void appendList(final Context context, final SpannableBuilder sb, final int label, final List<String> list) {
        if (!CollectionUtils.empty(list)) {
            // Appends the bold label, a space, then the items joined with ", ". Nothing is
            // appended when the list is empty.
            sb.append(context.getText(label), sb.bold()).append(" ").append(StringUtils.joinWith(", ", list.toArray()));
        }
    }
}
