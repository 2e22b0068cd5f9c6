/*
 * Serializable summary of one finished quiz that is handed to the result screens. hasAnswers is
 * false only when the correct and incorrect counts add up to zero.
 */
package com.renrenor.featurequiz.presentation.model

import java.io.Serializable

data class QuizResultItem(
    val quizType: QuizModeType,
    var topicTitle: String?,
    val resultType: QuizResultType,
    val spentTime: String,
    val correctAnswersCount: Int,
    val incorrectAnswersCount: Int,
    val questionsCount: Int,
    val questions: List<QuestionItem>
) : Serializable {

    fun hasAnswers(): Boolean {
        return incorrectAnswersCount + correctAnswersCount != 0
    }
}
