/*
 * Scope for one instance per feature component, such as GrammarComponent.
 */
package com.renrenor.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
