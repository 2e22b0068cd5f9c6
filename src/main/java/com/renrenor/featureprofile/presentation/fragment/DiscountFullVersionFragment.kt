/*
 * Shows a discounted full-version offer that borrows the BillingHelper of its host
 * PurchasePromoActivity. setupViews sends the back button to the router and makes the buy button
 * log an event and start the discount purchase. It also requests prices: the callback puts the
 * discount price in the button text, shows the regular price struck through, and hides the
 * progress bar.
 */
package com.renrenor.featureprofile.presentation.fragment

import android.os.Bundle
import android.text.Html

import com.renrenor.core.BillingHelper
import com.renrenor.core.EventType
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featureprofile.R
import com.renrenor.featureprofile.di.ProfileComponent
import com.renrenor.featureprofile.presentation.activity.PurchasePromoActivity
import com.renrenor.featureprofile.presentation.router.ProfileRouter

import kotlinx.android.synthetic.main.fragment_discount_full_version.*

class DiscountFullVersionFragment : MvvmFragment<ProfileRouter>() {

    companion object {
        fun newInstance() = DiscountFullVersionFragment()
    }

    override val layoutId: Int = R.layout.fragment_discount_full_version

    // This getter casts the host on every access and throws ClassCastException under any other
    // activity. If the host's helper is null, the purchase and the price request are skipped.
    private val billingHelper: BillingHelper?
        get() = (activity as PurchasePromoActivity).billingHelper

    override fun inject(diProvider: DiProvider) {
        ProfileComponent
            .init(diProvider)
            .inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        discountFullVersionBackButton.setOnClickListener {
            router.moveToBack(activity!!)
        }

        discountFullVersionBuyButton.setOnClickListener {
            logEvent(EventType.DISCOUNT_PURCHASE_START)
            billingHelper?.buyDiscountFullVersion()
        }

        billingHelper?.getPrices {
            discountFullVersionBuyButtonText.text = getString(R.string.discount_full_version_button, it.discountPrice)
            // The s markup renders the regular price with a strikethrough beside the discount
            // price.
            discountFullVersionBuyButtonDescription.text = Html.fromHtml("<s>${it.price}</s>")

            // The progress bar stays visible until the price callback runs.
            progressBar.makeGone()
        }
    }

}
