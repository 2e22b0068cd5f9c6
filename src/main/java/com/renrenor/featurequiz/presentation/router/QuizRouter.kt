/*
 * Navigation contract for the quiz feature. Every call takes the fragment starting the navigation
 * as its anchor, and the two result screens receive the whole QuizResultItem.
 */
package com.renrenor.featurequiz.presentation.router

import com.renrenor.core.presentation.fragments.SimpleFragment
import com.renrenor.core.presentation.router.Router
import com.renrenor.featurequiz.presentation.model.QuizModeType
import com.renrenor.featurequiz.presentation.model.QuizResultItem

interface QuizRouter : Router {

    fun openGrammarScreen(fragment: SimpleFragment)

    fun openQuizScreen(fragment: SimpleFragment, quizType: QuizModeType, topicTitle: String?)

    fun openResultScreen(fragment: SimpleFragment, result: QuizResultItem)

    fun openResultAnswersScreen(fragment: SimpleFragment, result: QuizResultItem)
}
