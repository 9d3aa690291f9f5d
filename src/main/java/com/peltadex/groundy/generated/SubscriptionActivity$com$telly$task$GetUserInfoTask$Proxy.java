/*
 * Routes a user-info result to a SubscriptionActivity. Success reads a string under the user id
 * key and calls onUserInfoFetched with it. Failure calls onUserInfoFailed without reading the
 * Bundle, but the Bundle must still be non-null, so a failure that arrives with a null Bundle is
 * dropped.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

@SuppressWarnings("unchecked")
// CS:OFF
public class SubscriptionActivity$com$telly$task$GetUserInfoTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                if (instance instanceof com.peltadex.activity.SubscriptionActivity && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                java.lang.String groundyCallbackParam0;
                                Object tmpGroundyParam0 = resultData.get("com.peltadex.arg.USER_ID");
                                if (null != tmpGroundyParam0) {
                                        // When the key is missing, the activity still gets the
                                        // success call, with null as the id; a value that is not a
                                        // String throws ClassCastException.
                                        groundyCallbackParam0 = (java.lang.String)tmpGroundyParam0;
                                } else {
                                        groundyCallbackParam0 = (java.lang.String)null;
                                }
                                ((com.peltadex.activity.SubscriptionActivity)instance).onUserInfoFetched(groundyCallbackParam0);
                        } else if (annotation == com.peltadex.groundy.annotations.OnFailure.class) {
                                ((com.peltadex.activity.SubscriptionActivity)instance).onUserInfoFailed();
                        }
                }
        }
}
