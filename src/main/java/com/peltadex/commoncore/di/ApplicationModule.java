/*
 * Supplies the objects the application graph shares: the application as Context, one Gson, one
 * Room database and the DAOs read from it, Retrofit-backed service proxies, and the repositories
 * and managers built from those. Data flows from the network services and DAOs into repositories,
 * most of which also take the shared Gson and SharedPreferencesHelper. AuthManager is assembled
 * from the account use cases and then handed to the watchlist repository, the notification handler
 * and SubscriptionManager, so all of them share one AuthManager instance. Every provider here is
 * @Singleton, so each object is built on first request and reused by the component afterwards.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.peltadex.AndroidApplication;
import com.peltadex.TellyConstants;
import com.peltadex.TellyDatabase;
import com.peltadex.account.AuthManager;
import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRestService;
import com.peltadex.account.data.appletv.AppleTvApiService;
import com.peltadex.account.data.appletv.AppleTvRepository;
import com.peltadex.account.data.support.SupportRepository;
import com.peltadex.account.data.support.SupportRestService;
import com.peltadex.account.domain.CreateAccountUseCase;
import com.peltadex.account.domain.LoadAccountInfoUseCase;
import com.peltadex.account.domain.SignInUseCase;
import com.peltadex.account.domain.UpdateAccountInfoFromTokenUseCase;
import com.peltadex.account.domain.UpdateAccountUseCase;
import com.peltadex.account.domain.UploadAvatarUseCase;
import com.peltadex.actor.data.ActorApiService;
import com.peltadex.actor.data.ActorDao;
import com.peltadex.actor.domain.ActorRepository;
import com.peltadex.ads.jwads.data.JWAdsApiService;
import com.peltadex.ads.jwads.data.JWAdsDao;
import com.peltadex.ads.jwads.data.JWAdsDbData;
import com.peltadex.ads.jwads.data.JWAdsRepository;
import com.peltadex.categoryselection.data.CategoriesApiService;
import com.peltadex.categoryselection.data.CategoriesDao;
import com.peltadex.categoryselection.domain.CategoriesRepository;
import com.peltadex.comments.data.CommentsDao;
import com.peltadex.comments.data.CommentsRepository;
import com.peltadex.comments.data.CommentsRestApiService;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.group.data.GroupDao;
import com.peltadex.group.data.GroupRestApiService;
import com.peltadex.group.domain.GroupRepository;
import com.peltadex.home.data.HomeDao;
import com.peltadex.home.data.HomeRestApiService;
import com.peltadex.home.domain.HomeRepository;
import com.peltadex.notification.OneSignalNotificationOpenedHandler;
import com.peltadex.subscription.SubscriptionManager;
import com.peltadex.subscription.data.SubscriptionApiService;
import com.peltadex.subscription.data.SubscriptionRepository;
import com.peltadex.subscription.domain.ValidateSubscriptionUseCase;
import com.peltadex.tellycore.database.FeedDao;
import com.peltadex.tellycore.database.UsersDao;
import com.peltadex.videodetail.data.DetailApiService;
import com.peltadex.videodetail.data.DetailDao;
import com.peltadex.videodetail.data.jwplayer.JWApiService;
import com.peltadex.videodetail.domain.DetailRepository;
import com.peltadex.watchlist.data.WatchlistApiService;
import com.peltadex.watchlist.data.WatchlistDao;
import com.peltadex.watchlist.data.WatchlistRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Dagger module that provides objects which will live during the application lifecycle.
 */
@Module
public final class ApplicationModule {

    /**
     * The application instance the module hands out as both Context and AndroidApplication; it is
     * fixed at construction, so the module must be created after the application object exists.
     */
    private final AndroidApplication application;

    /**
     * The component is built with this module instance, so the same application object backs every
     * singleton that asks for a Context.
     */
    public ApplicationModule(AndroidApplication application) {
        this.application = application;
    }

    /**
     * Exposes the application rather than an Activity as Context, so singletons that receive this
     * Context hold an object that lives as long as they do.
     */
    @Singleton
    @Provides
    public final Context provideApplicationContext() {
        return this.application;
    }

    /**
     * Same object as the Context binding, exposed under its concrete type for code that needs
     * application-specific getters such as the ad view data below.
     */
    @Singleton
    @Provides
    public final AndroidApplication provideApplication() {
        return this.application;
    }

