/*
 * Hosts the app's main screen: a bottom navigation bar whose sections are swapped into one
 * container by a BottomBarHistoryManager, which also keeps the back history. Sections open either
 * from bar taps, which map menu item ids to positions through AppScreenSections, or from
 * openSection actions emitted by AppViewModel. The manager's history is saved to and restored from
 * the instance-state bundle, and back presses go to it instead of the default handling. Billing
 * callbacks from BillingActivity report full-version purchases to the view model.
 */
package com.renrenor.languiz.feature.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrenor.core.presentation.BottomBarHistoryManager
import com.renrenor.core.presentation.activity.BillingActivity
import com.renrenor.core.presentation.base.IBottomBarActivity
import com.renrenor.core.presentation.viewmodels.livedata.observe
import com.renrenor.coreuikit.utils.showSnackbar
import com.renrenor.diproviders.mediator.ProfileMediator
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.languiz.R
import com.renrenor.languiz.feature.di.AppFeatureComponent
import com.renrenor.languiz.feature.presentation.model.AppScreenSections
import com.renrenor.languiz.feature.presentation.router.AppRouter
import com.renrenor.languiz.feature.presentation.viewmodel.AppViewModel

import javax.inject.Inject

import org.solovyev.android.checkout.Purchase

private const val HISTORY_STATE_KEY = "HISTORY_STATE_KEY"

class AppActivity : BillingActivity<AppRouter>(), IBottomBarActivity,
        BottomBarHistoryManager.OnSelectedSectionChangedListener {

    @Inject
    lateinit var profileMediator: ProfileMediator

    override val layoutId: Int = R.layout.activity_app

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AppViewModel::class.java)
    }

    /**
     * Built at construction, before injection runs, so each section is a lambda: profileMediator
     * is only read when a section is opened, after the lateinit field is set.
     */
    private val manager = BottomBarHistoryManager(
            fm = supportFragmentManager,
            holderId = R.id.appContainerLayout,
            onSelectedSectionChangedListener = this,
            sections = arrayOf(
                    { profileMediator.getProfileContainer() }
            )
    )

    override fun inject(diProvider: DiProvider) {
        AppFeatureComponent.init(diProvider).inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The manager's history is serialized under HISTORY_STATE_KEY so onRestoreInstanceState
        // can hand the same object back.
        outState?.putSerializable(HISTORY_STATE_KEY, manager.getState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // On a fresh start the bundle is null or lacks the key, and nothing is restored. Any
        // stored value must be a BottomBarHistoryManager.State, or the cast throws.
        savedInstanceState?.getSerializable(HISTORY_STATE_KEY)?.let {
            manager.setState(it as BottomBarHistoryManager.State)
        }
    }

    override fun onBackPressed() {
        // super is not called, so the manager alone decides what back does.
        manager.backSection()
    }

    override fun onFullVersionFound() {
        viewModel.onFullVersionPurchased()
    }

    override fun onSuccessPurchase(result: Purchase) {
        // Only these two product ids count as the full version. Any other successful purchase is
        // ignored, with no snackbar.
        if (result.sku == "languiz_full_version" || result.sku == "languiz_promo_full_version") {
            viewModel.onFullVersionPurchased()
            findViewById<BottomNavigationView>(R.id.appBottomBar).showSnackbar(getString(R.string.settings_purchase_success))
        }
    }

    /**
     * Purchase errors are ignored.
     */
    override fun onErrorPurchase(response: Int, e: Exception) = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so the billing flow can complete. When billingHelper is null, the
        // result is skipped.
        billingHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        MobileAds.initialize(this)
        with(findViewById<BottomNavigationView>(R.id.appBottomBar)) {
            // Tapping the section that is already selected resets it rather than opening it again.
            setOnNavigationItemReselectedListener {
                manager.resetSection()
            }
            setOnNavigationItemSelectedListener {
                // Returning true lets the bar show the tapped item as selected.
                manager.openSection(AppScreenSections.getEnumBySectionId(it.itemId).position)
                true
            }
        }
    }

    override fun subscribe() {
        // Observed with the activity as lifecycle owner. Only actions carrying openSection switch
        // the section.
        viewModel.action.observe(this) { action ->
            action.openSection?.let {
                turnSectionOn(it.data.position)
            }
        }
    }

    override fun closeScreen() {
        finish()
    }

    override fun turnSectionOn(sectionNumber: Int) {
        manager.openSection(sectionNumber)
        with(AppScreenSections.getEnumByPosition(sectionNumber)) {
            // Keeps the bar's highlighted item in step with a section opened from code rather than
            // by a tap.
            findViewById<BottomNavigationView>(R.id.appBottomBar).selectedItemId = buttonId
        }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, AppActivity::class.java))
        }
    }
}
