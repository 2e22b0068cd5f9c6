/*
 * Adds the view model factory and the screen's router, both lateinit and filled only by the
 * subclass's inject call.
 */
package com.renrenor.core.presentation.activity

import androidx.lifecycle.ViewModelProvider
import com.renrenor.core.presentation.router.Router
import javax.inject.Inject

abstract class MvvmActivity<ROUTER : Router> : SimpleActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: ROUTER
}
