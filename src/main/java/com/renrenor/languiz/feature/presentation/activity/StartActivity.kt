/*
 * Decides which screen follows the launch screen, and first loads the bundled databases when the
 * stored versions differ from the bundled constants. Injection in onCreate has to come before
 * anything reads settings. The load chain's Disposable is held in a field so that onDestroy can
 * cancel it. Both success and failure end in startNextScreen, which picks the promo, onboarding or
 * main screen and then closes this activity.
 */
package com.renrenor.languiz.feature.presentation.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.renrenor.core.utils.Settings
import com.renrenor.coreuikit.utils.makeVisible
import com.renrenor.featureprofile.presentation.activity.PurchasePromoActivity
import com.renrenor.languiz.FeatureDaggerApp
import com.renrenor.languiz.R
import com.renrenor.languiz.feature.di.AppFeatureComponent
import com.renrenor.languiz.feature.domain.command.DB_VERSION
import com.renrenor.languiz.feature.domain.command.InitDatabaseCommand
import com.renrenor.languiz.feature.domain.command.InitPaidDatabaseCommand
import com.renrenor.languiz.feature.domain.command.PAID_DB_VERSION
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class StartActivity : AppCompatActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_start)
        // This has to run before the version check below, because reading a lateinit field before
        // injection sets it throws.
        AppFeatureComponent.init((application as FeatureDaggerApp).diProvider).inject(this)

        // Loading is skipped only when both stored versions equal the bundled ones. Any other value
        // runs both init commands.
        if (settings.dataVersion == DB_VERSION && settings.paidDataVersion == PAID_DB_VERSION) {
            startNextScreen()
        } else {
            // The progress bar is tinted white and shown, together with the logo, only when a load
            // is needed. The fast path shows neither.
            findViewById<ProgressBar>(R.id.startProgressBar)
                .progressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            findViewById<ProgressBar>(R.id.startProgressBar).makeVisible()
            findViewById<LinearLayout>(R.id.startLogoLayout).makeVisible()

            // The paid database init starts only after the first init completes. The next screen
            // opens once both have succeeded, or on a failure, which leaves the versions unsaved
            // so that the next start loads again.
            disposable = initDatabaseCommand.execute()
                .andThen(initPaidDatabaseCommand.execute())
                .subscribe({
                    startNextScreen()
                }, {
                    startNextScreen()
                })
        }
    }

    override fun onDestroy() {
        // If the activity is destroyed mid-load, disposing stops the chain, so neither callback
        // opens a screen from a dead activity.
        disposable?.dispose()
        super.onDestroy()
    }

    private fun startNextScreen() {
        // Only the exact extra "1" counts. A missing extra returns null, which compares as false.
        val purchasePromo = intent.getStringExtra("purchase_promo") == "1"
        val isFullVersionPurchased = settings.isFullVersionPurchased

        // The promo comes first. For example, with "1" and no purchase it opens the promo even on
        // a first entry. With a purchase it falls through to the onboarding or main screen,
        // depending on isFirstEntry.
        if (purchasePromo && !isFullVersionPurchased) {
            PurchasePromoActivity.start(this)
        } else if (settings.isFirstEntry) {
            OnboardingActivity.start(this)
        } else {
            AppActivity.start(this)
        }
        // Finishing removes the launch screen from the back stack, so Back cannot return to it.
        finish()
    }

    @Inject lateinit var settings: Settings
    @Inject lateinit var initDatabaseCommand: InitDatabaseCommand
    @Inject lateinit var initPaidDatabaseCommand: InitPaidDatabaseCommand
    private var disposable: Disposable? = null
}
