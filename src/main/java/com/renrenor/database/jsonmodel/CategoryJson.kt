/*
 * Gson model of one categorized question with its answer choices; image may be absent, while type
 * and correct_answer stay raw integers.
 */
package com.renrenor.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class CategoryJson(
    @SerializedName("id")
    val id: String,

    @SerializedName("category")
    val category: String,

    @SerializedName("image")
    val image: String?,

    @SerializedName("text")
    val text: String,

    @SerializedName("type")
    val type: Int,

    @SerializedName("answers")
    val answers: List<String>,

    @SerializedName("correct_answer")
    val correctAnswer: Int
)
