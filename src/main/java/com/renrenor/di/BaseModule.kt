/*
 * Serves the Application passed to the constructor in three forms: as Application, as Context and
 * through its Resources. Each binding is application-scoped, so all three come from that one
 * object.
 */
package com.renrenor.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.renrenor.di.scope.ApplicationScope
import dagger.Module
import dagger.Provides

@Module
class BaseModule(
    private val application: Application,
) {

    @Provides
    @ApplicationScope
    fun provideApplication(): Application = application

    @Provides
    @ApplicationScope
    fun provideContext(): Context = application

    @Provides
    @ApplicationScope
    fun provideResources(): Resources = application.resources

}
