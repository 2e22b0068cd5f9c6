/*
 * Gives Rx access to the table of question ids kept as incorrect: read all ids, add one, remove
 * one by id, or clear the table. The queries name the table by a literal equal to the value of
 * INCORRECT_QUESTION_TABLE_NAME, so both must change together.
 */
package com.renrenor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.renrenor.database.dto.INCORRECT_QUESTION_COLUMN_ID
import com.renrenor.database.dto.IncorrectQuestionDto

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface IncorrectQuestionDao {

    @Query("SELECT * FROM INCORRECT_QUESTION_TABLE_NAME")
    fun getQuestions(): Single<List<IncorrectQuestionDto>>

    /**
     * With IGNORE, inserting an id that is already present leaves the stored row unchanged, and
     * the Completable still completes.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertQuestion(item: IncorrectQuestionDto): Completable

    @Query("DELETE FROM INCORRECT_QUESTION_TABLE_NAME WHERE $INCORRECT_QUESTION_COLUMN_ID = :questionId")
    fun deleteQuestion(questionId: String): Completable

    /**
     * Emits how many rows were removed; for an empty table this is 0.
     */
    @Query("DELETE FROM INCORRECT_QUESTION_TABLE_NAME")
    fun dropTable(): Single<Int>

}
