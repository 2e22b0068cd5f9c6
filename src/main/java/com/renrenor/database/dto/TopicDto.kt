/*
 * Defines the Room table of topics, one row per title, storing each topic's question count and
 * completed-question count.
 */
package com.renrenor.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

const val TOPIC_TABLE_NAME: String = "TOPIC_TABLE_NAME"
const val TOPIC_COLUMN_TITLE: String = "TOPIC_COLUMN_TITLE"
const val TOPIC_COLUMN_QUESTIONS_COUNT: String = "TOPIC_COLUMN_QUESTIONS_COUNT"
const val TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT: String = "TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT"

/**
 * Title is the primary key, so each topic title can appear at most once in this table.
 */
@Entity(tableName = TOPIC_TABLE_NAME)
data class TopicDto(
    @PrimaryKey
    @ColumnInfo(name = TOPIC_COLUMN_TITLE)
    val title: String,
    @ColumnInfo(name = TOPIC_COLUMN_QUESTIONS_COUNT)
    val questionsCount: Int,
    @ColumnInfo(name = TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT)
    val completedQuestionsCount: Int
)
