// Stand-in for Groundy's @Param (the task-runner library, not served; the older classes import it under
// com.peltadex.groundy): the result key whose value a callback parameter receives.
package com.peltadex.groundy.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Param {
    String value();
}
