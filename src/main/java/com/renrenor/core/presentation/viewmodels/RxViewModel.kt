package com.renrenor.core.presentation.viewmodels

import com.renrenor.core.presentation.viewmodels.livedata.ActionLiveData
import com.renrenor.core.presentation.viewmodels.livedata.NotNullLiveData

/**
 * A view model with a screen state and one-shot actions.
 */
abstract class RxViewModel<STATE : Any, ACTION : Any> : SimpleRxViewModel() {

    val state = NotNullLiveData<STATE>()

    val action = ActionLiveData<ACTION>()
}
