/*
 * Holds the profile screen's display state, pairing numeric values with ready-to-show strings
 * built by the mapper.
 */
package com.renrenor.featureprofile.presentation.model

data class ProfileViewObject(
    val questionsProgressValue: String,
    val questionCount: Int,
    val favoriteQuestionsCount: Int,
    val correctAnswerCount: Int,
    val incorrectAnswerCount: String,
    val allTopicsValue: Int,
    val completedTopicsValue: Int,
    val completedTopics: String,
    val readinessPercentValue: Int,
    val readinessPercent: String
)
