/*
 * Passes a successful user-info result to a ProfileActivity by reading a string under the user id
 * key and handing it to onGetInfoSuccess. Only the success annotation is handled, so this proxy
 * makes no call on failure, and a null Bundle or another instance type is ignored.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

@SuppressWarnings("unchecked")
// CS:OFF
public class ProfileActivity$com$telly$task$GetUserInfoTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                if (instance instanceof com.peltadex.activity.alt.ProfileActivity && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                java.lang.String groundyCallbackParam0;
                                Object tmpGroundyParam0 = resultData.get("com.peltadex.arg.USER_ID");
                                if (null != tmpGroundyParam0) {
                                        // An absent key yields null here, while a non-String value
                                        // makes the cast throw ClassCastException.
                                        groundyCallbackParam0 = (java.lang.String)tmpGroundyParam0;
                                } else {
                                        groundyCallbackParam0 = (java.lang.String)null;
                                }
                                ((com.peltadex.activity.alt.ProfileActivity)instance).onGetInfoSuccess(groundyCallbackParam0);
                        }
                }
        }
}
