/*
 * Empty interface that DiProvider extends; it declares no provisions.
 */
package com.renrenor.datanetwork.di

interface NetworkProvider
