/*
 * Passes a successful SMS-send result to a VerifyPhoneActivity by reading two strings, under the
 * status and result keys, and calling onInfoFetched with them in that order. Failure results and
 * any other annotation are ignored, as are a null Bundle and instances of other types.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

@SuppressWarnings("unchecked")
// CS:OFF
public class VerifyPhoneActivity$com$telly$task$SendSmsTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                if (instance instanceof com.peltadex.activity.VerifyPhoneActivity && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                java.lang.String groundyCallbackParam0;
                                Object tmpGroundyParam0 = resultData.get("com.peltadex.param.STATUS");
                                if (null != tmpGroundyParam0) {
                                        groundyCallbackParam0 = (java.lang.String)tmpGroundyParam0;
                                } else {
                                        groundyCallbackParam0 = (java.lang.String)null;
                                }
                                // The second value is read independently of the first. A missing
                                // key becomes null rather than skipping the call, so the activity
                                // can receive one or both arguments as null.
                                java.lang.String groundyCallbackParam1;
                                Object tmpGroundyParam1 = resultData.get("com.peltadex.param.RESULT");
                                if (null != tmpGroundyParam1) {
                                        // A non-String value under the result key makes this cast
                                        // throw ClassCastException.
                                        groundyCallbackParam1 = (java.lang.String)tmpGroundyParam1;
                                } else {
                                        groundyCallbackParam1 = (java.lang.String)null;
                                }
                                ((com.peltadex.activity.VerifyPhoneActivity)instance).onInfoFetched(groundyCallbackParam0, groundyCallbackParam1);
                        }
                }
        }
}
