/*
 * Covers the screen with a loading layout and posts LoadingCanceled whenever its view is
 * destroyed. Listeners therefore hear that the cover is gone however it was removed.
 */
package com.peltadex.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.R;
import com.peltadex.api.bus.Events;

public class LoadingFragment extends BusFragment {

  public static final String TAG = "com.peltadex.tag.LOADING_FRAGMENT";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.loading_cover, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The event is tied to view teardown rather than a cancel action, so removing this fragment
    // also posts it.
    Events.postEvent(getActivity(), new Events.LoadingCanceled());
  }
}
