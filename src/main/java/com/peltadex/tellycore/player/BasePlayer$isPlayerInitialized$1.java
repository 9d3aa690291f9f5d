/*
 * Adapts a BasePlayer's player property into a Kotlin property reference; get() reads it through
 * getPlayer(), so it throws while the player is unset.
 */
package com.peltadex.tellycore.player;

import kotlin.jvm.internal.PropertyReference0Impl;

final class BasePlayer$isPlayerInitialized$1 extends PropertyReference0Impl {
    BasePlayer$isPlayerInitialized$1(BasePlayer basePlayer) {
        super(basePlayer, BasePlayer.class, "player", "getPlayer()Lcom/google/android/exoplayer2/Player;", 0);
    }

    @Override
    public Object get() {
        return ((BasePlayer) this.receiver).getPlayer();
    }
}
