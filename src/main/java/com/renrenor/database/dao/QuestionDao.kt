/*
 * Reads and writes the question table: counts, filters by topic title or favorite flag, bulk
 * insert, and toggling the favorite flag. The flag is stored as 0 or 1, which the queries compare
 * against. Methods with Rx return types defer their work to subscription, while insertQuestions
 * and the two mark methods run on the calling thread.
 */
package com.renrenor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.renrenor.database.dto.QUESTION_COLUMN_ID
import com.renrenor.database.dto.QUESTION_COLUMN_IS_FAVORITE
import com.renrenor.database.dto.QUESTION_COLUMN_TOPIC_TITLE
import com.renrenor.database.dto.QuestionDto

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface QuestionDao {

    @Query("SELECT * FROM QUESTION_TABLE_NAME")
    fun getQuestions(): Single<List<QuestionDto>>

    @Query("SELECT COUNT(*) FROM QUESTION_TABLE_NAME")
    fun getQuestionsCount(): Single<Int>

    @Query("SELECT * FROM QUESTION_TABLE_NAME WHERE $QUESTION_COLUMN_TOPIC_TITLE = :topicTitle")
    fun getQuestionsByTopicTitle(topicTitle: String): Single<List<QuestionDto>>

    @Query("SELECT * FROM QUESTION_TABLE_NAME WHERE $QUESTION_COLUMN_IS_FAVORITE = 1")
    fun getFavoriteQuestions(): Single<List<QuestionDto>>

    /**
     * REPLACE overwrites whole rows with the same id, so a stored favorite flag is replaced by the
     * flag of the incoming item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuestions(items: List<QuestionDto>)

    /**
     * Clears the favorite flag on every question and emits the number of rows updated, for example
     * 120 for a 120-row table.
     */
    @Query("UPDATE QUESTION_TABLE_NAME SET $QUESTION_COLUMN_IS_FAVORITE = 0")
    fun reset(): Single<Int>

    /**
     * An id that matches no row changes nothing and raises no error.
     */
    @Query("UPDATE QUESTION_TABLE_NAME SET $QUESTION_COLUMN_IS_FAVORITE = 1 WHERE $QUESTION_COLUMN_ID = :questionsId")
    fun markAsFavorite(questionsId: String)

    @Query("UPDATE QUESTION_TABLE_NAME SET $QUESTION_COLUMN_IS_FAVORITE = 0 WHERE $QUESTION_COLUMN_ID = :questionsId")
    fun markAsNotFavorite(questionsId: String)

    /**
     * Runs the same query as getFavoriteQuestions but keeps emitting a fresh list each time Room
     * sees the question table change, until the subscriber disposes.
     */
    @Query("SELECT * FROM QUESTION_TABLE_NAME WHERE $QUESTION_COLUMN_IS_FAVORITE = 1")
    fun subscribeOnFavoriteQuestions(): Flowable<List<QuestionDto>>

}
