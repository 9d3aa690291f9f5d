/*
 * Presents categories as a DbPersistedApiViewModel backed by GetCategoriesUseCase and starts a
 * load as soon as it is built.
 */
package com.peltadex.categoryselection.presentation;

import com.peltadex.categoryselection.domain.GetCategoriesUseCase;
import com.peltadex.commoncore.types.None;
import com.peltadex.tellycore.DbPersistedApiViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesViewModel extends DbPersistedApiViewModel<CategoriesViewData, None> {
    private GetCategoriesUseCase getCategoriesUseCase;

    public CategoriesViewModel(GetCategoriesUseCase getCategoriesUseCase) {
        super(getCategoriesUseCase);

        Intrinsics.checkParameterIsNotNull(getCategoriesUseCase, "getCategoriesUseCase");
        this.getCategoriesUseCase = getCategoriesUseCase;

        // Loading starts inside the constructor with None and the refresh flag set to true, so
        // each new view model issues a load before any caller can act.
        loadData(None.Companion.getNone(), true);
    }
}
