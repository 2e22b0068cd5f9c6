package com.renrenor.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The id must match an existing question id.
 */
@Entity(
    tableName = CORRECT_QUESTION_TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = QuestionDto::class,
            parentColumns = [QUESTION_COLUMN_ID],
            childColumns = [CORRECT_QUESTION_COLUMN_ID]
        )
    ]
)
data class CorrectQuestionDto(
    @PrimaryKey
    @ColumnInfo(name = CORRECT_QUESTION_COLUMN_ID)
    val id: String
)
