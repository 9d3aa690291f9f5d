/*
 * Tells the video controller that a streaming-started result succeeded by calling
 * onStreamingStartedSent, without reading the Bundle. A null Bundle, a failure annotation or
 * another instance type produces no call, so the controller hears nothing on failure.
 */
package com.peltadex.groundy.generated;

import com.peltadex.groundy.ResultProxy;

import java.lang.annotation.Annotation;

@SuppressWarnings("unchecked")
// CS:OFF
public class OoyalaVideoController$com$telly$task$StreamingStartedTask$Proxy implements ResultProxy {
        @Override public void apply(Object instance, Class<? extends Annotation> annotation, android.os.Bundle resultData) {
                if (instance instanceof com.peltadex.activity.controller.OoyalaVideoController && null != resultData) {
                        if (annotation == com.peltadex.groundy.annotations.OnSuccess.class) {
                                ((com.peltadex.activity.controller.OoyalaVideoController)instance).onStreamingStartedSent();
                        }
                }
        }
}
