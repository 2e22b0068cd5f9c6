package com.renrenor.featureprofile.presentation.view

/**
 * The bar is proportional only when currentValue lies within 0..maxValue.
 */
data class ProgressItemViewObject(
    val title: String,
    val subtitle: String,
    val maxValue: Int,
    val currentValue: Int
)
