package com.renrenor.featurequiz.presentation.fragment

private const val TOPIC_TITLE_EXTRA = "TOPIC_TITLE_EXTRA"
private const val MODE_TYPE_EXTRA = "MODE_TYPE_EXTRA"

/**
 * 1000 ms, used to turn seconds into milliseconds.
 */
private const val ONE_SECOND_IN_MILLIS = 1000L
