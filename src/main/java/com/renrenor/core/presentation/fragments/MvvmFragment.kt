/*
 * Adds the view model factory and the screen's router, both lateinit and filled when the
 * subclass's inject runs in onAttach.
 */
package com.renrenor.core.presentation.fragments

import androidx.lifecycle.ViewModelProvider
import com.renrenor.core.presentation.router.Router
import javax.inject.Inject

abstract class MvvmFragment<ROUTER : Router> : SimpleFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: ROUTER
}
