/*
 * Lets callers open the full-version screen or obtain the profile container fragment.
 */
package com.renrenor.diproviders.mediator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface ProfileMediator {

    fun openFullVersionScreen(activity: FragmentActivity)

    fun getProfileContainer(): Fragment

}
