/*
 * Defines the table of question ids kept as incorrect, with each id tied to a row of the question
 * table.
 */
package com.renrenor.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

internal const val INCORRECT_QUESTION_TABLE_NAME = "INCORRECT_QUESTION_TABLE_NAME"
internal const val INCORRECT_QUESTION_COLUMN_ID = "INCORRECT_QUESTION_COLUMN_ID"

/**
 * The foreign key links each stored id to QUESTION_COLUMN_ID in the question table.
 */
@Entity(
    tableName = INCORRECT_QUESTION_TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = QuestionDto::class,
            parentColumns = [QUESTION_COLUMN_ID],
            childColumns = [INCORRECT_QUESTION_COLUMN_ID]
        )
    ]
)
/**
 * The only column is the question id, which is the primary key, so no question is listed twice.
 */
data class IncorrectQuestionDto(
    @PrimaryKey
    @ColumnInfo(name = INCORRECT_QUESTION_COLUMN_ID)
    val id: String
)
