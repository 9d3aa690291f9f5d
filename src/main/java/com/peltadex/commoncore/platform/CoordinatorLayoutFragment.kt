/*
 * Re-requests layout of the fragment's CoordinatorLayout shortly after it resumes and whenever
 * MainActivity reports a tab change. It registers itself as a tab listener on attach and
 * unregisters on detach, and finds the layout in onViewCreated. Each relayout is a coroutine on
 * BaseFragment's main-thread job that waits 10 ms first.
 */
package com.peltadex.commoncore.platform

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.peltadex.MainActivity
import com.peltadex.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class CoordinatorLayoutFragment: EpoxyRefreshableFragment(), MainActivity.TabDidChangeListener {

    protected var mCoordinatorLayout: CoordinatorLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity){
            context.addTabDidChangeListener(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        context?.let { context ->
            if (context is MainActivity){
                context.removeTabDidChangeListener(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        launch {
            delay(10) //let the content render before laying out again
            mCoordinatorLayout?.requestLayout()
        }
    }

    /**
     * After onDestroy the job is cancelled, so a late tab change starts no relayout.
     */
    override fun onTabDidChange(tab: Int, prevTab: Int) {
        launch {
            delay(10) //let the content render before laying out again
            mCoordinatorLayout?.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the layout has no cl_coordinator view, and then the requestLayout calls are
        // skipped.
        mCoordinatorLayout = view.findViewById(R.id.cl_coordinator) as CoordinatorLayout?
    }
}
