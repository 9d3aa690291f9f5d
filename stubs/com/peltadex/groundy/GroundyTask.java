// Stand-in for Groundy's GroundyTask (the task-runner library, not served; the older classes import it under
// com.peltadex.groundy): the base of the tasks; Groundy runs doInBackground off the main thread.
package com.peltadex.groundy;

import android.content.Context;
import android.os.Bundle;

import com.peltadex.groundy.annotations.OnCancel;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnProgress;
import com.peltadex.groundy.annotations.OnSuccess;

public abstract class GroundyTask {
    Context context;
    Bundle args;
    TaskHandler handler;
    volatile boolean quitting;

    protected void onCreate() {
    }

    /** Whether the task wants Wi-Fi kept on while it runs; nothing here turns it off. */
    protected boolean keepWifiOn() {
        return false;
    }

    protected abstract TaskResult doInBackground();

    public Context getContext() {
        return context;
    }

    protected Bundle getArgs() {
        return args;
    }

    protected String getStringArg(String key) {
        return args.getString(key);
    }

    protected int getIntArg(String key) {
        return args.getInt(key);
    }

    protected int getIntArg(String key, int defaultValue) {
        return args.getInt(key, defaultValue);
    }

    protected long getLongArg(String key) {
        return args.getLong(key);
    }

    protected boolean getBooleanArg(String key) {
        return args.getBoolean(key);
    }

    protected boolean getBooleanArg(String key, boolean defaultValue) {
        return args.getBoolean(key, defaultValue);
    }

    protected boolean isQuitting() {
        return quitting;
    }

    protected TaskResult succeeded() {
        return new TaskResult(OnSuccess.class);
    }

    protected TaskResult failed() {
        return new TaskResult(OnFailure.class);
    }

    protected TaskResult cancelled() {
        return new TaskResult(OnCancel.class);
    }

    protected TaskResult boolToResult(boolean success) {
        return success ? succeeded() : failed();
    }

    /** Delivers extraData (and the progress under "progress") to the @OnProgress callbacks. */
    protected void updateProgress(int progress, Bundle extraData) {
        Bundle data = new Bundle(extraData);
        data.putInt("progress", progress);
        handler.deliver(OnProgress.class, data);
    }
}
