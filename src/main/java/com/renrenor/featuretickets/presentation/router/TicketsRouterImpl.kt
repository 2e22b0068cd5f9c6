/*
 * Implements ticket navigation by passing each request, with the fragment's host activity, to the
 * quiz mediator, which opens the screen.
 */
package com.renrenor.featuretickets.presentation.router

import com.renrenor.core.presentation.fragments.SimpleFragment
import com.renrenor.diproviders.mediator.QuizMediator

import javax.inject.Inject

class TicketsRouterImpl @Inject constructor(
    private val quizMediator: QuizMediator,
) : TicketsRouter {

    override fun openShuffleGameScreen(fragment: SimpleFragment) {
        // When the fragment's activity is null, the mediator is not called and no screen opens;
        // the other two methods behave the same.
        fragment.activity?.let { activity -> quizMediator.openShuffleGameScreen(activity) }
    }

    override fun openGameScreen(fragment: SimpleFragment, category: String) {
        fragment.activity?.let { activity -> quizMediator.openGameScreen(activity, category) }
    }

    override fun openTopicsScreen(fragment: SimpleFragment, topicTitle: String) {
        fragment.activity?.let { activity -> quizMediator.openTopicsScreen(activity, topicTitle) }
    }

}
