/*
 * Forwards a feed result to a TvAndMoviesFragment. Success reads a cached flag and calls
 * onFeedLoaded with it; failure calls onFeedError with no arguments. Nothing is called for a null
 * Bundle, another instance type or any other annotation class.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

@SuppressWarnings("unchecked")
// CS:OFF
public class TvAndMoviesFragment$com$telly$task$TvAndMoviesTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                if (instance instanceof com.peltadex.activity.fragment.TvAndMoviesFragment && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                boolean groundyCallbackParam0;
                                Object tmpGroundyParam0 = resultData.get("com.peltadex.param.CACHED");
                                if (null != tmpGroundyParam0) {
                                        // Unboxes the Boolean under the cached key; an absent key
                                        // makes the flag false, and a non-Boolean value throws
                                        // ClassCastException.
                                        groundyCallbackParam0 = (boolean)tmpGroundyParam0;
                                } else {
                                        groundyCallbackParam0 = (boolean)false;
                                }
                                ((com.peltadex.activity.fragment.TvAndMoviesFragment)instance).onFeedLoaded(groundyCallbackParam0);
                        } else if (annotation == com.peltadex.groundy.annotations.OnFailure.class) {
                                ((com.peltadex.activity.fragment.TvAndMoviesFragment)instance).onFeedError();
                        }
                }
        }
}
