/*
 * Binds the grammar feature's presentation types: a feature-scoped router, ViewModelFactory as the
 * lifecycle factory, and GrammarViewModel as a map entry.
 */
package com.renrenor.featurepdd.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renrenor.core.presentation.viewmodels.ViewModelFactory
import com.renrenor.core.presentation.viewmodels.ViewModelKey
import com.renrenor.di.scope.FeatureScope
import com.renrenor.featurepdd.presentation.router.PddRouter
import com.renrenor.featurepdd.presentation.router.PddRouterImpl
import com.renrenor.featurepdd.presentation.viewmodel.GrammarViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PresentationModule {

    /**
     * Because this binding is scoped, every injection from one GrammarComponent gets the same
     * PddRouterImpl.
     */
    @Binds
    @FeatureScope
    fun bindRouter(router: PddRouterImpl): PddRouter

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds GrammarViewModel to the ViewModel map multibinding, under the key given by
     * ViewModelKey.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GrammarViewModel::class)
    fun pddViewModel(viewModel: GrammarViewModel): ViewModel

}
