package com.renrenor.database.dto

/**
 * Each value equals its constant's name. Used as a table or column name, changing it renames that
 * part of the stored schema.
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
