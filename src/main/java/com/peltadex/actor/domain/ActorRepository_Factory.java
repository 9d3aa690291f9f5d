/*
 * Builds ActorRepository instances for Dagger by holding one Provider for each constructor
 * dependency and resolving all four every time get is called. create wraps the providers into a
 * factory. newInstance takes values that are already resolved and calls the constructor directly.
 * The argument order (DAO, API service, Gson, preferences helper) must match the ActorRepository
 * constructor.
 */
package com.peltadex.actor.domain;

import com.google.gson.Gson;
import com.peltadex.actor.data.ActorApiService;
import com.peltadex.actor.data.ActorDao;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActorRepository_Factory implements Factory<ActorRepository> {
  private final Provider<ActorDao> actorDaoProvider;

  private final Provider<ActorApiService> actorApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ActorRepository_Factory(Provider<ActorDao> actorDaoProvider,
      Provider<ActorApiService> actorApiProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.actorDaoProvider = actorDaoProvider;
    this.actorApiProvider = actorApiProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public ActorRepository get() {
    // Each call queries every provider again. Whether the repository shares its dependencies with
    // other objects therefore depends on how each provider is scoped, not on this factory.
    return newInstance(actorDaoProvider.get(), actorApiProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static ActorRepository_Factory create(Provider<ActorDao> actorDaoProvider,
      Provider<ActorApiService> actorApiProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ActorRepository_Factory(actorDaoProvider, actorApiProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  public static ActorRepository newInstance(ActorDao actorDao, ActorApiService actorApi,
      Gson gson, SharedPreferencesHelper sharedPreferencesHelper) {
    return new ActorRepository(actorDao, actorApi, gson, sharedPreferencesHelper);
  }
}
