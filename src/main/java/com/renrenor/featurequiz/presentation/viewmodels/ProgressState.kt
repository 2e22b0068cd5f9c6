package com.renrenor.featurequiz.presentation.viewmodels

/**
 * Loading state: only needShowProgressBar is set, and other fields keep the base defaults.
 */
class ProgressState : TicketQuizState(needShowProgressBar = true)
