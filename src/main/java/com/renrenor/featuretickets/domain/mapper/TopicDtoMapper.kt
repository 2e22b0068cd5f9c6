/*
 * Converts database topic records into domain topic models, copying the title and question counts,
 * while the error count is set to zero.
 */
package com.renrenor.featuretickets.domain.mapper

import com.renrenor.database.dto.TopicDto
import com.renrenor.featuretickets.domain.model.TopicModel
import javax.inject.Inject

class TopicDtoMapper @Inject constructor() {

    fun map(topicsDto: List<TopicDto>): List<TopicModel> {
        // Keeps the input order, and an empty list yields an empty list.
        return topicsDto.map(this::map)
    }

    private fun map(topicDto: TopicDto): TopicModel {
        return TopicModel(
            title = topicDto.title,
            completedQuestionsCount = topicDto.completedQuestionsCount,
            errorQuestionsCount = 0,
            questionsCount = topicDto.questionsCount
        )
    }

}
