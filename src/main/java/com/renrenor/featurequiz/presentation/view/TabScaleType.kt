/*
 * Tab scale factors: LARGE is 1.2 and NORMAL is 1.0.
 */
package com.renrenor.featurequiz.presentation.view

enum class TabScaleType(val value: Float) {

    LARGE(1.2F),
    NORMAL(1.0F)
}
