/*
 * Implements quiz navigation. Grammar is reached through an injected mediator that needs the host
 * activity. The quiz and result screens are built with their fragments' newInstance factories and
 * placed through the calling fragment's getContainer block.
 */
package com.renrenor.featurequiz.presentation.router

import com.renrenor.core.presentation.fragments.SimpleFragment
import com.renrenor.diproviders.mediator.GrammarMediator
import com.renrenor.featurequiz.presentation.fragment.QuizFragment
import com.renrenor.featurequiz.presentation.fragment.QuizResultAnswersFragment
import com.renrenor.featurequiz.presentation.fragment.QuizResultFragment
import com.renrenor.featurequiz.presentation.model.QuizModeType
import com.renrenor.featurequiz.presentation.model.QuizResultItem
import javax.inject.Inject

class QuizRouterImpl @Inject constructor(
    private val grammarMediator: GrammarMediator
) : QuizRouter {

    override fun openGrammarScreen(fragment: SimpleFragment) {
        // When the fragment is no longer attached, activity is null, so the call silently does
        // nothing.
        fragment.activity?.let { grammarMediator.openGrammarScreen(it) }
    }

    override fun openQuizScreen(fragment: SimpleFragment, quizType: QuizModeType, topicTitle: String?) {
        fragment.getContainer {
            // The quiz screen goes through show, while both result screens below use add on the
            // same container.
            show(QuizFragment.newInstance(quizType, topicTitle))
        }
    }

    override fun openResultScreen(fragment: SimpleFragment, result: QuizResultItem) {
        fragment.getContainer {
            // The full result object is passed along, so the result screen needs no other data
            // source.
            add(QuizResultFragment.newInstance(result))
        }
    }

    override fun openResultAnswersScreen(fragment: SimpleFragment, result: QuizResultItem) {
        fragment.getContainer {
            add(QuizResultAnswersFragment.newInstance(result))
        }
    }
}
