/*
 * Unlike SimpleFragment, it has no processArguments, subscribe or onBackPressed step, so
 * setupViews is the only hook after inflation.
 */
package com.renrenor.core.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renrenor.diproviders.provider.DiApp
import com.renrenor.diproviders.provider.DiProvider

/**
 * A bottom sheet with the same steps as SimpleFragment: inject when attached, inflate layoutId,
 * setupViews once the view exists.
 */
abstract class SimpleBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract val layoutId: Int

    abstract fun inject(diProvider: DiProvider)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are ready for every later
        // callback. An application that is not a DiApp makes this cast throw.
        inject((context.applicationContext as DiApp).diProvider)
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the dialog adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }

    open fun setupViews(savedInstanceState: Bundle?) = Unit
}
