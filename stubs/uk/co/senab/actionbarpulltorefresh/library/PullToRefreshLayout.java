// Stand-in for ActionBar-PullToRefresh 0.9's PullToRefreshLayout (uk.co.senab.actionbarpulltorefresh, not served):
// built on the served SwipeRefreshLayout: a pull starts the refresh listener, setRefreshComplete ends it.
package uk.co.senab.actionbarpulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullToRefreshLayout extends SwipeRefreshLayout {
    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshComplete() {
        setRefreshing(false);
    }
}
