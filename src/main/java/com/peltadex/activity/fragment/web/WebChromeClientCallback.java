/*
 * Callback interface that receives a web page's load progress and title, plus JavaScript alert,
 * confirm and prompt dialogs with their android.webkit result objects.
 */
package com.peltadex.activity.fragment.web;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public interface WebChromeClientCallback {


    void onProgressChanged(int newProgress);

    void onReceivedTitle(String title);

    boolean onJsAlert(String url, String message, JsResult result);

    boolean onJsConfirm(String url, String message, JsResult result);

    boolean onJsPrompt(String url, String message, String defaultValue, JsPromptResult result);
}
