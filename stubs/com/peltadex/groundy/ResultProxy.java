// Stand-in for Groundy's ResultProxy (the task-runner library, not served; the older classes import it under
// com.peltadex.groundy): what the generated *$Proxy classes implement.
package com.peltadex.groundy;

import android.os.Bundle;

import java.lang.annotation.Annotation;

public interface ResultProxy {
    void apply(Object instance, Class<? extends Annotation> annotation, Bundle resultData);
}
