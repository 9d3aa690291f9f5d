/*
 * Hosts the detail screen as an overlay. createIntent packs the video id, title and episode tag
 * into one bundle extra, and onCreate unpacks it into args. Choosing a tab on the bottom bar, or a
 * child activity returning one, finishes this activity with the tab id set as its result. Premium
 * state from AuthManager, observed with this activity, selects the bar's background. The
 * fullscreen methods hide and show the bar.
 */
package com.peltadex.videodetail.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.peltadex.MainActivity
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.commoncore.extension.ActivityKt
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.setBackground
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.tellycore.baseactivities.OverlayActivity

/**
 * Contains the detail fragment
 */
class DetailActivity : OverlayActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

  override fun layoutId(): Int {
    return R.layout.activity_detail
  }
  lateinit var mNavigator: Navigator
  lateinit var mAuthManager: AuthManager
  var args: DetailFragmentNewArgs? = null
  /**
   * Last applied premium state, so repeated emissions of the same value skip the view work. It
   * starts null, so the first non-null state is always applied.
   */
  private var mLastPremiumState: AuthManager.PremiumState? = null
  private lateinit var mBottomNavigation: BottomNavigationView

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // -1 means "no tab" when data is null or lacks the extra.
    val selectedTab = data?.getIntExtra(MainActivity.SELECTED_TAB_INSTANCE_STATE_KEY, -1) ?: -1
    if (selectedTab != -1) {
      // The launch intent is reused as result data, so its args extras go back with the tab id.
      intent.putExtra(MainActivity.SELECTED_TAB_INSTANCE_STATE_KEY, selectedTab)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }

  override fun onBackPressed() {
    // When this is the only activity in its task, for example when opened with the new-task flags,
    // the navigator launches the root screen before the normal back handling finishes this one.
    if (isTaskRoot) {
      mNavigator.launchRoot(this)
    }
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run before the observe call below, which reads mAuthManager.
    appComponent.inject(this)

    // An empty Bundle is used when the intent carries no args bundle.
    val args = intent?.extras?.getBundle(ARGS_EXTRAS_KEY) ?: Bundle()

    this.args = DetailFragmentNewArgs.fromBundle(args)

    mBottomNavigation = findViewById(R.id.bottom_navigation)
    mBottomNavigation.setOnNavigationItemSelectedListener(this)
    mBottomNavigation.selectedItemId = -1

    (mBottomNavigation.background as? MaterialShapeDrawable)?.apply {
      // Keeps the current shape but rounds the two top corners with radius 10. The safe cast skips
      // this when the background is not a MaterialShapeDrawable.
      shapeAppearanceModel?.toBuilder()?.setTopLeftCorner(CornerFamily.ROUNDED, 10f)?.setTopRightCorner(CornerFamily.ROUNDED, 10f)
              ?.build()?.let { newShape -> shapeAppearanceModel = newShape }
    }


    observe(mAuthManager.premiumState, this) {
      if(mLastPremiumState != it){
        mLastPremiumState = it
        // The banner is hidden in both branches, so only the background drawable differs.
        if(it == AuthManager.PremiumState.PREMIUM){
          findViewById<FrameLayout>(R.id.smart_banner).gone()
          mBottomNavigation.setBackground(R.drawable.navi_background, theme)
        }else{
          mBottomNavigation.setBackground(R.drawable.navi_background_not_corners, theme)
          findViewById<FrameLayout>(R.id.smart_banner).gone()
        }
      }
    }
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    val intent = Intent()
    intent.putExtra(MainActivity.SELECTED_TAB_INSTANCE_STATE_KEY, item.itemId)
    setResult(Activity.RESULT_OK, intent)
    finish()
    // Returning false tells BottomNavigationView not to show the item as selected.
    return false
  }

  companion object {

    fun createIntent(
      context: Context,
      videoId: String,
      episodeTag: String?,
      videoTitle: String,
      clearTopAndNewTask: Boolean
    ): Intent {
      return Intent(context, DetailActivity::class.java).apply {
        putExtra(
          ARGS_EXTRAS_KEY,
          DetailFragmentNewArgs.Builder()
            .setVideoId(videoId)
            .setVideoTitle(videoTitle)
            .setEpisodeTag(episodeTag)
            .build()
            .toBundle()
        )
        // Both flags are added only on request. Otherwise the intent carries just the args bundle.
        if (clearTopAndNewTask) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
      }
    }

    /**
     * Key shared by createIntent and onCreate for the args bundle.
     */
    private const val ARGS_EXTRAS_KEY = "args"
  }

  /**
   * Touches mBottomNavigation, which is set in onCreate, so calling it earlier throws
   * UninitializedPropertyAccessException.
   */
  fun setFullScreen(){
    ActivityKt.setFullScreenMode(this)
    mBottomNavigation.gone()
  }
  fun removeFullScreen(){
    ActivityKt.removeFullScreenMode(this)
    mBottomNavigation.visible()
  }
}
