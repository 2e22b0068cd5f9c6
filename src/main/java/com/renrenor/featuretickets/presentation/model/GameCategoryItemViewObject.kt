/*
 * Describes one game category entry: its name, optional description and drawable icon, and a
 * shuffle flag.
 */
package com.renrenor.featuretickets.presentation.model

import androidx.annotation.DrawableRes

data class GameCategoryItemViewObject(
    val category: String,
    val description: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val isShuffle: Boolean = false,
)
