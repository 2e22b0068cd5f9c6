/*
 * Exposes this feature's entry points through the ProfileMediator interface: a profile container
 * fragment, and a launch of the full-version activity from an activity the caller supplies.
 */
package com.renrenor.featureprofile

import androidx.fragment.app.FragmentActivity
import com.renrenor.diproviders.mediator.ProfileMediator
import com.renrenor.featureprofile.presentation.activity.FullVersionActivity
import com.renrenor.featureprofile.presentation.fragment.ProfileContainerFragment
import javax.inject.Inject

class ProfileMediatorImpl @Inject constructor() : ProfileMediator {

    /**
     * Returns a new fragment on each call, so callers own it and never get a shared instance.
     */
    override fun getProfileContainer(): ProfileContainerFragment {
        return ProfileContainerFragment.newInstance()
    }

    override fun openFullVersionScreen(activity: FragmentActivity) {
        FullVersionActivity.start(activity)
    }
}
