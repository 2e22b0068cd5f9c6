/*
 * Hosts a stack of child fragments in its own layout slot, so one section keeps its own screens.
 * onCreate places the first child, show and add change the slot, and onBackPressed answers to its
 * parent for the whole stack.
 */
package com.renrenor.core.presentation.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renrenor.core.presentation.base.IContainer
import com.renrenor.coreuikit.R
import com.renrenor.diproviders.provider.DiProvider

/**
 * Holds its own stack of child fragments: shows getInitFragment() under INIT_FRAGMENT_TAG_KEY
 * when first created and answers back presses through the child on top, then its own back stack.
 */
abstract class ContainerFragment : SimpleFragment(), IContainer {

    override val layoutId: Int = R.layout.fragment_container

    abstract val INIT_FRAGMENT_TAG_KEY: String

    abstract fun getInitFragment(): Fragment

    /**
     * Injects nothing, so the settings field stays unset unless a subclass overrides this.
     */
    override fun inject(diProvider: DiProvider) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && childFragmentManager.findFragmentByTag(INIT_FRAGMENT_TAG_KEY) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerLayout, getInitFragment(), INIT_FRAGMENT_TAG_KEY)
                .commit()
        }
    }

    /**
     * Asks the top child first, then pops one back stack entry. False means nothing was left to
     * undo here, so the caller (ContainerActivity or BottomBarHistoryManager.backSection) goes on.
     */
    override fun onBackPressed(): Boolean {
        val topFragment = childFragmentManager.findFragmentById(R.id.fragmentContainerLayout)
        if ((topFragment as? SimpleFragment)?.onBackPressed() == true) {
            return true
        }
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun show(fragment: Fragment, addToBackStack: Boolean) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerLayout, fragment)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

    /**
     * This fragment is not put on the back stack; as the last one added, it becomes the top child
     * that back presses reach first.
     */
    override fun add(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .add(R.id.fragmentContainerLayout, fragment)
            .commit()
    }
}
