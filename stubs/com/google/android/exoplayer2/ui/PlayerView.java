// Stand-in for ExoPlayer 2.12's PlayerView (com.google.android.exoplayer:exoplayer-*, not served): renders
// nothing; holds its player and an empty ad overlay.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final FrameLayout adViewGroup;
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        super(context);
        adViewGroup = new FrameLayout(context);
        addView(adViewGroup);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        // Only stored: no video surface or controller is attached, so getUseController just echoes
        // the set value.
        this.player = player;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public ViewGroup getAdViewGroup() {
        return adViewGroup;
    }
}
