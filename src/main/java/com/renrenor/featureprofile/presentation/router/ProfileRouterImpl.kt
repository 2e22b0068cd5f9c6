/*
 * Routes each profile action to its destination in one of three ways. In-app screens are shown in
 * the host fragment's container. Screens owned by other features, or by separate activities, are
 * launched through the fragment's activity or the injected mediators. External targets go to the
 * coreuikit store, custom-tab and email helpers. The class keeps no state beyond the four
 * mediators given to its constructor.
 */
package com.renrenor.featureprofile.presentation.router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.renrenor.core.presentation.fragments.SimpleFragment
import com.renrenor.coreuikit.utils.openCustomTab
import com.renrenor.coreuikit.utils.openEmailApp
import com.renrenor.coreuikit.utils.openStoreApp
import com.renrenor.diproviders.mediator.AppMediator
import com.renrenor.diproviders.mediator.GrammarMediator
import com.renrenor.diproviders.mediator.QuizMediator
import com.renrenor.diproviders.mediator.TicketsMediator
import com.renrenor.featureprofile.presentation.activity.FullVersionActivity
import com.renrenor.featureprofile.presentation.activity.TimerActivity
import com.renrenor.featureprofile.presentation.fragment.SettingsFragment
import javax.inject.Inject

class ProfileRouterImpl @Inject constructor(
    val quizMediator: QuizMediator,
    val ticketsMediator: TicketsMediator,
    val grammarMediator: GrammarMediator,
    val appMediator: AppMediator,
) : ProfileRouter {

    /**
     * Passes the caller's context straight to appMediator, so any Context works here, not only a
     * fragment's activity.
     */
    override fun openStartActivity(context: Context) = appMediator.openStartActivity(context)

    override fun openSettingsScreen(fragment: SimpleFragment) {
        // SettingsFragment is created here, while the topics, games and statistics fragments below
        // come from ticketsMediator; all of them go through the same show call with true.
        fragment.getContainer { show(SettingsFragment.newInstance(), true) }
    }

    override fun openFullVersionScreen(fragment: SimpleFragment) {
        // run hands the activity to the start reference as its argument; when the fragment has no
        // activity, activity is null and nothing is launched.
        fragment.activity?.run(FullVersionActivity.Companion::start)
    }

    override fun openTimerScreen(fragment: SimpleFragment) {
        fragment.activity?.run(TimerActivity.Companion::start)
    }

    override fun openRandomQuestionsScreen(fragment: SimpleFragment) {
        // Defers to the FragmentActivity overload so both entry points reach quizMediator through
        // one call.
        fragment.activity?.let { openRandomQuestionsScreen(it) }
    }

    override fun openRandomQuestionsScreen(activity: FragmentActivity) {
        quizMediator.openRandomQuestionsScreen(activity)
    }

    override fun openErrorsScreen(fragment: SimpleFragment) {
        fragment.activity?.run(quizMediator::openErrorsScreen)
    }

    override fun openTopicsScreen(fragment: SimpleFragment) {
        fragment.getContainer { show(ticketsMediator.getTopicsFragment(), true) }
    }

    override fun openGamesScreen(fragment: SimpleFragment) {
        fragment.getContainer { show(ticketsMediator.getGamesFragment(), true) }
    }

    override fun openFavoritesScreen(fragment: SimpleFragment) {
        fragment.activity?.run(quizMediator::openFavoritesScreen)
    }

    override fun openStatisticsScreen(fragment: SimpleFragment) {
        fragment.getContainer { show(ticketsMediator.getStatisticsFragment(), true) }
    }

    override fun openMarathonScreen(fragment: SimpleFragment) {
        fragment.activity?.run(quizMediator::openMarathonScreen)
    }

    override fun openNonStopScreen(fragment: SimpleFragment) {
        fragment.activity?.run(quizMediator::openNonStopScreen)
    }

    override fun openGrammarScreen(fragment: SimpleFragment) {
        fragment.activity?.run(grammarMediator::openGrammarScreen)
    }

    /**
     * These expression bodies return whatever the coreuikit helpers return, and packageName, the
     * URL and the mail fields are passed through unchecked.
     */
    override fun openStoreScreen(fragment: SimpleFragment, packageName: String) =
        fragment.openStoreApp(packageName)

    override fun openVkGroupScreen(fragment: SimpleFragment, vkGroupUrl: String) =
        fragment.openCustomTab(vkGroupUrl)

    override fun openEmailScreen(fragment: SimpleFragment, mail: String, subject: String) =
        fragment.openEmailApp(mail, subject)
}
