/*
 * Builds per-topic statistics by loading topics, incorrectly answered question records and all
 * questions in parallel. It then joins them into TopicModel copies that carry each topic's
 * incorrect-answer count. Topics and questions are matched by title.
 */
package com.renrenor.featuretickets.domain.command

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.IncorrectQuestionDao
import com.renrenor.database.dao.QuestionDao
import com.renrenor.database.dao.TopicDao
import com.renrenor.featuretickets.domain.mapper.TopicDtoMapper
import com.renrenor.featuretickets.domain.model.TopicModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetStatisticsCommand @Inject constructor(
    private val topicDao: TopicDao,
    private val incorrectQuestionDao: IncorrectQuestionDao,
    private val questionDao: QuestionDao,
    private val mapper: TopicDtoMapper,
) : ReactiveCommand<List<TopicModel>>() {

    override fun run(): Single<List<TopicModel>> {
        // Topics are mapped to TopicModel before the zip, so the combiner works on models and can
        // use copy.
        val topicListSingle = topicDao.getTopics()
            .subscribeOn(Schedulers.io())
            .map(mapper::map)
        val incorrectQuestionListSingle = incorrectQuestionDao.getQuestions()
            .subscribeOn(Schedulers.io())
        val questionListSingle = questionDao.getQuestions()
            .subscribeOn(Schedulers.io())
        // zip emits only after all three Singles succeed, and fails if any one of them fails. Each
        // runs on its own IO subscription, so the queries may overlap.
        return Single.zip(
            topicListSingle,
            incorrectQuestionListSingle,
            questionListSingle,
            { topicList, incorrectQuestionList, questionList ->
                // counts the incorrectly answered questions of each topic
                val incorrectIdList = incorrectQuestionList.map { it.id }
                // An incorrect record counts only if its id matches a question in questionList.
                val incorrectQuestionDtoList = questionList.filter { it.id in incorrectIdList }
                topicList.map { topic ->
                    val count = incorrectQuestionDtoList.count { it.topicTitle == topic.title }
                    topic.copy(errorQuestionsCount = count)
                }
            }
        )
    }

}
