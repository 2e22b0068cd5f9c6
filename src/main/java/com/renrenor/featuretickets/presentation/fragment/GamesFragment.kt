/*
 * Shows game categories in a one-column list that follows the view model's state and actions. Each
 * onStart asks the view model to reload its data. A state update refills the adapter and switches
 * between the progress bar and the list. Actions go to the router, which opens the game or shuffle
 * screen. A tapped item is handed to the view model, so navigation runs through its action stream.
 */
package com.renrenor.featuretickets.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.core.presentation.viewmodels.livedata.observe
import com.renrenor.coreuikit.adapters.PopulateAdapter
import com.renrenor.coreuikit.decorators.DividerDrawableItemDecoration
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.coreuikit.utils.makeVisible
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featuretickets.R
import com.renrenor.featuretickets.di.TicketsComponent
import com.renrenor.featuretickets.presentation.model.GameCategoryItemViewObject
import com.renrenor.featuretickets.presentation.router.TicketsRouter
import com.renrenor.featuretickets.presentation.viewmodels.GamesViewModel
import kotlinx.android.synthetic.main.fragment_games.*

class GamesFragment : MvvmFragment<TicketsRouter>() {

    override val layoutId = R.layout.fragment_games

    // The lookup runs on first use, and it returns the same view model for this fragment on every
    // later call.
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(GamesViewModel::class.java)
    }

    // The lambda reads viewModel only when an item is tapped, so creating the adapter does not
    // create the view model.
    private val adapter = PopulateAdapter<GameCategoryItemViewObject>(R.layout.view_game_item) {
        viewModel.onCategoryClicked(it)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the data is reloaded each time the fragment becomes visible
        // again.
        viewModel.updateData()
    }

    override fun inject(diProvider: DiProvider) {
        TicketsComponent.init(diProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(this.ticketsToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            this.ticketsToolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }

        ticketsListView.layoutManager = GridLayoutManager(context, 1)
        ticketsListView.adapter = adapter

        val dividerDrawableId = if (settings.isDarkTheme) R.drawable.bg_divider_dark_margins else R.drawable.bg_divider_light_margins
        // No divider is drawn after the last item, and context!! throws if the fragment is
        // detached.
        ticketsListView.addItemDecoration(DividerDrawableItemDecoration(context!!, dividerDrawableId, showLastDivider = false))
    }

    override fun subscribe() {
        viewModel.state.observe(this) {
            adapter.updateData(it.games)
            // The progress bar and the list are never shown together: whichever is visible, the
            // other is gone.
            if (it.needShowProgressBar) {
                showProgressBar()
            } else if (!it.needShowProgressBar) {
                hideProgressBar()
            }
        }
        viewModel.action.observe(this) { action ->
            action.openGameScreen?.let {
                // The action's data payload is passed on to the router unchanged.
                router.openGameScreen(this, it.data)
            }
            action.openShuffleGameScreen?.let {
                router.openShuffleGameScreen(this)
            }
        }
    }

    private fun hideProgressBar() {
        ticketsProgressBar.makeGone()
        ticketsListView.makeVisible()
    }

    private fun showProgressBar() {
        ticketsProgressBar.makeVisible()
        ticketsListView.makeGone()
    }

    companion object {

        fun newInstance(): GamesFragment {
            return GamesFragment()
        }

    }

}
