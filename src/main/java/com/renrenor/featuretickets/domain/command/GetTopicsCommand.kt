/*
 * Loads every topic from TopicDao once, on the IO scheduler, and maps the rows to TopicModel with
 * TopicDtoMapper.
 */
package com.renrenor.featuretickets.domain.command

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.TopicDao
import com.renrenor.featuretickets.domain.mapper.TopicDtoMapper
import com.renrenor.featuretickets.domain.model.TopicModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetTopicsCommand @Inject constructor(
    private val topicDao: TopicDao,
    private val mapper: TopicDtoMapper,
) : ReactiveCommand<List<TopicModel>>() {

    override fun run(): Single<List<TopicModel>> {
        // This is the same query and mapping as the topic source in GetStatisticsCommand. Here
        // errorQuestionsCount is left as the mapper sets it.
        return topicDao.getTopics()
            .subscribeOn(Schedulers.io())
            .map(mapper::map)
    }

}
