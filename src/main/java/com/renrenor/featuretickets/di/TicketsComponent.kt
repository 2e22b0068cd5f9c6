/*
 * A FeatureScope Dagger component that combines the presentation and data modules with the
 * app-wide DiProvider, and fills the ticket fragments' injected fields.
 */
package com.renrenor.featuretickets.di

import com.renrenor.di.scope.FeatureScope
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featuretickets.presentation.fragment.GamesFragment
import com.renrenor.featuretickets.presentation.fragment.StatisticsFragment
import com.renrenor.featuretickets.presentation.fragment.TopicsFragment

import dagger.Component

@FeatureScope
@Component(dependencies = [DiProvider::class], modules = [
    PresentationModule::class,
    DataModule::class,
])
interface TicketsComponent {

    companion object {

        /**
         * Each call makes a new component, so FeatureScope objects are shared only by fragments
         * that use the same instance.
         */
        fun init(diProvider: DiProvider): TicketsComponent {
            return DaggerTicketsComponent.builder()
                .diProvider(diProvider)
                .build()
        }
    }

    fun inject(fragment: GamesFragment)
    fun inject(fragment: StatisticsFragment)
    fun inject(fragment: TopicsFragment)
}
