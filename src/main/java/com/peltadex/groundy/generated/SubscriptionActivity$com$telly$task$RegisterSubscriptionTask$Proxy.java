/*
 * Delivers a subscription registration result to a SubscriptionActivity. Success reads a boolean
 * under the subscription-valid key and calls onSubscriptionRegistered. Failure reads a string
 * under the error message key and calls onRegistrationFailed. Another instance type, a null Bundle
 * or any other annotation leads to no call.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

@SuppressWarnings("unchecked")
// CS:OFF
public class SubscriptionActivity$com$telly$task$RegisterSubscriptionTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                if (instance instanceof com.peltadex.activity.SubscriptionActivity && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                boolean groundyCallbackParam0;
                                Object tmpGroundyParam0 = resultData.get("com.peltadex.result.SUBSCRIPTION_VALID");
                                if (null != tmpGroundyParam0) {
                                        // The cast unboxes a Boolean stored under the key. A
                                        // missing key falls to false below, so the activity cannot
                                        // tell an absent flag from an explicit false. A value of
                                        // another type throws ClassCastException.
                                        groundyCallbackParam0 = (boolean)tmpGroundyParam0;
                                } else {
                                        groundyCallbackParam0 = (boolean)false;
                                }
                                ((com.peltadex.activity.SubscriptionActivity)instance).onSubscriptionRegistered(groundyCallbackParam0);
                        } else if (annotation == com.peltadex.groundy.annotations.OnFailure.class) {
                                java.lang.String groundyCallbackParam0;
                                Object tmpGroundyParam0 = resultData.get("com.peltadex.result.ERROR_MSG");
                                if (null != tmpGroundyParam0) {
                                        // A missing error message reaches onRegistrationFailed as
                                        // null.
                                        groundyCallbackParam0 = (java.lang.String)tmpGroundyParam0;
                                } else {
                                        groundyCallbackParam0 = (java.lang.String)null;
                                }
                                ((com.peltadex.activity.SubscriptionActivity)instance).onRegistrationFailed(groundyCallbackParam0);
                        }
                }
        }
}
