package com.renrenor.datanetwork.di

/**
 * Time allowed to open a connection, in seconds.
 */
private const val TIMEOUT_CONNECTION_SECONDS = 20L
private const val TIMEOUT_IO_OPERATION = 15L
