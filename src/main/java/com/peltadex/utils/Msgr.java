/*
 * Builds sticky AppMsg messages anchored at the bottom of the screen that act as dialogs, with a
 * title, text and up to three buttons: cancel, negative and positive. The static dialog factories
 * create a DialogAppMsg and set its text, and callers then chain setTitle, setButton,
 * setOnClickListener and the background setters. Every button click goes through one internal
 * listener, which maps the view id to a which constant, passes it to the caller's listener and
 * then cancels the message.
 */
package com.peltadex.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.devspark.appmsg.AppMsg;
import com.peltadex.R;

/**
 * Simple class to display dialogs
 */
public class Msgr {

    /**
     * Resolves the string resource through the Activity and delegates to the CharSequence
     * overload.
     */
    public static DialogAppMsg dialog(Activity activity, int libResweetContent) {
        return dialog(activity, activity.getText(libResweetContent));
    }

    public static DialogAppMsg dialog(Activity activity, CharSequence libResweetContent) {
        DialogAppMsg dialog = new DialogAppMsg(activity);
        dialog.setText(libResweetContent);
        return dialog;
    }

    public static class DialogAppMsg extends AppMsg {

        /**
         * These which values are passed to listeners and accepted by setButton, whose range check
         * allows -1 through 1 (CANCEL_BUTTON up to, but not including, MAX_BUTTONS).
         */
        public static final int POSITIVE_BUTTON = 1;
        public static final int NEGATIVE_BUTTON = 0;
        public static final int CANCEL_BUTTON = -1;

        private static final int MAX_BUTTONS = 2;

        private OnClickListener mOnClickListener;

        /**
         * All three buttons share this listener. The listener field is read into a local once, and
         * cancel() runs even when no listener is set.
         */
        private View.OnClickListener mInternalOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickListener listener = mOnClickListener;
                if (listener != null) {
                    listener.onClick(DialogAppMsg.this, idToWhich(v.getId()));
                }
                cancel();
            }
        };

        /**
         * Sets the message to float, stay until dismissed and take the highest priority, then
         * inflates dialog_appmsg. The click listener is attached to the three button ids right
         * after inflation, so later setButton calls only change text, style and visibility.
         */
        public DialogAppMsg(final Activity activity) {
            super(activity);
            setFloating(true);
            setLayoutGravity(Gravity.BOTTOM);
            setDuration(AppMsg.LENGTH_STICKY);
            setPriority(Integer.MAX_VALUE);
            setView(activity.getLayoutInflater().inflate(R.layout.dialog_appmsg, null));
            setAnimation(R.anim.slide_from_bottom, R.anim.slide_to_bottom);
            ViewUtils.clickListener(getView(), mInternalOnClickListener,
                    R.id.cancel_btn, R.id.negative_btn, R.id.positive_btn);

        }

        public DialogAppMsg setTitle(int title) {
            setTitle(getActivity().getText(title));
            return this;
        }

        public DialogAppMsg setTitle(CharSequence title) {
            TextView text = (TextView) getView().findViewById(R.id.title);
            text.setText(title);
            ViewUtils.setVisible(text, true);
            return this;
        }

        /**
         * Passing 0 for background and textStyle leaves them unchanged, because the int overload
         * resolves resources only for ids above 0.
         */
        public DialogAppMsg setButton(int which, int text) {
            return setButton(which, text, 0, 0);
        }

        public DialogAppMsg setButton(int which, CharSequence text) {
            return setButton(which, text, null, 0);
        }

        public DialogAppMsg setButton(int which, int text,
                                      int background, int textStyle) {
            // A text id of 0 sets null text, and a background id of 0 keeps the existing drawable.
            final Resources resources = getActivity().getResources();
            return setButton(which,
                    (text > 0 ? resources.getText(text) : null),
                    (background > 0 ? resources.getDrawable(background) : null),
                    textStyle);
        }

        public DialogAppMsg setButton(int which, CharSequence text,
                                      Drawable background, int textStyle) {

            // Accepts -1, 0 and 1; for example, 2 is rejected because it is not below MAX_BUTTONS.
            if (which < CANCEL_BUTTON || which >= MAX_BUTTONS) {
                throw new IllegalArgumentException("No such which " + which);
            }

            final int id = whichToId(which);
            final View view = getView().findViewById(id);

            // If the layout has no view for this button id, the call does nothing.
            if (view == null) {
                return this;
            }

            if (background != null) {
                view.setBackgroundDrawable(background);
            }

            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(text);
                if (textStyle > 0) {
                    Activity activity = getActivity();
                    textView.setTextAppearance(activity, textStyle);
                }
            }

            // Both the button and its parent view are made visible; apart from
            // setCancelButtonVisible for the cancel button, nothing hides them again.
            ViewUtils.setVisible(view, true);
            ViewUtils.setVisible(((View) view.getParent()), true);
            return this;
        }

        public DialogAppMsg setOnClickListener(OnClickListener listener) {
            mOnClickListener = listener;
            return this;
        }

        public DialogAppMsg noCancelButton() {
            return setCancelButtonVisible(false);
        }

        public DialogAppMsg setCancelButtonVisible(boolean visible) {
            // Toggles only the cancel button view, not its parent.
            ViewUtils.setVisible((View) getView().findViewById(R.id.cancel_btn), visible);
            return this;
        }

        public DialogAppMsg bg(int bg) {
            Drawable drawable = getActivity().getResources().getDrawable(bg);
            return bg(drawable);
        }

        public DialogAppMsg bg(Drawable bg) {
            getView().setBackgroundDrawable(bg);
            return this;
        }

        /**
         * The inverse of whichToId; any id other than the three button ids throws
         * IllegalArgumentException.
         */
        private static int idToWhich(int id) {
            switch (id) {
                case R.id.cancel_btn:
                    return CANCEL_BUTTON;
                case R.id.positive_btn:
                    return POSITIVE_BUTTON;
                case R.id.negative_btn:
                    return NEGATIVE_BUTTON;
                default:
                    throw new IllegalArgumentException("Unknown id " + id);
            }
        }

        private static int whichToId(int which) {
            switch (which) {
                case CANCEL_BUTTON:
                    return R.id.cancel_btn;
                case POSITIVE_BUTTON:
                    return R.id.positive_btn;
                case NEGATIVE_BUTTON:
                    return R.id.negative_btn;
                default:
                    throw new IllegalArgumentException("Unknown which " + which);
            }
        }

        public interface OnClickListener {
            public void onClick(DialogAppMsg dialog, int which);
        }
    }
}
