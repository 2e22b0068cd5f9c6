/*
 * Dagger bindings for the feature: AppViewModel joins a ViewModel map keyed by its class,
 * ViewModelFactory serves requests for ViewModelProvider.Factory, and AppRouterImpl serves
 * AppRouter.
 */
package com.renrenor.languiz.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renrenor.core.presentation.viewmodels.ViewModelFactory
import com.renrenor.core.presentation.viewmodels.ViewModelKey
import com.renrenor.di.scope.FeatureScope
import com.renrenor.languiz.feature.presentation.router.AppRouter
import com.renrenor.languiz.feature.presentation.router.AppRouterImpl
import com.renrenor.languiz.feature.presentation.viewmodel.AppViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PresentationModule {

    @[Binds IntoMap ViewModelKey(AppViewModel::class)]
    abstract fun appViewModel(viewModel: AppViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * FeatureScope keeps one router per component instance, shared by every activity that
     * component injects.
     */
    @FeatureScope @Binds
    abstract fun bindRouter(router: AppRouterImpl): AppRouter
}
