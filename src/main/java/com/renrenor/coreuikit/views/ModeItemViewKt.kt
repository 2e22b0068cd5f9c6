@file:JvmName("ModeItemViewKt")

package com.renrenor.coreuikit.views

/**
 * Marks "no icon"; ModeItemView hides the icon for this value.
 */
internal const val ICON_RES_ID_DEFAULT_VALUE = -1
