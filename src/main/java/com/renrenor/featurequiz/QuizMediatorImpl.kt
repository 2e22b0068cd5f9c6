/*
 * Opens the quiz screen in a chosen mode by passing the calling activity and a QuizModeType to
 * QuizActivity.start. Two modes also pass a topic string. Each override maps one QuizMediator
 * entry point to one mode, so callers outside the feature depend only on the interface.
 */
package com.renrenor.featurequiz

import android.app.Activity

import com.renrenor.diproviders.mediator.QuizMediator
import com.renrenor.featurequiz.presentation.activity.QuizActivity
import com.renrenor.featurequiz.presentation.model.QuizModeType

import javax.inject.Inject

class QuizMediatorImpl @Inject constructor() : QuizMediator {

    override fun openRandomQuestionsScreen(activity: Activity) = QuizActivity.start(
        context = activity,
        quizModeType = QuizModeType.RANDOM_QUESTIONS,
    )

    override fun openErrorsScreen(activity: Activity) = QuizActivity.start(
        context = activity,
        quizModeType = QuizModeType.ERRORS,
    )

    override fun openShuffleGameScreen(activity: Activity) = QuizActivity.start(
        context = activity,
        quizModeType = QuizModeType.SHUFFLE_GAME,
    )

    /**
     * The category goes into the same topic parameter that openTopicsScreen fills with a title, so
     * both GAME and TOPIC receive their filter through topic.
     */
    override fun openGameScreen(activity: Activity, category: String) = QuizActivity.start(
        context = activity,
        quizModeType = QuizModeType.GAME,
        topic = category,
    )

    override fun openTopicsScreen(activity: Activity, topicTitle: String) = QuizActivity.start(
        context = activity,
        quizModeType = QuizModeType.TOPIC,
        topic = topicTitle,
    )

    override fun openMarathonScreen(activity: Activity) = QuizActivity.start(
        context = activity,
        quizModeType = QuizModeType.MARATHON,
    )

    /**
     * The method name and the mode differ: the non-stop entry point starts the ALL_AT_ONCE mode.
     */
    override fun openNonStopScreen(activity: Activity) = QuizActivity.start(
        context = activity,
        quizModeType = QuizModeType.ALL_AT_ONCE,
    )

    override fun openFavoritesScreen(activity: Activity) = QuizActivity.start(
        context = activity,
        quizModeType = QuizModeType.FAVORITES,
    )

}
