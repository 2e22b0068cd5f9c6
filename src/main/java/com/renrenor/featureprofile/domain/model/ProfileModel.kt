/*
 * Immutable snapshot of a profile's question, favorite, answer and topic counts.
 */
package com.renrenor.featureprofile.domain.model

data class ProfileModel(
    val questionsCount: Int,
    val favoriteQuestionsCount: Int,
    val correctAnswerCount: Int,
    val incorrectAnswerCount: Int,
    val completedTopicsCount: Int,
    val topicsCount: Int,
)
