/*
 * Shows the onboarding pages in a ViewPager and then hands off to AppActivity. Setup logs the view
 * and records the first entry. Next advances one page and, on the last page, leaves. Skip leaves
 * at once. Leaving disables both buttons, logs whether the user skipped or finished, starts
 * AppActivity and finishes this screen.
 */
package com.renrenor.languiz.feature.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton
import com.renrenor.core.EventType
import com.renrenor.core.presentation.activity.SimpleActivity
import com.renrenor.coreuikit.adapters.PopulatePagesAdapter
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.languiz.FeatureDaggerApp
import com.renrenor.languiz.R
import com.renrenor.languiz.feature.di.AppFeatureComponent

class OnboardingActivity : SimpleActivity() {

    override val layoutId: Int = R.layout.activity_onboarding

    private val onboardingData = mutableListOf<OnboardingItem>(
            OnboardingItem(R.drawable.onboarding_1, R.string.onboarding_title_1, R.string.onboarding_description_1),
            OnboardingItem(R.drawable.onboarding_1, R.string.onboarding_title_1, R.string.onboarding_description_1),
            OnboardingItem(R.drawable.onboarding_1, R.string.onboarding_title_1, R.string.onboarding_description_1)
    )

    private val adapter = PopulatePagesAdapter(R.layout.onboarding_item_view, onboardingData)

    override fun inject(diProvider: DiProvider) {
        // Uses the application's provider, not the argument. The cast throws if the application is
        // not a FeatureDaggerApp.
        AppFeatureComponent.init((application as FeatureDaggerApp).diProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        logEvent(EventType.VIEW_ONBOARDING)
        settings.saveFirstEntry()

        findViewById<ViewPager>(R.id.onboardingViewPager).adapter = adapter

        findViewById<MaterialButton>(R.id.onboardingSkipButton).setOnClickListener {
            startNextScreen()
        }

        findViewById<MaterialButton>(R.id.onboardingNextButton).setOnClickListener {
            // With three items, pages 0 and 1 advance, and on page 2 Next leaves the screen.
            if (findViewById<ViewPager>(R.id.onboardingViewPager).currentItem < onboardingData.size - 1) {
                findViewById<ViewPager>(R.id.onboardingViewPager).apply {
                    currentItem++
                }
            } else {
                startNextScreen()
            }
        }
    }

    private fun startNextScreen() {
        // Swaps in no-op listeners so a second tap while finishing cannot start AppActivity twice.
        findViewById<MaterialButton>(R.id.onboardingSkipButton).setOnClickListener { }
        findViewById<MaterialButton>(R.id.onboardingNextButton).setOnClickListener { }

        // Runs before finish, while the pager still reports the page the user left from.
        logButtonClick()
        AppActivity.start(this)
        finish()
    }

    private fun logButtonClick() {
        // Leaving from any page before the last logs a skip. On the last page it logs an apply,
        // even when Skip was pressed there.
        logEvent(
                if (findViewById<ViewPager>(R.id.onboardingViewPager).currentItem < onboardingData.size - 1) {
                    EventType.SKIP_ONBOARDING
                } else {
                    EventType.APPLY_ONBOARDING
                }
        )
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, OnboardingActivity::class.java))
        }
    }
}
