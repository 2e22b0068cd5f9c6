/*
 * A feature-level Router type that declares no members of its own.
 */
package com.renrenor.languiz.feature.presentation.router

import com.renrenor.core.presentation.router.Router

interface AppRouter : Router {

}
