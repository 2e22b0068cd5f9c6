/*
 * Defines the quiz modes. Each mode carries a flag for revealing answers, a flag for showing a
 * favorite button, and an optional time limit, which only MARATHON sets (30 seconds). Helper
 * properties group the modes, and a lookup turns a stored name back into a mode.
 */
package com.renrenor.featurequiz.presentation.model

import java.io.Serializable

private const val TIME_FOR_MARATHON = 30

enum class QuizModeType(
    val needShowAnswer: Boolean,
    val needShowFavoriteButton: Boolean,
    val secondsCount: Int? = null
) : Serializable {
    TOPIC(needShowAnswer = true, needShowFavoriteButton = true),
    MARATHON(needShowAnswer = false, needShowFavoriteButton = true, secondsCount = TIME_FOR_MARATHON),
    ALL_AT_ONCE(needShowAnswer = true, needShowFavoriteButton = true),
    FAVORITES(needShowAnswer = true, needShowFavoriteButton = true),
    RANDOM_QUESTIONS(needShowAnswer = true, needShowFavoriteButton = true),
    ERRORS(needShowAnswer = true, needShowFavoriteButton = true),
    GAME(needShowAnswer = true, needShowFavoriteButton = false),
    SHUFFLE_GAME(needShowAnswer = true, needShowFavoriteButton = false);

    val isGame: Boolean
        get() = this == GAME || this == SHUFFLE_GAME

    val isTopic: Boolean
        get() = this == TOPIC

    val isMarathon: Boolean
        get() = this == MARATHON

    companion object {
        /**
         * Matches the exact, case-sensitive constant name and returns null on no match instead of
         * throwing like valueOf, so "marathon" yields null.
         */
        fun getByName(name: String): QuizModeType? {
            for (quizModeType in QuizModeType.values()) {
                if (quizModeType.name == name) {
                    return quizModeType
                }
            }
            return null
        }
    }
}
