package com.peltadex.commoncore.helpers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Helps to wrap with callbacks "startActivityForResult" event. Could be used only with
 * Activity's and fragments that are attached to these activities. in other cases it does
 * nothing.
 *
 * Important thing is that there is should be a construct that stores an activity or fragment
 * where "onActivityResult" override is called.

 * All state handling is on you, if you need to survive process being killed and opened again
 * persist state keys and rehandle them on the screen from where you dispatch events

 */
class ActivityResultHandler {

    /**
     * Initiate with [Fragment]. Delegates [onActivityResult] event of an Activity to this. Call fragment method for starting
     * activity for result. If you are using this in some custom way - it is your problem
     * @param fragment To be wrapped
     */
    constructor(fragment: Fragment) {
        // Held weakly so the handler does not keep the fragment alive.
        mFragment = WeakReference(fragment)
    }

    /**
     * Initiate with [Activity]. Delegates [Activity.onActivityResult] event of an Activity to this. Call activity method for starting
     * activity for result. If you are using this in some custom way - it is your problem
     * @param activity To be wrapped
     */
    constructor(activity: Activity) {
        mActivity = WeakReference(activity)
    }

    fun launchActivityForResult(intent: Intent, requestCode: Int,
                                success: ((Bundle?) -> Any)? = null, failure: ((Bundle?) -> Any)? = null) {
        launchActivityForResult(intent, requestCode, null, success, failure)
    }

    fun launchActivityForResult(intent: Intent, requestCode: Int, bundle: Bundle?,
                                success: ((Bundle?) -> Any)? = null, failure: ((Bundle?) -> Any)? = null) {
        // Callbacks are keyed by request code. Reusing a code replaces the earlier callback, but
        // passing null keeps the old one. Nothing here removes them.
        success?.let { mOnActivityResultSuccessCallbacks[requestCode] = it }
        failure?.let { mOnActivityResultFailureCallbacks[requestCode] = it }
        // Only one of the two references is set, by whichever constructor was used. If that screen
        // has been collected, nothing starts, but the callbacks stay stored.
        mFragment?.get()?.startActivityForResult(intent, requestCode, bundle)
        mActivity?.get()?.startActivityForResult(intent, requestCode, bundle)
    }

    /**
     * Call this method with values received in [Activity.onActivityResult] method.
     * @param requestCode int code of request
     * @param resultCode int code of result. Could be other than [Activity.RESULT_OK]
     * @param data [Intent] sent from activity that was opened
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The failure callback also runs on RESULT_OK when no success callback was registered for
        // this request code.
        if (resultCode == Activity.RESULT_OK && mOnActivityResultSuccessCallbacks.containsKey(requestCode)) {
            // The extras are null when the result came back without data.
            mOnActivityResultSuccessCallbacks[requestCode]?.invoke(data?.extras)
        } else {
            mOnActivityResultFailureCallbacks[requestCode]?.invoke(data?.extras)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private fields
    ///////////////////////////////////////////////////////////////////////////

    private var mFragment: WeakReference<Fragment?>? = null
    private var mActivity: WeakReference<Activity?>? = null

    private val mOnActivityResultSuccessCallbacks by lazy { HashMap<Int, ((Bundle?) -> Any)?>() }
    private val mOnActivityResultFailureCallbacks by lazy { HashMap<Int, ((Bundle?) -> Any)?>() }

}
