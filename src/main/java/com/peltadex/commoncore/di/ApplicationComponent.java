/*
 * Declares the application-wide Dagger graph: it is built around ApplicationModule and exposes one
 * members-injection method for each screen, application and base class whose @Inject fields must
 * be filled. Because the component is @Singleton, each @Singleton binding in the module is created
 * once per component, and every injected target receives that same instance. The module is
 * constructed with the AndroidApplication, so the component can only be built once that object
 * exists. Targets can only be injected after the component is built.
 */
package com.peltadex.commoncore.di;

import com.peltadex.AndroidApplication;
import com.peltadex.MainActivity;
import com.peltadex.account.presentation.NotificationsFragment;
import com.peltadex.account.presentation.ProfileFragment;
import com.peltadex.account.presentation.SignActivity;
import com.peltadex.account.presentation.SignFragment;
import com.peltadex.account.presentation.changepassword.ChangePasswordFragment;
import com.peltadex.account.presentation.createaccount.CreateAccountFragment;
import com.peltadex.account.presentation.resetpassword.ResetPasswordActivity;
import com.peltadex.account.presentation.signin.SignInFragment;
import com.peltadex.account.presentation.subscription.ActivateSubscriptionFragment;
import com.peltadex.account.presentation.subscription.SubscriptionActivity;
import com.peltadex.account.presentation.subscription.SubscriptionDetailsFragment;
import com.peltadex.account.presentation.subscription.SubscriptionNewFragment;
import com.peltadex.account.presentation.support.SupportFragment;
import com.peltadex.account.presentation.updateaccount.UpdateAccountFragment;
import com.peltadex.actor.presentation.ActorActivity;
import com.peltadex.actor.presentation.ActorFragment;
import com.peltadex.categoryselection.presentation.CategorySelectionActivity;
import com.peltadex.comments.presentation.CommentsFragment;
import com.peltadex.commoncore.platform.BaseFragment;
import com.peltadex.group.presentation.GroupFragment;
import com.peltadex.home.presentation.HomeFragment;
import com.peltadex.search.presentation.SearchFragment;
import com.peltadex.splash.SplashScreenActivity;
import com.peltadex.tellycore.baseactivities.BaseActivity;
import com.peltadex.tellycore.baseactivities.WebViewActivity;
import com.peltadex.tellycore.basefragments.WebViewFragment;
import com.peltadex.tellycore.jwplayer.PlayerWrapperFragment;
import com.peltadex.videodetail.presentation.DetailActivity;
import com.peltadex.videodetail.presentation.DetailFragment;
import com.peltadex.videodetail.presentation.DetailFragmentNew;
import com.peltadex.watchlist.presentation.WatchlistFragment;
import com.peltadex.watchlist.presentation.WatchlistInnerFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A component is a class that provides a link between {@link dagger.Module}s and the objects that can
 * use them. Our components will allow injecting the dependencies we add in {@link ApplicationModule} to
 * our activities so we can have access to them inside the subclasses.
 *
 * @see Component
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(BaseActivity activity);

    void inject(WebViewActivity target);

    void inject(SplashScreenActivity activity);

    void inject(DetailActivity activity);

    void inject(CommentsFragment fragment);

    void inject(WatchlistFragment fragment);

    void inject(WatchlistInnerFragment fragment);

    /**
     * Injects fields into the same application object that the module wraps, so the module given
     * to this component must already hold that instance.
     */
    void inject(AndroidApplication apl);

    void inject(SignFragment signFragment);

    /**
     * As with the BaseActivity overload, a fragment reference typed as BaseFragment selects this
     * method and leaves fields declared only in the concrete fragment class unset.
     */
    void inject(BaseFragment baseFragment);

    void inject(SignInFragment signInFragment);

    void inject(GroupFragment groupFragment);

    void inject(HomeFragment homeFragment);

    void inject(DetailFragment detailFragment);

    void inject(ProfileFragment profileFragment);

    void inject(WebViewFragment webViewFragment);

    void inject(SearchFragment searchFragment);

    void inject(ActorFragment actorFragment);

    void inject(SignActivity signActivity);

    void inject(ActorActivity actorActivity);

    void inject(MainActivity mainActivity);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(CreateAccountFragment fragment);

    void inject(UpdateAccountFragment fragment);

    void inject(SupportFragment fragment);

    void inject(PlayerWrapperFragment fragment);

    void inject(SubscriptionActivity subscriptionActivity);

    void inject(NotificationsFragment notificationsFragment);

    void inject(DetailFragmentNew detailFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(CategorySelectionActivity categorySelectionActivity);

    void inject(SubscriptionDetailsFragment subscriptionDetailsFragment);
    void inject(SubscriptionNewFragment subscriptionNewFragment);
    void inject(ActivateSubscriptionFragment activateSubscriptionFragment);
}
