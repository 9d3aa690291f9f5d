/*
 * Supplies an ActorDao to the Dagger graph by pulling a TellyDatabase from its provider and
 * passing it to ApplicationModule.provideActorDao. get() delegates to the static provideActorDao,
 * which rejects a null result. create() builds the factory from the module and the database
 * provider, the same as the constructor.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.actor.data.ActorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideActorDaoFactory implements Factory<ActorDao> {
  private final ApplicationModule module;

  private final Provider<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideActorDaoFactory(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActorDao get() {
    return provideActorDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideActorDaoFactory create(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideActorDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * callers never receive a null ActorDao.
   */
  public static ActorDao provideActorDao(ApplicationModule instance, TellyDatabase database) {
    return Preconditions.checkNotNull(instance.provideActorDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
