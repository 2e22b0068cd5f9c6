/*
 * Builds the profile statistics by running six DAO queries and folding their results into one
 * ProfileModel. run zips six Singles, each subscribed on the io scheduler, so the queries run
 * concurrently. The combiner fires only after every source has emitted. mergeQuestions then
 * reduces the lists to their sizes and pairs them with the two counts.
 */
package com.renrenor.featureprofile.domain.commands

import com.renrenor.core.domain.base.ReactiveCommand
import com.renrenor.database.dao.CorrectQuestionDao
import com.renrenor.database.dao.IncorrectQuestionDao
import com.renrenor.database.dao.QuestionDao
import com.renrenor.database.dao.TopicDao
import com.renrenor.database.dto.CorrectQuestionDto
import com.renrenor.database.dto.IncorrectQuestionDto
import com.renrenor.database.dto.TopicDto
import com.renrenor.featureprofile.domain.model.ProfileModel
import io.reactivex.Single
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Depends on the four FeatureScope DAOs that DataModule provides.
 */
internal class GetProfileCommand @Inject constructor(
    private val topicDao: TopicDao,
    private val questionDao: QuestionDao,
    private val correctQuestionDao: CorrectQuestionDao,
    private val incorrectQuestionDao: IncorrectQuestionDao
) : ReactiveCommand<ProfileModel>() {

    /**
     * If any query errors, zip disposes the others and the returned Single fails with that error,
     * so no partial model is ever built.
     */
    override fun run(): Single<ProfileModel> {
        // Only sizes are kept from the lists; the full rows are loaded just to be counted. For
        // example, 3 favorite rows, 5 correct rows and 2 incorrect rows give
        // favoriteQuestionsCount 3, correctAnswerCount 5 and incorrectAnswerCount 2.
        return Single.zip(
            topicDao
                .getTopicsCount()
                .subscribeOn(Schedulers.io()),
            topicDao
                .getCompletedTopics()
                .subscribeOn(Schedulers.io()),
            questionDao
                .getQuestionsCount()
                .subscribeOn(Schedulers.io()),
            questionDao
                .getFavoriteQuestions()
                .subscribeOn(Schedulers.io()),
            correctQuestionDao
                .getQuestions()
                .subscribeOn(Schedulers.io()),
            incorrectQuestionDao
                .getQuestions()
                .subscribeOn(Schedulers.io()),
            Function6 { ticketsCount, completedTickets, questionsCount, favoriteQuestions, correctQuestions, incorrectQuestions ->
                mergeQuestions(
                    ticketsCount, completedTickets,
                    questionsCount, favoriteQuestions.size,
                    correctQuestions, incorrectQuestions
                )
            }
        )
    }

    private fun mergeQuestions(
        ticketsCount: Int, completedTickets: List<TopicDto>,
        questionsCount: Int, favoriteQuestionsCount: Int,
        correctQuestions: List<CorrectQuestionDto>, incorrectQuestions: List<IncorrectQuestionDto>
    ): ProfileModel {
        // The parameters named for tickets feed the topic fields. ticketsCount becomes
        // topicsCount, and the size of completedTickets becomes completedTopicsCount.
        return ProfileModel(
            questionsCount = questionsCount,
            favoriteQuestionsCount = favoriteQuestionsCount,
            correctAnswerCount = correctQuestions.size,
            incorrectAnswerCount = incorrectQuestions.size,
            completedTopicsCount = completedTickets.size,
            topicsCount = ticketsCount
        )
    }
}
