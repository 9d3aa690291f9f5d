/*
 * Enumerates four like states: none, liked, disliked and loading.
 */
package com.peltadex.videodetail.data;

public enum LikeState {
    NONE,
    LIKED,
    DISLIKED,
    LOADING
}
