/*
 * Dagger module with no provider methods, included by NetworkModule.
 */
package com.renrenor.datanetwork.di

import dagger.Module

@Module
class RetrofitModule
