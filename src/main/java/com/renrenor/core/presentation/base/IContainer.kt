package com.renrenor.core.presentation.base

import androidx.fragment.app.Fragment

/**
 * What SimpleFragment.getContainer hands to its block: the ContainerActivity or ContainerFragment
 * that holds the fragment.
 */
interface IContainer {

    /**
     * Replaces what the container shows.
     */
    fun show(fragment: Fragment, addToBackStack: Boolean = false)

    /**
     * Puts the fragment over what the container shows.
     */
    fun add(fragment: Fragment)
}
