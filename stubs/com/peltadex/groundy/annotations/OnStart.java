// Stand-in for Groundy's @OnStart (the task-runner library, not served; the older classes import it under
// com.peltadex.groundy): marks a callback method for the listed task classes and their subclasses.
package com.peltadex.groundy.annotations;

import com.peltadex.groundy.GroundyTask;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnStart {
    Class<? extends GroundyTask>[] value();
}
