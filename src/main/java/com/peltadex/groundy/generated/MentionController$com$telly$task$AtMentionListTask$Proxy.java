/*
 * Forwards a success result to a MentionController by calling onAtMentionsFetched with no
 * arguments; the Bundle is never read, yet a null Bundle still blocks the call. Failure, any other
 * annotation or another instance type leaves the controller untouched.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

@SuppressWarnings("unchecked")
// CS:OFF
public class MentionController$com$telly$task$AtMentionListTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                if (instance instanceof com.peltadex.activity.controller.MentionController && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                ((com.peltadex.activity.controller.MentionController)instance).onAtMentionsFetched();
                        }
                }
        }
}
