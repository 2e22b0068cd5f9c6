/*
 * Exposes the application, its context and resources, a version-name string and an AlarmHelper.
 * DiProvider extends it so feature components can reach them.
 */
package com.renrenor.diproviders.provider

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.renrenor.diproviders.AlarmHelper

interface CoreProvider {

    fun provideApplication(): Application

    fun provideContext(): Context

    fun provideResources(): Resources

    fun provideAppVersionName(): String

    fun provideAlarmHelper(): AlarmHelper

}
