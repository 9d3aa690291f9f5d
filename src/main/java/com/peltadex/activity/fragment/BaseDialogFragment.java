package com.peltadex.activity.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FriendlyDialogFragment;
import android.view.Window;

import com.peltadex.R;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.utils.FragmentUtils;
import com.peltadex.utils.ReflectionUtils;
import com.peltadex.utils.StringUtils;

public abstract class BaseDialogFragment extends FriendlyDialogFragment {

    protected static final int INVALID_LAYOUT_ID = 0;

    protected static class Helper {

        /**
         * Saves the fragment's state before removing it so it can be handed back to show();
         * returns null when nothing is registered under the tag. A fragment found under the tag
         * must be a BaseDialogFragment or the cast throws.
         */
        public static Fragment.SavedState hide(final FragmentManager fm, final String tag) {
            Fragment.SavedState state = null;
            final BaseDialogFragment fragment = (BaseDialogFragment)FragmentUtils.find(fm, tag);
            if (fragment != null) {
                state = fm.saveFragmentInstanceState(fragment);
                // A fragment shown as a dialog is dismissed. One embedded in a layout has no
                // dialog, so it is removed by a transaction.
                if (fragment.getShowsDialog()) {
                    fragment.dismissAllowingStateLoss();
                } else {
                    fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
                // Runs the removal now, so a show() straight after with the same tag does not find
                // the old fragment.
                FragmentUtils.executePendingTransactions(fm);
            }
            return state;
        }

        /**
         * A static helper method that will perform the show operation on the {@link BaseDialogFragment} that is
         * represented by the parameters passed in.
         * 
         * @param <T> the object that extends {@link BaseDialogFragment}
         * @param dialogClass the class
         * @param manager the manager to create the transaction
         * @param tag the tag to find the dialogs
         * @param layoutId the layoutId if this is to be shown not as a dialog
         * @param state the state if this dialog has been shown before
         * @param arguments the arguments to add
         * @return the existing or newly shown instance
         */
        public static <T extends BaseDialogFragment> T show(final Class<T> dialogClass, final FragmentManager manager,
                final String tag, final int layoutId, final Fragment.SavedState state, final Bundle arguments) {
            // An existing fragment under the tag is returned unchanged; the arguments and state
            // passed in are then ignored.
            BaseDialogFragment fragment = (BaseDialogFragment)FragmentUtils.find(manager, tag);
            if (fragment == null) {
                // A positive id embeds the fragment in that container; zero or a negative id shows
                // it as a dialog.
                final boolean needsLayout = layoutId > INVALID_LAYOUT_ID;
                fragment = ReflectionUtils.newInstance(dialogClass);
                if (fragment == null) {
                    throw new IllegalArgumentException(dialogClass
                            + " must provide an empty public constructor.");
                }
                fragment.setArguments(arguments);
                // Must be set before the fragment is added, since an active fragment rejects an
                // initial saved state.
                fragment.setInitialSavedState(state);
                final FragmentTransaction transaction = manager.beginTransaction();
                if (needsLayout) {
                    fragment.setShowsDialog(false);
                    transaction.add(layoutId, fragment, tag);
                    transaction.commitAllowingStateLoss();
                } else {
                    fragment.showAllowingStateLoss(transaction, tag);
                }
                // Commits now, so the returned fragment is attached and a repeated call finds it
                // by tag.
                FragmentUtils.executePendingTransactions(manager);
            }
            return (T)fragment;
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), getTheme());
        // A window feature must be requested before the dialog gets content, which is why it is
        // done here at creation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.Theme_TellyTheme_Dialog_AllCorners;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed; paired with the unregister in onPause.
        Events.register(getActivity(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Events.unregister(getActivity(), this);
    }

    public boolean isUserVisible() {
        return !isHidden() && getUserVisibleHint();
    }

    /**
     * Track if there is a section, when {@link #trackOnStart()} allows it.
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        if (trackOnStart()) {
            trackIfHasSection();
        }
    }

    /**
     * Track if there is a section for fragment only if the fragment has just changed from
     * {@code getUserVisibleHint() == false} to {@code getUserVisibleHint() == true}
     * {@inheritDoc}
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        // Read before super overwrites it, so tracking fires only on a false-to-true change and
        // not on repeated true calls.
        final boolean wasUserVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasUserVisible && isVisibleToUser && trackOnVisibleHintChange()) {
            trackIfHasSection();
        }
    }

    private void trackIfHasSection() {
        final Activity activity = getActivity();
        if (activity != null) {
            final String section = getSection();
            if (section != null) {
                final String subSection = getSubSection();
                // An empty or null subsection falls back to the section name.
                AnalyticsHelper.analytics(activity).pageViewWithValues(section,
                        StringUtils.isEmpty(subSection) ? section : subSection);
            }
        }
    }

    /**
     * Override this method to provide analytics with a section. If this is null nothing will be tracked.
     * 
     * @return the section name
     */
    public String getSection() {
        return null;
    }

    /**
     * Override this method and return a non null string to add a subsection to this tracking event. {@link #getSection}
     * must return a non-null value for this to be tracked.
     * 
     * @return the subsection name
     */
    public String getSubSection() {
        return null;
    }

    /**
     * Tracks the current fragment if it is holding a Dialog
     * 
     * @return true if it is an object that wraps a dialog
     */
    protected boolean trackOnStart() {
        // This and trackOnVisibleHintChange are exact opposites, so each fragment is tracked by
        // only one of the two triggers.
        return getShowsDialog();
    }

    /**
     * Tracks the current fragment if it is not holding a dialog
     * 
     * @return true if it does not wrap a dialog
     */
    protected boolean trackOnVisibleHintChange() {
        return !getShowsDialog();
    }
}
