/*
 * Binds the ticket router and the ViewModelProvider.Factory, and puts each ticket view model into
 * a map keyed by its class.
 */
package com.renrenor.featuretickets.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrenor.core.presentation.viewmodels.ViewModelFactory
import com.renrenor.core.presentation.viewmodels.ViewModelKey
import com.renrenor.di.scope.FeatureScope
import com.renrenor.featuretickets.presentation.router.TicketsRouter
import com.renrenor.featuretickets.presentation.router.TicketsRouterImpl
import com.renrenor.featuretickets.presentation.viewmodels.GamesViewModel
import com.renrenor.featuretickets.presentation.viewmodels.StatisticsViewModel
import com.renrenor.featuretickets.presentation.viewmodels.TopicsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PresentationModule {

    // --- router

    @FeatureScope
    @Binds
    fun bindRouter(router: TicketsRouterImpl): TicketsRouter

    // --- view model

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each IntoMap entry lets the factory build a view model by its class. If a view model's entry
     * is missing, the factory cannot make it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StatisticsViewModel::class)
    fun statisticsViewModel(viewModel: StatisticsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GamesViewModel::class)
    fun gamesViewModel(viewModel: GamesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopicsViewModel::class)
    fun topicsViewModel(viewModel: TopicsViewModel): ViewModel
}
