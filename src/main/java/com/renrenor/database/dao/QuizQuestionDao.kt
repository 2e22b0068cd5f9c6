/*
 * Reads quiz questions as a whole, by category or as a count, lists their categories, and inserts
 * them in bulk.
 */
package com.renrenor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.renrenor.database.dto.QUIZ_QUESTION_COLUMN_CATEGORY
import com.renrenor.database.dto.QuizQuestionDto

import io.reactivex.Single

@Dao
interface QuizQuestionDao {

    /**
     * DISTINCT yields each category once, so three questions in two categories give two strings.
     */
    @Query("SELECT DISTINCT $QUIZ_QUESTION_COLUMN_CATEGORY FROM QUIZ_QUESTION_TABLE_NAME")
    fun getCategories(): Single<List<String>>

    @Query("SELECT * FROM QUIZ_QUESTION_TABLE_NAME")
    fun getQuestions(): Single<List<QuizQuestionDto>>

    @Query("SELECT COUNT(*) FROM QUIZ_QUESTION_TABLE_NAME")
    fun getQuestionsCount(): Single<Int>

    @Query("SELECT * FROM QUIZ_QUESTION_TABLE_NAME WHERE $QUIZ_QUESTION_COLUMN_CATEGORY = :category")
    fun getQuestionsByCategory(category: String): Single<List<QuizQuestionDto>>

    /**
     * REPLACE overwrites a row that has the same primary key; the call runs on the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuestions(items: List<QuizQuestionDto>)

}
