@file:JvmName("IncorrectQuestionDtoKt")

package com.renrenor.database.dto

/**
 * The DAO queries write this table name out literally, so the value must stay equal to it.
 */
internal const val INCORRECT_QUESTION_TABLE_NAME = "INCORRECT_QUESTION_TABLE_NAME"
internal const val INCORRECT_QUESTION_COLUMN_ID = "INCORRECT_QUESTION_COLUMN_ID"
