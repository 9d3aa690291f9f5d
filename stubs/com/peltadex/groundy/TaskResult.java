// Stand-in for Groundy's TaskResult (the task-runner library, not served; the older classes import it under
// com.peltadex.groundy): the outcome of a task (which callback annotation it goes to) and its values.
package com.peltadex.groundy;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Annotation;

public class TaskResult {
    Class<? extends Annotation> type;
    final Bundle data = new Bundle();

    TaskResult(Class<? extends Annotation> type) {
        this.type = type;
    }

    public TaskResult add(String key, Object value) {
        put(data, key, value);
        return this;
    }

    public TaskResult addAll(Bundle values) {
        data.putAll(values);
        return this;
    }

    static void put(Bundle bundle, String key, Object value) {
        if (value instanceof Parcelable) bundle.putParcelable(key, (Parcelable) value);
        else bundle.putSerializable(key, (Serializable) value);
    }
}
