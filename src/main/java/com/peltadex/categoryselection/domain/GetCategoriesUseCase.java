/*
 * Adapts CategoriesRepository to DbPersistedApiUseCase with None as the parameter type. run passes
 * the None value and the refresh flag straight to getData and returns its result. The continuation
 * goes unused.
 */
package com.peltadex.categoryselection.domain;

import com.peltadex.categoryselection.presentation.CategoriesViewData;
import com.peltadex.commoncore.types.None;
import com.peltadex.tellycore.DbPersistedApiRepository;
import com.peltadex.tellycore.DbPersistedApiUseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetCategoriesUseCase extends DbPersistedApiUseCase<CategoriesViewData, None> {
    private final CategoriesRepository categoriesRepository;

    public GetCategoriesUseCase(CategoriesRepository categoriesRepository) {
        super();

        // The null check follows super(), so the base class is constructed before a null
        // repository is rejected.
        Intrinsics.checkParameterIsNotNull(categoriesRepository, "categoriesRepository");
        this.categoriesRepository = categoriesRepository;
    }

    @Override
    public Object run(None aVoid, boolean refresh, Continuation<? super DbPersistedApiRepository.DbPersistedApiData<CategoriesViewData>> continuation) {
        return categoriesRepository.getData(aVoid, refresh);
    }
}
