/*
 * Gson wrapper for the question list read from the JSON key "questions".
 */
package com.renrenor.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class QuestionsJson(
    @SerializedName("questions")
    val list: List<QuestionJson>
)
