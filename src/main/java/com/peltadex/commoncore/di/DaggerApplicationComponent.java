/*
 * Builds and holds the application's object graph: the constructor wires one Provider per binding,
 * from the application Context and Gson through three HTTP client and Retrofit chains, the
 * database and its DAOs, repositories and use cases, up to ViewModels gathered into a keyed map
 * behind one shared ViewModelFactory. Providers wrapped in DoubleCheck hand out a single cached
 * instance for the component's lifetime, while unwrapped ones go back to their factory on every
 * get. The inject overloads then copy those objects into the fields of the application, an
 * activity or a fragment, choosing a per-class routine by the argument's compile-time type.
 * Instances come only from builder(), because the constructor is private.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.peltadex.AndroidApplication;
import com.peltadex.AndroidApplication_MembersInjector;
import com.peltadex.MainActivity;
import com.peltadex.MainActivity_MembersInjector;
import com.peltadex.TellyConstants;
import com.peltadex.TellyDatabase;
import com.peltadex.account.AuthManager;
import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRepository_RestAccountRepository_Factory;
import com.peltadex.account.data.account.AccountRestService;
import com.peltadex.account.data.appletv.AppleTvApiService;
import com.peltadex.account.data.appletv.AppleTvRepository;
import com.peltadex.account.data.support.SupportRepository;
import com.peltadex.account.data.support.SupportRepository_RestSupportRepository_Factory;
import com.peltadex.account.data.support.SupportRestService;
import com.peltadex.account.domain.ActivateAppleTvUseCase;
import com.peltadex.account.domain.ActivateAppleTvUseCase_Factory;
import com.peltadex.account.domain.ChangePasswordUseCase;
import com.peltadex.account.domain.ChangePasswordUseCase_Factory;
import com.peltadex.account.domain.CreateAccountUseCase;
import com.peltadex.account.domain.CreateAccountUseCase_Factory;
import com.peltadex.account.domain.LoadAccountInfoUseCase;
import com.peltadex.account.domain.LoadAccountInfoUseCase_Factory;
import com.peltadex.account.domain.ResetPasswordUseCase;
import com.peltadex.account.domain.ResetPasswordUseCase_Factory;
import com.peltadex.account.domain.SignInUseCase;
import com.peltadex.account.domain.SignInUseCase_Factory;
import com.peltadex.account.domain.UnsubscribeSlaUseCase;
import com.peltadex.account.domain.UnsubscribeSlaUseCase_Factory;
import com.peltadex.account.domain.UpdateAccountInfoFromTokenUseCase;
import com.peltadex.account.domain.UpdateAccountInfoFromTokenUseCase_Factory;
import com.peltadex.account.domain.UpdateAccountUseCase;
import com.peltadex.account.domain.UpdateAccountUseCase_Factory;
import com.peltadex.account.domain.UploadAvatarUseCase;
import com.peltadex.account.domain.UploadAvatarUseCase_Factory;
import com.peltadex.account.domain.UploadTicketUseCase;
import com.peltadex.account.domain.UploadTicketUseCase_Factory;
import com.peltadex.account.presentation.NotificationsFragment;
import com.peltadex.account.presentation.NotificationsFragment_MembersInjector;
import com.peltadex.account.presentation.ProfileFragment;
import com.peltadex.account.presentation.ProfileViewModel;
import com.peltadex.account.presentation.ProfileViewModel_Factory;
import com.peltadex.account.presentation.SignActivity;
import com.peltadex.account.presentation.SignActivity_MembersInjector;
import com.peltadex.account.presentation.SignFragment;
import com.peltadex.account.presentation.SignViewModel;
import com.peltadex.account.presentation.SignViewModel_Factory;
import com.peltadex.account.presentation.appletv.AppleTvViewModel;
import com.peltadex.account.presentation.appletv.AppleTvViewModel_Factory;
import com.peltadex.account.presentation.changepassword.ChangePasswordFragment;
import com.peltadex.account.presentation.changepassword.ChangePasswordFragment_MembersInjector;
import com.peltadex.account.presentation.changepassword.ChangePasswordViewModel;
import com.peltadex.account.presentation.changepassword.ChangePasswordViewModel_Factory;
import com.peltadex.account.presentation.confirm.ConfirmViewModel;
import com.peltadex.account.presentation.confirm.ConfirmViewModel_Factory;
import com.peltadex.account.presentation.createaccount.CreateAccountFragment;
import com.peltadex.account.presentation.createaccount.CreateAccountViewModel;
import com.peltadex.account.presentation.createaccount.CreateAccountViewModel_Factory;
import com.peltadex.account.presentation.resetpassword.ResetPasswordActivity;
import com.peltadex.account.presentation.resetpassword.ResetPasswordActivity_MembersInjector;
import com.peltadex.account.presentation.resetpassword.ResetPasswordViewModel;
import com.peltadex.account.presentation.resetpassword.ResetPasswordViewModel_Factory;
import com.peltadex.account.presentation.signin.SignInFragment;
import com.peltadex.account.presentation.signin.SignInViewModel;
import com.peltadex.account.presentation.signin.SignInViewModel_Factory;
import com.peltadex.account.presentation.subscription.ActivateSubscriptionFragment;
import com.peltadex.account.presentation.subscription.ActivateSubscriptionFragment_MembersInjector;
import com.peltadex.account.presentation.subscription.SubscriptionActivity;
import com.peltadex.account.presentation.subscription.SubscriptionActivity_MembersInjector;
import com.peltadex.account.presentation.subscription.SubscriptionDetailsFragment;
import com.peltadex.account.presentation.subscription.SubscriptionDetailsFragment_MembersInjector;
import com.peltadex.account.presentation.subscription.SubscriptionDetailsViewModel;
import com.peltadex.account.presentation.subscription.SubscriptionDetailsViewModel_Factory;
import com.peltadex.account.presentation.subscription.SubscriptionNewFragment;
import com.peltadex.account.presentation.subscription.SubscriptionNewFragment_MembersInjector;
import com.peltadex.account.presentation.support.SupportFragment;
import com.peltadex.account.presentation.support.SupportViewModel;
import com.peltadex.account.presentation.support.SupportViewModel_Factory;
import com.peltadex.account.presentation.updateaccount.UpdateAccountFragment;
import com.peltadex.account.presentation.updateaccount.UpdateAccountViewModel;
import com.peltadex.account.presentation.updateaccount.UpdateAccountViewModel_Factory;
import com.peltadex.actor.data.ActorApiService;
import com.peltadex.actor.data.ActorDao;
import com.peltadex.actor.domain.ActorRepository;
import com.peltadex.actor.domain.GetActorUseCase;
import com.peltadex.actor.domain.GetActorUseCase_Factory;
import com.peltadex.actor.presentation.ActorActivity;
import com.peltadex.actor.presentation.ActorActivity_MembersInjector;
import com.peltadex.actor.presentation.ActorFragment;
import com.peltadex.actor.presentation.ActorViewModel;
import com.peltadex.actor.presentation.ActorViewModel_Factory;
import com.peltadex.ads.jwads.data.JWAdsApiService;
import com.peltadex.ads.jwads.data.JWAdsDao;
import com.peltadex.ads.jwads.data.JWAdsRepository;
import com.peltadex.ads.jwads.domain.GetJWAdsUseCase;
import com.peltadex.ads.jwads.domain.GetJWAdsUseCase_Factory;
import com.peltadex.categoryselection.data.CategoriesApiService;
import com.peltadex.categoryselection.data.CategoriesDao;
import com.peltadex.categoryselection.domain.CategoriesRepository;
import com.peltadex.categoryselection.domain.GetCategoriesUseCase;
import com.peltadex.categoryselection.domain.GetCategoriesUseCase_Factory;
import com.peltadex.categoryselection.presentation.CategoriesViewModel;
import com.peltadex.categoryselection.presentation.CategoriesViewModel_Factory;
import com.peltadex.categoryselection.presentation.CategorySelectionActivity;
import com.peltadex.comments.data.CommentsDao;
import com.peltadex.comments.data.CommentsRepository;
import com.peltadex.comments.data.CommentsRestApiService;
import com.peltadex.comments.domain.AddCommentUseCase;
import com.peltadex.comments.domain.AddCommentUseCase_Factory;
import com.peltadex.comments.domain.GetCommentsUseCase;
import com.peltadex.comments.domain.GetCommentsUseCase_Factory;
import com.peltadex.comments.presentation.CommentsFragment;
import com.peltadex.comments.presentation.CommentsViewModel;
import com.peltadex.comments.presentation.CommentsViewModel_Factory;
import com.peltadex.commoncore.di.viewmodel.ViewModelFactory;
import com.peltadex.commoncore.di.viewmodel.ViewModelFactory_Factory;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.navigation.Navigator_Factory;
import com.peltadex.commoncore.platform.BaseFragment;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.group.GroupViewModel;
import com.peltadex.group.GroupViewModel_Factory;
import com.peltadex.group.data.GroupDao;
import com.peltadex.group.data.GroupRestApiService;
import com.peltadex.group.domain.GetGroupDataUseCase;
import com.peltadex.group.domain.GetGroupDataUseCase_Factory;
import com.peltadex.group.domain.GroupRepository;
import com.peltadex.group.presentation.GroupFragment;
import com.peltadex.home.data.HomeDao;
import com.peltadex.home.data.HomeRestApiService;
import com.peltadex.home.domain.GetHomeDataUseCase;
import com.peltadex.home.domain.GetHomeDataUseCase_Factory;
import com.peltadex.home.domain.HomeRepository;
import com.peltadex.home.presentation.HomeFragment;
import com.peltadex.home.presentation.HomeViewModel;
import com.peltadex.home.presentation.HomeViewModel_Factory;
import com.peltadex.notification.OneSignalNotificationOpenedHandler;
import com.peltadex.search.presentation.SearchFragment;
import com.peltadex.search.presentation.SearchViewModel;
import com.peltadex.search.presentation.SearchViewModel_Factory;
import com.peltadex.splash.SplashScreenActivity;
import com.peltadex.splash.SplashScreenActivity_MembersInjector;
import com.peltadex.subscription.SubscriptionManager;
import com.peltadex.subscription.data.SubscriptionApiService;
import com.peltadex.subscription.data.SubscriptionRepository;
import com.peltadex.subscription.domain.ValidateSubscriptionUseCase;
import com.peltadex.subscription.domain.ValidateSubscriptionUseCase_Factory;
import com.peltadex.tellycore.baseactivities.BaseActivity;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;
import com.peltadex.tellycore.baseactivities.WebViewActivity;
import com.peltadex.tellycore.baseactivities.WebViewActivity_MembersInjector;
import com.peltadex.tellycore.basefragments.WebViewFragment;
import com.peltadex.tellycore.database.UsersDao;
import com.peltadex.tellycore.jwplayer.PlayerWrapperFragment;
import com.peltadex.tellycore.jwplayer.PlayerWrapperFragment_MembersInjector;
import com.peltadex.videodetail.data.DetailApiService;
import com.peltadex.videodetail.data.DetailDao;
import com.peltadex.videodetail.data.jwplayer.JWApiService;
import com.peltadex.videodetail.domain.AddDislikeUseCase;
import com.peltadex.videodetail.domain.AddDislikeUseCase_Factory;
import com.peltadex.videodetail.domain.AddLikeUseCase;
import com.peltadex.videodetail.domain.AddLikeUseCase_Factory;
import com.peltadex.videodetail.domain.DetailRepository;
import com.peltadex.videodetail.domain.GetDetailDataUseCase;
import com.peltadex.videodetail.domain.GetDetailDataUseCase_Factory;
import com.peltadex.videodetail.domain.GetVideoDataUseCase;
import com.peltadex.videodetail.domain.GetVideoDataUseCase_Factory;
import com.peltadex.videodetail.domain.RemoveDislikeUseCase;
import com.peltadex.videodetail.domain.RemoveDislikeUseCase_Factory;
import com.peltadex.videodetail.domain.RemoveLikeUseCase;
import com.peltadex.videodetail.domain.RemoveLikeUseCase_Factory;
import com.peltadex.videodetail.domain.ToggleLikeUseCase;
import com.peltadex.videodetail.domain.ToggleLikeUseCase_Factory;
import com.peltadex.videodetail.presentation.DetailActivity;
import com.peltadex.videodetail.presentation.DetailActivity_MembersInjector;
import com.peltadex.videodetail.presentation.DetailFragment;
import com.peltadex.videodetail.presentation.DetailFragmentNew;
import com.peltadex.videodetail.presentation.DetailViewModel;
import com.peltadex.videodetail.presentation.DetailViewModel_Factory;
import com.peltadex.watchlist.data.WatchlistApiService;
import com.peltadex.watchlist.data.WatchlistDao;
import com.peltadex.watchlist.data.WatchlistRepository;
import com.peltadex.watchlist.domain.AddToWatchlistUseCase;
import com.peltadex.watchlist.domain.AddToWatchlistUseCase_Factory;
import com.peltadex.watchlist.domain.GetWatchlistItemStateUseCase;
import com.peltadex.watchlist.domain.GetWatchlistItemStateUseCase_Factory;
import com.peltadex.watchlist.domain.GetWatchlistUseCase;
import com.peltadex.watchlist.domain.GetWatchlistUseCase_Factory;
import com.peltadex.watchlist.domain.RemoveFromWatchlistUseCase;
import com.peltadex.watchlist.domain.RemoveFromWatchlistUseCase_Factory;
import com.peltadex.watchlist.presentation.WatchlistFragment;
import com.peltadex.watchlist.presentation.WatchlistInnerFragment;
import com.peltadex.watchlist.presentation.WatchlistViewModel;
import com.peltadex.watchlist.presentation.WatchlistViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Each Provider field below is assigned exactly once, inside initialize or initialize2, and never
 * reassigned. Every injector and helper reads these fields, so the whole graph is wired before any
 * inject call can run.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Root binding, cached by DoubleCheck. The preferences helper, the constants, all three Retrofit
   * chains, the main HTTP client, the database, the subscription manager, the notification
   * handler, the network handler and two ViewModels are built from it.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * One cached Gson shared by the preferences helper, all three Retrofit instances, most
   * repositories, GetVideoDataUseCase and SearchViewModel.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached helper built from the Context and Gson. Repositories, AuthManager, SubscriptionManager,
   * the application and two subscription fragments all receive the same object.
   */
  private Provider<SharedPreferencesHelper> provideSharedPreferencesHelperProvider;

  /**
   * Cached constants built from the Context. The request interceptor, both REST repositories,
   * AuthManager, SubscriptionManager, the JW ads repository, the notification handler and every
   * BaseActivity and BaseFragment injection read them.
   */
  private Provider<TellyConstants> provideTellyConstantsProvider;

  /**
   * Only the main client, provideHttpClientProvider, receives this interceptor. The JW player and
   * support-desk clients are created from the RetrofitModule alone and take no interceptor from
   * this component.
   */
  private Provider<Interceptor> provideRequestInterceptorProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * Main Retrofit instance. Every ApiService and RestService field is created from it except
   * provideJwPlayerApiServiceProvider and provideSupportRestServiceProvider, which use their own
   * Retrofit chains.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AccountRestService> provideAccountRestServiceProvider;

  /**
   * Unscoped concrete repository. Its only reader is provideCreateAccountRepositoryProvider, which
   * exposes it under the AccountRepository interface.
   */
  private Provider<AccountRepository.RestAccountRepository> restAccountRepositoryProvider;

  /**
   * Cached AccountRepository shared by the sign-in, create, load, token update, update, avatar,
   * reset-password and change-password use cases, so all of them talk to one repository object.
   */
  private Provider<AccountRepository> provideCreateAccountRepositoryProvider;

  /**
   * The six account use case providers from here down to uploadAvatarUseCaseProvider are not
   * wrapped in DoubleCheck. They are handed as providers to AuthManager's factory and nowhere
   * else.
   */
  private Provider<SignInUseCase> signInUseCaseProvider;

  private Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider;

  private Provider<UpdateAccountInfoFromTokenUseCase> updateAccountInfoFromTokenUseCaseProvider;

  private Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

  /**
   * Cached AuthManager. The subscription manager, navigator, notification handler, watchlist
   * repository, most ViewModels and almost every injector depend on it, so it must be assigned
   * before any of those during initialization.
   */
  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<SubscriptionApiService> provideSubscriptionApiServiceProvider;

  private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

  /**
   * Unscoped, consumed only by the subscription manager's factory.
   */
  private Provider<ValidateSubscriptionUseCase> validateSubscriptionUseCaseProvider;

  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  /**
   * Single cached database. Every DAO provider is derived from it, so all DAOs come from the same
   * database object.
   */
  private Provider<TellyDatabase> provideAppDatabaseProvider;

  private Provider<JWAdsDao> provideJWAdsDaoProvider;

  private Provider<JWAdsApiService> provideJWAdsApiServiceProvider;

  private Provider<JWAdsRepository> provideJWAdsRepositoryProvider;

  /**
   * Cached navigator built from AuthManager. Fragments and several activities receive this same
   * object.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<OneSignalNotificationOpenedHandler> provideOneSignalNotificationOpenedHandlerProvider;

  private Provider<WatchlistDao> provideWatchlistDaoProvider;

  private Provider<WatchlistApiService> provideWatchlistApiServiceProvider;

  private Provider<WatchlistRepository> provideWatchlistRepositoryProvider;

  private Provider<AddToWatchlistUseCase> addToWatchlistUseCaseProvider;

  private Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider;

  private Provider<GetWatchlistItemStateUseCase> getWatchlistItemStateUseCaseProvider;

  /**
   * The four watchlist use case providers above it are unscoped but all wrap the one cached
   * WatchlistRepository. HomeViewModel, WatchlistViewModel and DetailViewModel pull from them.
   */
  private Provider<GetWatchlistUseCase> getWatchlistUseCaseProvider;

  private Provider<DetailDao> provideDetailDaoProvider;

  private Provider<DetailApiService> provideDetailApiServiceProvider;

  private Provider<DetailRepository> provideDetailRepositoryProvider;

  /**
   * Like-toggle use case from the videodetail package. The actor package has its own
   * ToggleLikeUseCase, held in toggleLikeUseCaseProvider2.
   */
  private Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private Provider<HomeDao> provideHomeDaoProvider;

  private Provider<HomeRestApiService> provideHomeRestApiServiceProvider;

  private Provider<HomeRepository> provideHomeRepositoryProvider;

  private Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider;

  /**
   * Unscoped, so no caching is added here. It is used only as the HomeViewModel entry of the
   * ViewModel map. SplashScreenActivity gets its HomeViewModel from getHomeViewModel instead.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<GroupDao> provideGroupDaoProvider;

  private Provider<GroupRestApiService> provideGroupRestApiServiceProvider;

  private Provider<GroupRepository> provideGroupRepositoryProvider;

  private Provider<GetGroupDataUseCase> getGroupDataUseCaseProvider;

  private Provider<GroupViewModel> groupViewModelProvider;

  private Provider<WatchlistViewModel> watchlistViewModelProvider;

  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  private Provider<SignInViewModel> signInViewModelProvider;

  private Provider<SignViewModel> signViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private Provider<ConfirmViewModel> confirmViewModelProvider;

  /**
   * Second HTTP chain: a client built from the RetrofitModule alone, its own Retrofit, and
   * JWApiService on top. The main interceptor and client never reach it.
   */
  private Provider<OkHttpClient> provideJwPlayerHttpClientProvider;

  private Provider<Retrofit> providedRetrofitForJwPlayerProvider;

  private Provider<JWApiService> provideJwPlayerApiServiceProvider;

  /**
   * Video data use case built from the JW player API service and Gson. It is shared by
   * DetailViewModel and ActorViewModel.
   */
  private Provider<GetVideoDataUseCase> getVideoDataUseCaseProvider;

  private Provider<GetDetailDataUseCase> getDetailDataUseCaseProvider;

  private Provider<AddLikeUseCase> addLikeUseCaseProvider;

  private Provider<AddDislikeUseCase> addDislikeUseCaseProvider;

  private Provider<RemoveLikeUseCase> removeLikeUseCaseProvider;

  private Provider<RemoveDislikeUseCase> removeDislikeUseCaseProvider;

  private Provider<GetJWAdsUseCase> getJWAdsUseCaseProvider;

  private Provider<DetailViewModel> detailViewModelProvider;

  private Provider<CategoriesDao> provideCategoriesDaoProvider;

  private Provider<CategoriesApiService> provideCategoriesApiServiceProvider;

  private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

  private Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private Provider<CategoriesViewModel> categoriesViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<CommentsDao> provideCommentsDaoProvider;

  /**
   * Users DAO; in this component only the comments repository depends on it.
   */
  private Provider<UsersDao> provideUsersDaoProvider;

  private Provider<CommentsRestApiService> provideCommentsApiServiceProvider;

  private Provider<CommentsRepository> provideCommentsRepositoryProvider;

  private Provider<GetCommentsUseCase> getCommentsUseCaseProvider;

  private Provider<AddCommentUseCase> addCommentUseCaseProvider;

  private Provider<CommentsViewModel> commentsViewModelProvider;

  private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  /**
   * Third HTTP chain, separate from the main one. It carries SupportRestService, and through it
   * the support repository and UploadTicketUseCase.
   */
  private Provider<OkHttpClient> provideFreshdeskHttpClientProvider;

  private Provider<Retrofit> provideRetrofitForFreshdeskProvider;

  private Provider<SupportRestService> provideSupportRestServiceProvider;

  /**
   * Unscoped concrete support repository, exposed through the cached
   * provideCreateSupportRepositoryProvider.
   */
  private Provider<SupportRepository.RestSupportRepository> restSupportRepositoryProvider;

  private Provider<SupportRepository> provideCreateSupportRepositoryProvider;

  private Provider<UploadTicketUseCase> uploadTicketUseCaseProvider;

  private Provider<SupportViewModel> supportViewModelProvider;

  private Provider<UpdateAccountViewModel> updateAccountViewModelProvider;

  private Provider<UnsubscribeSlaUseCase> unsubscribeSlaUseCaseProvider;

  private Provider<SubscriptionDetailsViewModel> subscriptionDetailsViewModelProvider;

  private Provider<AppleTvApiService> provideAppleTvApiServiceProvider;

  private Provider<AppleTvRepository> provideAppleTvRepositoryProvider;

  private Provider<ActivateAppleTvUseCase> activateAppleTvUseCaseProvider;

  private Provider<AppleTvViewModel> appleTvViewModelProvider;

  private Provider<ActorDao> provideActorDaoProvider;

  private Provider<ActorApiService> provideActorApiServiceProvider;

  private Provider<ActorRepository> provideActorRepositoryProvider;

  private Provider<GetActorUseCase> getActorUseCaseProvider;

  /**
   * The actor-package ToggleLikeUseCase. It is written fully qualified because the videodetail
   * class of the same simple name is imported. It wraps the actor repository, not the detail
   * repository.
   */
  private Provider<com.peltadex.actor.domain.ToggleLikeUseCase> toggleLikeUseCaseProvider2;

  private Provider<ActorViewModel> actorViewModelProvider;

  /**
   * Map from a ViewModel class to a provider of that ViewModel. It is the only input of the
   * ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached ViewModelFactory. Every BaseActivity and BaseFragment injection receives this same
   * factory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<NetworkStateHandler> provideNetworkStateHandlerProvider;

  /**
   * Kept as a field because injectPlayerWrapperFragment calls the module's JW ads view data method
   * directly on each injection, with no provider in between.
   */
  private final ApplicationModule applicationModule;

  /**
   * Runs the two initialization halves in a fixed order. initialize2 reads fields that initialize
   * assigns: the actor repository, the video data and actor use cases, AuthManager, the Context
   * and every ViewModel provider placed in the map. Swapping the calls would make initialize2's
   * factories capture null Provider references.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      RetrofitModule retrofitModuleParam) {
    this.applicationModule = applicationModuleParam;
    // No Provider field is usable before this call returns, because initialize assigns them one by
    // one in dependency order.
    initialize(applicationModuleParam, retrofitModuleParam);
    initialize2(applicationModuleParam, retrofitModuleParam);
  }

  /**
   * The only way to obtain a component, since the constructor is private. Typical use:
   * builder().applicationModule(module).build(), with the RetrofitModule defaulted.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case with new on every call around the cached watchlist repository. The
   * helpers down to getUnsubscribeSlaUseCase follow the same pattern. They serve injectors that
   * receive a concrete ViewModel or use case directly rather than through the ViewModelFactory.
   */
  private AddToWatchlistUseCase getAddToWatchlistUseCase() {
    return new AddToWatchlistUseCase(provideWatchlistRepositoryProvider.get());
  }

  /**
   * Each call yields a new use case over the shared cached AccountRepository.
   */
  private ChangePasswordUseCase getChangePasswordUseCase() {
    return new ChangePasswordUseCase(provideCreateAccountRepositoryProvider.get());
  }

  /**
   * Builds a ChangePasswordViewModel by hand. It is a different object from anything the map's
   * changePasswordViewModelProvider produces, and each call to injectChangePasswordFragment
   * creates another one.
   */
  private ChangePasswordViewModel getChangePasswordViewModel() {
    return new ChangePasswordViewModel(getChangePasswordUseCase());
  }

  private GetHomeDataUseCase getGetHomeDataUseCase() {
    return new GetHomeDataUseCase(provideHomeRepositoryProvider.get());
  }

  /**
   * Used only when injecting the application. Each call wraps the cached JW ads repository in a
   * new use case.
   */
  private GetJWAdsUseCase getGetJWAdsUseCase() {
    return new GetJWAdsUseCase(provideJWAdsRepositoryProvider.get());
  }

  private GetWatchlistItemStateUseCase getGetWatchlistItemStateUseCase() {
    return new GetWatchlistItemStateUseCase(provideWatchlistRepositoryProvider.get());
  }

  private GetWatchlistUseCase getGetWatchlistUseCase() {
    return new GetWatchlistUseCase(provideWatchlistRepositoryProvider.get());
  }

  /**
   * Passes the same seven dependencies, in the same order, as HomeViewModel_Factory in initialize.
   * A change to HomeViewModel's constructor must be applied in both places. Example: two splash
   * injections give two HomeViewModels whose four watchlist use cases all share one
   * WatchlistRepository.
   */
  private HomeViewModel getHomeViewModel() {
    return new HomeViewModel(getAddToWatchlistUseCase(), getRemoveFromWatchlistUseCase(), getGetWatchlistItemStateUseCase(), getGetWatchlistUseCase(), getToggleLikeUseCase(), getGetHomeDataUseCase(), provideAuthManagerProvider.get());
  }

  private RemoveFromWatchlistUseCase getRemoveFromWatchlistUseCase() {
    return new RemoveFromWatchlistUseCase(provideWatchlistRepositoryProvider.get());
  }

  private ResetPasswordUseCase getResetPasswordUseCase() {
    return new ResetPasswordUseCase(provideCreateAccountRepositoryProvider.get());
  }

  /**
   * Same pattern as getChangePasswordViewModel. ResetPasswordActivity gets this hand-built
   * instance, separate from the map's resetPasswordViewModelProvider.
   */
  private ResetPasswordViewModel getResetPasswordViewModel() {
    return new ResetPasswordViewModel(getResetPasswordUseCase());
  }

  /**
   * A new instance per call. SubscriptionDetailsFragment and SubscriptionNewFragment therefore
   * each hold their own SubscriptionDetailsViewModel, even when injected back to back.
   */
  private SubscriptionDetailsViewModel getSubscriptionDetailsViewModel() {
    return new SubscriptionDetailsViewModel(getUnsubscribeSlaUseCase());
  }

  /**
   * Resolves to the videodetail ToggleLikeUseCase through the import, wrapping the cached detail
   * repository.
   */
  private ToggleLikeUseCase getToggleLikeUseCase() {
    return new ToggleLikeUseCase(provideDetailRepositoryProvider.get());
  }

  /**
   * Wraps the same cached subscription repository that validateSubscriptionUseCaseProvider and
   * SubscriptionManager use.
   */
  private UnsubscribeSlaUseCase getUnsubscribeSlaUseCase() {
    return new UnsubscribeSlaUseCase(provideSubscriptionRepositoryProvider.get());
  }

  /**
   * Assigns providers in dependency order. Each factory captures the Provider field values at the
   * moment it is created, so a field must be assigned before any line that passes it. Example: the
   * watchlist repository takes provideAuthManagerProvider, so the account and AuthManager lines
   * come before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final RetrofitModule retrofitModuleParam) {
    // DoubleCheck wraps a factory so that the first get runs it and every later get returns that
    // same object. Example: two get calls on provideApplicationContextProvider give one Context
    // instance.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
    // Depends on the Context and Gson assigned just above; moving this line higher would pass null
    // providers.
    this.provideSharedPreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesHelperFactory.create(applicationModuleParam, provideApplicationContextProvider, provideGsonProvider));
    this.provideTellyConstantsProvider = DoubleCheck.provider(ApplicationModule_ProvideTellyConstantsFactory.create(applicationModuleParam, provideApplicationContextProvider));
    // The interceptor is built from the constants, and the main client below from the interceptor
    // and the Context. That fixes these three lines in this order.
    this.provideRequestInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideRequestInterceptorFactory.create(retrofitModuleParam, provideTellyConstantsProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideHttpClientFactory.create(retrofitModuleParam, provideRequestInterceptorProvider, provideApplicationContextProvider));
    // Main Retrofit combines the Context, Gson and the main client; every ApiService in the main
    // chain is created from this one.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideApplicationContextProvider, provideGsonProvider, provideHttpClientProvider));
    this.provideAccountRestServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideAccountRestServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    // Left unscoped; the cached wrapper on the next line means callers of AccountRepository still
    // share one object.
    this.restAccountRepositoryProvider = AccountRepository_RestAccountRepository_Factory.create(provideAccountRestServiceProvider, provideGsonProvider, provideTellyConstantsProvider);
    this.provideCreateAccountRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCreateAccountRepositoryFactory.create(applicationModuleParam, restAccountRepositoryProvider));
    // The six use cases from here to uploadAvatarUseCaseProvider are unscoped factories over the
    // cached AccountRepository. They exist only as inputs to AuthManager on the line that follows
    // them.
    this.signInUseCaseProvider = SignInUseCase_Factory.create(provideCreateAccountRepositoryProvider);
    this.createAccountUseCaseProvider = CreateAccountUseCase_Factory.create(provideCreateAccountRepositoryProvider);
    this.loadAccountInfoUseCaseProvider = LoadAccountInfoUseCase_Factory.create(provideCreateAccountRepositoryProvider);
    this.updateAccountInfoFromTokenUseCaseProvider = UpdateAccountInfoFromTokenUseCase_Factory.create(provideCreateAccountRepositoryProvider);
    this.updateAccountUseCaseProvider = UpdateAccountUseCase_Factory.create(provideCreateAccountRepositoryProvider);
    this.uploadAvatarUseCaseProvider = UploadAvatarUseCase_Factory.create(provideCreateAccountRepositoryProvider);
    // AuthManager takes six use case providers plus the preferences helper and the constants. All
    // of them must already be assigned, which is why the account block precedes it.
    this.provideAuthManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthManagerFactory.create(applicationModuleParam, signInUseCaseProvider, createAccountUseCaseProvider, loadAccountInfoUseCaseProvider, updateAccountInfoFromTokenUseCaseProvider, updateAccountUseCaseProvider, uploadAvatarUseCaseProvider, provideSharedPreferencesHelperProvider, provideTellyConstantsProvider));
    this.provideSubscriptionApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideSubscriptionApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    // Subscription repository built from its API service on the main Retrofit and Gson.
    this.provideSubscriptionRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSubscriptionRepositoryFactory.create(applicationModuleParam, provideSubscriptionApiServiceProvider, provideGsonProvider));
    this.validateSubscriptionUseCaseProvider = ValidateSubscriptionUseCase_Factory.create(provideSubscriptionRepositoryProvider);
    // SubscriptionManager needs the Context, constants, preferences helper, AuthManager and the
    // validation use case. It is placed after AuthManager for that reason.
    this.provideSubscriptionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSubscriptionManagerFactory.create(applicationModuleParam, provideApplicationContextProvider, provideTellyConstantsProvider, provideSharedPreferencesHelperProvider, provideAuthManagerProvider, validateSubscriptionUseCaseProvider));
    // One cached database built from the Context. Each DAO line below asks it for a DAO and caches
    // that DAO too.
    this.provideAppDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAppDatabaseFactory.create(applicationModuleParam, provideApplicationContextProvider));
    this.provideJWAdsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideJWAdsDaoFactory.create(applicationModuleParam, provideAppDatabaseProvider));
    this.provideJWAdsApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideJWAdsApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    // The JW ads repository combines its DAO, its API service, Gson, the preferences helper and
    // the constants.
    this.provideJWAdsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideJWAdsRepositoryFactory.create(applicationModuleParam, provideJWAdsDaoProvider, provideJWAdsApiServiceProvider, provideGsonProvider, provideSharedPreferencesHelperProvider, provideTellyConstantsProvider));
    // Navigator_Factory depends only on AuthManager. Wrapping it in DoubleCheck makes every
    // injected navigator the same object.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(provideAuthManagerProvider));
    // The notification-opened handler is built from the Context, the navigator, AuthManager and
    // the constants, so it must follow the navigator line.
    this.provideOneSignalNotificationOpenedHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideOneSignalNotificationOpenedHandlerFactory.create(applicationModuleParam, provideApplicationContextProvider, navigatorProvider, provideAuthManagerProvider, provideTellyConstantsProvider));
    this.provideWatchlistDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideWatchlistDaoFactory.create(applicationModuleParam, provideAppDatabaseProvider));
    this.provideWatchlistApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideWatchlistApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    // The watchlist repository is the only repository here that takes AuthManager, in addition to
    // its DAO, API service, Gson and preferences.
    this.provideWatchlistRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideWatchlistRepositoryFactory.create(applicationModuleParam, provideWatchlistDaoProvider, provideWatchlistApiServiceProvider, provideAuthManagerProvider, provideGsonProvider, provideSharedPreferencesHelperProvider));
    // Unscoped watchlist use cases. The home, watchlist and detail ViewModel factories below reuse
    // these same four provider objects.
    this.addToWatchlistUseCaseProvider = AddToWatchlistUseCase_Factory.create(provideWatchlistRepositoryProvider);
    this.removeFromWatchlistUseCaseProvider = RemoveFromWatchlistUseCase_Factory.create(provideWatchlistRepositoryProvider);
    this.getWatchlistItemStateUseCaseProvider = GetWatchlistItemStateUseCase_Factory.create(provideWatchlistRepositoryProvider);
    this.getWatchlistUseCaseProvider = GetWatchlistUseCase_Factory.create(provideWatchlistRepositoryProvider);
    // The detail repository and toggleLikeUseCaseProvider are set up before the home block because
    // HomeViewModel_Factory takes toggleLikeUseCaseProvider.
    this.provideDetailDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideDetailDaoFactory.create(applicationModuleParam, provideAppDatabaseProvider));
    this.provideDetailApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideDetailApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    this.provideDetailRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideDetailRepositoryFactory.create(applicationModuleParam, provideDetailDaoProvider, provideDetailApiServiceProvider, provideGsonProvider, provideSharedPreferencesHelperProvider));
    this.toggleLikeUseCaseProvider = ToggleLikeUseCase_Factory.create(provideDetailRepositoryProvider);
    this.provideHomeDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideHomeDaoFactory.create(applicationModuleParam, provideAppDatabaseProvider));
    this.provideHomeRestApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideHomeRestApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    this.provideHomeRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideHomeRepositoryFactory.create(applicationModuleParam, provideHomeDaoProvider, provideHomeRestApiServiceProvider, provideGsonProvider, provideSharedPreferencesHelperProvider));
    this.getHomeDataUseCaseProvider = GetHomeDataUseCase_Factory.create(provideHomeRepositoryProvider);
    // Seven providers in constructor order: the four watchlist use cases, the like toggle, the
    // home data use case and AuthManager.
    this.homeViewModelProvider = HomeViewModel_Factory.create(addToWatchlistUseCaseProvider, removeFromWatchlistUseCaseProvider, getWatchlistItemStateUseCaseProvider, getWatchlistUseCaseProvider, toggleLikeUseCaseProvider, getHomeDataUseCaseProvider, provideAuthManagerProvider);
    this.provideGroupDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideGroupDaoFactory.create(applicationModuleParam, provideAppDatabaseProvider));
    this.provideGroupRestApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideGroupRestApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    this.provideGroupRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideGroupRepositoryFactory.create(applicationModuleParam, provideGroupDaoProvider, provideGroupRestApiServiceProvider, provideGsonProvider, provideSharedPreferencesHelperProvider));
    this.getGroupDataUseCaseProvider = GetGroupDataUseCase_Factory.create(provideGroupRepositoryProvider);
    // The group ViewModel depends only on the group data use case, which wraps the cached group
    // repository.
    this.groupViewModelProvider = GroupViewModel_Factory.create(getGroupDataUseCaseProvider);
    // Reuses the watchlist use case providers created earlier rather than creating new ones.
    this.watchlistViewModelProvider = WatchlistViewModel_Factory.create(provideAuthManagerProvider, getWatchlistUseCaseProvider, removeFromWatchlistUseCaseProvider);
    // The four ViewModel factories from here through ProfileViewModel take AuthManager.
    // ProfileViewModel also takes the preferences helper.
    this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(provideAuthManagerProvider);
    this.signInViewModelProvider = SignInViewModel_Factory.create(provideAuthManagerProvider);
    this.signViewModelProvider = SignViewModel_Factory.create(provideAuthManagerProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(provideAuthManagerProvider, provideSharedPreferencesHelperProvider);
    // One ResetPasswordUseCase provider is shared by ResetPasswordViewModel and ConfirmViewModel.
    // Both go through the same cached AccountRepository.
    this.resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(provideCreateAccountRepositoryProvider);
    this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(resetPasswordUseCaseProvider);
    this.confirmViewModelProvider = ConfirmViewModel_Factory.create(resetPasswordUseCaseProvider);
    // The JW player client is created from the RetrofitModule alone. Its Retrofit reuses the
    // Context and Gson but not the main client.
    this.provideJwPlayerHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideJwPlayerHttpClientFactory.create(retrofitModuleParam));
    this.providedRetrofitForJwPlayerProvider = DoubleCheck.provider(RetrofitModule_ProvidedRetrofitForJwPlayerFactory.create(retrofitModuleParam, provideApplicationContextProvider, provideGsonProvider, provideJwPlayerHttpClientProvider));
    this.provideJwPlayerApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideJwPlayerApiServiceFactory.create(applicationModuleParam, providedRetrofitForJwPlayerProvider));
    // Needs the JW player API service on the line above and the shared Gson.
    this.getVideoDataUseCaseProvider = GetVideoDataUseCase_Factory.create(provideJwPlayerApiServiceProvider, provideGsonProvider);
    // The four like and dislike use cases below wrap the same cached detail repository as
    // getDetailDataUseCaseProvider and toggleLikeUseCaseProvider.
    this.getDetailDataUseCaseProvider = GetDetailDataUseCase_Factory.create(provideDetailRepositoryProvider);
    this.addLikeUseCaseProvider = AddLikeUseCase_Factory.create(provideDetailRepositoryProvider);
    this.addDislikeUseCaseProvider = AddDislikeUseCase_Factory.create(provideDetailRepositoryProvider);
    this.removeLikeUseCaseProvider = RemoveLikeUseCase_Factory.create(provideDetailRepositoryProvider);
    this.removeDislikeUseCaseProvider = RemoveDislikeUseCase_Factory.create(provideDetailRepositoryProvider);
    this.getJWAdsUseCaseProvider = GetJWAdsUseCase_Factory.create(provideJWAdsRepositoryProvider);
    // Thirteen providers in constructor order: video data, detail data, the four watchlist use
    // cases, the four like and dislike use cases, the like toggle, JW ads and AuthManager. Each
    // must be assigned before this line.
    this.detailViewModelProvider = DetailViewModel_Factory.create(getVideoDataUseCaseProvider, getDetailDataUseCaseProvider, getWatchlistUseCaseProvider, addToWatchlistUseCaseProvider, removeFromWatchlistUseCaseProvider, getWatchlistItemStateUseCaseProvider, addLikeUseCaseProvider, addDislikeUseCaseProvider, removeLikeUseCaseProvider, removeDislikeUseCaseProvider, toggleLikeUseCaseProvider, getJWAdsUseCaseProvider, provideAuthManagerProvider);
    this.provideCategoriesDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideCategoriesDaoFactory.create(applicationModuleParam, provideAppDatabaseProvider));
    this.provideCategoriesApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideCategoriesApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    this.provideCategoriesRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCategoriesRepositoryFactory.create(applicationModuleParam, provideCategoriesDaoProvider, provideCategoriesApiServiceProvider, provideGsonProvider, provideSharedPreferencesHelperProvider));
    this.getCategoriesUseCaseProvider = GetCategoriesUseCase_Factory.create(provideCategoriesRepositoryProvider);
    this.categoriesViewModelProvider = CategoriesViewModel_Factory.create(getCategoriesUseCaseProvider);
    // SearchViewModel depends only on Gson.
    this.searchViewModelProvider = SearchViewModel_Factory.create(provideGsonProvider);
    this.provideCommentsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideCommentsDaoFactory.create(applicationModuleParam, provideAppDatabaseProvider));
    this.provideUsersDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideUsersDaoFactory.create(applicationModuleParam, provideAppDatabaseProvider));
    this.provideCommentsApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideCommentsApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    // The comments repository is the only one built from two DAOs, comments and users, plus its
    // API service, Gson and preferences.
    this.provideCommentsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCommentsRepositoryFactory.create(applicationModuleParam, provideCommentsDaoProvider, provideUsersDaoProvider, provideCommentsApiServiceProvider, provideGsonProvider, provideSharedPreferencesHelperProvider));
    this.getCommentsUseCaseProvider = GetCommentsUseCase_Factory.create(provideCommentsRepositoryProvider);
    this.addCommentUseCaseProvider = AddCommentUseCase_Factory.create(provideCommentsRepositoryProvider);
    // Reuses getDetailDataUseCaseProvider from the detail block, so this line must stay after the
    // detail wiring.
    this.commentsViewModelProvider = CommentsViewModel_Factory.create(getCommentsUseCaseProvider, getDetailDataUseCaseProvider, addCommentUseCaseProvider, provideAuthManagerProvider);
    this.changePasswordUseCaseProvider = ChangePasswordUseCase_Factory.create(provideCreateAccountRepositoryProvider);
    this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(changePasswordUseCaseProvider);
    // The support-desk client is created from the RetrofitModule alone. Its Retrofit shares the
    // Context and Gson with the other chains.
    this.provideFreshdeskHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideFreshdeskHttpClientFactory.create(retrofitModuleParam));
    this.provideRetrofitForFreshdeskProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitForFreshdeskFactory.create(retrofitModuleParam, provideApplicationContextProvider, provideGsonProvider, provideFreshdeskHttpClientProvider));
    // SupportRestService is the one service created from the support-desk Retrofit instead of the
    // main one.
    this.provideSupportRestServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideSupportRestServiceFactory.create(applicationModuleParam, provideRetrofitForFreshdeskProvider));
    this.restSupportRepositoryProvider = SupportRepository_RestSupportRepository_Factory.create(provideSupportRestServiceProvider, provideGsonProvider, provideTellyConstantsProvider);
    // Cached AccountRepository-style wrapper: the unscoped concrete repository is exposed as
    // SupportRepository and cached here.
    this.provideCreateSupportRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCreateSupportRepositoryFactory.create(applicationModuleParam, restSupportRepositoryProvider));
    this.uploadTicketUseCaseProvider = UploadTicketUseCase_Factory.create(provideCreateSupportRepositoryProvider);
    // The support ViewModel takes the application Context alongside the ticket upload use case.
    this.supportViewModelProvider = SupportViewModel_Factory.create(provideApplicationContextProvider, uploadTicketUseCaseProvider);
    this.updateAccountViewModelProvider = UpdateAccountViewModel_Factory.create(provideAuthManagerProvider);
    this.unsubscribeSlaUseCaseProvider = UnsubscribeSlaUseCase_Factory.create(provideSubscriptionRepositoryProvider);
    // SubscriptionDetailsViewModel_Factory serves the map. The two subscription fragments receive
    // hand-built instances from getSubscriptionDetailsViewModel instead.
    this.subscriptionDetailsViewModelProvider = SubscriptionDetailsViewModel_Factory.create(unsubscribeSlaUseCaseProvider);
    this.provideAppleTvApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideAppleTvApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    // The AppleTv repository depends on its API service and Gson only, with no DAO.
    this.provideAppleTvRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAppleTvRepositoryFactory.create(applicationModuleParam, provideAppleTvApiServiceProvider, provideGsonProvider));
    this.activateAppleTvUseCaseProvider = ActivateAppleTvUseCase_Factory.create(provideAppleTvRepositoryProvider);
    // Like SupportViewModel, this ViewModel takes the application Context plus one use case.
    this.appleTvViewModelProvider = AppleTvViewModel_Factory.create(provideApplicationContextProvider, activateAppleTvUseCaseProvider);
    this.provideActorDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideActorDaoFactory.create(applicationModuleParam, provideAppDatabaseProvider));
    this.provideActorApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideActorApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    this.provideActorRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideActorRepositoryFactory.create(applicationModuleParam, provideActorDaoProvider, provideActorApiServiceProvider, provideGsonProvider, provideSharedPreferencesHelperProvider));
    // Last line of the first half. getActorUseCaseProvider and provideActorRepositoryProvider are
    // first read in initialize2, so they must be set here.
    this.getActorUseCaseProvider = GetActorUseCase_Factory.create(provideActorRepositoryProvider);
  }

  /**
   * Second half of the wiring. It finishes the actor ViewModel, builds the ViewModel map and its
   * factory, and adds the network handler. It depends on every field assigned in initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final ApplicationModule applicationModuleParam,
      final RetrofitModule retrofitModuleParam) {
    // Actor-package like toggle, wrapping the actor repository rather than the detail repository.
    this.toggleLikeUseCaseProvider2 = com.peltadex.actor.domain.ToggleLikeUseCase_Factory.create(provideActorRepositoryProvider);
    // Shares getVideoDataUseCaseProvider with DetailViewModel, so both ViewModels use the same JW
    // player API service chain.
    this.actorViewModelProvider = ActorViewModel_Factory.create(getVideoDataUseCaseProvider, getActorUseCaseProvider, toggleLikeUseCaseProvider2, provideAuthManagerProvider);
    // Registers exactly 19 entries, matching the 19 put calls. The raw Provider casts turn each
    // specific Provider into Provider of ViewModel; the method's unchecked suppression covers
    // them. Values stay providers, so no ViewModel is built here. A new ViewModel needs its own
    // put, and its provider must be assigned earlier.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(19).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(GroupViewModel.class, (Provider) groupViewModelProvider).put(WatchlistViewModel.class, (Provider) watchlistViewModelProvider).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(SignInViewModel.class, (Provider) signInViewModelProvider).put(SignViewModel.class, (Provider) signViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(ResetPasswordViewModel.class, (Provider) resetPasswordViewModelProvider).put(ConfirmViewModel.class, (Provider) confirmViewModelProvider).put(DetailViewModel.class, (Provider) detailViewModelProvider).put(CategoriesViewModel.class, (Provider) categoriesViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(CommentsViewModel.class, (Provider) commentsViewModelProvider).put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider).put(SupportViewModel.class, (Provider) supportViewModelProvider).put(UpdateAccountViewModel.class, (Provider) updateAccountViewModelProvider).put(SubscriptionDetailsViewModel.class, (Provider) subscriptionDetailsViewModelProvider).put(AppleTvViewModel.class, (Provider) appleTvViewModelProvider).put(ActorViewModel.class, (Provider) actorViewModelProvider).build();
    // The factory is cached, so the map and its providers are shared by every activity and
    // fragment injected with a ViewModelFactory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Cached network handler from the Context; every BaseActivity injection receives it.
    this.provideNetworkStateHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkStateHandlerFactory.create(applicationModuleParam, provideApplicationContextProvider));
  }

  /**
   * Fills the four BaseFragment members first, then the cached SubscriptionManager. All five
   * values are shared singletons.
   */
  private ActivateSubscriptionFragment injectActivateSubscriptionFragment(
      ActivateSubscriptionFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    ActivateSubscriptionFragment_MembersInjector.injectMSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
    return instance;
  }

  /**
   * Three BaseActivity members, then the navigator and AuthManager specific to ActorActivity.
   */
  private ActorActivity injectActorActivity(ActorActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, provideNetworkStateHandlerProvider.get());
    ActorActivity_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    ActorActivity_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    return instance;
  }

  /**
   * Only the four BaseFragment members; ActorFragment has no extra injected fields here.
   */
  private ActorFragment injectActorFragment(ActorFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * Everything injected here is cached except the JW ads use case, which getGetJWAdsUseCase
   * creates new on each call. Calling this obtains SubscriptionManager, which pulls AuthManager
   * and the account chain into existence at that point.
   */
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectMSharedPreferencesHelper(instance, provideSharedPreferencesHelperProvider.get());
    AndroidApplication_MembersInjector.injectMSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
    AndroidApplication_MembersInjector.injectMGetJWAdsUseCase(instance, getGetJWAdsUseCase());
    AndroidApplication_MembersInjector.injectMOneSignalNotificationOpenedHandler(instance, provideOneSignalNotificationOpenedHandlerProvider.get());
    AndroidApplication_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * Sets only the three BaseActivity members. It runs when inject receives an argument whose
   * static type is BaseActivity, whatever its runtime class.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, provideNetworkStateHandlerProvider.get());
    return instance;
  }

  /**
   * Sets only the four BaseFragment members. It runs for any argument statically typed as
   * BaseFragment.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * Same three members as BaseActivity; CategorySelectionActivity gets nothing extra.
   */
  private CategorySelectionActivity injectCategorySelectionActivity(
      CategorySelectionActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, provideNetworkStateHandlerProvider.get());
    return instance;
  }

  /**
   * After the four BaseFragment members, injects a ChangePasswordViewModel built by
   * getChangePasswordViewModel. That object does not come from the ViewModelFactory, and each
   * injection creates a new one.
   */
  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    ChangePasswordFragment_MembersInjector.injectMViewModel(instance, getChangePasswordViewModel());
    return instance;
  }

  /**
   * The fragment injectors from here that list only four BaseFragment calls add nothing beyond the
   * shared factory, navigator, AuthManager and constants.
   */
  private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * Three BaseActivity members plus the navigator and AuthManager, the same set ActorActivity and
   * MainActivity receive.
   */
  private DetailActivity injectDetailActivity(DetailActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, provideNetworkStateHandlerProvider.get());
    DetailActivity_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    DetailActivity_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    return instance;
  }

  private DetailFragment injectDetailFragment(DetailFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * Same members as DetailFragment.
   */
  private DetailFragmentNew injectDetailFragmentNew(DetailFragmentNew instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  private GroupFragment injectGroupFragment(GroupFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * Three BaseActivity members, then MainActivity's own navigator and AuthManager fields, which
   * the BaseActivity routine would skip.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, provideNetworkStateHandlerProvider.get());
    MainActivity_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    MainActivity_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    return instance;
  }

  /**
   * Adds the cached preferences helper after the BaseFragment members.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    NotificationsFragment_MembersInjector.injectMSharedPreferencesHelper(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * Skips every BaseFragment member, including the ViewModelFactory. The JW ads view data is
   * recomputed from applicationModule on each injection rather than cached, which is the only use
   * of the applicationModule field.
   */
  private PlayerWrapperFragment injectPlayerWrapperFragment(PlayerWrapperFragment instance) {
    PlayerWrapperFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    PlayerWrapperFragment_MembersInjector.injectMJWAdsDefaultViewData(instance, ApplicationModule_ProvideJWAdsViewDataFactory.provideJWAdsViewData(applicationModule));
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * Three BaseActivity members, then a ResetPasswordViewModel built by getResetPasswordViewModel,
   * separate from the map's instance.
   */
  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, provideNetworkStateHandlerProvider.get());
    ResetPasswordActivity_MembersInjector.injectMViewModel(instance, getResetPasswordViewModel());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * Adds AuthManager after the three BaseActivity members; no navigator is injected into
   * SignActivity.
   */
  private SignActivity injectSignActivity(SignActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, provideNetworkStateHandlerProvider.get());
    SignActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    return instance;
  }

  private SignFragment injectSignFragment(SignFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  private SignInFragment injectSignInFragment(SignInFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * Receives a new HomeViewModel from getHomeViewModel, not one obtained from the
   * ViewModelFactory. It also gets the cached AuthManager and navigator.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, provideNetworkStateHandlerProvider.get());
    SplashScreenActivity_MembersInjector.injectMViewModel(instance, getHomeViewModel());
    SplashScreenActivity_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    SplashScreenActivity_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Adds only AuthManager to the BaseActivity members.
   */
  private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, provideNetworkStateHandlerProvider.get());
    SubscriptionActivity_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    return instance;
  }

  /**
   * Gets its own new SubscriptionDetailsViewModel plus the cached preferences helper after the
   * BaseFragment members.
   */
  private SubscriptionDetailsFragment injectSubscriptionDetailsFragment(
      SubscriptionDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    SubscriptionDetailsFragment_MembersInjector.injectMViewModel(instance, getSubscriptionDetailsViewModel());
    SubscriptionDetailsFragment_MembersInjector.injectMSharedPreferencesHelper(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * Same extras as SubscriptionDetailsFragment, with the same ViewModel type. Each fragment still
   * receives a distinct instance.
   */
  private SubscriptionNewFragment injectSubscriptionNewFragment(SubscriptionNewFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    SubscriptionNewFragment_MembersInjector.injectMViewModel(instance, getSubscriptionDetailsViewModel());
    SubscriptionNewFragment_MembersInjector.injectMSharedPreferencesHelper(instance, provideSharedPreferencesHelperProvider.get());
    return instance;
  }

  private SupportFragment injectSupportFragment(SupportFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  private UpdateAccountFragment injectUpdateAccountFragment(UpdateAccountFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  private WatchlistInnerFragment injectWatchlistInnerFragment(WatchlistInnerFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * Adds the navigator but, unlike the other activity routines with extras, no AuthManager.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, provideNetworkStateHandlerProvider.get());
    WebViewActivity_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, provideTellyConstantsProvider.get());
    return instance;
  }

  /**
   * The inject entry points delegate to the matching private routine and ignore its return value.
   * Injection changes the argument's fields in place.
   */
  @Override
  public void inject(AndroidApplication application) {
    injectAndroidApplication(application);
  }

  /**
   * Java picks the overload from the argument's compile-time type. Example: a MainActivity passed
   * through a BaseActivity variable lands here and gets no navigator or AuthManager.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(DetailActivity detailActivity) {
    injectDetailActivity(detailActivity);
  }

  @Override
  public void inject(ActorActivity actorActivity) {
    injectActorActivity(actorActivity);
  }

  /**
   * The splash injection is where a hand-built HomeViewModel is delivered; see
   * injectSplashScreenActivity.
   */
  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  @Override
  public void inject(SignActivity signActivity) {
    injectSignActivity(signActivity);
  }

  @Override
  public void inject(SubscriptionActivity subscriptionActivity) {
    injectSubscriptionActivity(subscriptionActivity);
  }

  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    injectResetPasswordActivity(resetPasswordActivity);
  }

  @Override
  public void inject(CategorySelectionActivity categorySelectionActivity) {
    injectCategorySelectionActivity(categorySelectionActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(GroupFragment groupFragment) {
    injectGroupFragment(groupFragment);
  }

  @Override
  public void inject(WatchlistFragment watchlistFragment) {
    injectWatchlistFragment(watchlistFragment);
  }

  @Override
  public void inject(WatchlistInnerFragment watchlistInnerFragment) {
    injectWatchlistInnerFragment(watchlistInnerFragment);
  }

  @Override
  public void inject(CommentsFragment commentsFragment) {
    injectCommentsFragment(commentsFragment);
  }

  @Override
  public void inject(CreateAccountFragment createAccountFragment) {
    injectCreateAccountFragment(createAccountFragment);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    injectSignInFragment(signInFragment);
  }

  @Override
  public void inject(SignFragment signFragment) {
    injectSignFragment(signFragment);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  @Override
  public void inject(NotificationsFragment notificationsFragment) {
    injectNotificationsFragment(notificationsFragment);
  }

  @Override
  public void inject(ActivateSubscriptionFragment activateSubscriptionFragment) {
    injectActivateSubscriptionFragment(activateSubscriptionFragment);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment(changePasswordFragment);
  }

  @Override
  public void inject(SupportFragment supportFragment) {
    injectSupportFragment(supportFragment);
  }

  @Override
  public void inject(DetailFragment detailFragment) {
    injectDetailFragment(detailFragment);
  }

  @Override
  public void inject(DetailFragmentNew detailFragmentNew) {
    injectDetailFragmentNew(detailFragmentNew);
  }

  @Override
  public void inject(ActorFragment actorFragment) {
    injectActorFragment(actorFragment);
  }

  /**
   * PlayerWrapperFragment is injected without the ViewModelFactory, navigator or constants.
   */
  @Override
  public void inject(PlayerWrapperFragment playerWrapperFragment) {
    injectPlayerWrapperFragment(playerWrapperFragment);
  }

  @Override
  public void inject(UpdateAccountFragment updateAccountFragment) {
    injectUpdateAccountFragment(updateAccountFragment);
  }

  @Override
  public void inject(SubscriptionDetailsFragment subscriptionDetailsFragment) {
    injectSubscriptionDetailsFragment(subscriptionDetailsFragment);
  }

  @Override
  public void inject(SubscriptionNewFragment subscriptionNewFragment) {
    injectSubscriptionNewFragment(subscriptionNewFragment);
  }

  /**
   * As with inject(BaseActivity), a subclass reference statically typed as BaseFragment is routed
   * here, and any subclass-specific fields stay unset.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  /**
   * Collects the two modules before construction. The application module is required, and the
   * Retrofit module is optional.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected immediately with a NullPointerException. Calling this twice keeps the
      // last module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // Same null check. Leaving this unset is allowed because build supplies a default.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public ApplicationComponent build() {
      // Fails with an IllegalStateException naming ApplicationModule when applicationModule was
      // never set, so a component is never built without it.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Falls back to a RetrofitModule from its no-argument constructor. Example:
      // builder().applicationModule(m).build() wires all three HTTP chains from that default
      // module.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // Each build call creates a new component with its own separate set of cached singletons.
      return new DaggerApplicationComponent(applicationModule, retrofitModule);
    }
  }
}
