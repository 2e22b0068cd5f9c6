/*
 * Ties each app section to its menu button id and its position. Both lookups scan the values and
 * throw IllegalArgumentException when nothing matches.
 */
package com.renrenor.languiz.feature.presentation.model

import androidx.annotation.IdRes
import com.renrenor.languiz.R

enum class AppScreenSections(@IdRes val buttonId: Int, val position: Int) {

    PROFILE_SECTION(R.id.action_profile, 0);

    companion object {
        /**
         * PROFILE_SECTION is the only value, so any id other than action_profile throws.
         */
        fun getEnumBySectionId(@IdRes buttonId: Int): AppScreenSections {
            values().forEach {
                if (it.buttonId == buttonId) return it
            }
            throw IllegalArgumentException()
        }

        fun getEnumByPosition(position: Int): AppScreenSections {
            values().forEach {
                if (it.position == position) return it
            }
            throw IllegalArgumentException()
        }
    }
}
