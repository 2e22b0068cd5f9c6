package com.renrenor.datanetwork.di

import dagger.Module

/**
 * Pulled in through NetworkModule's includes alongside the Rx, Gson and Retrofit modules.
 */
@Module
class OkHttpModule
