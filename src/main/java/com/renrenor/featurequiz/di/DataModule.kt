/*
 * Gives Dagger the quiz feature's data-access objects, each taken from an AppDatabase supplied
 * from outside this module. Every provider is FeatureScope, so within one QuizComponent each DAO
 * is created once. The commands that ask for a DAO all share that instance.
 */
package com.renrenor.featurequiz.di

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
internal class DataModule {

    /**
     * Scoping ties each DAO's lifetime to the component instance, which QuizComponent.clear drops.
     */
    @Provides
    @FeatureScope
    fun provideTopicDao(appDatabase: AppDatabase): TopicDao = appDatabase.topicDao()

    @Provides
    @FeatureScope
    fun provideQuizQuestionDao(appDatabase: AppDatabase): QuizQuestionDao =
        appDatabase.quizQuestionDao()

    @Provides
    @FeatureScope
    fun provideQuestionDao(appDatabase: AppDatabase): QuestionDao = appDatabase.questionDao()

    @Provides
    @FeatureScope
    fun provideCorrectQuestionDao(appDatabase: AppDatabase): CorrectQuestionDao =
        appDatabase.correctQuestionDao()

    @Provides
    @FeatureScope
    fun provideIncorrectQuestionDao(appDatabase: AppDatabase): IncorrectQuestionDao =
        appDatabase.incorrectQuestionDao()

}
