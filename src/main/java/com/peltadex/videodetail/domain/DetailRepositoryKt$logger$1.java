package com.peltadex.videodetail.domain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DetailRepositoryKt$logger$1 extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The lambda holds no state, so one shared instance serves every use.
     */
    public static final DetailRepositoryKt$logger$1 INSTANCE = new DetailRepositoryKt$logger$1();

    DetailRepositoryKt$logger$1() {
        // Arity zero matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public Unit invoke() {
        this.invokeUnit();
        return Unit.INSTANCE;
    }

    // Empty body; the logger only uses this lambda to derive its name.
    public final void invokeUnit() {
    }
}
