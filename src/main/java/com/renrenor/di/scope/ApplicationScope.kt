/*
 * Scope that makes marked bindings single instances within the component annotated with it.
 */
package com.renrenor.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
