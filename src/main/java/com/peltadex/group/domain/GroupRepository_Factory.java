/*
 * Dagger factory for GroupRepository. It keeps one provider for each of four dependencies: the
 * group DAO, the REST API service, Gson and the shared-preferences helper. get resolves all four
 * and passes them to newInstance.
 */
package com.peltadex.group.domain;

import com.google.gson.Gson;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.group.data.GroupDao;
import com.peltadex.group.data.GroupRestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepository_Factory implements Factory<GroupRepository> {
    private final Provider<GroupRestApiService> groupApiProvider;
    private final Provider<GroupDao> groupDaoProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * Argument order is DAO, API service, Gson, then preferences helper. create, newInstance and
     * the GroupRepository constructor use the same order; the field declaration order above has no
     * effect.
     */
    public GroupRepository_Factory(Provider<GroupDao> groupDaoProvider, Provider<GroupRestApiService> groupApiProvider, Provider<Gson> gsonProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.groupDaoProvider = groupDaoProvider;
        this.groupApiProvider = groupApiProvider;
        this.gsonProvider = gsonProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    @Override
    public GroupRepository get() {
        // All four providers are asked for values on every call. Each get therefore returns a new
        // repository, though the providers may hand back shared instances.
        return newInstance(this.groupDaoProvider.get(), this.groupApiProvider.get(), this.gsonProvider.get(), this.sharedPreferencesHelperProvider.get());
    }

    public static GroupRepository_Factory create(Provider<GroupDao> groupDaoProvider, Provider<GroupRestApiService> groupApiProvider, Provider<Gson> gsonProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        // create only wraps the providers and resolves none of them until get is called.
        return new GroupRepository_Factory(groupDaoProvider, groupApiProvider, gsonProvider, sharedPreferencesHelperProvider);
    }

    public static GroupRepository newInstance(GroupDao groupDao, GroupRestApiService groupRestApiService, Gson gson, SharedPreferencesHelper sharedPreferencesHelper) {
        return new GroupRepository(groupDao, groupRestApiService, gson, sharedPreferencesHelper);
    }
}
