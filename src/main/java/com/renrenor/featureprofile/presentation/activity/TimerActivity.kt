/*
 * Runs a timer screen and handles the purchases made from it, picking its variant from the
 * ONE_RANDOM_QUESTIONS experiment setting. ENABLED_WITH_PURCHASE selects TimerWithPurchaseFragment
 * and a matching analytics event, and any other value selects SimpleTimerFragment. onCreate builds
 * a BillingHelper that gets startFullVersionPurchaseFlow as the callback for
 * checkAvailablePurchase and subscribes this activity's purchase handlers. Activity results are
 * forwarded to the helper, and it is stopped in onDestroy. A full-version purchase saves the
 * full-version flag and closes the screen, while a random-question purchase is passed to useItem
 * and also closes it.
 */
package com.renrenor.featureprofile.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.renrenor.core.BillingHelper
import com.renrenor.core.EventType
import com.renrenor.core.ExperimentsIds
import com.renrenor.core.ExperimentsValues
import com.renrenor.core.presentation.activity.ContainerActivity
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featureprofile.di.ProfileComponent
import com.renrenor.featureprofile.presentation.fragment.SimpleTimerFragment
import com.renrenor.featureprofile.presentation.fragment.TimerWithPurchaseFragment
import com.renrenor.featureprofile.presentation.router.ProfileRouter

import javax.inject.Inject

import org.solovyev.android.checkout.Purchase

class TimerActivity : ContainerActivity() {

    companion object {
        fun start(activity: Activity) = activity.startActivity(Intent(activity, TimerActivity::class.java))
    }

    /**
     * Null until onCreate assigns it, so the safe calls in onActivityResult and onDestroy do
     * nothing if setup never ran.
     */
    var billingHelper: BillingHelper? = null

    override val INIT_FRAGMENT_TAG_KEY: String = "TIMER_INIT_FRAGMENT_TAG_KEY"
    /**
     * The setting is read again on every call, and each call returns a new fragment instance.
     */
    override fun getInitFragment(): MvvmFragment<ProfileRouter> {
        return when (settings.get(ExperimentsIds.ONE_RANDOM_QUESTIONS)) {
            ExperimentsValues.ENABLED_WITH_PURCHASE -> TimerWithPurchaseFragment.newInstance()
            else -> SimpleTimerFragment.newInstance()
        }
    }

    @Inject
    lateinit var router: ProfileRouter

    override fun inject(diProvider: DiProvider) {
        ProfileComponent
            .init(diProvider)
            .inject(this)
    }

    override fun onDestroy() {
        billingHelper?.stop()

        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This uses the same experiment check as getInitFragment, so the logged event matches the
        // fragment variant shown.
        when (settings.get(ExperimentsIds.ONE_RANDOM_QUESTIONS)) {
            ExperimentsValues.ENABLED_WITH_PURCHASE -> logEvent(EventType.USER_ON_TIMER_WITH_PURCHASE)
            else -> logEvent(EventType.USER_ON_TIMER)
        }

        // Inside apply, this is the helper, so this@TimerActivity is needed to pass the activity's
        // own methods as callbacks.
        billingHelper = BillingHelper(this).apply {
            checkAvailablePurchase(this@TimerActivity::startFullVersionPurchaseFlow)

            subscribeOnPurchases(
                this@TimerActivity::onSuccessPurchase,
                this@TimerActivity::onErrorPurchase
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        billingHelper?.onActivityResult(requestCode, resultCode, data)
    }

    private fun onSuccessPurchase(result: Purchase) {
        // An SKU not listed here matches no branch, so nothing is logged and the activity stays
        // open.
        when (result.sku) {
            "languiz_full_version",
            "languiz_promo_full_version" -> startFullVersionPurchaseFlow()
            "languiz_random_question" -> startOneRandomQuestionsPurchaseFlow(result)
        }
    }

    private fun onErrorPurchase(response: Int, exception: Exception) { }

    private fun startFullVersionPurchaseFlow() {
        logEvent(EventType.PURCHASE_FROM_TIMER_END)
        settings.saveFullVersionPurchased()
        finish()
    }

    private fun startOneRandomQuestionsPurchaseFlow(result: Purchase) {
        logEvent(EventType.PURCHASE_EXAM_FROM_TIMER_END)
        // The purchase goes to useItem before the screen closes.
        billingHelper?.useItem(result)
        finish()
    }

}
