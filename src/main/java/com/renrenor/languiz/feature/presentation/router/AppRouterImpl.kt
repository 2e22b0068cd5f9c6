/*
 * Injectable AppRouter whose two overrides only delegate to the Router interface's default close
 * and moveToBack.
 */
package com.renrenor.languiz.feature.presentation.router

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class AppRouterImpl @Inject constructor() : AppRouter {

    override fun close(activity: FragmentActivity) {
        super.close(activity)
    }

    override fun moveToBack(activity: FragmentActivity) {
        super.moveToBack(activity)
    }
}
