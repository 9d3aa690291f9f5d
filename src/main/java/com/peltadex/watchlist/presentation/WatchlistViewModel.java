/*
 * View model for the watchlist screen. It loads the list through its base class and tracks
 * removals that are in progress and removals that have finished. Removal callbacks mutate
 * removingItems and removedItems and then post removingItemsChanged, which carries no data and
 * only tells observers to re-read the sets. It observes the account's premium state for its whole
 * life and reloads the list whenever that state changes.
 */
package com.peltadex.watchlist.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.types.None;
import com.peltadex.tellycore.DbPersistedApiViewModel;
import com.peltadex.watchlist.domain.GetWatchlistUseCase;
import com.peltadex.watchlist.domain.RemoveFromWatchlistUseCase;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistViewModel extends DbPersistedApiViewModel<WatchlistViewData, None> implements Observer<AuthManager.PremiumState> {
    private final AuthManager authManager;
    private final GetWatchlistUseCase getWatchlistUseCase;
    private final MutableLiveData<Boolean> isEditing = new MutableLiveData<>();
    /**
     * Ids whose removal succeeded; this code only adds to it, so entries persist until the view
     * model is gone.
     */
    private final HashSet<String> removedItems = new HashSet<>();
    private final RemoveFromWatchlistUseCase removeFromWatchlistUseCase;
    private final HashSet<String> removingItems = new HashSet<>();
    private final MutableLiveData<None> removingItemsChanged = new MutableLiveData<>();

    @Override
    public void onChanged(AuthManager.PremiumState t) {
        refreshData();
    }

    public WatchlistViewModel(AuthManager authManager, GetWatchlistUseCase getWatchlistUseCase, RemoveFromWatchlistUseCase removeFromWatchlistUseCase) {
        super(getWatchlistUseCase);
        Intrinsics.checkParameterIsNotNull(authManager, "authManager");
        Intrinsics.checkParameterIsNotNull(getWatchlistUseCase, "getWatchlistUseCase");
        Intrinsics.checkParameterIsNotNull(removeFromWatchlistUseCase, "removeFromWatchlistUseCase");
        this.authManager = authManager;
        this.getWatchlistUseCase = getWatchlistUseCase;
        this.removeFromWatchlistUseCase = removeFromWatchlistUseCase;
        // Seeds editing as off. postValue sets the value later on the main thread, so getValue can
        // still return null just after construction.
        this.isEditing.postValue(Boolean.valueOf(false));
        refreshData();
        // observeForever is needed because a view model has no lifecycle owner. The matching
        // removeObserver in onCleared stops AuthManager from keeping this instance alive.
        this.authManager.getPremiumState().observeForever(this);
    }

    public final MutableLiveData<Boolean> isEditing() {
        return this.isEditing;
    }

    public final MutableLiveData<None> getRemovingItemsChanged() {
        return this.removingItemsChanged;
    }

    public final HashSet<String> getRemovingItems() {
        return this.removingItems;
    }

    public final HashSet<String> getRemovedItems() {
        return this.removedItems;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.authManager.getPremiumState().removeObserver(this);
    }

    public final void refreshData() {
        loadData(None.Companion.getNone(), true);
    }

    public final void removeItem(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The id is marked pending before the request so the UI can show it at once. The callback
        // clears it on both success and failure.
        this.removingItems.add(id);
        this.removeFromWatchlistUseCase.invoke(id, new WatchlistViewModel$removeItem$1(this, id));
    }

    public final void toggleEditing() {
        MutableLiveData<Boolean> editing = this.isEditing;
        // Null counts as not editing: null or false posts true, and true posts false.
        editing.postValue(!Intrinsics.areEqual(editing.getValue(), Boolean.valueOf(true)));
    }
}
