/*
 * Holds the resource ids for one onboarding page: an image, a title and a description.
 */
package com.renrenor.languiz.feature.presentation.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingItem(
        @DrawableRes val imageId: Int,
        @StringRes val titleId: Int,
        @StringRes val descriptionId: Int
)
