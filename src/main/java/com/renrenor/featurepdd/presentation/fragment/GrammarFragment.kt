/*
 * Shows a list of grammar sections and an attention button, sends taps to the activity-scoped
 * GrammarViewModel, and draws what that view model emits. State updates drive the progress bar and
 * the section list. One-off actions go to PddRouter, which either opens a mail screen or moves to
 * LessonsFragment, and that fragment reads the same view model.
 */
package com.renrenor.featurepdd.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.core.presentation.viewmodels.livedata.observe
import com.renrenor.coreuikit.adapters.PopulateAdapter
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurepdd.R
import com.renrenor.featurepdd.di.GrammarComponent
import com.renrenor.featurepdd.presentation.router.PddRouter
import com.renrenor.featurepdd.presentation.viewmodel.GrammarViewModel

class GrammarFragment : MvvmFragment<PddRouter>() {

    override val layoutId = R.layout.fragment_grammar

    // Shared with the hosting activity so that LessonsFragment sees the same state
    private val viewModel by lazy { ViewModelProviders.of(activity!!, viewModelFactory).get(GrammarViewModel::class.java) }
    /**
     * The adapter is built with the fragment, but the click lambda reads the lazy viewModel only
     * when an item is tapped, so the activity must be attached by then.
     */
    private val adapter = PopulateAdapter<String>(
        R.layout.view_lesson_item,
        onClick = { viewModel.onSectionClicked(it) }
    )

    override fun inject(diProvider: DiProvider) = GrammarComponent.init(diProvider).inject(this)

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(findViewById(R.id.grammarToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            findViewById<Toolbar>(R.id.grammarToolbar).setNavigationOnClickListener { onBackPressed() }
        }
        // Every lookup here needs the inflated view, and view!! throws if setupViews runs without
        // one.
        view!!.findViewById<RecyclerView>(R.id.grammarItemsList).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.grammarItemsList).adapter = adapter
        // Stops the list from dispatching nested scroll events to its parents.
        view!!.findViewById<RecyclerView>(R.id.grammarItemsList).isNestedScrollingEnabled = false
        view!!.findViewById<MaterialButton>(R.id.grammarAttentionButton).setOnClickListener { viewModel.onAttentionButtonClicked() }
    }

    override fun subscribe() {
        viewModel.state.observe(this) { state ->
            view!!.findViewById<ProgressBar>(R.id.grammarProgressBar).visibility = if (state.isGrammarProgressState) View.VISIBLE else View.GONE
            // A null sections list leaves the adapter showing its previous data rather than
            // clearing it.
            state.sections?.let { adapter.updateData(it) }
        }
        // Only the non-null fields of an action are handled. The mail action's pair is split into
        // its two values for the router, while the lessons action is used only as a signal.
        viewModel.action.observe(this) { action ->
            action.openMailApp?.let { router.openEmailScreen(this, it.data.first, it.data.second) }
            action.openLessonsScreen?.let { router.openLessonsScreen(this) }
        }
    }

    companion object {

        fun newInstance() = GrammarFragment()

    }

}
