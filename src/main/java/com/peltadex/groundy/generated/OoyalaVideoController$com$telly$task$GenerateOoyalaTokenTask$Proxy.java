/*
 * Routes a token result to the video controller checked below. Success reads a string under the
 * token URL key and passes it to onTokenGenerated. Failure reads a string under the error message
 * key and passes it to onTokenGenerationFailed. A missing key becomes null rather than skipping
 * the call, so both callbacks must accept null.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

@SuppressWarnings("unchecked")
// CS:OFF
public class OoyalaVideoController$com$telly$task$GenerateOoyalaTokenTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                // Annotations are matched by class identity with ==, so only these two exact
                // classes select a branch, and nothing runs for a null Bundle or another instance
                // type.
                if (instance instanceof com.peltadex.activity.controller.OoyalaVideoController && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                java.lang.String groundyCallbackParam0;
                                Object tmpGroundyParam0 = resultData.get("com.peltadex.param.TOKEN_URL");
                                if (null != tmpGroundyParam0) {
                                        // A non-String value under this key makes the cast throw
                                        // ClassCastException.
                                        groundyCallbackParam0 = (java.lang.String)tmpGroundyParam0;
                                } else {
                                        groundyCallbackParam0 = (java.lang.String)null;
                                }
                                ((com.peltadex.activity.controller.OoyalaVideoController)instance).onTokenGenerated(groundyCallbackParam0);
                        } else if (annotation == com.peltadex.groundy.annotations.OnFailure.class) {
                                java.lang.String groundyCallbackParam0;
                                Object tmpGroundyParam0 = resultData.get("com.peltadex.result.ERROR_MSG");
                                if (null != tmpGroundyParam0) {
                                        groundyCallbackParam0 = (java.lang.String)tmpGroundyParam0;
                                } else {
                                        groundyCallbackParam0 = (java.lang.String)null;
                                }
                                ((com.peltadex.activity.controller.OoyalaVideoController)instance).onTokenGenerationFailed(groundyCallbackParam0);
                        }
                }
        }
}