    /**
     * A default-configured Gson shared by the preferences helper and the repositories; any type
     * adapter or naming policy added here changes how all of them read and write JSON.
     */
    @Singleton
    @Provides
    public final Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    public final DetailApiService provideDetailApiService(Retrofit retrofit) {
        return retrofit.create(DetailApiService.class);
    }

    @Singleton
    @Provides
    public final AppleTvApiService provideAppleTvApiService(Retrofit retrofit) {
        return retrofit.create(AppleTvApiService.class);
    }

    /**
     * Binds the AppleTvRepository type to its nested Rest implementation, built from the service
     * proxy and the shared Gson.
     */
    @Singleton
    @Provides
    public final AppleTvRepository provideAppleTvRepository(
            AppleTvApiService appleTvApiService,
            Gson gson) {
        return new AppleTvRepository.RestAppleTvRepository(appleTvApiService, gson);
    }

    @Provides
    @Singleton
    public final JWApiService provideJwPlayerApiService(Retrofit retrofit) {
        return retrofit.create(JWApiService.class);
    }

    @Provides
    @Singleton
    public final WatchlistApiService provideWatchlistApiService(Retrofit retrofit) {
        return retrofit.create(WatchlistApiService.class);
    }

    @Singleton
    @Provides
    public final CommentsRestApiService provideCommentsApiService(Retrofit retrofit) {
        return retrofit.create(CommentsRestApiService.class);
    }

    @Singleton
    @Provides
    public final GroupRestApiService provideGroupRestApiService(Retrofit retrofit) {
        return retrofit.create(GroupRestApiService.class);
    }

    @Singleton
    @Provides
    public final HomeRestApiService provideHomeRestApiService(Retrofit retrofit) {
        return retrofit.create(HomeRestApiService.class);
    }

    /**
     * Each DAO comes from the single TellyDatabase instance, so every DAO works against the same
     * database file.
     */
    @Singleton
    @Provides
    public final GroupDao provideGroupDao(TellyDatabase database) {
        return database.groupDao();
    }

    /**
     * The Group, Home, Actor, Detail and Categories repositories share one shape: a DAO for local
     * storage, a REST service, the shared Gson and the preferences helper.
     */
    @Singleton
    @Provides
    public final GroupRepository provideGroupRepository(
            GroupDao groupDao,
            GroupRestApiService groupRestApiService,
            Gson gson,
            SharedPreferencesHelper sharedPreferencesHelper
    ) {
        return new GroupRepository(groupDao, groupRestApiService, gson, sharedPreferencesHelper);
    }

    @Singleton
    @Provides
    public final HomeDao provideHomeDao(TellyDatabase database) {
        return database.homeDao();
    }

    @Singleton
    @Provides
    public final HomeRepository provideHomeRepository(
            HomeDao homeDao,
            HomeRestApiService homeRestApiService,
            Gson gson,
            SharedPreferencesHelper sharedPreferencesHelper
    ) {
        return new HomeRepository(homeDao, homeRestApiService, gson, sharedPreferencesHelper);
    }

    @Singleton
    @Provides
    public final ActorApiService provideActorApiService(Retrofit retrofit) {
        return retrofit.create(ActorApiService.class);
    }

    @Singleton
    @Provides
    public final ActorDao provideActorDao(TellyDatabase database) {
        return database.actorDao();
    }


    @Singleton
    @Provides
    public final ActorRepository provideActorRepository(
            ActorDao actorDao,
            ActorApiService actorRestApiService,
            Gson gson,
            SharedPreferencesHelper sharedPreferencesHelper
    ) {
        return new ActorRepository(actorDao, actorRestApiService, gson, sharedPreferencesHelper);
    }

    @Singleton
    @Provides
    public final WatchlistDao provideWatchlistDao(TellyDatabase database) {
        return database.watchlistDao();
    }

