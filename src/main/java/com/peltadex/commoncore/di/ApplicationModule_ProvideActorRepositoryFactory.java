/*
 * Builds an ActorRepository for the Dagger graph from four dependencies, each taken from its own
 * provider: an ActorDao, an ActorApiService, a Gson and a SharedPreferencesHelper. get() resolves
 * all four and hands them to the static provideActorRepository, which calls
 * ApplicationModule.provideActorRepository and refuses a null result. The factory keeps no
 * instance of its own, so every get() goes back to the module.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;
import com.peltadex.actor.data.ActorApiService;
import com.peltadex.actor.data.ActorDao;
import com.peltadex.actor.domain.ActorRepository;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideActorRepositoryFactory implements Factory<ActorRepository> {
  private final ApplicationModule module;

  private final Provider<ActorDao> actorDaoProvider;

  private final Provider<ActorApiService> actorRestApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideActorRepositoryFactory(ApplicationModule module,
      Provider<ActorDao> actorDaoProvider, Provider<ActorApiService> actorRestApiServiceProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.actorDaoProvider = actorDaoProvider;
    this.actorRestApiServiceProvider = actorRestApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public ActorRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order dao, api
    // service, Gson, preferences. If one throws, the later ones are never asked and the module
    // method is not called.
    return provideActorRepository(module, actorDaoProvider.get(), actorRestApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideActorRepositoryFactory create(ApplicationModule module,
      Provider<ActorDao> actorDaoProvider, Provider<ActorApiService> actorRestApiServiceProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideActorRepositoryFactory(module, actorDaoProvider, actorRestApiServiceProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  public static ActorRepository provideActorRepository(ApplicationModule instance,
      ActorDao actorDao, ActorApiService actorRestApiService, Gson gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null repository.
    return Preconditions.checkNotNull(instance.provideActorRepository(actorDao, actorRestApiService, gson, sharedPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
