/*
 * Delivers a finished result Bundle to a MainActivity, choosing the callback by which annotation
 * class the caller passes. On success it reads a string list under the categories key and a cached
 * flag, then passes both to onCategoriesList. On failure it calls onCategoriesListFailed without
 * reading the Bundle. Another instance type, a null Bundle or any other annotation leads to no
 * call.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

/**
 * Silences the unchecked warning from casting the Bundle value to List<String>; the list's
 * elements are never checked.
 */
@SuppressWarnings("unchecked")
// CS:OFF
public class MainActivity$com$telly$task$PremiumCategoriesTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                if (instance instanceof com.peltadex.activity.MainActivity && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                java.util.List<String> groundyCallbackParam0;
                                Object tmpGroundyParam0 = resultData.get("com.peltadex.param.CATEGORIES");
                                if (null != tmpGroundyParam0) {
                                        groundyCallbackParam0 = (java.util.List<String>)tmpGroundyParam0;
                                } else {
                                        groundyCallbackParam0 = (java.util.List<String>)null;
                                }
                                boolean groundyCallbackParam1;
                                Object tmpGroundyParam1 = resultData.get("com.peltadex.param.CACHED");
                                if (null != tmpGroundyParam1) {
                                        // The cast unboxes a Boolean, so a value of another type
                                        // under this key throws ClassCastException, while an
                                        // absent key gives false below.
                                        groundyCallbackParam1 = (boolean)tmpGroundyParam1;
                                } else {
                                        groundyCallbackParam1 = (boolean)false;
                                }
                                ((com.peltadex.activity.MainActivity)instance).onCategoriesList(groundyCallbackParam0, groundyCallbackParam1);
                        } else if (annotation == com.peltadex.groundy.annotations.OnFailure.class) {
                                ((com.peltadex.activity.MainActivity)instance).onCategoriesListFailed();
                        }
                }
        }
}
