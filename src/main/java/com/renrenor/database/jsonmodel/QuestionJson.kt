/*
 * Gson model of one numbered question, linked to its topic by title; image and hint may be absent,
 * while type and correct_answer stay raw integers.
 */
package com.renrenor.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class QuestionJson(
    @SerializedName("number")
    val number: Long,

    @SerializedName("topic")
    val topicTitle: String,

    @SerializedName("image")
    val image: String?,

    @SerializedName("text")
    val text: String,

    @SerializedName("type")
    val type: Int,

    @SerializedName("answers")
    val answers: List<String>,

    @SerializedName("correct_answer")
    val correctAnswer: Int,

    @SerializedName("hint")
    val hint: String?
)
