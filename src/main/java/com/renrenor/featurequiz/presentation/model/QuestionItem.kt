/*
 * Holds one quiz question's display state: its answers, the chosen answer, favorite status and
 * optional RxJava subjects for UI events. The choice is set only through setSelectedAnswerIndex
 * and is read as a position in answers. Favorite state drives both the icon and the button color.
 */
package com.renrenor.featurequiz.presentation.model

import com.renrenor.featurequiz.R
import io.reactivex.subjects.PublishSubject
import java.io.Serializable

/**
 * The format passes the topic title through unchanged.
 */
private const val QUESTION_HEADER_FORMAT = "%s"

data class QuestionItem(
    val id: String,
    val index: Int,
    val topicTitle: String,
    val correctAnswerIndex: Int,
    var isFavoriteQuestion: Boolean,
    val image: String?,
    val text: String,
    val hint: String?,
    val answers: List<AnswerItem>,
    var needShowAnswer: Boolean,
    val needShowFavoriteButton: Boolean,
    var onOpenGrammarClicked: PublishSubject<Int>? = null,
    var onFavoriteClicked: PublishSubject<Int>? = null,
    var onAnswerSelected: PublishSubject<Int>? = null,
    var onNextClicked: PublishSubject<Int>? = null,
    var isResultState: Boolean = false,
    var isLastQuestion: Boolean = false,
    private var selectedAnswerIndex: Int? = null
) : Serializable {

    fun header(): String = String.format(QUESTION_HEADER_FORMAT, topicTitle)

    fun setSelectedAnswerIndex(index: Int) {
        selectedAnswerIndex = index
    }

    fun hasAnswer(): Boolean {
        return selectedAnswerIndex != null
    }

    /**
     * Stays false until an answer is set; for example, a selection of 2 with correctAnswerIndex 2
     * gives true.
     */
    fun hasCorrectAnswer(): Boolean {
        return selectedAnswerIndex != null && correctAnswerIndex == selectedAnswerIndex
    }

    /**
     * correctAnswerIndex is a list position, so a value outside answers' bounds throws.
     */
    fun getCorrectAnswer(): AnswerItem {
        return answers[correctAnswerIndex]
    }

    /**
     * Null when unanswered; otherwise the stored index is used as a list position.
     */
    fun getSelectedAnswer(): AnswerItem? {
        return if (hasAnswer()) answers[selectedAnswerIndex!!] else null
    }

    fun getFavoriteIcon(): Int {
        return if (isFavoriteQuestion) R.drawable.ic_favorite_checked else R.drawable.ic_favorite
    }

    /**
     * Accent color when favorited, card color otherwise, each using its night variant when
     * isDarkTheme is true.
     */
    fun getFavoriteButtonColorId(isDarkTheme: Boolean): Int {
        return if (isFavoriteQuestion) {
            when (isDarkTheme) {
                true -> R.color.colorAccentNight
                false -> R.color.colorAccent
            }
        } else {
            when (isDarkTheme) {
                true -> R.color.colorCardNight
                false -> R.color.colorCard
            }
        }
    }

    fun changeFavoriteState() {
        isFavoriteQuestion = !isFavoriteQuestion
    }
}
