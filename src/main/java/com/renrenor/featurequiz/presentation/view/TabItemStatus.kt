/*
 * Gives each tab status its drawable and text color resources, in a plain and a selected variant.
 */
package com.renrenor.featurequiz.presentation.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.renrenor.featurequiz.R

enum class TabItemStatus(
        @DrawableRes val backgroundId: Int,
        @DrawableRes val selectedBackgroundId: Int,
        @ColorRes val textColorId: Int,
        @ColorRes val selectedTextColorId: Int
) {

    CORRECT(R.drawable.bg_circle_green, R.drawable.bg_circle_green_selected, R.color.white, R.color.green_00bc6a),
    INCORRECT(R.drawable.bg_circle_red, R.drawable.bg_circle_red_selected, R.color.white, R.color.red_ff607f),
    /**
     * SELECT and NORMAL use one resource for both variants, so a larger scale leaves their look
     * unchanged.
     */
    SELECT(R.drawable.bg_circle_blue, R.drawable.bg_circle_blue, R.color.colorPrimary, R.color.colorPrimary),
    NORMAL(R.drawable.bg_circle_grey, R.drawable.bg_circle_grey, R.color.grey, R.color.grey)
}
