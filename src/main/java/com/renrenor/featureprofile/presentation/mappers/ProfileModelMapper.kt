package com.renrenor.featureprofile.presentation.mappers

private const val PROGRESS_VALUE_FORMAT = "%d/%d"
private const val COMPLETED_TICKETS_FORMAT = "%d /%d"
/**
 * "%%" prints a literal percent sign, so 77 becomes "77%".
 */
private const val COMPLETED_QUESTION_PERCENT_FORMAT = "%d%%"
