/*
 * Dagger module that wires ViewModel creation. It exposes ViewModelFactory as the
 * ViewModelProvider.Factory and adds each listed ViewModel subclass to a map keyed by its class.
 * Dagger gathers every @IntoMap binding tagged with ViewModelKey into one Map<Class<? extends
 * ViewModel>, Provider<ViewModel>>, which is the map that ViewModelFactory_Factory receives.
 */
package com.peltadex.commoncore.di.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.peltadex.account.presentation.ProfileViewModel;
import com.peltadex.account.presentation.SignViewModel;
import com.peltadex.account.presentation.appletv.AppleTvViewModel;
import com.peltadex.account.presentation.changepassword.ChangePasswordViewModel;
import com.peltadex.account.presentation.confirm.ConfirmViewModel;
import com.peltadex.account.presentation.createaccount.CreateAccountViewModel;
import com.peltadex.account.presentation.resetpassword.ResetPasswordViewModel;
import com.peltadex.account.presentation.signin.SignInViewModel;
import com.peltadex.account.presentation.subscription.SubscriptionDetailsViewModel;
import com.peltadex.account.presentation.support.SupportViewModel;
import com.peltadex.account.presentation.updateaccount.UpdateAccountViewModel;
import com.peltadex.actor.presentation.ActorViewModel;
import com.peltadex.categoryselection.presentation.CategoriesViewModel;
import com.peltadex.comments.presentation.CommentsViewModel;
import com.peltadex.group.GroupViewModel;
import com.peltadex.home.presentation.HomeViewModel;
import com.peltadex.search.presentation.SearchViewModel;
import com.peltadex.videodetail.presentation.DetailViewModel;
import com.peltadex.watchlist.presentation.WatchlistViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

  /**
   * Any injection point that asks for ViewModelProvider.Factory gets the ViewModelFactory binding,
   * which Dagger builds with the map gathered below.
   */
  @Binds
  public abstract ViewModelProvider.Factory bindViewModelFactory$app_originalGooglePlayRelease(
      ViewModelFactory viewModelFactory);

  @Binds
  @IntoMap
  @ViewModelKey(HomeViewModel.class)
  public abstract ViewModel bindsHomeViewModel(HomeViewModel homeViewModel);

  /**
   * The method name speaks of a subcategory, but the bound type and the key are both
   * GroupViewModel, and the map only sees the key.
   */
  @Binds
  @IntoMap
  @ViewModelKey(GroupViewModel.class)
  public abstract ViewModel bindsSubcategoryViewModel(GroupViewModel subcategoryViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(DetailViewModel.class)
  public abstract ViewModel bindsDetailViewModel(DetailViewModel detailViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(WatchlistViewModel.class)
  public abstract ViewModel bindsWatchlistViewModel(WatchlistViewModel watchlistViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ActorViewModel.class)
  public abstract ViewModel bindsActorViewModel(ActorViewModel actorViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ProfileViewModel.class)
  public abstract ViewModel bindsProfileViewModel(ProfileViewModel profileViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CategoriesViewModel.class)
  public abstract ViewModel bindsCategoriesViewModel(CategoriesViewModel categoriesViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SearchViewModel.class)
  public abstract ViewModel bindsSearchViewModel(SearchViewModel searchViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SignInViewModel.class)
  public abstract ViewModel bindsSignInViewModel(SignInViewModel signInViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CreateAccountViewModel.class)
  public abstract ViewModel bindsCreateAccountViewModel(CreateAccountViewModel createAccountViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SignViewModel.class)
  public abstract ViewModel bindsSignViewModel(SignViewModel signViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(UpdateAccountViewModel.class)
  public abstract ViewModel bindsUpdateAccountViewModel(UpdateAccountViewModel updateAccountViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ChangePasswordViewModel.class)
  public abstract ViewModel bindsChangePasswordViewModel(ChangePasswordViewModel changePasswordViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ResetPasswordViewModel.class)
  public abstract ViewModel bindsResetPasswordViewModel(ResetPasswordViewModel resetPasswordViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(AppleTvViewModel.class)
  public abstract ViewModel bindsAppleTvViewModel(AppleTvViewModel appleTvViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CommentsViewModel.class)
  public abstract ViewModel bindsCommentsViewModel(CommentsViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ConfirmViewModel.class)
  public abstract ViewModel bindsConfirmViewModel(ConfirmViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SubscriptionDetailsViewModel.class)
  public abstract ViewModel bindsSubscriptionDetailsViewModel(SubscriptionDetailsViewModel viewModel);

  /**
   * To add a screen, append an entry like this one whose key class matches its parameter type, so
   * that the map entry for a class yields an instance of that same class.
   */
  @Binds
  @IntoMap
  @ViewModelKey(SupportViewModel.class)
  public abstract ViewModel bindsSupportViewModel(SupportViewModel viewModel);
}
