/*
 * Shows the full-version offer and borrows the BillingHelper of its host FullVersionActivity. The
 * back button goes through the router, and the buy button logs SIMPLE_PURCHASE_START before
 * starting the purchase. A price request fills the buy button label with the price and then hides
 * the progress bar.
 */
package com.renrenor.featureprofile.presentation.fragment

import android.os.Bundle

import com.renrenor.core.BillingHelper
import com.renrenor.core.EventType
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featureprofile.R
import com.renrenor.featureprofile.di.ProfileComponent
import com.renrenor.featureprofile.presentation.activity.FullVersionActivity
import com.renrenor.featureprofile.presentation.router.ProfileRouter

import kotlinx.android.synthetic.main.fragment_full_version.*

class FullVersionFragment : MvvmFragment<ProfileRouter>() {

    companion object {
        fun newInstance() = FullVersionFragment()
    }

    override val layoutId: Int = R.layout.fragment_full_version
    // This getter casts the host on every access, so any host other than FullVersionActivity
    // throws ClassCastException. A null helper skips both the purchase and the price request.
    private val billingHelper: BillingHelper?
        get() = (activity as FullVersionActivity).billingHelper

    override fun inject(diProvider: DiProvider) {
        ProfileComponent
            .init(diProvider)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        fullVersionBackButton.setOnClickListener {
            router.moveToBack(activity!!)
        }

        fullVersionBuyButton.setOnClickListener {
            logEvent(EventType.SIMPLE_PURCHASE_START)
            billingHelper?.buyFullVersion()
        }

        billingHelper?.getPrices {
            fullVersionBuyButton.text = getString(R.string.full_version_button, it.price)

            progressBar.makeGone()
        }
    }

}
