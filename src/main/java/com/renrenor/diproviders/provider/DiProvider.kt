/*
 * Joins the core, mediator, network and database contracts into one dependency for feature
 * components.
 */
package com.renrenor.diproviders.provider

import com.renrenor.database.di.DataBaseProvider
import com.renrenor.datanetwork.di.NetworkProvider

interface DiProvider : CoreProvider, MediatorProvider, NetworkProvider, DataBaseProvider
