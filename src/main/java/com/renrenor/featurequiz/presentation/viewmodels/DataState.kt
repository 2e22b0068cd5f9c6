/*
 * State holding loaded content: passes title, tabs and questions to TicketQuizState, with both
 * lists empty by default.
 */
package com.renrenor.featurequiz.presentation.viewmodels

import com.renrenor.featurequiz.presentation.model.QuestionItem
import com.renrenor.featurequiz.presentation.view.TabItem

class DataState(title: String, tabs: List<TabItem> = emptyList(), questions: List<QuestionItem> = emptyList()) : TicketQuizState(title, tabs, questions)
