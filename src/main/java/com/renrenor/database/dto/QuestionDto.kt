package com.renrenor.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.renrenor.database.dto.model.QuestionType
import com.renrenor.database.dto.model.StringList

/**
 * Stores type as an int code and answers as a JSON text column. image and hint are the only
 * nullable columns.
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
