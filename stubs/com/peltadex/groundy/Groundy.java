// Stand-in for Groundy (the task-runner library, not served; the older classes import it under
// com.peltadex.groundy): builds a task with its arguments and callbacks; queueUsing runs the queued tasks one at a
// time, executeUsing at once, each on a background thread.
package com.peltadex.groundy;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Groundy {
    public static boolean devMode;
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "groundy");
        t.setDaemon(true);
        return t;
    };
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor(DAEMON);
    private static final ExecutorService POOL = Executors.newCachedThreadPool(DAEMON);
    private final Class<? extends GroundyTask> taskClass;
    private final Bundle args = new Bundle();
    private final List<Object> callbacks = new ArrayList<>();
    private CallbacksManager callbacksManager;

    private Groundy(Class<? extends GroundyTask> taskClass) {
        this.taskClass = taskClass;
    }

    public static Groundy create(Class<? extends GroundyTask> taskClass) {
        return new Groundy(taskClass);
    }

    public Groundy arg(String key, Object value) {
        TaskResult.put(args, key, value);
        return this;
    }

    public Groundy args(Bundle values) {
        args.putAll(values);
        return this;
    }

    public Groundy callback(Object... handlers) {
        Collections.addAll(callbacks, handlers);
        return this;
    }

    public Groundy callbackManager(CallbacksManager manager) {
        callbacksManager = manager;
        return this;
    }

    public TaskHandler queueUsing(Context context) {
        return start(context, QUEUE);
    }

    public TaskHandler executeUsing(Context context) {
        return start(context, POOL);
    }

    private TaskHandler start(Context context, ExecutorService executor) {
        GroundyTask task;
        try {
            task = taskClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create " + taskClass, e);
        }
        task.context = context.getApplicationContext();
        task.args = args;
        TaskHandler handler = new TaskHandler(task, callbacks);
        if (callbacksManager != null) callbacksManager.handlers.add(handler);
        // The task runs on an executor inside this process, while Groundy hands each task to its
        // own background Service.
        handler.future = executor.submit(handler::run);
        return handler;
    }
}
