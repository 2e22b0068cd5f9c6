/*
 * Lets callers launch each quiz screen from an Activity. Only the game screen and the topics
 * screen take extra input: a category and a topic title.
 */
package com.renrenor.diproviders.mediator

import android.app.Activity

interface QuizMediator {

    fun openGameScreen(activity: Activity, category: String)

    fun openNonStopScreen(activity: Activity)

    fun openShuffleGameScreen(activity: Activity)

    fun openMarathonScreen(activity: Activity)

    fun openErrorsScreen(activity: Activity)

    fun openFavoritesScreen(activity: Activity)

    fun openTopicsScreen(activity: Activity, topicTitle: String)

    fun openRandomQuestionsScreen(activity: Activity)

}
