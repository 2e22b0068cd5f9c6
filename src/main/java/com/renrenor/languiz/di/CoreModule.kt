/*
 * Dagger module that exposes the application object, its Context and Resources, the app version
 * name and the alarm helper, each as an application-scoped singleton.
 */
package com.renrenor.languiz.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.renrenor.core.utils.Settings
import com.renrenor.di.scope.ApplicationScope
import com.renrenor.diproviders.AlarmHelper
import com.renrenor.languiz.BuildConfig
import com.renrenor.languiz.notification.AlarmHelperImpl
import dagger.Module
import dagger.Provides

@Module
class CoreModule(private val application: Application) {

    /**
     * AlarmHelperImpl is built from the Settings that the graph supplies.
     */
    @Provides @ApplicationScope fun provideAlarmHelper(settings: Settings): AlarmHelper = AlarmHelperImpl(settings)
    @Provides @ApplicationScope fun provideApplication(): Application = application
    @Provides @ApplicationScope fun provideContext(): Context = application
    @Provides @ApplicationScope fun provideResources(): Resources = application.resources

    /**
     * Any plain String injected in this graph resolves to the version name, because the binding
     * has no qualifier.
     */
    @Provides @ApplicationScope fun provideAppVersionName(): String = BuildConfig.VERSION_NAME
}
