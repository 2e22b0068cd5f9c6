/*
 * Holds store price strings for the three SKUs, each null when its SKU is missing.
 */
package com.renrenor.core

data class Prices(
    val price: String?,
    val discountPrice: String?,
    val oneRandomQuestionsPrice: String?
)
