// Stand-in for Groundy's CallbacksManager (the task-runner library, not served; the older classes import it under
// com.peltadex.groundy): drops the callbacks of its tasks when its screen is destroyed.
package com.peltadex.groundy;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallbacksManager {
    final List<TaskHandler> handlers = new CopyOnWriteArrayList<>();

    public static CallbacksManager init(Bundle savedInstanceState) {
        return new CallbacksManager();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        for (TaskHandler handler : handlers) handler.clearCallbacks();
        handlers.clear();
    }
}
