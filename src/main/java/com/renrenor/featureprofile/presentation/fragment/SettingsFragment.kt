/*
 * Shows the settings screen and connects its toolbar, buttons and two switches to
 * SettingsViewModel. Taps are forwarded to view model methods. The fragment then renders the view
 * model's state, which sets both switches, and its actions, which trigger navigation, a snackbar,
 * a confirmation dialog, the purchase button's visibility and a theme change.
 */
package com.renrenor.featureprofile.presentation.fragment

import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.renrenor.core.BillingHelper
import com.renrenor.core.presentation.activity.BillingActivity
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.core.presentation.viewmodels.livedata.observe
import com.renrenor.coreuikit.utils.changeTheme
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.coreuikit.utils.setVisible
import com.renrenor.coreuikit.utils.showSnackbar
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featureprofile.R
import com.renrenor.featureprofile.di.ProfileComponent
import com.renrenor.featureprofile.presentation.router.ProfileRouter
import com.renrenor.featureprofile.presentation.viewmodels.SettingsViewModel
import kotlinx.android.synthetic.main.fragment_settings.*

class SettingsFragment : MvvmFragment<ProfileRouter>() {

    override val layoutId: Int = R.layout.fragment_settings

    // Created lazily because viewModelFactory is only usable after injection, so the first access
    // must come after inject runs.
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    // The cast throws if the host activity is not a BillingActivity. A null helper makes the
    // purchase tap only hide the button.
    private val billingHelper: BillingHelper?
        get() = (activity as BillingActivity<*>).billingHelper

    override fun inject(diProvider: DiProvider) = ProfileComponent.init(diProvider).inject(this)

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(settingsToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            settingsToolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        }

        settingsRateAppButton.setOnClickListener { viewModel.onRateAppClicked() }
        settingsWriteToDevButton.setOnClickListener { viewModel.onWriteToDevClicked() }
        settingsDeleteStatisticsButton.setOnClickListener { viewModel.onDeleteStatisticsClicked() }
        // The button is hidden as soon as the purchase flow starts, whatever its outcome. A later
        // canPurchase action can show it again.
        settingsPurchaseFullVersionButton.setOnClickListener {
            billingHelper?.buyFullVersion()
            settingsPurchaseFullVersionButton.makeGone()
        }
    }

    override fun subscribe() {
        with(viewModel) {
            // Each switch is checked before its listener is attached, so the first render does not
            // report the stored value back to the view model as a user change.
            state.observe(this@SettingsFragment) { state ->
                settingsConfirmExitFromTicketButton.apply {
                    isChecked = state.needConfirmExitFromTicket
                    setOnCheckedChangeListener(needConfirmExitSwitchListener)
                }

                settingsThemeButton.apply {
                    isChecked = state.isDarkTheme
                    setOnCheckedChangeListener(darkThemeSwitchListener)
                }
            }

            action.observe(this@SettingsFragment) { action ->
                action.openGooglePlay?.let { router.openStoreScreen(this@SettingsFragment, context!!.packageName) }
                // The action's data is a pair whose first and second values are passed to the
                // email screen in that order.
                action.openMailApp?.let { router.openEmailScreen(this@SettingsFragment, it.data.first, it.data.second) }
                action.showToast?.let { settingsDeleteStatisticsButton.showSnackbar(it.data) }
                action.closeScreen?.let { getActivity { activity -> router.moveToBack(activity) } }
                // Deletion is two-step: this action only shows the dialog, and the view model is
                // called again only if the user confirms.
                action.confirmStatisticsDelete?.let { showConfirmDeleteStatisticsDialog() }
                action.canPurchase?.let { settingsPurchaseFullVersionButton.setVisible(it.data) }
                action.changeTheme?.let { activity?.changeTheme() }
            }
        }
    }

    // Kept as fields so the same listener instance is reattached on every state emission.
    private val needConfirmExitSwitchListener: (CompoundButton, Boolean) -> Unit =
        { _, isChecked -> viewModel.onConfirmExitFromTicketClicked(isChecked) }

    private val darkThemeSwitchListener: (CompoundButton, Boolean) -> Unit =
        { _, isChecked -> viewModel.onThemeChanged(isChecked) }

    private fun showConfirmDeleteStatisticsDialog() {
        // The dialog is stored in messageDialog so the negative button can dismiss it through that
        // reference.
        AlertDialog.Builder(context!!)
            .setMessage(R.string.settings_statistics_confirm)
            .setPositiveButton(R.string.settings_statistics_confirm_yes) { _, _ -> viewModel.onConfirmDeleteStatisticsClicked() }
            .setNegativeButton(R.string.settings_statistics_confirm_no) { _, _ -> messageDialog?.dismiss() }
            .create()
            .apply { show() }
            .let { messageDialog = it }
    }

    companion object {

        fun newInstance() = SettingsFragment()
    }
}
