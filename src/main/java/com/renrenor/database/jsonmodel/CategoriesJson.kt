/*
 * Gson wrapper for a category list read from the JSON key "questions".
 */
package com.renrenor.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class CategoriesJson(
    @SerializedName("questions")
    val list: List<CategoryJson>
)
