/*
 * Hands an update-available result to an UpdateController by reading two strings, the current
 * version and the latest version, and passing them in that order to onUpdateAvailable. Only
 * success is handled, so failure results, other annotations, a null Bundle or another instance
 * type produce no call.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

@SuppressWarnings("unchecked")
// CS:OFF
public class UpdateController$com$telly$task$UpdateAvailableTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                if (instance instanceof com.peltadex.activity.controller.UpdateController && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                java.lang.String groundyCallbackParam0;
                                Object tmpGroundyParam0 = resultData.get("com.peltadex.param.CURRENT_VERSION");
                                if (null != tmpGroundyParam0) {
                                        groundyCallbackParam0 = (java.lang.String)tmpGroundyParam0;
                                } else {
                                        groundyCallbackParam0 = (java.lang.String)null;
                                }
                                // Each key is read on its own, so one can be missing while the
                                // other is present. For example, a Bundle holding only the latest
                                // version gives onUpdateAvailable(null, that value).
                                java.lang.String groundyCallbackParam1;
                                Object tmpGroundyParam1 = resultData.get("com.peltadex.param.LATEST_VERSION");
                                if (null != tmpGroundyParam1) {
                                        groundyCallbackParam1 = (java.lang.String)tmpGroundyParam1;
                                } else {
                                        groundyCallbackParam1 = (java.lang.String)null;
                                }
                                ((com.peltadex.activity.controller.UpdateController)instance).onUpdateAvailable(groundyCallbackParam0, groundyCallbackParam1);
                        }
                }
        }
}
