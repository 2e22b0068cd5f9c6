/*
 * Gives each injection point its own CompositeDisposable, because the binding is unscoped.
 */
package com.renrenor.datanetwork.di

import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class RxModule {

    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

}
