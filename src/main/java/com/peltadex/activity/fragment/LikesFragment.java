/*
 * Dialog listing the people who liked a post, hosted as a PeopleListFragment child built from the
 * post id. Its arguments come from FullCommentsFragment.asArgs and are read back with
 * FullCommentsFragment.getPostId, so both classes share one argument layout. When it is shown as a
 * dialog and Navigation.canHasCarousel holds, onResume stretches the window to full width with
 * margins.
 */
package com.peltadex.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.peltadex.R;
import com.peltadex.activity.Navigation;
import com.solrinex.api.bean.feed.simple.Post;

/**
 * Represents an easy way to present who likes a certain Post
 */
public class LikesFragment extends BaseDialogFragment {

  private static final String TAG = "com.peltadex.tag.fragment.LikesFragment";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.people_fragment_container, container, false);
  }

  @Override
  public int getTheme() {
    return R.style.Theme_TellyTheme_Dialog_NotRounded;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    FragmentManager cfm = getChildFragmentManager();
    // A fresh child is created each time. Using replace rather than add leaves only one list in
    // the container.
    Fragment peopleFragment = new PeopleListFragment();
    peopleFragment.setArguments(PeopleListFragment.argsLikes(FullCommentsFragment.getPostId(this)));
    cfm.beginTransaction()
        .replace(R.id.people_fragment_container, peopleFragment)
        .commitAllowingStateLoss();
  }

  @Override
  public void onResume() {
    super.onResume();
    // getDialog() only has a window when the fragment is shown as a dialog, which the
    // getShowsDialog check ensures.
    if (getShowsDialog() && Navigation.canHasCarousel(getActivity())) {
      Window window = getDialog().getWindow();
      // full width, wrapped height, with margins around the dialog
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      // LayoutParams margins are fractions of the screen, so the pixel dimension is divided by the
      // screen width and height. For example, a 48 px margin on a 1080 px wide screen gives about
      // 0.044.
      float margin = getResources().getDimension(R.dimen.whitespace_thrice);
      params.horizontalMargin = margin / getResources().getDisplayMetrics().widthPixels;
      params.verticalMargin = margin / getResources().getDisplayMetrics().heightPixels;
      window.setAttributes(params);
    }
  }

  public static LikesFragment showAsDialog(
      Post post, FragmentManager fragmentManager, SavedState state) {
    // The token is 0 because only the post id is read from these arguments.
    return Helper.show(LikesFragment.class, fragmentManager, TAG,
        0, state, FullCommentsFragment.asArgs(post, 0L));
  }

  public static SavedState hide(FragmentManager fragmentManager) {
    return Helper.hide(fragmentManager, TAG);
  }

}
