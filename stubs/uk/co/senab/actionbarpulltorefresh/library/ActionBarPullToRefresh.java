// Stand-in for ActionBar-PullToRefresh 0.9's ActionBarPullToRefresh (uk.co.senab.actionbarpulltorefresh, not
// served).
package uk.co.senab.actionbarpulltorefresh.library;

import android.app.Activity;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * A pull reports the first listed pullable child, or the layout if none are listed, rather than
 * the view actually pulled as in the library.
 */
public class ActionBarPullToRefresh {
    public static SetupWizard from(Activity activity) {
        return new SetupWizard(activity);
    }

    public static final class SetupWizard {
        private final Activity activity;
        private int[] pullableIds = new int[0];
        private OnRefreshListener listener;

        SetupWizard(Activity activity) {
            this.activity = activity;
        }

        public SetupWizard theseChildrenArePullable(int[] viewIds) {
            pullableIds = viewIds;
            return this;
        }

        public SetupWizard listener(OnRefreshListener listener) {
            this.listener = listener;
            return this;
        }

        public void setup(PullToRefreshLayout layout) {
            layout.setOnRefreshListener(() -> {
                if (listener != null) {
                    listener.onRefreshStarted(pullableIds.length > 0 ? activity.findViewById(pullableIds[0]) : layout);
                }
            });
        }
    }
}
