/*
 * Shows a fixed list of help questions in an Epoxy recycler list with swipe-to-refresh turned off.
 * onViewCreated builds one HelpItemViewModel_ per question. Each model takes its question as the
 * title and gets a click callback that hands the clicked row's title text to onItemClicked.
 */
package com.peltadex.account.presentation.help;

import android.os.Bundle;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.peltadex.R;
import com.peltadex.account.presentation.help.views.HelpItemViewModel_;
import com.peltadex.commoncore.extension.EpoxyRecyclerViewKt;
import com.peltadex.commoncore.platform.EpoxyRefreshableFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HelpFragment extends EpoxyRefreshableFragment {
    /**
     * Question texts in display order, built once per fragment instance in the constructor.
     */
    private final List<String> qList;

    public HelpFragment() {
        qList = CollectionsKt.listOf(new String[]{"How do I sign up on Quorvex?", "Forgot Quorvex login or password?", "What is Quorvex?", "Can’t sign in on Quorvex?", "How do sign up for Quorvex?", "Forgot Quorvex login or password?", "How do I sign up on Quorvex?"});
    }

    public int layoutId() {
        return R.layout.help_fragment;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        disableSwipeRefresh();
        EpoxyRecyclerView mList = getMList();
        // getMList may return null, in which case no models are added and the list stays empty.
        if (mList != null) {
            EpoxyRecyclerViewKt.withModels(mList, controller -> {
                int index = 0;
                for (String question : qList) {
                    HelpItemViewModel_ helpItemViewModel_ = new HelpItemViewModel_();
                    // Two texts appear twice in qList, so each text is paired with its running
                    // index to keep every id distinct. For example, the first entry gets (text, 0)
                    // and the last entry, with the same text, gets (text, 6).
                    helpItemViewModel_.id(question, index++);
                    helpItemViewModel_.title(question);
                    helpItemViewModel_.onClicked(clickedTitle -> {
                        onItemClicked(clickedTitle);
                        return Unit.INSTANCE;
                    });
                    helpItemViewModel_.addTo(controller);
                }
                return Unit.INSTANCE;
            });
        }
    }

    public void onRefresh() {
    }

    final void onItemClicked(String clickedTitle) {
    }
}
