/*
 * Container fragment whose first child is a new ProfileFragment, placed under its own
 * INIT_FRAGMENT_TAG_KEY value for the ContainerFragment base.
 */
package com.renrenor.featureprofile.presentation.fragment

import com.renrenor.core.presentation.fragments.ContainerFragment

class ProfileContainerFragment : ContainerFragment() {

    companion object {
        fun newInstance() = ProfileContainerFragment()
    }

    override val INIT_FRAGMENT_TAG_KEY: String = "PROFILE_INIT_FRAGMENT_TAG_KEY"
    override fun getInitFragment(): ProfileFragment = ProfileFragment.newInstance()

}
