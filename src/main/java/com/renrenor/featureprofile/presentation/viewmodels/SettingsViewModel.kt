/*
 * Backs a settings screen by reading and writing flags in Settings, publishing them through state
 * and sending one-shot UI requests through action. Each request is a new Action with a single
 * field set. Deleting statistics takes two steps: first a confirmation request, then an
 * asynchronous database reset that clears preferences and shows a toast on the main thread.
 */
package com.renrenor.featureprofile.presentation.viewmodels

import com.renrenor.core.presentation.viewmodels.DataAction
import com.renrenor.core.presentation.viewmodels.RxViewModel
import com.renrenor.core.presentation.viewmodels.SimpleAction
import com.renrenor.core.utils.Settings
import com.renrenor.featureprofile.R
import com.renrenor.featureprofile.domain.commands.ResetDatabaseCommand

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

private const val EMAIL = "developer@mail.example"
/**
 * The %s is filled with appVersionName, so version 1.2 gives "Languiz Android - 1.2".
 */
private const val EMAIL_TOPIC = "Languiz Android - %s"

class SettingsViewModel @Inject internal constructor(
    private val settings: Settings,
    private val resetDatabaseCommand: ResetDatabaseCommand,
    private val appVersionName: String
) : RxViewModel<SettingsViewModel.State, SettingsViewModel.Action>() {

    data class State(
        val needConfirmExitFromTicket: Boolean,
        val isDarkTheme: Boolean
    )

    /**
     * Every field defaults to null, so the view handles only the one event that each assigned
     * Action carries.
     */
    data class Action(
        val openGooglePlay: SimpleAction? = null,
        val openMailApp: DataAction<Pair<String, String>>? = null,
        val showToast: DataAction<Int>? = null,
        val canPurchase: DataAction<Boolean>? = null,
        val closeScreen: SimpleAction? = null,
        val confirmStatisticsDelete: SimpleAction? = null,
        val changeTheme: SimpleAction? = null
    )

    init {
        state.value = State(
            needConfirmExitFromTicket = settings.needConfirmExitFromTicket,
            isDarkTheme = settings.isDarkTheme
        )

        /**
         * True while the full version has not been bought.
         */
        action.value = Action(
            canPurchase = DataAction(!settings.isFullVersionPurchased)
        )
    }

    fun onConfirmExitFromTicketClicked(isChecked: Boolean) {
        // Only the stored value changes and state is not re-emitted, so state keeps the old flag
        // until onThemeChanged rebuilds it.
        settings.needConfirmExitFromTicket = isChecked
    }

    fun onRateAppClicked() {
        action.value = Action(
            openGooglePlay = SimpleAction()
        )
    }

    fun onWriteToDevClicked() {
        action.value = Action(
            openMailApp = DataAction(Pair(EMAIL, EMAIL_TOPIC.format(appVersionName)))
        )
    }

    fun onDeleteStatisticsClicked() {
        action.value = Action(
            confirmStatisticsDelete = SimpleAction()
        )
    }

    fun onThemeChanged(isEnabled: Boolean) {
        settings.isDarkTheme = isEnabled
        action.value = Action(
            changeTheme = SimpleAction()
        )

        // Rebuilt from settings after the write, so it also picks up earlier exit-confirmation
        // changes.
        state.value = State(
            needConfirmExitFromTicket = settings.needConfirmExitFromTicket,
            isDarkTheme = settings.isDarkTheme
        )
    }

    fun onConfirmDeleteStatisticsClicked() {
        // Kept in disposables so it can be disposed with the view model; on error, preferences
        // stay intact and no toast appears.
        disposables += resetDatabaseCommand.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                settings.clearPreferences()
                action.value = Action(
                    showToast = DataAction(R.string.settings_statistics_deleted)
                )
            }, {
                // errors are ignored
            })
    }

    fun onBackClicked() {
        action.value = Action(
            closeScreen = SimpleAction()
        )
    }
}
