/*
 * Shows topic items from TopicsViewModel in a list under a back-arrow toolbar, with a progress bar
 * replacing the list while loading. Data is refreshed on every onStart. The state observer pushes
 * topics into the adapter and toggles the loading view. Row clicks go to the view model, and its
 * open actions are passed to the router.
 */
package com.renrenor.featuretickets.presentation.fragment

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.core.presentation.viewmodels.livedata.observe
import com.renrenor.coreuikit.adapters.PopulateAdapter
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.coreuikit.utils.makeVisible
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featuretickets.R
import com.renrenor.featuretickets.di.TicketsComponent
import com.renrenor.featuretickets.presentation.model.TopicItemViewObject
import com.renrenor.featuretickets.presentation.router.TicketsRouter
import com.renrenor.featuretickets.presentation.viewmodels.TopicsViewModel

class TopicsFragment : MvvmFragment<TicketsRouter>() {

    override val layoutId: Int = R.layout.fragment_topics

    companion object {
        fun newInstance() = TopicsFragment()
    }

    /**
     * Lazily created, so viewModelFactory is not read until the first use in onStart, subscribe or
     * a click.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[TopicsViewModel::class.java]
    }

    /**
     * Rows use the topic item layout; the click lambda touches viewModel only when a row is
     * clicked.
     */
    private val adapter = PopulateAdapter<TopicItemViewObject>(
        layout = R.layout.view_topic_item,
        onClick = { viewModel.onTopicClicked(it) }
    )

    override fun onStart() {
        super.onStart()
        // Refreshes every time the fragment starts, including returns from the opened topics
        // screen.
        viewModel.updateData()
    }

    override fun inject(diProvider: DiProvider) {
        TicketsComponent.init(diProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Installs the toolbar as the activity's action bar and routes its navigation arrow to the
        // activity's back handling.
        getSupportActivity {
            setSupportActionBar(findViewById(R.id.topicsToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            findViewById<Toolbar>(R.id.topicsToolbar)
                .setNavigationOnClickListener { onBackPressed() }
        }

        // This list gets no divider decoration.
        view!!.findViewById<RecyclerView>(R.id.topicsListView).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.topicsListView).adapter = adapter
    }

    override fun subscribe() {
        viewModel.state.observe(this) {
            adapter.updateData(it.topics)
            // Both boolean cases are covered, so each state emission either shows or hides the
            // progress bar, after the adapter has the new topics.
            when {
                it.needShowProgressBar -> showProgressBar()
                !it.needShowProgressBar -> hideProgressBar()
            }
        }

        viewModel.action.observe(this) {
            // Navigation happens only when the action holds an openTopicsScreen event; other
            // actions are ignored here.
            it.openTopicsScreen?.let { openEvent ->
                router.openTopicsScreen(this, openEvent.data)
            }
        }
    }

    private fun hideProgressBar() {
        view!!.findViewById<ProgressBar>(R.id.topicsProgressBar).makeGone()
        view!!.findViewById<RecyclerView>(R.id.topicsListView).makeVisible()
    }

    /**
     * Showing the progress bar hides the list entirely, and hideProgressBar reverses both.
     */
    private fun showProgressBar() {
        view!!.findViewById<ProgressBar>(R.id.topicsProgressBar).makeVisible()
        view!!.findViewById<RecyclerView>(R.id.topicsListView).makeGone()
    }
}
