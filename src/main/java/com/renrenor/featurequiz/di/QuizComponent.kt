/*
 * Builds the quiz feature's Dagger graph from DiProvider plus the presentation and data modules,
 * and injects the quiz activity and three fragments. The companion caches one graph so that
 * FeatureScope objects live until clear is called.
 */
package com.renrenor.featurequiz.di

import com.renrenor.di.scope.FeatureScope
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurequiz.presentation.activity.QuizActivity
import com.renrenor.featurequiz.presentation.fragment.QuizFragment
import com.renrenor.featurequiz.presentation.fragment.QuizResultAnswersFragment
import com.renrenor.featurequiz.presentation.fragment.QuizResultFragment

import dagger.Component

@FeatureScope
@Component(
    dependencies = [DiProvider::class],
    modules = [PresentationModule::class, DataModule::class],
)
internal interface QuizComponent {

    fun inject(activity: QuizActivity)
    fun inject(fragment: QuizFragment)
    fun inject(fragment: QuizResultFragment)
    fun inject(fragment: QuizResultAnswersFragment)

    companion object {
        private var instance: QuizComponent? = null

        // Only the first call builds a graph. While an instance is cached, later calls return it
        // and do not use their diProvider.
        fun init(diProvider: DiProvider): QuizComponent =
            instance ?: DaggerQuizComponent.builder()
                .diProvider(diProvider)
                .build()
                .also { instance = it }

        // After clearing, the next init builds a fresh graph with new scoped objects.
        fun clear() {
            instance = null
        }
    }

}
