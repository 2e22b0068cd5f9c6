/*
 * Shows a countdown to the end of the 24-hour window beginning at
 * settings.lastRandomQuestionsDate, next to two purchase buttons: one for the full version and one
 * for a single set of random questions. setupViews attaches the back and purchase handlers, each
 * purchase logging its own event first. It then turns the stored date into seconds remaining and
 * starts a Timer that redraws a progress ring and H:MM:SS text every second and leaves the screen
 * when time runs out. onDestroy cancels that timer. When the billing helper delivers prices, both
 * button labels are filled in and the loading overlay is hidden.
 */
package com.renrenor.featureprofile.presentation.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import at.grabner.circleprogress.CircleProgressView

import com.google.android.material.button.MaterialButton
import com.renrenor.core.BillingHelper
import com.renrenor.core.EventType
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featureprofile.R
import com.renrenor.featureprofile.di.ProfileComponent
import com.renrenor.featureprofile.presentation.activity.TimerActivity
import com.renrenor.featureprofile.presentation.router.ProfileRouter

private const val ONE_SECOND_IN_MILLIS = 1000L

class TimerWithPurchaseFragment : MvvmFragment<ProfileRouter>() {

    companion object {

        fun newInstance(): TimerWithPurchaseFragment {
            return TimerWithPurchaseFragment()
        }
    }

    override val layoutId: Int
        @LayoutRes
        get() = R.layout.fragment_timer_with_purchase

    /**
     * The cast ties this fragment to TimerActivity; it is evaluated each time a button or price
     * request uses it.
     */
    private val billingHelper: BillingHelper?
        get() = (activity as TimerActivity).billingHelper

    private var timer: Timer? = null

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    /**
     * Without this cancel the timer would keep firing and call requireView after the fragment is
     * gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.timerWithPurchaseBackButton).setOnClickListener {
            router.moveToBack(activity!!)
        }

        // These are milliseconds, not seconds: a date 20 hours old gives 14,400,000 ms left,
        // divided below into 14400 seconds.
        val currentTimeSeconds: Long = System.currentTimeMillis()
        val startTimeSeconds: Long = settings.lastRandomQuestionsDate + 24 * 60 * 60 * 1000 - currentTimeSeconds
        val secondsLeft = startTimeSeconds / ONE_SECOND_IN_MILLIS

        // The ring's maximum is one day in seconds, and ticks set it to seconds already elapsed,
        // so 14400 seconds left draws 72000.
        requireView().findViewById<CircleProgressView>(R.id.timerWithPurchaseView).maxValue = (24 * 60 * 60).toFloat()
        requireView().findViewById<MaterialButton>(R.id.timerWithPurchaseBuyButton).setOnClickListener {
            logEvent(EventType.PURCHASE_FROM_TIMER_START)
            billingHelper?.buyFullVersion()
        }
        // Unlike the full-version button, this one logs the exam event and starts the
        // random-questions purchase.
        requireView().findViewById<MaterialButton>(R.id.timerWithPurchaseOneRandomQuestionsBuyButton).setOnClickListener {
            logEvent(EventType.PURCHASE_EXAM_FROM_TIMER_START)
            billingHelper?.buyRandomQuestions()
        }

        timer = Timer(secondsCount = secondsLeft).apply {
            onTickAction = { seconds ->
                requireView().findViewById<CircleProgressView>(R.id.timerWithPurchaseView)
                    .setValue((24 * 60 * 60 - seconds).toFloat())
                requireView().findViewById<TextView>(R.id.timerWithPurchaseValue)
                    .text = seconds.convertSecondsToHMmSs()
            }

            onFinishAction = {
                activity?.onBackPressed()
            }
        }
        timer?.start()

        // Both labels are set only here, so until prices arrive the buttons keep their layout text
        // and the overlay stays visible.
        billingHelper?.getPrices {
            requireView().findViewById<MaterialButton>(R.id.timerWithPurchaseBuyButton)
                .text = getString(R.string.timer_button, it.price)
            requireView().findViewById<MaterialButton>(R.id.timerWithPurchaseOneRandomQuestionsBuyButton)
                .text = getString(R.string.timer_one_exam_button, it.oneRandomQuestionsPrice)
            requireView().findViewById<FrameLayout>(R.id.progressBar).makeGone()
        }
    }
}
