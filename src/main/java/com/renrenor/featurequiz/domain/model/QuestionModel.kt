/*
 * Holds one quiz question: its type, topic, text, answer options and correct-answer number,
 * optional hint and image, plus a mutable favorite flag.
 */
package com.renrenor.featurequiz.domain.model

import com.renrenor.database.dto.model.QuestionType

data class QuestionModel(
    val id: String,
    val number: Long,
    val type: QuestionType,
    val topicTitle: String,
    val text: String,
    val correctAnswer: Int,
    val hint: String?,
    val image: String?,
    val answers: List<String>,
    var isFavoriteQuestion: Boolean = false,
)
