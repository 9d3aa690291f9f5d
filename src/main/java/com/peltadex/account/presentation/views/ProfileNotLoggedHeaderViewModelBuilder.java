package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import kotlin.e.a.a_2;

/**
 * A builder interface to generate {@link ProfileNotLoggedHeaderViewModel_} instances.
 */
public interface ProfileNotLoggedHeaderViewModelBuilder {

  /**
   * @param loginClickedListener Sets a listener that will be triggered when the login button is
   * clicked.
   */
  public ProfileNotLoggedHeaderViewModelBuilder loginCallback(a_2<?> loginClickedListener);

  /**
   * Takes the create-account listener in the same form as loginCallback.
   */
  public ProfileNotLoggedHeaderViewModelBuilder createAccountCallback(a_2<?> createAccountClickedListener);

  /**
   * The listener setters take the concrete model and view types, so callbacks receive
   * ProfileNotLoggedHeaderView without a cast.
   */
  public ProfileNotLoggedHeaderViewModelBuilder onBind(U<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener);

  public ProfileNotLoggedHeaderViewModelBuilder onUnbind(W<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener);

  public ProfileNotLoggedHeaderViewModelBuilder onVisibilityStateChanged(Y<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener);

  public ProfileNotLoggedHeaderViewModelBuilder onVisibilityChanged(X<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener);

  /**
   * Every method returns the builder so calls can be chained. The id overloads accept numbers,
   * keys or both.
   */
  public ProfileNotLoggedHeaderViewModelBuilder id(long id);

  public ProfileNotLoggedHeaderViewModelBuilder id(long id1, long id2);

  public ProfileNotLoggedHeaderViewModelBuilder id(CharSequence key);

  public ProfileNotLoggedHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  public ProfileNotLoggedHeaderViewModelBuilder id(CharSequence key, long id);

  public ProfileNotLoggedHeaderViewModelBuilder id(Number... ids);

  public ProfileNotLoggedHeaderViewModelBuilder layout(int layoutRes);

  public ProfileNotLoggedHeaderViewModelBuilder spanSizeOverride(C.b_2 spanSizeOverride);
}
