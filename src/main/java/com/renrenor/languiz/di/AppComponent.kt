/*
 * Application-scoped Dagger component that combines the core, mediator, network and database
 * modules and also serves as the app's DiProvider.
 */
package com.renrenor.languiz.di

import com.renrenor.database.di.DataBaseModule
import com.renrenor.datanetwork.di.NetworkModule
import com.renrenor.di.scope.ApplicationScope
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.languiz.FeatureDaggerApp
import dagger.Component

@ApplicationScope
@Component(
    modules = [
        CoreModule::class,
        MediatorModule::class,
        NetworkModule::class,
        DataBaseModule::class
    ]
)
interface AppComponent : DiProvider {

    fun inject(app: FeatureDaggerApp)

    companion object {

        // Only CoreModule gets an instance, built around the application; the builder is given no
        // other module.
        fun init(app: FeatureDaggerApp): AppComponent =
            DaggerAppComponent.builder()
                .coreModule(CoreModule(app))
                .build()
    }
}
