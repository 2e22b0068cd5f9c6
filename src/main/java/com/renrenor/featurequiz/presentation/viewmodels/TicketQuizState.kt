/*
 * A sealed base for ticket quiz screen states. The defaults let each state set only what it uses:
 * an empty title, empty lists and the progress bar hidden.
 */
package com.renrenor.featurequiz.presentation.viewmodels

import com.renrenor.featurequiz.presentation.model.QuestionItem
import com.renrenor.featurequiz.presentation.view.TabItem

sealed class TicketQuizState(
    val title: String = "",
    val tabs: List<TabItem> = emptyList(),
    val questions: List<QuestionItem> = emptyList(),
    val needShowProgressBar: Boolean = false
)
