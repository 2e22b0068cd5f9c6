/*
 * Binds the quiz screens' presentation dependencies to the types they request. The shared
 * ViewModelFactory is bound as ViewModelProvider.Factory and QuizRouterImpl as QuizRouter. Each
 * view model goes into a multibound map keyed by its class through ViewModelKey, which lets a
 * class-keyed factory find it.
 */
package com.renrenor.featurequiz.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrenor.core.presentation.viewmodels.ViewModelFactory
import com.renrenor.core.presentation.viewmodels.ViewModelKey
import com.renrenor.di.scope.FeatureScope
import com.renrenor.featurequiz.presentation.router.QuizRouter
import com.renrenor.featurequiz.presentation.router.QuizRouterImpl
import com.renrenor.featurequiz.presentation.viewmodels.QuizResultsViewModel
import com.renrenor.featurequiz.presentation.viewmodels.QuizViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface PresentationModule {

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The router is FeatureScope, so every screen injected by one component gets the same router,
     * while the factory binding is unscoped.
     */
    @Binds
    @FeatureScope
    fun bindRouter(router: QuizRouterImpl): QuizRouter

    @IntoMap
    @ViewModelKey(QuizResultsViewModel::class)
    @Binds
    fun quizResultsViewModel(viewModel: QuizResultsViewModel): ViewModel
    
    /**
     * A new view model needs its own IntoMap entry with a distinct ViewModelKey. Dagger rejects
     * duplicate map keys at compile time.
     */
    @IntoMap
    @ViewModelKey(QuizViewModel::class)
    @Binds
    fun quizViewModel(viewModel: QuizViewModel): ViewModel

}
