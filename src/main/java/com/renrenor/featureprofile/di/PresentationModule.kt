/*
 * Binds this feature's presentation types in Dagger. The router interface is bound to its
 * implementation, ViewModelFactory is bound as the ViewModelProvider.Factory, and the two view
 * models go into a ViewModel map keyed by their classes.
 */
package com.renrenor.featureprofile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renrenor.core.presentation.viewmodels.ViewModelFactory
import com.renrenor.core.presentation.viewmodels.ViewModelKey
import com.renrenor.di.scope.FeatureScope
import com.renrenor.featureprofile.presentation.router.ProfileRouter
import com.renrenor.featureprofile.presentation.router.ProfileRouterImpl
import com.renrenor.featureprofile.presentation.viewmodels.ProfileViewModel
import com.renrenor.featureprofile.presentation.viewmodels.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * It is an interface because Binds methods are abstract and need no body; Dagger generates the
 * wiring.
 */
@Module
interface PresentationModule {

    // region Router

    @FeatureScope
    @Binds
    fun bindRouter(router: ProfileRouterImpl): ProfileRouter

    // endregion

    // region ViewModel

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Another view model needs its own IntoMap binding with a distinct ViewModelKey. Two bindings
     * with the same key make Dagger fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    fun profileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    fun settingsViewModel(viewModel: SettingsViewModel): ViewModel

    // endregion
}