    /**
     * Creates the on-disk Room database named telly-db. Because of fallbackToDestructiveMigration,
     * an upgrade to a newer schema version with no matching migration makes Room drop and recreate
     * the tables. Anything cached through the DAOs is then lost instead of the app failing to open
     * the database.
     */
    @Provides
    @Singleton
    public final TellyDatabase provideAppDatabase(Context context) {
        return Room.databaseBuilder(context, TellyDatabase.class, "telly-db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Singleton
    @Provides
    public final DetailDao provideDetailDao(TellyDatabase database) {
        return database.detailDao();
    }

    @Singleton
    @Provides
    public final DetailRepository provideDetailRepository(
            DetailDao detailDao,
            DetailApiService detailRestApiService,
            Gson gson,
            SharedPreferencesHelper sharedPreferencesHelper
    ) {
        return new DetailRepository(detailDao, detailRestApiService, gson, sharedPreferencesHelper);
    }

    @Singleton
    @Provides
    public final CommentsDao provideCommentsDao(TellyDatabase database) {
        return database.commentsDao();
    }

    @Provides
    @Singleton
    public final UsersDao provideUsersDao(TellyDatabase database) {
        return database.usersDao();
    }


    @Singleton
    @Provides
    public final FeedDao provideFeedDao(TellyDatabase database) {
        return database.feedDao();
    }

    /**
     * This is the only repository here that also takes UsersDao, alongside CommentsDao, the REST
     * service, Gson and the preferences helper.
     */
    @Provides
    @Singleton
    public final CommentsRepository provideCommentsRepository(
            CommentsDao commentsDao,
            UsersDao usersDao,
            CommentsRestApiService commentsRestApiService,
            Gson gson,
            SharedPreferencesHelper sharedPreferencesHelper
    ) {
        return new CommentsRepository(commentsDao, usersDao, commentsRestApiService, gson, sharedPreferencesHelper);
    }

    /**
     * A single SharedPreferencesHelper built on the application Context and the shared Gson; most
     * repositories and AuthManager receive this same instance, so values one of them writes
     * through it are visible to the others.
     */
    @Singleton
    @Provides
    public final SharedPreferencesHelper provideSharedPreferencesHelper(
            Context context,
            Gson gson
    ) {
        return new SharedPreferencesHelper(context, gson);
    }

    //-------------------------- Categories ---------------------------------

    @Provides
    @Singleton
    public final CategoriesRepository provideCategoriesRepository(
            CategoriesDao categoriesDao,
            CategoriesApiService categoriesApiService,
            Gson gson,
            SharedPreferencesHelper sharedPreferencesHelper
    ) {
        // Categories follow the same DAO, REST service, Gson and preferences pattern as the other
        // content repositories.
        return new CategoriesRepository(
                categoriesDao, categoriesApiService, gson, sharedPreferencesHelper);
    }

    @Provides
    @Singleton
    public final CategoriesApiService provideCategoriesApiService(Retrofit retrofit) {
        return retrofit.create(CategoriesApiService.class);
    }

    @Provides
    @Singleton
    public final CategoriesDao provideCategoriesDao(TellyDatabase database) {
        return database.categoriesDao();
    }

    //------------------------ JW Ads -----------------------------------
    @Provides
    @Singleton
    public final JWAdsApiService provideJWAdsApiService(Retrofit retrofit) {
        return retrofit.create(JWAdsApiService.class);
    }

    @Singleton
    @Provides
    public final JWAdsDao provideJWAdsDao(TellyDatabase database) {
        return database.jwAdsDao();
    }

    @Singleton
    @Provides
    public final JWAdsRepository provideJWAdsRepository(
            JWAdsDao jwAdsDao,
            JWAdsApiService jwAdsApiService,
            Gson gson,
            SharedPreferencesHelper sharedPreferencesHelper,
            TellyConstants tellyConstants
    ) {
        // Unlike the other content repositories, JWAdsRepository also takes TellyConstants.
        return new JWAdsRepository(
                jwAdsDao, jwAdsApiService, gson, sharedPreferencesHelper, tellyConstants);
    }

    @Provides
    @Singleton
    public final JWAdsDbData provideJWAdsViewData() {
        return application.getMJWAdsDefaultViewData();
    }

    //----------------------------Support --------------------------------------
    @Provides
    @Singleton
    public final SupportRestService provideSupportRestService(Retrofit retrofit) {
        return retrofit.create(SupportRestService.class);
    }

    /**
     * Binds the SupportRepository interface to RestSupportRepository, so consumers that depend on
     * the interface receive the REST implementation; the instance itself comes from the graph's
     * own binding for that class.
     */
    @Provides
    @Singleton
    public final SupportRepository provideCreateSupportRepository(SupportRepository.RestSupportRepository dataSource) {
        return dataSource;
    }

    //----------------------------Account --------------------------------------
    @Provides
    @Singleton
    public final AccountRestService provideAccountRestService(Retrofit retrofit) {
        return retrofit.create(AccountRestService.class);
    }

    /**
     * Same binding pattern as support: requests for AccountRepository resolve to
     * RestAccountRepository.
     */
    @Provides
    @Singleton
    public final AccountRepository provideCreateAccountRepository(AccountRepository.RestAccountRepository dataSource) {
        return dataSource;
    }

    //---------------------------- AuthManager --------------------------------------
    @Provides
    @Singleton
    public final AuthManager provideAuthManager(
            SignInUseCase signInUseCase,
            CreateAccountUseCase createAccountUseCase,
            LoadAccountInfoUseCase loadAccountInfoUseCase,
            UpdateAccountInfoFromTokenUseCase updateAccountInfoFromTokenUseCase,
            UpdateAccountUseCase updateAccountUseCase,
            UploadAvatarUseCase uploadAvatarUseCase,
            SharedPreferencesHelper sharedPreferencesHelper,
            TellyConstants tellyConstants
    ) {
        // AuthManager is built from the account use cases plus preferences and constants. Since it
        // is a singleton, the watchlist repository, the notification handler and
        // SubscriptionManager all share this instance.
        return new AuthManager(
                signInUseCase,
                createAccountUseCase,
                loadAccountInfoUseCase,
                updateAccountInfoFromTokenUseCase,
                updateAccountUseCase,
                uploadAvatarUseCase,
                sharedPreferencesHelper,
                tellyConstants);
    }

    /**
     * NetworkStateHandler and TellyConstants are each built once from the application Context.
     */
    @Provides
    @Singleton
    public final NetworkStateHandler provideNetworkStateHandler(Context context) {
        return new NetworkStateHandler(context);
    }

    @Provides
    @Singleton
    public final TellyConstants provideTellyConstants(Context context) {
        return new TellyConstants(context);
    }

    /**
     * The notification handler needs Navigator and AuthManager, so requesting it also builds
     * AuthManager and its use cases if they do not exist yet.
     */
    @Provides
    @Singleton
    public final OneSignalNotificationOpenedHandler provideOneSignalNotificationOpenedHandler(
            Context context,
            Navigator navigator,
            AuthManager authManager,
            TellyConstants constants
    ) {
        return new OneSignalNotificationOpenedHandler(context, navigator, authManager, constants);
    }

    /**
     * WatchlistRepository is the only content repository that takes AuthManager.
     */
    @Provides
    @Singleton
    public final WatchlistRepository provideWatchlistRepository(
            WatchlistDao watchlistDao,
            WatchlistApiService watchlistApiService,
            AuthManager authManager,
            Gson gson,
            SharedPreferencesHelper sharedPreferencesHelper
    ) {
        return new WatchlistRepository(
                watchlistDao,
                watchlistApiService,
                authManager,
                gson,
                sharedPreferencesHelper);
    }


    //---------------------------- Subscription ----------------------------

    @Singleton
    @Provides
    public final SubscriptionApiService provideSubscriptionApiService(Retrofit retrofit) {
        return retrofit.create(SubscriptionApiService.class);
    }

    /**
     * SubscriptionRepository takes only the service and Gson, with no DAO or preferences helper.
     */
    @Singleton
    @Provides
    public final SubscriptionRepository provideSubscriptionRepository(
            SubscriptionApiService subscriptionApiService,
            Gson gson
    ) {
        return new SubscriptionRepository(subscriptionApiService, gson);
    }

    /**
     * SubscriptionManager combines the subscription validation use case with AuthManager,
     * preferences and constants.
     */
    @Singleton
    @Provides
    public final SubscriptionManager provideSubscriptionManager(
            Context context,
            TellyConstants tellyConstants,
            SharedPreferencesHelper sharedPreferencesHelper,
            AuthManager authManager,
            ValidateSubscriptionUseCase validateSubscriptionUseCase
    ) {
        return new SubscriptionManager(
                context,
                tellyConstants,
                sharedPreferencesHelper,
                authManager,
                validateSubscriptionUseCase
        );
    }
}
