package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.actor.data.ActorDao;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Supplies an ActorDao by handing the TellyDatabase from databaseProvider to the module. Nothing
 * is cached here, so every get() asks both again.
 */
public final class ApplicationModule_ProvideActorDaoFactory implements d_2<ActorDao> {
  private final ApplicationModule module;

  private final a_2<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideActorDaoFactory(ApplicationModule module,
      a_2<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActorDao get() {
    return provideActorDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideActorDaoFactory create(ApplicationModule module,
      a_2<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideActorDaoFactory(module, databaseProvider);
  }

  public static ActorDao provideActorDao(ApplicationModule instance, TellyDatabase database) {
    return h_2.a(instance.provideActorDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
