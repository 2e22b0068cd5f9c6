/*
 * Turns domain topic models into list-item view objects, copying each topic's title and question
 * counts and tagging it with its position in the input list.
 */
package com.renrenor.featuretickets.presentation.mapper

import com.renrenor.featuretickets.domain.model.TopicModel
import com.renrenor.featuretickets.presentation.model.TopicItemViewObject

import javax.inject.Inject

class TopicModelMapper @Inject constructor() {

    fun map(topicModels: List<TopicModel>): List<TopicItemViewObject> {
        // Indexes start at zero and follow input order, so an empty input gives an empty result.
        return topicModels.mapIndexed { index, topicModel -> map(index, topicModel) }
    }

    private fun map(index: Int, topicModel: TopicModel): TopicItemViewObject {
        return TopicItemViewObject(
            index = index,
            title = topicModel.title,
            completedQuestionsCount = topicModel.completedQuestionsCount,
            errorQuestionsCount = topicModel.errorQuestionsCount,
            questionsCount = topicModel.questionsCount,
        )
    }

}
