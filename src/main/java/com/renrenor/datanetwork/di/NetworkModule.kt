/*
 * Bundles the OkHttp, Rx, Gson and Retrofit modules so they are included together.
 */
package com.renrenor.datanetwork.di

import dagger.Module

@Module(
    includes = [
        OkHttpModule::class,
        RxModule::class,
        GsonModule::class,
        RetrofitModule::class,
    ]
)
class NetworkModule
