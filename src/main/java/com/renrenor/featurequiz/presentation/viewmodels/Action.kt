/*
 * Bundles optional screen events: every field defaults to null, so an Action carries only the
 * events set on it. DataAction fields also carry a payload, such as the QuizResultItem for
 * showResult.
 */
package com.renrenor.featurequiz.presentation.viewmodels

import com.renrenor.core.presentation.viewmodels.DataAction
import com.renrenor.core.presentation.viewmodels.SimpleAction
import com.renrenor.featurequiz.presentation.model.QuizResultItem

data class Action(
        val confirmCloseScreen: SimpleAction? = null,
        val closeScreen: DataAction<Boolean>? = null,
        val showEmptyDialog: SimpleAction? = null,
        val openGrammarScreen: SimpleAction? = null,
        val startTimer: DataAction<Int>? = null,
        val turnQuestion: DataAction<Int>? = null,
        val updateTabs: SimpleAction? = null,
        val showResult: DataAction<QuizResultItem>? = null,
        val showAd: SimpleAction? = null
)
