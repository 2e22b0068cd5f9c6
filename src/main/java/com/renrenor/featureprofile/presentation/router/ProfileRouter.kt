/*
 * Declares the profile feature's navigation contract on top of the core Router, with one method
 * per destination. Most methods take the hosting SimpleFragment. The others take an activity or
 * context, or extra data such as a URL, mail fields or a package name.
 */
package com.renrenor.featureprofile.presentation.router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.renrenor.core.presentation.fragments.SimpleFragment
import com.renrenor.core.presentation.router.Router

interface ProfileRouter : Router {
    fun openVkGroupScreen(fragment: SimpleFragment, vkGroupUrl: String)
    /**
     * Overloads the fragment-based variant for callers that hold only a FragmentActivity.
     */
    fun openRandomQuestionsScreen(activity: FragmentActivity)
    fun openStatisticsScreen(fragment: SimpleFragment)
    fun openRandomQuestionsScreen(fragment: SimpleFragment)
    fun openFavoritesScreen(fragment: SimpleFragment)
    fun openGamesScreen(fragment: SimpleFragment)
    fun openTimerScreen(fragment: SimpleFragment)
    fun openNonStopScreen(fragment: SimpleFragment)
    fun openMarathonScreen(fragment: SimpleFragment)
    fun openTopicsScreen(fragment: SimpleFragment)
    fun openErrorsScreen(fragment: SimpleFragment)
    fun openGrammarScreen(fragment: SimpleFragment)
    fun openSettingsScreen(fragment: SimpleFragment)
    fun openFullVersionScreen(fragment: SimpleFragment)
    fun openEmailScreen(fragment: SimpleFragment, mail: String, subject: String)
    fun openStoreScreen(fragment: SimpleFragment, packageName: String)
    fun openStartActivity(context: Context)
}
