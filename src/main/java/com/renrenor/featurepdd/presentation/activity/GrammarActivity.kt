/*
 * Hosts the grammar screen by giving the container base class its own fragment tag key,
 * GrammarFragment as the initial fragment, and injection through GrammarComponent.
 */
package com.renrenor.featurepdd.presentation.activity

import android.app.Activity
import android.content.Intent
import com.renrenor.core.presentation.activity.ContainerActivity
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurepdd.di.GrammarComponent
import com.renrenor.featurepdd.presentation.fragment.GrammarFragment

class GrammarActivity : ContainerActivity() {

    override val INIT_FRAGMENT_TAG_KEY = "GRAMMAR_INIT_FRAGMENT_TAG_KEY"

    override fun inject(diProvider: DiProvider) {
        GrammarComponent.init(diProvider).inject(this)
    }

    override fun getInitFragment() = GrammarFragment.newInstance()

    companion object {

        // The explicit intent carries no extras, so nothing is passed to the new screen.
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, GrammarActivity::class.java))
        }

    }

}
