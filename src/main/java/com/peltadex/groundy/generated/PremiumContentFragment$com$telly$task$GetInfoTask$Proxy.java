/*
 * Calls onInfoFetched on a PremiumContentFragment when a success result arrives; the Bundle must
 * be non-null, but none of its entries are read. Failure results, other annotations and instances
 * of any other type are dropped without a call.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

@SuppressWarnings("unchecked")
// CS:OFF
public class PremiumContentFragment$com$telly$task$GetInfoTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                if (instance instanceof com.peltadex.activity.fragment.PremiumContentFragment && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                ((com.peltadex.activity.fragment.PremiumContentFragment)instance).onInfoFetched();
                        }
                }
        }
}
