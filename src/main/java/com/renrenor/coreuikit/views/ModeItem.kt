/*
 * Holds the texts, an optional icon and an optional click action that ModeItemView displays.
 */
package com.renrenor.coreuikit.views

import androidx.annotation.DrawableRes

data class ModeItem(
    val title: String,
    val subtitle: String,
    @DrawableRes val iconResId: Int = ICON_RES_ID_DEFAULT_VALUE,
    val onClickAction: (() -> Unit)? = null
)
