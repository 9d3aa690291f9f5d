/*
 * Assembles a GroupRepository from a GroupDao, a GroupRestApiService, a Gson and a
 * SharedPreferencesHelper, each taken from its own provider, by passing them with the held
 * ApplicationModule to provideGroupRepository. get() resolves the four providers and hands off to
 * the static provideGroupRepository, which checks the module's result for null. No instance is
 * kept, so every get() resolves the providers and calls the module again.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.group.data.GroupDao;
import com.peltadex.group.data.GroupRestApiService;
import com.peltadex.group.domain.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideGroupRepositoryFactory implements Factory<GroupRepository> {
  private final ApplicationModule module;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<GroupRestApiService> groupRestApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  // Only stores the module and providers; none is called until get().
  public ApplicationModule_ProvideGroupRepositoryFactory(ApplicationModule module,
      Provider<GroupDao> groupDaoProvider,
      Provider<GroupRestApiService> groupRestApiServiceProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.groupDaoProvider = groupDaoProvider;
    this.groupRestApiServiceProvider = groupRestApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public GroupRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: DAO, REST
    // service, Gson, preferences helper. A failure in one stops the rest and skips the module
    // call.
    return provideGroupRepository(module, groupDaoProvider.get(), groupRestApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideGroupRepositoryFactory create(ApplicationModule module,
      Provider<GroupDao> groupDaoProvider,
      Provider<GroupRestApiService> groupRestApiServiceProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideGroupRepositoryFactory(module, groupDaoProvider, groupRestApiServiceProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  public static GroupRepository provideGroupRepository(ApplicationModule instance, GroupDao groupDao,
      GroupRestApiService groupRestApiService, Gson gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // The module must not return null; if it does, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideGroupRepository(groupDao, groupRestApiService, gson, sharedPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
