package com.renrenor.featureprofile.presentation.view

/**
 * The bar is proportional only when progressValue lies within 0..maxValue.
 */
data class ProgressItemViewObject(
    val title: String,
    val value: String,
    val maxValue: Int,
    val progressValue: Int
)
