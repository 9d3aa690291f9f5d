package com.peltadex.commoncore.di;

import com.google.gson.p;
import com.peltadex.actor.data.ActorApiService;
import com.peltadex.actor.data.ActorDao;
import com.peltadex.actor.domain.ActorRepository;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Supplies an ActorRepository from four providers. No instance is kept, so each get() resolves all
 * four again before calling the module.
 */
public final class ApplicationModule_ProvideActorRepositoryFactory implements d_2<ActorRepository> {
  private final ApplicationModule module;

  private final a_2<ActorDao> actorDaoProvider;

  private final a_2<ActorApiService> actorRestApiServiceProvider;

  private final a_2<p> gsonProvider;

  private final a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideActorRepositoryFactory(ApplicationModule module,
      a_2<ActorDao> actorDaoProvider, a_2<ActorApiService> actorRestApiServiceProvider,
      a_2<p> gsonProvider, a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.actorDaoProvider = actorDaoProvider;
    this.actorRestApiServiceProvider = actorRestApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public ActorRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones and the module method are never called.
    return provideActorRepository(module, actorDaoProvider.get(), actorRestApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideActorRepositoryFactory create(ApplicationModule module,
      a_2<ActorDao> actorDaoProvider, a_2<ActorApiService> actorRestApiServiceProvider,
      a_2<p> gsonProvider, a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideActorRepositoryFactory(module, actorDaoProvider, actorRestApiServiceProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  public static ActorRepository provideActorRepository(ApplicationModule instance,
      ActorDao actorDao, ActorApiService actorRestApiService, p gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return h_2.a(instance.provideActorRepository(actorDao, actorRestApiService, gson, sharedPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
