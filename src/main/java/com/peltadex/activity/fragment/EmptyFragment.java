/*
 * Error or empty-state panel shown as a child fragment inside a parent's R.id.error_container
 * view. Callers build arguments with ArgsBuilder and call show, which makes the container visible,
 * swaps the message for a no-internet text when offline, and replaces the container's content with
 * a new panel. Tapping the message posts a RetryEvent carrying the action code, hiding the panel
 * first unless dismissal is turned off. Tapping the secondary text posts an
 * ErrorSecondaryActionEvent, and hide makes the container invisible and removes the child.
 */
package com.peltadex.activity.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.DeviceStatus;
import com.peltadex.utils.ViewUtils;

public class EmptyFragment extends Fragment {

    /**
     * Argument keys. The SECONDARY_ACTION_CODE entry holds the action code that both click
     * handlers post.
     */
    private static final String ERROR_MESSAGE = "com.peltadex.arg.ERROR_MESSAGE";
    private static final String SECONDARY_ACTION_MESSAGE = "com.peltadex.arg.SECONDARY_ACTION";
    private static final String SECONDARY_ACTION_CODE = "com.peltadex.arg.SECONDARY_ACTION_CODE";
    /**
     * Drawable value meaning "no icon"; it is also the default when no drawable argument is given.
     */
    public static final int NO_DRAWABLE = 0;
    private static final String ERROR_DRAWABLE = "com.peltadex.arg.ERROR_DRAWABLE";
    private static final String DISMISS_ON_RETRY = "com.peltadex.arg.DISMISS_ON_RETRY";


    /**
     * Action code used when the arguments carry none.
     */
    @IdRes private int mActionCode = R.id.action_code_default;
    private TextView mErrorMessage;
    private TextView mSecondaryAction;
    /**
     * When true, a retry tap hides the panel before posting the retry event.
     */
    private boolean mDismissOnRetry = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.generic_error_layout, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are required here; show always sets them through ArgsBuilder.
        Bundle args = getArguments();
        mDismissOnRetry = args.getBoolean(DISMISS_ON_RETRY, true);
        mActionCode = args.getInt(SECONDARY_ACTION_CODE, R.id.action_code_default);

        // Error message
        mErrorMessage = (TextView) view.findViewById(R.id.error_inner_label);
        mErrorMessage.setText(args.getCharSequence(ERROR_MESSAGE));

        // Icon
        int drawableId = args.getInt(ERROR_DRAWABLE, NO_DRAWABLE);
        if (drawableId != NO_DRAWABLE) {
            // The icon goes in the top position, above the message text.
            ViewUtils.setCompoundDrawablesRelativeWithIntrinsicBounds(mErrorMessage, 0, drawableId, 0, 0);
        }

