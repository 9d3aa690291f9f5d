/*
 * Backs the actor screen, extending DbPersistedApiViewModel with GetActorUseCase as its data
 * source keyed by actor id. It loads trailer video through GetVideoDataUseCase and publishes the
 * mapped result in videoLiveData. It toggles likes through ToggleLikeUseCase, after which the
 * actor is reloaded with force refresh whether the toggle succeeded or failed. It also republishes
 * the auth manager's premium state. Video data flows from loadVideoData through
 * LoadVideoDataCallback and the trailer callback into postVideoData, which maps it with
 * PostVideoDataMapper.
 */
package com.peltadex.actor.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.peltadex.account.AuthManager;
import com.peltadex.actor.data.ActorDbData;
import com.peltadex.actor.domain.GetActorUseCase;
import com.peltadex.actor.domain.ToggleLikeUseCase;
import com.peltadex.ads.jwads.data.JWAdsDbData;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.functional.EitherKt;
import com.peltadex.tellycore.DbPersistedApiViewModel;
import com.peltadex.tellycore.database.entities.ActorFullEntity;
import com.peltadex.videodetail.data.jwplayer.VideoApiData;
import com.peltadex.videodetail.domain.GetVideoDataUseCase;
import com.peltadex.videodetail.presentation.DetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActorViewModel extends DbPersistedApiViewModel<ActorDbData, String> {
    private final MutableLiveData<ActorFullEntity> actor;
    /**
     * Holds either a Failure or a VideoViewData built by PostVideoDataMapper. Values are posted,
     * so observers receive them on the main thread after the posting call returns.
     */
    private final MutableLiveData<Either<Failure, DetailViewModel.VideoViewData>> videoLiveData;
    private final GetVideoDataUseCase getVideoDataUseCase;
    private final GetActorUseCase getActorUseCase;
    private final ToggleLikeUseCase toggleLikeUseCase;
    private final LiveData<AuthManager.PremiumState> premiumState;
    private final AuthManager authManager;

    public final LiveData<AuthManager.PremiumState> getPremiumState() {
        return this.premiumState;
    }

    public final MutableLiveData<ActorFullEntity> getActor() {
        return this.actor;
    }

    public final MutableLiveData<Either<Failure, DetailViewModel.VideoViewData>> getVideoLiveData() {
        return this.videoLiveData;
    }

    public final void toggleLike(String actorId) {
        Intrinsics.checkParameterIsNotNull(actorId, "actorId");
        // The callback keeps the actor id so that either outcome can reload that same actor.
        toggleLikeUseCase.invoke(actorId, new ToggleLikeCallback(this, actorId));
    }

    public final void initTrailersLoading(String mediaId) {
        Intrinsics.checkParameterIsNotNull(mediaId, "mediaId");
        // Posts the loaded trailer from its start, without ads config
        final class TrailersLoadedCallback extends Lambda implements Function1 {
            TrailersLoadedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                // Bridges the untyped function interface by casting to Either and returning Unit.
                this.invoke((Either) result);
                return Unit.INSTANCE;
            }

            public final void invoke(Either it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ActorViewModel.this.postVideoData(it, 0.0D, null);
            }
        }
        loadVideoData(mediaId, new TrailersLoadedCallback());
    }

    public final void postVideoData(Either<? extends Failure, VideoApiData> videoData, Double startOffset, JWAdsDbData adsConfig) {
        // A null result or a null offset posts nothing, leaving the previous video value in place.
        // Otherwise EitherKt.map is given a PostVideoDataMapper that combines a VideoApiData with
        // this offset and ads config.
        if (videoData != null && startOffset != null) {
            this.videoLiveData.postValue(EitherKt.map(videoData, new PostVideoDataMapper(startOffset, adsConfig)));
        }

    }

    private final void loadVideoData(String mediaId, Function1 callback) {
        // LoadVideoDataCallback only checks that the result is non-null and forwards it to the
        // given callback.
        getVideoDataUseCase.invoke(mediaId, new LoadVideoDataCallback(callback));
    }

    public ActorViewModel(GetVideoDataUseCase getVideoDataUseCase,
            GetActorUseCase getActorUseCase, ToggleLikeUseCase toggleLikeUseCase,
            AuthManager authManager) {
        // The actor use case is handed to the superclass as its data source and is also kept in a
        // field here.
        super(getActorUseCase);
        Intrinsics.checkParameterIsNotNull(getVideoDataUseCase, "getVideoDataUseCase");
        Intrinsics.checkParameterIsNotNull(getActorUseCase, "getActorUseCase");
        Intrinsics.checkParameterIsNotNull(toggleLikeUseCase, "toggleLikeUseCase");
        Intrinsics.checkParameterIsNotNull(authManager, "authManager");
        this.getVideoDataUseCase = getVideoDataUseCase;
        this.getActorUseCase = getActorUseCase;
        this.toggleLikeUseCase = toggleLikeUseCase;
        this.authManager = authManager;
        this.actor = new MutableLiveData();
        this.videoLiveData = new MutableLiveData();
        // postValue is used instead of setValue, so this initial null reaches observers
        // asynchronously on the main thread, possibly after construction returns.
        this.actor.postValue(null);
        // Read once at construction; the auth manager's own LiveData object is exposed, so its
        // updates reach observers directly.
        this.premiumState = this.authManager.getPremiumState();
    }
}
