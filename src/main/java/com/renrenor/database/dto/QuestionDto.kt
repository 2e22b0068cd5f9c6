/*
 * Defines the question table and the names of its columns, which the DAOs also use inside their
 * query strings. Room needs type converters to store the QuestionType and StringList fields.
 */
package com.renrenor.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.renrenor.database.dto.model.QuestionType
import com.renrenor.database.dto.model.StringList

/**
 * These values are SQL identifiers, so changing one renames a column that the queries refer to.
 */
const val QUESTION_TABLE_NAME: String = "QUESTION_TABLE_NAME"
const val QUESTION_COLUMN_ID: String = "QUESTION_COLUMN_ID"
const val QUESTION_COLUMN_NUMBER: String = "QUESTION_COLUMN_NUMBER"
const val QUESTION_COLUMN_TOPIC_TITLE: String = "QUESTION_COLUMN_TOPIC_TITLE"
const val QUESTION_COLUMN_TYPE: String = "QUESTION_COLUMN_TYPE"
const val QUESTION_COLUMN_TITLE: String = "QUESTION_COLUMN_TITLE"
const val QUESTION_COLUMN_HINT: String = "QUESTION_COLUMN_HINT"
const val QUESTION_COLUMN_IMAGE: String = "QUESTION_COLUMN_IMAGE"
const val QUESTION_COLUMN_ANSWERS: String = "QUESTION_COLUMN_ANSWERS"
const val QUESTION_COLUMN_TRUE_ANSWER: String = "QUESTION_COLUMN_TRUE_ANSWER"
const val QUESTION_COLUMN_IS_FAVORITE: String = "QUESTION_COLUMN_IS_FAVORITE"

/**
 * The text property is stored in the QUESTION_COLUMN_TITLE column. Image and hint are nullable
 * columns, answers is stored as one JSON text value, and isFavorite is stored as 0 or 1.
 */
@Entity(tableName = QUESTION_TABLE_NAME)
data class QuestionDto(
    @PrimaryKey
    @ColumnInfo(name = QUESTION_COLUMN_ID)
    val id: String,
    @ColumnInfo(name = QUESTION_COLUMN_NUMBER)
    val number: Long,
    @ColumnInfo(name = QUESTION_COLUMN_TOPIC_TITLE)
    val topicTitle: String,
    @ColumnInfo(name = QUESTION_COLUMN_TYPE)
    val type: QuestionType,
    @ColumnInfo(name = QUESTION_COLUMN_IMAGE)
    val image: String?,
    @ColumnInfo(name = QUESTION_COLUMN_TITLE)
    val text: String,
    @ColumnInfo(name = QUESTION_COLUMN_ANSWERS)
    val answers: StringList,
    @ColumnInfo(name = QUESTION_COLUMN_TRUE_ANSWER)
    val correctAnswer: Int,
    @ColumnInfo(name = QUESTION_COLUMN_HINT)
    val hint: String?,
    @ColumnInfo(name = QUESTION_COLUMN_IS_FAVORITE)
    val isFavorite: Boolean
)
