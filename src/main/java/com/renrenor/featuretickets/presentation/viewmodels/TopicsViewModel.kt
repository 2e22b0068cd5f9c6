/*
 * Loads topics through GetTopicsCommand, maps them to view objects and publishes them as State. A
 * topic click becomes an Action carrying the topic title. Each updateData call adds its
 * subscription to disposables.
 */
package com.renrenor.featuretickets.presentation.viewmodels

import com.renrenor.core.presentation.viewmodels.DataAction
import com.renrenor.core.presentation.viewmodels.RxViewModel
import com.renrenor.featuretickets.domain.command.GetTopicsCommand
import com.renrenor.featuretickets.presentation.mapper.TopicModelMapper
import com.renrenor.featuretickets.presentation.model.TopicItemViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TopicsViewModel @Inject constructor(
    private val command: GetTopicsCommand,
    private val mapper: TopicModelMapper
) : RxViewModel<TopicsViewModel.State, TopicsViewModel.Action>() {

    data class State(
        val topics: List<TopicItemViewObject> = emptyList(),
        val needShowProgressBar: Boolean = false
    )

    data class Action(
        val openTopicsScreen: DataAction<String>? = null
    )

    fun updateData() {
        /**
         * Replacing the whole State empties topics while loading.
         */
        state.value = State(needShowProgressBar = true)
        disposables += command.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .map { mapper.map(it) }
            .subscribe({
                // needShowProgressBar defaults to false here, which hides progress.
                state.value = State(it)
            }, {
                // An error ends the progress with an empty list.
                state.value = State()
            })
    }

    fun onTopicClicked(topic: TopicItemViewObject) {
        action.value = Action(openTopicsScreen = DataAction(topic.title))
    }
}
