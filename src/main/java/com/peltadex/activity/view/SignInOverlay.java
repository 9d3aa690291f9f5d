/*
 * A full-area overlay prompting the user to sign in. Any click on it posts a RefreshWithSession
 * event. The static ensureFor adds or removes one copy of the overlay inside a fragment's root
 * view, found by a fixed tag.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.peltadex.R;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.ViewUtils;

public class SignInOverlay extends ScrollView implements View.OnClickListener {
    /**
     * The class name doubles as the view tag that marks the overlay, so ensureFor can find an
     * existing copy with findViewWithTag.
     */
    private static final String TAG = SignInOverlay.class.getCanonicalName();

    public SignInOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignInOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The overlay itself, its action view and its first child all get the same listener, so a
        // tap on any of them reaches onClick.
        ViewUtils.clickListener(
                this,
                findViewById(R.id.sign_in_overlay_action),
                getChildAt(0),
                this
        );
    }

    @Override
    public void onClick(View view) {
        // don't care which view was clicked, but on any click we want to force
        // login and refresh
        Events.postEvent(getContext(), new Events.RefreshWithSession());
    }

    public static void ensureFor(Fragment fragment, boolean visible) {
        View view = fragment.getView();
        ViewGroup root;
        // A fragment whose root is not a ViewGroup has the overlay placed in that root's parent
        // instead.
        if (view instanceof ViewGroup) {
            root = (ViewGroup) view;
        } else {
            root = (ViewGroup) view.getParent();
        }
        if (root != null) {
            View candidate = root.findViewWithTag(TAG);
            if (visible) {
                // Adding only when no tagged overlay exists makes repeated calls with visible=true
                // leave exactly one overlay.
                if (candidate == null) {
                    // Inflating with root but attachToRoot false gives the overlay layout params
                    // from root; addView then attaches it on top of the existing children.
                    View signInOverlay = LayoutInflater.from(view.getContext()).inflate(R.layout.sign_in_overlay, root, false);
                    signInOverlay.setTag(TAG);
                    root.addView(signInOverlay);
                }
            } else {
                if (candidate != null) {
                    // Hiding removes the overlay from its parent rather than toggling visibility,
                    // so the next visible=true call inflates a fresh one.
                    ViewUtils.removeFromParent(candidate);
                }
            }
        }
    }

}
