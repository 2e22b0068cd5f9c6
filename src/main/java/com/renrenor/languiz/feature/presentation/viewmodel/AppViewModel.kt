/*
 * View model that asks, on creation, for the profile section to be opened, and records a
 * full-version purchase in Settings when told one happened.
 */
package com.renrenor.languiz.feature.presentation.viewmodel

import com.renrenor.core.presentation.viewmodels.DataAction
import com.renrenor.core.presentation.viewmodels.RxViewModel
import com.renrenor.core.utils.Settings
import com.renrenor.languiz.feature.presentation.model.AppScreenSections
import javax.inject.Inject

class AppViewModel @Inject constructor(
    private val setting: Settings
) : RxViewModel<Unit, AppViewModel.Action>() {

    data class Action(
        val openSection: DataAction<AppScreenSections>? = null
    )

    init {
        /**
         * Set during construction, so opening the profile section is the request in place before
         * any caller interacts with the view model.
         */
        action.value = Action(DataAction(AppScreenSections.PROFILE_SECTION))
    }

    fun onFullVersionPurchased() {
        setting.saveFullVersionPurchased()
    }
}
