/*
 * Lists experiment variants by their Remote Config number, and getEnum maps an unknown number,
 * such as 7, to DISABLED.
 */
package com.renrenor.core

enum class ExperimentsValues(val id: Long) {
    DISABLED(0L), ENABLED(1L), ENABLED_WITH_PURCHASE(2L);

    companion object {
        fun getEnum(id: Long): ExperimentsValues = values().firstOrNull { it.id == id } ?: DISABLED
    }
}
