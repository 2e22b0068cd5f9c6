/*
 * Carries one topic row's position, title and question counts for display.
 */
package com.renrenor.featuretickets.presentation.model

data class TopicItemViewObject(
    val index: Int,
    val title: String,
    val completedQuestionsCount: Int,
    val errorQuestionsCount: Int,
    val questionsCount: Int,
) {

    /**
     * Integer division truncates, so 1 error out of 3 questions gives 33; questionsCount must be
     * nonzero.
     */
    val errorsPercent: Int
        get() = errorQuestionsCount * 100 / questionsCount

}
