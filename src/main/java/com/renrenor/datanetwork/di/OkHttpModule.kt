/*
 * Defines connection and I/O timeout values next to a Dagger module with no provider methods.
 */
package com.renrenor.datanetwork.di

import dagger.Module

private const val TIMEOUT_CONNECTION_SECONDS = 20L
private const val TIMEOUT_IO_OPERATION = 15L

@Module
class OkHttpModule
