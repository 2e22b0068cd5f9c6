package com.renrenor.core.presentation.router

import androidx.fragment.app.FragmentActivity

/**
 * Navigation every feature router shares: closing the screen and stepping back.
 */
interface Router {

    fun close(activity: FragmentActivity) {
        activity.finish()
    }

    /**
     * Takes the same path as the system back button, so the screen's fragments are asked first.
     */
    fun moveToBack(activity: FragmentActivity) {
        activity.onBackPressed()
    }
}
