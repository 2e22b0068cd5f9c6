/*
 * Declares the Room database over five entity tables and exposes one DAO per table; Room generates
 * the implementation from these annotations. Callers obtain an instance through init and run all
 * queries through the DAOs.
 */
package com.renrenor.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.renrenor.database.converter.QuestionTypeConverter
import com.renrenor.database.converter.StringListConverter
import com.renrenor.database.dao.CorrectQuestionDao
import com.renrenor.database.dao.IncorrectQuestionDao
import com.renrenor.database.dao.QuestionDao
import com.renrenor.database.dao.QuizQuestionDao
import com.renrenor.database.dao.TopicDao
import com.renrenor.database.dto.CorrectQuestionDto
import com.renrenor.database.dto.IncorrectQuestionDto
import com.renrenor.database.dto.QuestionDto
import com.renrenor.database.dto.QuizQuestionDto
import com.renrenor.database.dto.TopicDto

@Database(
    entities = [
        TopicDto::class,
        QuestionDto::class,
        QuizQuestionDto::class,
        CorrectQuestionDto::class,
        IncorrectQuestionDto::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Converters registered here apply to every entity and DAO in this database.
 */
@TypeConverters(StringListConverter::class, QuestionTypeConverter::class)
abstract class AppDatabase: RoomDatabase() {

    abstract fun correctQuestionDao(): CorrectQuestionDao

    abstract fun incorrectQuestionDao(): IncorrectQuestionDao

    abstract fun questionDao(): QuestionDao

    abstract fun quizQuestionDao(): QuizQuestionDao

    abstract fun topicDao(): TopicDao

    companion object {

        /**
         * Name of the database file that Room creates in the app's database directory.
         */
        const val DATABASE_NAME = "pdd.db"

        /**
         * Each call builds a new instance from the application context, so the database holds no
         * reference to an activity. When the schema version changes without a migration, the
         * destructive fallback drops and recreates every table, and stored rows are lost.
         */
        fun init(context: Context): AppDatabase {
            return Room
                .databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }

    }
}
