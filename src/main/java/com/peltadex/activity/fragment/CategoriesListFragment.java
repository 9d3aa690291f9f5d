/*
 * Lists premium categories sorted by title and posts an OpenCategoryEvent when one is tapped. On
 * view creation it first shows whatever category ids the cache holds. It then runs
 * PremiumCategoriesTask if the list is empty or the base class asks for a refresh. The task's
 * success and failure results come back through onCategoriesList and onCategoriesListFailed. A
 * failure shows an EmptyFragment carrying a retry action code, and a RetryEvent with that code on
 * the bus starts the fetch again.
 */
package com.peltadex.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.adapter.CategoriesAdapter;
import com.peltadex.api.bus.Events;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.PremiumCategoriesTask;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.premium.PremiumCategory;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CategoriesListFragment extends BaseFragment {

    /**
     * Puts null titles first, then compares with String.compareTo, which is case-sensitive. For
     * example null, "Drama", "Comedy" sorts to null, "Comedy", "Drama", and "action" sorts after
     * "Zombie".
     */
    public static final Comparator<PremiumCategory> ALPHA_COMPARATOR =
            new Comparator<PremiumCategory>() {
                @Override
                public int compare(PremiumCategory foo, PremiumCategory bar) {
                    String fooTitle = foo.getTitle();
                    String barTitle = bar.getTitle();
                    if (fooTitle == null) {
                        return barTitle == null ? 0 : -1;
                    }
                    if (barTitle == null) {
                        return 1;
                    }
                    return fooTitle.compareTo(barTitle);
                }
            };

    /**
     * Action code given to EmptyFragment and checked in onCategoriesRetry, so only retries from
     * this screen's error view refetch categories.
     */
    private static final int RETRY_CATEGORIES = R.id.action_code_tv_and_movies_and_categories;

    private CategoriesAdapter mCategoriesAdapter;
    private View mLoadingIndicator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.categories_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCategoriesAdapter = new CategoriesAdapter(getActivity());
        AbsListView list = (AbsListView) view.findViewById(R.id.categories_list);
        list.setAdapter(mCategoriesAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PremiumCategory category = (PremiumCategory) mCategoriesAdapter.getItem(position);
                Events.postEvent(getActivity(), new Events.OpenCategoryEvent(category.getId(), category.getTitle()));
            }
        });
        mLoadingIndicator = view.findViewById(R.id.loading_indicator);
        // Same key as the task's success parameter. The cached ids are rendered at once with
        // cached=true, so an empty cache never shows an error here.
        List<String> ids = CacheUtils.ids(getActivity(), "com.peltadex.param.CATEGORIES");
        onCategoriesList(ids, true);
        if (shouldFetch()) {
            fetchCategories();
        }
    }

    @Override
    boolean shouldFetch() {
        // Forces a fetch whenever nothing is shown, even if the base class would not refetch.
        return mCategoriesAdapter.isEmpty() || super.shouldFetch();
    }

    @OnSuccess(PremiumCategoriesTask.class)
    public void onCategoriesList(@Param("com.peltadex.param.CATEGORIES") List<String> categoryIds, @Param("com.peltadex.param.CACHED") boolean cached) {
        Context context = getActivity();
        // The task result can arrive after the fragment has detached; it is then dropped.
        if (context != null) {
            List<PremiumCategory> categories = CacheUtils.getAll(context, PremiumCategory.class, categoryIds);
            // An empty result counts as a failure only for a fresh fetch. An empty cache at
            // startup just waits for the network result.
            if (!CollectionUtils.empty(categories)) {
                CollectionUtils.removeNull(categories);
                Collections.sort(categories, ALPHA_COMPARATOR);
                mCategoriesAdapter.setItems(categories);
                ViewUtils.setVisible(mLoadingIndicator, false);
                // Only a network result is reported through successfulFetch; cached data does not
                // count.
                if (!cached) {
                    successfulFetch();
                }
            } else if (!cached) {
                onCategoriesListFailed();
            }
        }
    }

    @OnFailure(PremiumCategoriesTask.class)
    public void onCategoriesListFailed() {
        // getString on a detached fragment throws, so a late failure callback returns early.
        if (getActivity() == null) {
            return;
        }
        EmptyFragment.show(this, getString(R.string.generic_error_message), RETRY_CATEGORIES);
        ViewUtils.setVisible(mLoadingIndicator, false);
    }

    @Subscribe
    public void onCategoriesRetry(Events.RetryEvent event) {
        if (event.getActionCode() == RETRY_CATEGORIES) {
            fetchCategories();
        }
    }

    private void fetchCategories() {
        // The indicator is shown before the task starts and hidden again by either result
        // callback.
        ViewUtils.setVisible(mLoadingIndicator, true);
        execute(Groundy.create(PremiumCategoriesTask.class));
    }
}
