/*
 * Passes a topic title and a correct-answer count to the topic DAO's update; callers set both
 * fields before running it.
 */
package com.renrenor.featurequiz.domain.command

import com.renrenor.core.domain.base.CompletableCommand
import com.renrenor.database.dao.TopicDao

import io.reactivex.Completable

import javax.inject.Inject

class UpdateTopicCommand @Inject constructor(
    private val topicDao: TopicDao
) : CompletableCommand() {

    /**
     * Both fields are read only when run builds the update, so the values they hold at that moment
     * are the ones sent.
     */
    var correctAnswersCount: Int = 0
    var topicTitle: String = ""

    override fun run(): Completable {
        return topicDao.updateTopic(
            topicTitle = topicTitle,
            correctAnswersCount = correctAnswersCount
        )
    }

}
