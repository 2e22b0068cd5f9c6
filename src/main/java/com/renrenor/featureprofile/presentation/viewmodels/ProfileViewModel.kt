/*
 * Loads the profile, turns it into a view object and publishes it as screen state, and turns taps
 * on the profile screen into one-shot navigation or toast actions. updateData runs
 * GetProfileCommand, maps the result through ProfileInfoMapper, switches to the main thread and
 * writes a State that also carries the fixed buttons list. The click handlers read Settings flags
 * or the last published State to pick a destination. Each handler writes a new Action to the
 * action holder inherited from RxViewModel.
 */
package com.renrenor.featureprofile.presentation.viewmodels

import android.content.res.Resources
import androidx.annotation.StringRes
import com.renrenor.core.ExperimentsIds
import com.renrenor.core.ExperimentsValues
import com.renrenor.core.presentation.viewmodels.DataAction
import com.renrenor.core.presentation.viewmodels.RxViewModel
import com.renrenor.core.presentation.viewmodels.SimpleAction
import com.renrenor.core.utils.Settings
import com.renrenor.coreuikit.views.ModeItem
import com.renrenor.featureprofile.R
import com.renrenor.featureprofile.domain.commands.GetProfileCommand
import com.renrenor.featureprofile.presentation.mappers.ProfileInfoMapper
import com.renrenor.featureprofile.presentation.model.ProfileViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ProfileViewModel @Inject internal constructor(
    private val command: GetProfileCommand,
    private val mapper: ProfileInfoMapper,
    private val settings: Settings,
    private val resources: Resources,
) : RxViewModel<ProfileViewModel.State, ProfileViewModel.Action>() {

    /**
     * The subscription is added to disposables so it belongs to the view model's lifetime. Each
     * call starts a new load. A failed load leaves the previous state as it was.
     */
    fun updateData() {
        disposables += command.execute()
            .map(mapper::map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state.value = State(profileViewObject = it, buttons = buttons) }, { })
    }

    fun onSettingsClicked() {
        action.value = Action(openSettingsScreen = SimpleAction())
    }

    /**
     * The random questions screen opens when the experiment is DISABLED or when questions are
     * still available. It falls back to the timer screen only when the experiment is not DISABLED
     * and hasAvailableRandomQuestions is false.
     */
    fun onRandomQuestionClicked() {
        action.value =
            when (
                settings.get(ExperimentsIds.ONE_RANDOM_QUESTIONS) == ExperimentsValues.DISABLED ||
                        settings.hasAvailableRandomQuestions) {
                true -> Action(openRandomQuestionsScreen = SimpleAction())
                false -> Action(openTimerScreen = SimpleAction())
            }
    }

    /**
     * If no profile has been loaded yet, the safe-call chain yields null and null == 0 is false,
     * so the errors screen opens. The toast appears only when a loaded count is exactly 0.
     */
    fun onErrorsClicked() {
        action.value =
            when (state.value?.profileViewObject?.incorrectAnswerCount?.toInt() == 0) {
                true -> Action(showToast = DataAction(R.string.profile_errors_empty))
                false -> Action(openErrorsScreen = SimpleAction())
            }
    }

    private fun onTopicsClicked() {
        action.value = Action(openTopicsScreen = SimpleAction())
    }

    private fun onGamesClicked() {
        action.value = Action(openGamesScreen = SimpleAction())
    }

    private fun onGrammarClicked() {
        action.value = Action(openGrammarScreen = SimpleAction())
    }

    /**
     * As with errors, a null state compares unequal to 0 and opens the favorites screen. The
     * empty-favorites toast needs a loaded count of 0.
     */
    private fun onFavoritesClicked() {
        action.value =
            when (state.value?.profileViewObject?.favoriteQuestionsCount == 0) {
                true -> Action(showToast = DataAction(R.string.profile_favorites_empty))
                false -> Action(openFavoritesScreen = SimpleAction())
            }
    }

    fun onStatisticsClicked() {
        action.value = Action(openStatisticsScreen = SimpleAction())
    }

    /**
     * Without the full-version purchase flag, the tap opens the full-version screen instead of the
     * marathon.
     */
    private fun onMarathonClicked() {
        action.value =
            when (settings.isFullVersionPurchased) {
                false -> Action(openFullVersionScreen = SimpleAction())
                true -> Action(openMarathonScreen = SimpleAction())
            }
    }

    /**
     * This uses the same purchase check as marathon, routing to the full-version screen when
     * isFullVersionPurchased is false.
     */
    private fun onNonStopClicked() {
        action.value =
            when (settings.isFullVersionPurchased) {
                false -> Action(openFullVersionScreen = SimpleAction())
                true -> Action(openNonStopScreen = SimpleAction())
            }
    }

    private fun getString(@StringRes text: Int): String = resources.getString(text)

    /**
     * The list is built once during construction, after the constructor properties, so resources
     * is already set when the titles and subtitles are resolved. The private click handlers above
     * are reached only through the onClickAction references here.
     */
    private val buttons = listOf(

        ModeItem(
            title = getString(R.string.profile_topics_title),
            subtitle = getString(R.string.profile_topics_subtitle),
            iconResId = R.drawable.ic_topics,
            onClickAction = ::onTopicsClicked
        ),

        ModeItem(
            title = getString(R.string.profile_games_title),
            subtitle = getString(R.string.profile_games_subtitle),
            iconResId = R.drawable.ic_quizzes,
            onClickAction = ::onGamesClicked
        ),

        ModeItem(
            title = getString(R.string.profile_marathon_title),
            subtitle = getString(R.string.profile_marathon_description),
            iconResId = R.drawable.ic_clock,
            onClickAction = ::onMarathonClicked
        ),

        ModeItem(
            title = getString(R.string.profile_all_at_once_title),
            subtitle = getString(R.string.profile_all_at_once_description),
            iconResId = R.drawable.ic_all_at_once,
            onClickAction = ::onNonStopClicked
        ),

        ModeItem(
            title = getString(R.string.profile_sanctions_title),
            subtitle = getString(R.string.profile_sanctions_subtitle),
            iconResId = R.drawable.ic_book,
            onClickAction = ::onGrammarClicked
        ),

        ModeItem(
            title = getString(R.string.profile_favorites_title),
            subtitle = getString(R.string.profile_favorites_subtitle),
            iconResId = R.drawable.ic_star,
            onClickAction = ::onFavoritesClicked
        )
    )

    /**
     * profileViewObject stays null until the first successful updateData. buttons is always the
     * list built at construction.
     */
    data class State(
        val profileViewObject: ProfileViewObject? = null,
        val buttons: List<ModeItem>
    )

    /**
     * Every Action built in this class sets exactly one field and leaves the rest null. The
     * observer finds the action to perform by checking which field is non-null.
     */
    data class Action(
        val openSettingsScreen: SimpleAction? = null,
        val openTimerScreen: SimpleAction? = null,
        val openRandomQuestionsScreen: SimpleAction? = null,
        val openErrorsScreen: SimpleAction? = null,
        val openFullVersionScreen: SimpleAction? = null,
        val openTopicsScreen: SimpleAction? = null,
        val openGamesScreen: SimpleAction? = null,
        val openFavoritesScreen: SimpleAction? = null,
        val openStatisticsScreen: SimpleAction? = null,
        val openGrammarScreen: SimpleAction? = null,
        val openMarathonScreen: SimpleAction? = null,
        val openNonStopScreen: SimpleAction? = null,
        val showToast: DataAction<Int>? = null,
    )
}
