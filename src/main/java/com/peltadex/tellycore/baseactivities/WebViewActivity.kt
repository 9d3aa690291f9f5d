package com.peltadex.tellycore.baseactivities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.peltadex.R
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.tellycore.basefragments.WebViewFragment
import com.peltadex.tellycore.basefragments.WebViewFragmentArgs
import javax.inject.Inject

/**
 * [OverlayActivity] that wraps up and implements [WebViewFragment] to let the user consume the
 * website from a webview.
 */
class WebViewActivity : OverlayActivity() {

  @Inject
  lateinit var mNavigator: Navigator

  override fun layoutId(): Int = R.layout.activity_fragment_wrapper

  /**
   * When this is the only screen in its task, the root screen is launched first so that going back
   * does not leave the app.
   */
  override fun onBackPressed() {
    if (isTaskRoot) { // If this is the first screen in the task, launch the root screen
      mNavigator.launchRoot(this)
    }
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Fills mNavigator, which onBackPressed needs.
    appComponent.inject(this)

    val fragment = WebViewFragment()
    // createIntent stores the fragment arguments under this key. An intent built without it leaves
    // the arguments null.
    fragment.arguments = intent.getBundleExtra(ARGUMENTS_EXTRA_KEY)

    if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fragment_wrapper, fragment).commit()
  }

  companion object {

    private const val ARGUMENTS_EXTRA_KEY = "args"

    /**
     * Create Intent to be used for launching the activity as a full screen overlay.
     *
     * @param context   Application or activity context
     * @param url       [String] containing the URL that needs to be browsed by the webview.
     * @param clearStack    Boolean that tells whether or not to clean the back stack.
     * @return Startable intent to [WebViewActivity].
     */
    fun createIntent(context: Context, url: String, clearStack: Boolean = false): Intent {
      val intent = Intent(context, WebViewActivity::class.java)
      // The arguments are bundled whole so that onCreate can pass them to the fragment unchanged.
      intent.putExtra(ARGUMENTS_EXTRA_KEY, WebViewFragmentArgs
                                                    .Builder()
                                                    .setInOwnActivity(true)
                                                    .setWebsiteUrl(url)
                                                    .build()
                                                    .toBundle())
      // CLEAR_TOP removes activities above an existing instance, and NEW_TASK allows starting from
      // a non-activity context.
      if (clearStack) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      return intent
    }
  }
}
