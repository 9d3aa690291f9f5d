/*
 * Wraps AsyncTask so its UI-thread lifecycle hooks are passed on to an optional TaskListener
 * instead of being overridden in each task. Each hook checks for a listener first, so a task
 * without one runs silently. BasicTaskListener funnels every event into a single onAnything hook.
 * DetachableTaskListener turns a finished result into a valid or invalid callback and ignores the
 * other events.
 */
package com.peltadex.activity.task;

import android.os.AsyncTask;

import com.solrinex.api.bean.response.ErrorResponse;

/**
 * Simply an {@link android.os.AsyncTask} that allows you to listen to updates from the task
 * replacing an onPostExecute and such with callbacks to an instance of {@link TaskListener}
 *
 */
public abstract class AsyncTaskWithListener<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    /**
     * Optional; while it is null, every forwarded callback is skipped.
     */
    private TaskListener<Progress, Result> listener;

    TaskListener<Progress, Result> getListener() {
        return listener;
    }

    /**
     * Returns this task so calls can be chained, e.g. new Task().setListener(l).execute(args); set
     * it before execute, or onPreExecute will not reach the listener.
     */
    public AsyncTaskWithListener<Params, Progress, Result> setListener(TaskListener<Progress, Result> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onPreExecute() {
        if (isValidListener()) {
            listener.onPreExecute();
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        if (isValidListener()) {
            listener.onPostExecute(result);
        }
    }

    @Override
    protected void onProgressUpdate(Progress... values) {
        // The progress values themselves are not passed on; listeners only learn that an update
        // happened.
        if (isValidListener()) {
            listener.onProgressUpdate();
        }
    }

    @Override
    protected void onCancelled() {
        if (isValidListener()) {
            listener.onCancelled();
        }
    }

    boolean isValidListener() {
        return listener != null;
    }

    public interface TaskListenerCallback<Result> {
        void onValidResult(Result result);

        void onInvalidResult(Result result);
    }

    public static interface TaskListener<Progress, Result> {
        void onPreExecute();

        void onPostExecute(Result result);

        void onProgressUpdate();

        void onCancelled();

        void onError(ErrorResponse error);
    }

    /**
     * Results are delivered through a replaceable callback, so setting that callback to null drops
     * results without changing which listener the task holds.
     */
    public static abstract class DetachableTaskListener<Progress, Result> extends BasicTaskListener<Progress, Result> {
        private TaskListenerCallback<Result> mCallback;

        @Override
        public void onPreExecute() {
            //Pass
        }

        @Override
        public void onPostExecute(Result result) {
            // A null callback drops the result; otherwise isValidResult decides which of the two
            // callback methods receives it.
            if (isValidResult(result) && mCallback != null) {
                mCallback.onValidResult(result);
            } else if (mCallback != null) {
                mCallback.onInvalidResult(result);
            }
        }

        protected abstract boolean isValidResult(Result result);

        @Override
        public void onCancelled() {
            //Pass
        }

        @Override
        public void onError(ErrorResponse e) {
            //Pass
        }

        public void setCallback(TaskListenerCallback<Result> callback) {
            mCallback = callback;
        }
    }

    public static abstract class BasicTaskListener<Progress, Result> implements TaskListener<Progress, Result> {
        @Override
        public void onPreExecute() {
            onAnything();
        }

        @Override
        public void onPostExecute(Result result) {
            onAnything();
        }

        @Override
        public void onProgressUpdate() {
            onAnything();
        }

        @Override
        public void onCancelled() {
            onAnything();
        }

        @Override
        public void onError(ErrorResponse e) {
            onAnything();
        }

        /**
         * Every default event method calls this, so a subclass can react to all events by
         * overriding this one method.
         */
        protected void onAnything() {
            //Intentionally Blank
        }
    }
}
