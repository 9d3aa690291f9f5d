// Stand-in for Groundy's TaskHandler (the task-runner library, not served; the older classes import it under
// com.peltadex.groundy): one queued or running task. It calls its callbacks on the main thread: @OnStart, then
// @OnSuccess, @OnFailure or @OnCancel with the result's values (and @OnProgress on the way). A callback goes through
// its generated com.peltadex.groundy.generated.<Callback>$<task class name>$Proxy when one has that name, else
// through reflection on its annotated methods and their @Param keys.
package com.peltadex.groundy;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.peltadex.groundy.annotations.OnCancel;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnStart;
import com.peltadex.groundy.annotations.Param;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;

public class TaskHandler {
    static final Set<TaskHandler> LIVE = new CopyOnWriteArraySet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final GroundyTask task;
    private final List<Object> callbacks;
    Future<?> future;
    private volatile boolean started;
    private volatile boolean done;

    TaskHandler(GroundyTask task, List<Object> callbacks) {
        this.task = task;
        this.callbacks = new CopyOnWriteArrayList<>(callbacks);
        task.handler = this;
        LIVE.add(this);
    }

    void run() {
        started = true;
        deliver(OnStart.class, new Bundle());
        TaskResult result;
        try {
            task.onCreate();
            result = task.doInBackground();
        } catch (RuntimeException e) {
            Log.e("Groundy", task.getClass().getName() + " failed", e);
            result = task.failed();
        }
        if (result == null) result = task.failed();
        if (task.quitting) result.type = OnCancel.class;
        done = true;
        LIVE.remove(this);
        deliver(result.type, result.data);
    }

    public void clearCallbacks() {
        callbacks.clear();
    }

    /**
     * The context and reason arguments go unused here, and the task sees only its quitting flag.
     * Groundy instead sends the cancel through its background service and hands the reason on to
     * the task, which can read it with getQuittingReason.
     */
    public void cancel(Context context, int reason, GroundyManager.SingleCancelListener cancelListener) {
        int result = done ? 0 : started ? 1 : 2;
        task.quitting = true;
        if (result == 2 && future.cancel(false)) {
            LIVE.remove(this);
            deliver(OnCancel.class, new Bundle());
        }
        if (cancelListener != null) main.post(() -> cancelListener.onCancelResult(hashCode(), result));
    }

    void deliver(Class<? extends Annotation> annotation, Bundle data) {
        main.post(() -> {
            for (Object callback : callbacks) apply(callback, annotation, data);
        });
    }

    private void apply(Object callback, Class<? extends Annotation> annotation, Bundle data) {
        String proxy = "com.peltadex.groundy.generated." + callback.getClass().getSimpleName() + "$"
                + task.getClass().getName().replace('.', '$') + "$Proxy";
        try {
            ((ResultProxy) Class.forName(proxy).getDeclaredConstructor().newInstance()).apply(callback, annotation, data);
            return;
        } catch (ReflectiveOperationException ignored) {
            // no generated proxy under that name
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Annotation a = m.getAnnotation(annotation);
                if (a == null || !seen.add(m.getName() + Arrays.toString(m.getParameterTypes())) || !handles(a)) continue;
                Object[] values = new Object[m.getParameterTypes().length];
                for (int i = 0; i < values.length; i++) {
                    for (Annotation p : m.getParameterAnnotations()[i]) {
                        if (p instanceof Param) values[i] = data.get(((Param) p).value());
                    }
                    Class<?> type = m.getParameterTypes()[i];
                    if (values[i] == null && type.isPrimitive()) values[i] = Array.get(Array.newInstance(type, 1), 0);
                }
                try {
                    m.setAccessible(true);
                    m.invoke(callback, values);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Callback " + m + " failed", e);
                }
            }
        }
    }

    private boolean handles(Annotation annotation) {
        try {
            for (Class<?> c : (Class<?>[]) annotation.annotationType().getMethod("value").invoke(annotation)) {
                if (c.isAssignableFrom(task.getClass())) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
