/*
 * Hosts an actor detail screen over a bottom navigation bar that never switches tabs itself: a
 * tapped tab id is returned as the activity result and the activity finishes, so the choice
 * travels back through each finishing activity to the caller. onActivityResult forwards a tab id
 * received from a child the same way. onCreate must run before the other methods, because it
 * injects the navigator and auth manager and binds mBottomNavigation. The bar background then
 * follows the observed premium state, and createIntent packs the actor id into the nested bundle
 * that onCreate reads back.
 */
package com.peltadex.actor.presentation

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.peltadex.MainActivity
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.ActivityKt
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.setBackground
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.tellycore.baseactivities.OverlayActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_actor.*

class ActorActivity : OverlayActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    private lateinit var mBottomNavigation: BottomNavigationView

    // Rebuilt in onCreate from the bundle stored under ARGS_EXTRAS_KEY.
    var args: ActorFragmentArgs? = null
    @Inject
    lateinit var mNavigator: Navigator
    @Inject
    lateinit var mAuthManager: AuthManager
    // Starts as null, so the first non-null state observed is applied; later equal states are
    // skipped.
    private var mLastPremiumState: AuthManager.PremiumState? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A missing result intent or a missing extra both give -1, which means no tab was chosen.
        val selectedTabId =
            data?.getIntExtra(MainActivity.SELECTED_TAB_INSTANCE_STATE_KEY, -1) ?: -1
        if (selectedTabId != -1) {
            // Copies the child's tab id into this activity's own result, so it passes one more
            // step back toward the caller.
            intent.putExtra(MainActivity.SELECTED_TAB_INSTANCE_STATE_KEY, selectedTabId)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        // When launched as a new task (see createIntent), this activity is the only one in the
        // task, so the navigator opens the root screen before the normal back handling finishes
        // it.
        if (isTaskRoot) {
            mNavigator.launchRoot(this)
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        // Falls back to an empty Bundle when the intent has no extras or no nested args bundle.
        args = ActorFragmentArgs.fromBundle(intent?.extras?.getBundle(ARGS_EXTRAS_KEY) ?: Bundle())
        mBottomNavigation = findViewById(R.id.bottom_navigation)
        mBottomNavigation.also {
            it.setOnNavigationItemSelectedListener(this)
            it.selectedItemId = -1
            val background: Drawable? = it.background
            if (background is MaterialShapeDrawable) {
                // Copies the current shape model and rounds only the two top corners by 10 pixels,
                // leaving the bottom corners square.
                background.shapeAppearanceModel?.toBuilder()?.let { builder ->
                    builder.setTopLeftCorner(CornerFamily.ROUNDED, 10f)
                    builder.setTopRightCorner(CornerFamily.ROUNDED, 10f)
                    background.shapeAppearanceModel = builder.build()
                }

            }
            // Observed with this activity as the owner, so updates follow its lifecycle.
            mAuthManager.premiumState.observe(this) { newPremiumState ->
                if (mLastPremiumState != newPremiumState) {
                    mLastPremiumState = newPremiumState
                    if (newPremiumState == AuthManager.PremiumState.PREMIUM) {
                        smart_banner.gone()
                        mBottomNavigation.setBackground(R.drawable.navi_background, theme)
                    } else {
                        mBottomNavigation.setBackground(
                            R.drawable.navi_background_not_corners,
                            theme
                        )
                        smart_banner.gone()
                    }
                }
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val intent = Intent()
        // The tapped item's id goes into the result for the caller to select that tab.
        intent.putExtra(MainActivity.SELECTED_TAB_INSTANCE_STATE_KEY, item.itemId)
        setResult(RESULT_OK, intent)
        finish()
        // Returning false tells the bar not to show the item as selected.
        return false
    }

    fun removeFullScreen() {
        ActivityKt.removeFullScreenMode(this)
        mBottomNavigation.visible()
    }

    fun setFullScreen() {
        ActivityKt.setFullScreenMode(this)
        mBottomNavigation.gone()
    }

    override fun layoutId() = R.layout.activity_actor

    companion object {
        private const val ARGS_EXTRAS_KEY = "args"

        /**
         * Creates the intent for the activity.
         *
         * @param context context to create the intent from.
         * @param actorId actor identifier.
         * @return an intent.
         */
        fun createIntent(context: Context, actorId: String, newTask: Boolean) =
            Intent(context, ActorActivity::class.java)
                .apply {
                    putExtra(
                        ARGS_EXTRAS_KEY, ActorFragmentArgs.Builder()
                            .setActorId(actorId)
                            .build()
                            .toBundle()
                    )
                    if (newTask) {
                        // Together with NEW_TASK, this lets the screen open from outside an
                        // existing task, clearing any copy already above it in the stack.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
    }
}
