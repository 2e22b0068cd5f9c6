/*
 * Implements GrammarMediator by delegating to GrammarActivity's start helper and GrammarFragment's
 * factory, so callers reach them only through the interface. The empty @Inject constructor lets
 * Dagger create it.
 */
package com.renrenor.featurepdd

import android.app.Activity
import androidx.fragment.app.Fragment
import com.renrenor.diproviders.mediator.GrammarMediator
import com.renrenor.featurepdd.presentation.activity.GrammarActivity
import com.renrenor.featurepdd.presentation.fragment.GrammarFragment
import javax.inject.Inject

class GrammarMediatorImpl @Inject constructor() : GrammarMediator {

    override fun openGrammarScreen(activity: Activity) {
        GrammarActivity.start(activity)
    }

    override fun getGrammarFragment(): Fragment {
        return GrammarFragment.newInstance()
    }

}
