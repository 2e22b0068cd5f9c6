package com.renrenor.featurequiz.presentation.viewmodels

/**
 * Loading state: only isProgress is set, and other fields keep the base defaults.
 */
class ProgressState : TicketQuizState(isProgress = true)
