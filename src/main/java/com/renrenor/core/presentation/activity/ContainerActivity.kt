/*
 * Hosts a stack of fragments in one layout slot. onCreate places the first fragment, show and add
 * change what the slot holds, and onBackPressed asks the fragment on top before the activity steps
 * back. Fragments reach show and add through SimpleFragment.getContainer.
 */
package com.renrenor.core.presentation.activity

import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renrenor.core.presentation.base.IContainer
import com.renrenor.core.presentation.fragments.SimpleFragment
import com.renrenor.coreuikit.R
import javax.inject.Inject

/**
 * Shows getInitFragment() under INIT_FRAGMENT_TAG_KEY when first created (a recreated activity
 * gets its fragments back from the fragment manager) and hands back presses to the fragment on
 * top before going back itself.
 */
abstract class ContainerActivity : SimpleActivity(), IContainer {

    @Inject
    lateinit var appResources: Resources

    override val layoutId: Int = R.layout.activity_container

    abstract val INIT_FRAGMENT_TAG_KEY: String

    abstract fun getInitFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag check keeps a second copy from being added when the first one is already there.
        if (savedInstanceState == null && supportFragmentManager.findFragmentByTag(INIT_FRAGMENT_TAG_KEY) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.activityContainerLayout, getInitFragment(), INIT_FRAGMENT_TAG_KEY)
                .commit()
        }
    }

    override fun onBackPressed() {
        val topFragment = supportFragmentManager.findFragmentById(R.id.activityContainerLayout)
        // A null result, when the slot is empty or its top fragment is not a SimpleFragment,
        // counts as not handled.
        if ((topFragment as? SimpleFragment)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    /**
     * replace removes every fragment in the slot, and only with addToBackStack does back bring
     * them back.
     */
    override fun show(fragment: Fragment, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.activityContainerLayout, fragment)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

    /**
     * This fragment is not put on the back stack; as the last one added, it becomes the top
     * fragment that back presses reach first.
     */
    override fun add(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.activityContainerLayout, fragment)
            .commit()
    }
}
