/*
 * Defines the Room table for quiz questions, with one row per string id. Each row holds a
 * category, a type, an optional image, the question text, a list of answers and an integer for the
 * correct answer. Table and column names come from the constants declared above the class.
 */
package com.renrenor.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renrenor.database.dto.model.QuestionType
import com.renrenor.database.dto.model.StringList

/**
 * Each constant's value is the real SQL name, so changing a value renames that table or column in
 * the stored schema.
 */
const val QUIZ_QUESTION_TABLE_NAME: String = "QUIZ_QUESTION_TABLE_NAME"
const val QUIZ_QUESTION_COLUMN_ID: String = "QUIZ_QUESTION_COLUMN_ID"
const val QUIZ_QUESTION_COLUMN_CATEGORY: String = "QUIZ_QUESTION_COLUMN_CATEGORY"
const val QUIZ_QUESTION_COLUMN_TYPE: String = "QUIZ_QUESTION_COLUMN_TYPE"
const val QUIZ_QUESTION_COLUMN_IMAGE: String = "QUIZ_QUESTION_COLUMN_IMAGE"
const val QUIZ_QUESTION_COLUMN_TITLE: String = "QUIZ_QUESTION_COLUMN_TITLE"
const val QUIZ_QUESTION_COLUMN_ANSWERS: String = "QUIZ_QUESTION_COLUMN_ANSWERS"
const val QUIZ_QUESTION_COLUMN_TRUE_ANSWER: String = "QUIZ_QUESTION_COLUMN_TRUE_ANSWER"

/**
 * The property text is stored under the TITLE column name, not a TEXT one.
 */
@Entity(tableName = QUIZ_QUESTION_TABLE_NAME)
data class QuizQuestionDto(
    @PrimaryKey
    @ColumnInfo(name = QUIZ_QUESTION_COLUMN_ID)
    val id: String,
    @ColumnInfo(name = QUIZ_QUESTION_COLUMN_CATEGORY)
    val category: String,
    @ColumnInfo(name = QUIZ_QUESTION_COLUMN_TYPE)
    val type: QuestionType,
    @ColumnInfo(name = QUIZ_QUESTION_COLUMN_IMAGE)
    val image: String?,
    @ColumnInfo(name = QUIZ_QUESTION_COLUMN_TITLE)
    val text: String,
    @ColumnInfo(name = QUIZ_QUESTION_COLUMN_ANSWERS)
    val answers: StringList,
    @ColumnInfo(name = QUIZ_QUESTION_COLUMN_TRUE_ANSWER)
    val correctAnswer: Int
)
