/*
 * Gives the ticket feature's Dagger graph its DAOs, each taken from the AppDatabase that the
 * parent DiProvider supplies.
 */
package com.renrenor.featuretickets.di

import com.renrenor.database.AppDatabase
import com.renrenor.database.dao.CorrectQuestionDao
import com.renrenor.database.dao.IncorrectQuestionDao
import com.renrenor.database.dao.QuestionDao
import com.renrenor.database.dao.QuizQuestionDao
import com.renrenor.database.dao.TopicDao
import com.renrenor.di.scope.FeatureScope

import dagger.Module
import dagger.Provides

@Module
class DataModule {

    // --- dao

    @FeatureScope
    @Provides
    fun provideTopicDao(appDatabase: AppDatabase): TopicDao {
        return appDatabase.topicDao()
    }

    /**
     * Every provider is FeatureScope, so one TicketsComponent hands the same DAO instance to all
     * its users. A new component gets the DAOs again from the database.
     */
    @FeatureScope
    @Provides
    fun provideQuizQuestionDao(appDatabase: AppDatabase): QuizQuestionDao {
        return appDatabase.quizQuestionDao()
    }

    @FeatureScope
    @Provides
    fun provideQuestionDao(appDatabase: AppDatabase): QuestionDao {
        return appDatabase.questionDao()
    }

    @FeatureScope
    @Provides
    fun provideCorrectQuestionDao(appDatabase: AppDatabase): CorrectQuestionDao {
        return appDatabase.correctQuestionDao()
    }

    @FeatureScope
    @Provides
    fun provideIncorrectQuestionDao(appDatabase: AppDatabase): IncorrectQuestionDao {
        return appDatabase.incorrectQuestionDao()
    }
}
