/*
 * Callback interface for page-finished events, URL-handling decisions and load errors.
 */
package com.peltadex.activity.fragment.web;

interface WebClientCallback {

    void onPageFinished(String url);

    boolean onHandleUrl(String url);

    void onReceivedError(int errorCode, String description, String failingUrl);

}
