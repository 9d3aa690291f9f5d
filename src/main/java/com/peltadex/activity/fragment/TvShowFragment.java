/*
 * Shows a TV show's episodes one season at a time in a list, with a season spinner added as a list
 * header. When content arrives, onUpdateViews loads the chosen season's cached posts into the
 * episodes adapter. It then rebuilds the spinner and selects either the earlier choice or the
 * season of the last post with progress. Later spinner changes reload the list through the same
 * updateAdapter path, and tapping an episode caches the show and starts the single-item screen for
 * that post.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.peltadex.R;
import com.peltadex.activity.SinglePremiumActivity;
import com.peltadex.activity.adapter.EpisodesAdapter;
import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.activity.view.InfoHeaderView;
import com.peltadex.cache.CacheUtils;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.L;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.TvSeason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TvShowFragment extends PremiumContentFragment {

    /**
     * A season number, not a spinner position: figureOutFurthestSeason returns it when no cached
     * post has progress.
     */
    private static final int DEFAULT_SEASON = 1;

    /**
     * Spinner position used on the first update, when the spinner has no selection yet.
     */
    private static final int DEFAULT_SEASON_INDEX = 0;

    private ListView mListView;

    private EpisodesAdapter mEpisodesAdapter;

    private Spinner mSeasonSpinner;

    /**
     * Reloads the list for the picked position. It is installed by setupSeasonsDropdown, so
     * spinner changes reach updateAdapter only after the first content update.
     */
    private final AdapterView.OnItemSelectedListener mSeasonChangedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            updateAdapter(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();

        final InfoHeaderView infoHeaderView = new InfoHeaderView(activity);
        setInfoHeaderView(infoHeaderView);

        // Inflated without a parent so it can be handed to the list as a header view.
        final View spinnerRoot = LayoutInflater.from(getActivity())
                .inflate(R.layout.season_spinner, null);
        mSeasonSpinner = (Spinner) spinnerRoot.findViewById(R.id.season_spinner);

        mListView = (ListView) inflater.inflate(R.layout.tv_show_fragment, container, false);
        getInfoHeaderView().bind(mListView);
        // Passing false for isSelectable keeps this header out of selection. Every header still
        // shifts list positions, which the click handler undoes.
        mListView.addHeaderView(spinnerRoot, null, false);
        return mListView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Activity activity = getActivity();
        mEpisodesAdapter = new EpisodesAdapter(activity);
        mListView.setAdapter(mEpisodesAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions include headers: with two headers, a tap at position 2 maps to
                // episode 0, and a negative result means a header was tapped.
                position -= mListView.getHeaderViewsCount();
                if (position >= 0) {
                    Post post = (Post) mEpisodesAdapter.getItem(position);
                    PremiumContent premiumContent = getPremiumContent();
                    if (post != null && premiumContent != null) {
                        Activity activity = getActivity();
                        // The show is saved to the cache before the screen for the tapped post is
                        // started with both objects.
                        CacheUtils.upsave(activity, PremiumContent.class, premiumContent, true);
                        SinglePremiumActivity.start(activity, premiumContent, post);
                    }
                }
            }
        });
    }

    @Override
    protected void onUpdateViews(PremiumContent content, Post further) {
        if (content != null) {
            // INVALID_POSITION comes back while the spinner has no adapter or items, which is the
            // case on the first update.
            int seasonIndex = mSeasonSpinner.getSelectedItemPosition();
            boolean keepSelection = seasonIndex != AdapterView.INVALID_POSITION;
            if (!keepSelection) {
                seasonIndex = DEFAULT_SEASON_INDEX;
            }
            // The list is filled before the spinner is rebuilt. setupSeasonsDropdown then selects
            // the furthest season, and a selection kept from an earlier update is restored
            // afterwards only if that position still exists. For example, index 3 is dropped when
            // the new content has three seasons.
            updateAdapter(seasonIndex);
            setupSeasonsDropdown(content);
            if (keepSelection && seasonIndex < mSeasonSpinner.getCount()) {
                mSeasonSpinner.setSelection(seasonIndex);
            }
        }
    }

    @Override
    protected void onUpdatePlaybackViews() {
        super.onUpdatePlaybackViews();
        // Redraws the rows so they reflect the changed playback state.
        mEpisodesAdapter.notifyDataSetChanged();
    }

    private void updateAdapter(int seasonIndex) {
        List<Post> posts = getEpisodes(seasonIndex);
        mEpisodesAdapter.setData(getPremiumContent(), posts);
        updatePlaybackViews();
    }

    @Override
    protected Post getCurrentPost() {
        // Delegates to the adapter's furthest item for the season currently shown.
        return mEpisodesAdapter.getFurtherItem();
    }

    /**
     * Returns null when there is no content, no seasons, or the position is past the last season,
     * e.g. position 2 with two seasons.
     */
    private List<Post> getEpisodes(int seasonIndex) {
        List<Post> episodes = null;
        PremiumContent content = getPremiumContent();
        if (content != null) {
            List<TvSeason> seasons = content.getTvSeasons();

            if (!CollectionUtils.empty(seasons)) {
                TvSeason tvSeason = seasonIndex < seasons.size() ? seasons.get(seasonIndex) : null;

                if (tvSeason == null) {
                    L.e("telly:TV", "Unable to find seasonIndex " + seasonIndex);
                } else {
                    episodes = CacheUtils.getAll(getActivity(), Post.class, tvSeason.getPostIds());
                    // With a single season, every post listed for it is shown. With several, only
                    // posts whose own season number equals the season's number are kept, e.g.
                    // season number 2 keeps posts reporting season 2.
                    if (seasons.size() == 1) {
                        Collections.sort(episodes, PlaybackHelper.EPISODES_SORTER);
                    } else {
                        int season = tvSeason.getSeasonNumber();
                        ArrayList<Post> filtered = new ArrayList<>();
                        for (Post post : episodes) {
                            if (post.getSeason() == season) {
                                filtered.add(post);
                            }
                        }
                        episodes = filtered;
                        Collections.sort(episodes, PlaybackHelper.EPISODES_SORTER);
                    }
                }
            }
        }

        return episodes;
    }

    /**
     * Builds one label per season from the season_x string and its season number, so seasons
     * numbered 1, 2 and 5 give three labels at positions 0 to 2.
     */
    private void setupSeasonsDropdown(PremiumContent content) {
        if (content != null) {
            List<TvSeason> seasons = content.getTvSeasons();
            if (!CollectionUtils.empty(seasons)) {
                int length = seasons.size();
                String[] names = new String[length];
                for (int i = 0; i < names.length; i++) {
                    names[i] = getString(R.string.season_x,
                            seasons.get(i).getSeasonNumber());
                }
                Spinner spinner = mSeasonSpinner;
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                        R.layout.simple_spinner_item, android.R.id.text1, names);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                // From here on the listener reloads the list whenever the selected position
                // changes.
                spinner.setOnItemSelectedListener(mSeasonChangedListener);

                int season = figureOutFurthestSeason(getActivity(), content);
                // Searches from the end, so if two entries share the furthest season number, the
                // later one is selected. When none matches, the spinner keeps its default
                // selection.
                for (int i = length - 1; i >= 0; i--) {
                    TvSeason item = seasons.get(i);
                    if (item != null && item.getSeasonNumber() == season) {
                        spinner.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sorts all cached posts of the show with EPISODES_SORTER and returns the season of the last
     * post in that order that canHasProgress accepts. It returns season 1 when no post is accepted
     * or none are cached.
     */
    private static int figureOutFurthestSeason(Context context, PremiumContent content) {
        int season = DEFAULT_SEASON;
        List<Post> posts = CacheUtils.getAll(context, Post.class, content.getPostIds());

        if (!CollectionUtils.empty(posts)) {
            Collections.sort(posts, PlaybackHelper.EPISODES_SORTER);
            for (int i = posts.size() - 1; i >= 0; i--) {
                Post post = posts.get(i);
                if (post != null && EpisodesAdapter.canHasProgress(post)) {
                    season = post.getSeason();
                    break;
                }
            }
        }
        return season;
    }

    /**
     * Factory that attaches the given arguments bundle to a new instance.
     */
    public static TvShowFragment create(Bundle bundle) {
        TvShowFragment fragment = new TvShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
