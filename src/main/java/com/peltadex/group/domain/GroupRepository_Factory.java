package com.peltadex.group.domain;

import com.google.gson.p;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.group.data.GroupDao;
import com.peltadex.group.data.GroupRestApiService;

import e.a.d_2;

import g.a.a_2;

/**
 * Four providers, one per GroupRepository constructor argument. get() reads each of them on every
 * call, so every call builds a new repository.
 */
public final class GroupRepository_Factory implements d_2<GroupRepository> {
    private final a_2<GroupRestApiService> groupApiProvider;
    private final a_2<GroupDao> groupDaoProvider;
    private final a_2<p> gsonProvider;
    private final a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * Parameter order here (dao, api, gson, prefs) differs from the field order. It must match
     * create() and newInstance().
     */
    public GroupRepository_Factory(a_2<GroupDao> groupDaoProvider, a_2<GroupRestApiService> groupApiProvider, a_2<p> gsonProvider, a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.groupDaoProvider = groupDaoProvider;
        this.groupApiProvider = groupApiProvider;
        this.gsonProvider = gsonProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    @Override
    public GroupRepository get() {
        return newInstance(this.groupDaoProvider.get(), this.groupApiProvider.get(), this.gsonProvider.get(), this.sharedPreferencesHelperProvider.get());
    }

    public static GroupRepository_Factory create(a_2<GroupDao> groupDaoProvider, a_2<GroupRestApiService> groupApiProvider, a_2<p> gsonProvider, a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new GroupRepository_Factory(groupDaoProvider, groupApiProvider, gsonProvider, sharedPreferencesHelperProvider);
    }

    /**
     * Argument order must match the GroupRepository constructor: dao, REST service, gson, then
     * preferences helper.
     */
    public static GroupRepository newInstance(GroupDao groupDao, GroupRestApiService groupRestApiService, p gson, SharedPreferencesHelper sharedPreferencesHelper) {
        return new GroupRepository(groupDao, groupRestApiService, gson, sharedPreferencesHelper);
    }
}