        // On retry, clear the dialog and post the event that originated the display of this fragment:
        mErrorMessage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mDismissOnRetry) {
                    // The parent fragment owns error_container, because show adds this panel
                    // through the parent's child fragment manager.
                    hide(getParentFragment());
                }
                // The action code lets the listener tell which failed operation to retry.
                Events.postEvent(getActivity(), new Events.RetryEvent(mActionCode));
            }
        });

        // Optional secondary action
        mSecondaryAction = (TextView) view.findViewById(R.id.error_secondary_action);
        CharSequence secondaryAction = args.getCharSequence(SECONDARY_ACTION_MESSAGE);
        // The secondary action is hidden whenever no secondary text was given.
        ViewUtils.setVisible(mSecondaryAction, secondaryAction != null);
        mSecondaryAction.setText(secondaryAction);

        mSecondaryAction.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Events.postEvent(getActivity(), new Events.ErrorSecondaryActionEvent(mActionCode));
            }
        });
    }

    /**
     * Helper method to display empty fragment on the current container with root id
     * R.id.error_container  using the given message and retry ID.
     * @param fragment Parent fragment to hold the error message
     * @param message string test to show to user
     * @param actionCodeId ID used to call back the fragment upon retry event
     */
    public static void show(Fragment fragment, CharSequence message, @IdRes int actionCodeId) {
        show(fragment, args(message, actionCodeId));
    }

    /**
     * The parent's view must already exist and contain R.id.error_container; otherwise a
     * NullPointerException is thrown.
     */
    public static void show(Fragment fragment, ArgsBuilder argsBuilder) {
        View actionCode = fragment.getView().findViewById(R.id.error_container);
        if (actionCode == null) {
            throw new NullPointerException("You must provide a fragment whose view " +
                    "contains a ViewGroup id R.id.error_container");
        }

        ViewUtils.setVisible(actionCode, true);
        final FragmentActivity context = fragment.getActivity();


        // The override runs before the arguments are attached, so an offline device always sees
        // the no-internet message in place of the caller's text.
        overrideMessage(context, argsBuilder);

        FragmentManager fm = fragment.getChildFragmentManager();
        EmptyFragment content = new EmptyFragment();
        content.setArguments(argsBuilder.mArgs);
        // replace keeps at most one panel in the container, swapping out any earlier one.
        fm.beginTransaction().replace(R.id.error_container, content).commitAllowingStateLoss();
    }

    /**
     * If the user has no internet connection, the message is overridden by a generic no internet
     * connection message.
     * @param context object used to check connectivy
     * @param builder the ArgsBuilder used to display the dialog
     */
    private static void overrideMessage(Context context, ArgsBuilder builder) {
        // A null context, as with a detached fragment, keeps the caller's message.
        if (context != null && !DeviceStatus.isOnline(context)) {
            final Resources res = context.getResources();
            builder.message(res.getText(R.string.no_internet_connection_tap_to_retry));
        }
    }

    /**
     * Removes the error message from the current fragment that contains an empty error view
     * with id R.id.error_container.
     * @param fragment fragment that contains a FrameLayout with ID R.id.error_container
     */
    public static void hide(Fragment fragment) {
        // A null fragment is ignored; a retry tap on a panel without a parent fragment therefore
        // only posts its event.
        if (fragment != null) {
            View errorContainer = fragment.getView().findViewById(R.id.error_container);
            if (errorContainer == null) {
                throw new NullPointerException("You must provide a fragment whose view " +
                        "contains a ViewGroup id R.id.error_container");
            }
            ViewUtils.setVisible(errorContainer, false);

            FragmentManager fm = fragment.getChildFragmentManager();
            // Removal happens only if a panel is present, so calling hide twice is harmless.
            Fragment current = fm.findFragmentById(R.id.error_container);
            if (current != null) {
                fm.beginTransaction().remove(current).commitAllowingStateLoss();
            }
        }
    }

    public static ArgsBuilder args(CharSequence message, @IdRes int actionCodeId) {
        return new ArgsBuilder(message, actionCodeId);
    }

    public static class ArgsBuilder {
        /**
         * Initial capacity of two for the message and action code; the optional entries grow the
         * bundle.
         */
        private Bundle mArgs = new Bundle(2);

        /**
         * Sets the two required entries. The secondary text, drawable and dismiss flag are
         * optional, with defaults applied in onViewCreated.
         */
        public ArgsBuilder(CharSequence message, @IdRes int actionCode) {
            message(message).actionCode(actionCode);
        }

        public ArgsBuilder message(CharSequence message) {
            mArgs.putCharSequence(ERROR_MESSAGE, message);
            return this;
        }

        public ArgsBuilder secondary(CharSequence message) {
            mArgs.putCharSequence(SECONDARY_ACTION_MESSAGE, message);
            return this;
        }

        public ArgsBuilder actionCode(@IdRes int actionCode) {
            mArgs.putInt(SECONDARY_ACTION_CODE, actionCode);
            return this;
        }

        public ArgsBuilder drawable(int drawable) {
            mArgs.putInt(ERROR_DRAWABLE, drawable);
            return this;
        }

        public ArgsBuilder dismiss(boolean dismiss) {
            mArgs.putBoolean(DISMISS_ON_RETRY, dismiss);
            return this;
        }

        // Getters
        public CharSequence message() {
            return mArgs.getCharSequence(ERROR_MESSAGE);
        }

        public int actionCode() {
            // Returns 0 if unset, but the constructor always sets this entry.
            return mArgs.getInt(SECONDARY_ACTION_CODE);
        }
    }
}
