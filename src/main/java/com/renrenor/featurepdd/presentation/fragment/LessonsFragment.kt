/*
 * Shows a list of lessons from the same activity-scoped GrammarViewModel that GrammarFragment
 * uses. Each state update sets the toolbar title, the progress bar and the list. Taps on a lesson
 * go to the view model, which answers with an action that PddRouter turns into a PDF screen.
 */
package com.renrenor.featurepdd.presentation.fragment

import android.os.Bundle
import android.widget.ProgressBar
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.core.presentation.viewmodels.livedata.observe
import com.renrenor.coreuikit.adapters.PopulateAdapter
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurepdd.R
import com.renrenor.featurepdd.di.GrammarComponent
import com.renrenor.featurepdd.presentation.router.PddRouter
import com.renrenor.featurepdd.presentation.viewmodel.GrammarViewModel

class LessonsFragment : MvvmFragment<PddRouter>() {

    override val layoutId = R.layout.fragment_lessons

    // Shared with the hosting activity so that GrammarFragment sees the same state
    private val viewModel by lazy { ViewModelProviders.of(activity!!, viewModelFactory).get(GrammarViewModel::class.java) }
    /**
     * The click lambda resolves the lazy viewModel only on a tap, so the fragment must be attached
     * to its activity by then, and the tapped string is passed on unchanged.
     */
    private val adapter = PopulateAdapter<String>(
        R.layout.view_lesson_item,
        onClick = { viewModel.onLessonItemClicked(it) }
    )

    override fun inject(diProvider: DiProvider) = GrammarComponent.init(diProvider).inject(this)

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(findViewById(R.id.lessonsToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            findViewById<Toolbar>(R.id.lessonsToolbar).setNavigationOnClickListener { onBackPressed() }
        }
        view!!.findViewById<RecyclerView>(R.id.lessonsList).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.lessonsList).adapter = adapter
    }

    override fun subscribe() {
        viewModel.state.observe(this) { state ->
            view!!.findViewById<Toolbar>(R.id.lessonsToolbar).title = state.toolbarTitle
            view!!.findViewById<ProgressBar>(R.id.lessonsProgressBar).visibility = if (state.isLessonsProgressState) View.VISIBLE else View.GONE
            // Null lessons keep the list as it was; only a non-null list replaces the adapter
            // data.
            state.lessons?.let { adapter.updateData(it) }
        }
        // Only a non-null openPdfScreen is handled, and its pair's first and second values go to
        // the router as they are.
        viewModel.action.observe(this) { action ->
            action.openPdfScreen?.let { router.openPdfScreen(this, it.data.first, it.data.second) }
        }
    }

    companion object {

        fun newInstance() = LessonsFragment()

    }

}
