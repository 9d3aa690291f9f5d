/*
 * Declares a public setter and an internal setter for a view's empty view.
 */
package com.peltadex.activity.view.pull.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

	public void setEmptyView(View emptyView);

	public void setEmptyViewInternal(View emptyView);

}
