/*
 * Runtime-retained qualifier that keeps its binding apart from unqualified ones of the same type.
 */
package com.renrenor.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppVersionNameQualifier
