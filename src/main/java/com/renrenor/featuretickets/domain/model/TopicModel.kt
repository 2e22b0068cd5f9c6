/*
 * Holds a topic's title and its completed, error and total question counts.
 */
package com.renrenor.featuretickets.domain.model

data class TopicModel(
    val title: String,
    val completedQuestionsCount: Int,
    val errorQuestionsCount: Int,
    val questionsCount: Int
)
