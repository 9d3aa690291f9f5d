/*
 * Creates an Ooyala player and wraps it in an optimized layout controller that also notifies an
 * optional listener when fullscreen changes. getOoyalaController builds the player from the
 * app-wide partner code and domain, the caller's embed token generator and options that turn on
 * ExoPlayer, then hands the player to FLOptimizedOoyalaPlayerLayoutController together with the
 * listener.
 */
package com.peltadex.utils;

import com.ooyala.android.EmbedTokenGenerator;
import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;
import com.ooyala.android.PlayerDomain;
import com.ooyala.android.configuration.Options;
import com.ooyala.android.ui.AbstractOoyalaPlayerLayoutController;
import com.ooyala.android.ui.OptimizedOoyalaPlayerLayoutController;
import com.peltadex.activity.view.OnFullscreenListener;

public class OoyalaHelper {
    //App-wide player domain
    public static final PlayerDomain PLAYER_DOMAIN = new PlayerDomain("http://www.ooyala.com");
    public static final String PARTNER_CODE = "YOUR_OOYALA_PARTNER_CODE";

    /**
     * Each call creates a new OoyalaPlayer and controller; the fullscreen listener may be null.
     */
    public static AbstractOoyalaPlayerLayoutController getOoyalaController(final OoyalaPlayerLayout videoView,
            final EmbedTokenGenerator embedTokenGenerator,
            final OnFullscreenListener onFullscreenListener) {

        final Options options =
                new Options.Builder().setUseExoPlayer(true).build();

        final OoyalaPlayer player = new OoyalaPlayer(PARTNER_CODE, PLAYER_DOMAIN, embedTokenGenerator, options);
        return new FLOptimizedOoyalaPlayerLayoutController(videoView, player, onFullscreenListener);
    }

    static class FLOptimizedOoyalaPlayerLayoutController extends OptimizedOoyalaPlayerLayoutController {
        private final OnFullscreenListener mOnFullscreenListener;

        public FLOptimizedOoyalaPlayerLayoutController(final OoyalaPlayerLayout playerLayout, final OoyalaPlayer player,
                final OnFullscreenListener onFullscreenListener) {
            super(playerLayout, player);
            mOnFullscreenListener = onFullscreenListener;
        }

        public FLOptimizedOoyalaPlayerLayoutController(final OoyalaPlayerLayout playerLayout,
                final OoyalaPlayer player, final DefaultControlStyle controlStyle,
                final OnFullscreenListener onFullscreenListener) {
            super(playerLayout, player, controlStyle);
            mOnFullscreenListener = onFullscreenListener;
        }

        /**
         * The superclass handles the change first, and the listener is then told the new
         * fullscreen state; a null listener is skipped.
         */
        @Override
        protected void doFullscreenChange(final boolean fullscreen) {
            super.doFullscreenChange(fullscreen);
            if (mOnFullscreenListener != null) {
                mOnFullscreenListener.onFullscreen(fullscreen);
            }
        }
    };
}
