@file:JvmName("CorrectQuestionDtoKt")

package com.renrenor.database.dto

/**
 * The DAO queries write this table name out literally, so the value must stay equal to it.
 */
internal const val CORRECT_QUESTION_TABLE_NAME = "CORRECT_QUESTION_TABLE_NAME"
internal const val CORRECT_QUESTION_COLUMN_ID = "CORRECT_QUESTION_COLUMN_ID"
