/*
 * Dagger module that provides the four DAOs this feature reads and writes. Each is taken from the
 * AppDatabase that Dagger injects into the provider method.
 */
package com.renrenor.featureprofile.di

import com.renrenor.database.AppDatabase
import com.renrenor.database.dao.CorrectQuestionDao
import com.renrenor.database.dao.IncorrectQuestionDao
import com.renrenor.database.dao.QuestionDao
import com.renrenor.database.dao.TopicDao
import com.renrenor.di.scope.FeatureScope
import dagger.Module
import dagger.Provides

@Module
class DataModule {

    /**
     * With FeatureScope, each DAO is created once per ProfileComponent instance. Every command
     * injected from that component then reuses the same DAO object.
     */
    @FeatureScope
    @Provides
    fun provideTopicDao(appDatabase: AppDatabase): TopicDao {
        return appDatabase.topicDao()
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
