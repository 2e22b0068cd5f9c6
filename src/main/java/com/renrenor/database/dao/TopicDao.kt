/*
 * Reads and updates the topic table, where each row holds a question count and a completed count.
 * The completed count is written by updateTopic, cleared by reset and compared with the question
 * count to find completed topics.
 */
package com.renrenor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.renrenor.database.dto.TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT
import com.renrenor.database.dto.TOPIC_COLUMN_QUESTIONS_COUNT
import com.renrenor.database.dto.TOPIC_COLUMN_TITLE
import com.renrenor.database.dto.TopicDto

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TopicDao {

    @Query("SELECT * FROM TOPIC_TABLE_NAME")
    fun getTopics(): Single<List<TopicDto>>

    /**
     * Emits the number of topic rows, or 0 for an empty table.
     */
    @Query("SELECT COUNT(*) FROM TOPIC_TABLE_NAME")
    fun getTopicsCount(): Single<Int>

    /**
     * A topic counts as completed once its completed count reaches its question count.
     */
    @Query("SELECT * FROM TOPIC_TABLE_NAME WHERE $TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT >= $TOPIC_COLUMN_QUESTIONS_COUNT")
    fun getCompletedTopics(): Single<List<TopicDto>>

    /**
     * REPLACE overwrites a topic with the same primary key, including its completed count.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTopics(items: List<TopicDto>)

    /**
     * Sets the completed count of every topic to 0 and emits the number of rows changed.
     */
    @Query("UPDATE TOPIC_TABLE_NAME SET $TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = 0")
    fun reset(): Single<Int>

    /**
     * Writes an absolute value instead of adding to it, so a topic with 10 questions updated with
     * 10 shows up in getCompletedTopics. A title that matches no row changes nothing.
     */
    @Query("UPDATE TOPIC_TABLE_NAME SET $TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = :correctAnswersCount WHERE $TOPIC_COLUMN_TITLE = :topicTitle")
    fun updateTopic(topicTitle: String, correctAnswersCount: Int): Completable

}
