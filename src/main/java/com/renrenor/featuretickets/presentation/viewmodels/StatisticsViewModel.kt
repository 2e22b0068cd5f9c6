/*
 * Loads per-topic statistics, maps them to view objects and orders them so topics with the highest
 * errorsPercent come first. updateData shows progress, then publishes the sorted list, or an empty
 * state without progress if the stream fails.
 */
package com.renrenor.featuretickets.presentation.viewmodels

import com.renrenor.core.presentation.viewmodels.DataAction
import com.renrenor.core.presentation.viewmodels.RxViewModel
import com.renrenor.featuretickets.domain.command.GetStatisticsCommand
import com.renrenor.featuretickets.presentation.mapper.TopicModelMapper
import com.renrenor.featuretickets.presentation.model.TopicItemViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class StatisticsViewModel @Inject constructor(
    private val command: GetStatisticsCommand,
    private val mapper: TopicModelMapper,
) : RxViewModel<StatisticsViewModel.State, StatisticsViewModel.Action>() {

    fun updateData() {
        state.value = State(needShowProgressBar = true)
        // Mapping and sorting happen before observeOn, so only the state updates are moved to the
        // main thread; errorsPercent values 10, 40, 25 end up ordered 40, 25, 10.
        disposables += command.execute()
            .map { mapper.map(it) }
            .map { it.sortedByDescending { topic -> topic.errorsPercent } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state.value = State(it, false) },
                { state.value = State() }
            )
    }

    fun onTopicClicked(topic: TopicItemViewObject) {
        // Only the topic title is passed on to the topics screen.
        action.value = Action(DataAction(topic.title))
    }

    data class State(
        val topics: List<TopicItemViewObject> = emptyList(),
        val needShowProgressBar: Boolean = false,
    )

    data class Action(
        val openTopicsScreen: DataAction<String>? = null
    )

}
