/*
 * Stores where a deep link payload should send the user, and carries out that redirect later.
 * handleDeepLinkData fills the private redirect fields and may log the user in from a token.
 * performRedirect then reads those fields to navigate. The secondary constructor calls
 * handleDeepLinkData during creation.
 */
package com.peltadex.tellycore

import android.content.Context
import android.util.Log
import com.peltadex.TellyConstants
import com.peltadex.account.AuthManager
import com.peltadex.commoncore.navigation.Navigator
import org.json.JSONObject

class DeepLinkHandler constructor(
  private val appContext: Context,
  private val navigator: Navigator,
  private val constants: TellyConstants,
  private val authManager: AuthManager,
) {

  private var mRedirectToDetailContentId: String? = null
  private var mRedirectToDetailEpisodeTag: String? = null

  private var mRedirectToWebUrl: String? = null
  /**
   * Set when any target was stored; this class never resets it.
   */
  private var mRedirectFlag: Boolean = false

  fun handleDeepLinkData(deepLinkData: JSONObject?, afterComplete: (() -> Unit)? = null) : Boolean {
    // A content id takes precedence: the custom URL key is read only when no content id key is
    // present.
    if (deepLinkData != null && deepLinkData.has(constants.BRANCH_CONTENT_ID_KEY)) {
      mRedirectToDetailContentId = deepLinkData.getString(constants.BRANCH_CONTENT_ID_KEY)
      if(deepLinkData.has(constants.BRANCH_EPISODE_TAG_KEY)) {
        mRedirectToDetailEpisodeTag = deepLinkData.getString(constants.BRANCH_EPISODE_TAG_KEY)
      }
      mRedirectFlag = true;
    } else if (deepLinkData != null && deepLinkData.has(constants.BRANCH_CUSTOM_URL_KEY)) {
      mRedirectToWebUrl = deepLinkData.getString(constants.BRANCH_CUSTOM_URL_KEY)
      mRedirectFlag = true;
    }

    // afterComplete runs on every path: at once, or from either lambda passed to
    // loadUserInfoFromBranchAuth when a token arrives for a user who is not logged in.
    if (deepLinkData != null && deepLinkData.has(constants.BRANCH_AUTH_TOKEN_KEY)) {
      if (authManager.authState.value == AuthManager.AuthState.NOT_LOGGED) {
        val authToken = deepLinkData.getString(constants.BRANCH_AUTH_TOKEN_KEY);
        authManager.loadUserInfoFromBranchAuth(authToken,
          {
            afterComplete?.invoke()
          },
          {
            afterComplete?.invoke()
          })
      } else {
        afterComplete?.invoke()
      }
    } else {
      afterComplete?.invoke()
    }
    return mRedirectFlag
  }

  fun performRedirect() : Boolean {
    Log.e("check","${mRedirectFlag}, ${mRedirectToDetailContentId}")
    if (!mRedirectFlag) {
      return false
    }
    if (mRedirectToDetailContentId != null) {
      // Returns false even though navigation was set up; only the web view branch returns true.
      navigator.setUpDeep(mRedirectToDetailContentId!!, mRedirectToDetailEpisodeTag)
      return false
    } else if (mRedirectToWebUrl != null && !mRedirectToWebUrl!!.isBlank()) {
      navigator.navigateToWebView(appContext, mRedirectToWebUrl!!, true)
      return true
    }
    return false
  }

  constructor(appContext: Context,
              navigator: Navigator,
              constants: TellyConstants,
              authManager: AuthManager,
              deepLinkData: JSONObject?,
              mTmpRedirectToWebUrl: String? = null,
              afterComplete: (() -> Unit)? = null) : this(appContext, navigator, constants, authManager) {

    // Stored before handleDeepLinkData runs, so a payload URL replaces it, and a payload content
    // id still wins in performRedirect.
    this.mRedirectToWebUrl = mTmpRedirectToWebUrl;
    if (mTmpRedirectToWebUrl != null) {
      mRedirectFlag = true;
    }
    handleDeepLinkData(deepLinkData, afterComplete)
  }

}
