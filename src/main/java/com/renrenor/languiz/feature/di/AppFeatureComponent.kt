/*
 * Dagger component that builds the feature's object graph from a DiProvider plus
 * PresentationModule bindings and injects the three activities; init must create it before any
 * inject call.
 */
package com.renrenor.languiz.feature.di

import com.renrenor.di.scope.FeatureScope
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.languiz.feature.presentation.activity.AppActivity
import com.renrenor.languiz.feature.presentation.activity.OnboardingActivity
import com.renrenor.languiz.feature.presentation.activity.StartActivity
import dagger.Component

@FeatureScope
@Component(
    dependencies = [DiProvider::class],
    modules = [PresentationModule::class]
)
interface AppFeatureComponent {

    fun inject(activity: AppActivity)
    fun inject(activity: OnboardingActivity)
    fun inject(activity: StartActivity)

    companion object {

        // Each call builds a new component, so FeatureScope objects are shared only within one
        // returned instance.
        fun init(diProvider: DiProvider): AppFeatureComponent {
            return DaggerAppFeatureComponent.builder()
                .diProvider(diProvider)
                .build()
        }
    }
}
