/*
 * Shows the answered questions of a finished quiz. processArguments keeps only the answered
 * questions from the QuizResultItem and builds one tab per question, marked CORRECT or INCORRECT
 * by hasCorrectAnswer. setupViews binds those tabs and a pager over the same list. Tabs and pages
 * share positions, so a tab click moves the pager. A page change enlarges the matching tab and
 * publishes its position through onChangeQuestionPublisher, which every tab holds.
 */
package com.renrenor.featurequiz.presentation.fragment

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.coreuikit.adapters.PopulateAdapter
import com.renrenor.coreuikit.adapters.PopulatePagesAdapter
import com.renrenor.coreuikit.utils.onPageSelected
import com.renrenor.coreuikit.views.SwipableViewPager
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurequiz.R
import com.renrenor.featurequiz.di.QuizComponent
import com.renrenor.featurequiz.presentation.model.QuestionItem
import com.renrenor.featurequiz.presentation.model.QuizResultItem
import com.renrenor.featurequiz.presentation.router.QuizRouter
import com.renrenor.featurequiz.presentation.view.TabItem
import com.renrenor.featurequiz.presentation.view.TabItemStatus
import com.renrenor.featurequiz.presentation.view.TabScaleType

import io.reactivex.subjects.PublishSubject

private const val QUIZ_RESULT_EXTRA = "QUIZ_RESULT_EXTRA"

class QuizResultAnswersFragment : MvvmFragment<QuizRouter>() {

    /**
     * The result travels as a Serializable extra. processArguments casts it back, which throws if
     * the extra is absent.
     */
    companion object {
        fun newInstance(
            result: QuizResultItem,
        ) = QuizResultAnswersFragment().apply {
            arguments = Bundle().apply {
                putSerializable(QUIZ_RESULT_EXTRA, result)
            }
        }
    }

    override val layoutId = R.layout.fragment_quiz_result_answers

    private var tabs = emptyList<TabItem>()
    // A tab keeps its question's number, so the page is found by the tab's position: with an
    // earlier question unanswered, the two differ.
    private var tabsAdapter = PopulateAdapter<TabItem>(R.layout.view_tab_item) { item ->
        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).setCurrentItem(tabs.indexOf(item))
    }

    /**
     * Holds only answered questions; the pages and the tabs are built from this same list, index
     * for index.
     */
    private var questions = emptyList<QuestionItem>().toMutableList()
    private var layoutManager: LinearLayoutManager? = null

    override fun inject(diProvider: DiProvider) = QuizComponent.init(diProvider).inject(this)

    /**
     * Shared by every TabItem; receives the pager position on each page change.
     */
    private val onChangeQuestionPublisher: PublishSubject<Int> = PublishSubject.create()


    override fun processArguments(bundle: Bundle?) {
        // If the bundle is null, tabs and questions stay empty. With no answered questions,
        // return@run leaves the whole block, so tabs[0] is never read from an empty list.
        bundle?.run {
            with(bundle.getSerializable(QUIZ_RESULT_EXTRA) as QuizResultItem) {
                this@QuizResultAnswersFragment.questions = questions.filter { it.hasAnswer() }.toMutableList()
                if (this@QuizResultAnswersFragment.questions.isEmpty()) return@run
                tabs = this@QuizResultAnswersFragment.questions.map { question ->
                    TabItem(
                        index = question.index,
                        onChangeQuestionPublisher = onChangeQuestionPublisher,
                        scale = TabScaleType.NORMAL,
                        status = when (question.hasCorrectAnswer()) {
                            true -> TabItemStatus.CORRECT
                            false -> TabItemStatus.INCORRECT
                        }
                    )
                }
            }
            // The first tab starts enlarged to match the pager's initial page 0.
            tabs[0].scale = TabScaleType.LARGE
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(requireView().findViewById(R.id.quizToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        requireView().findViewById<Toolbar>(R.id.quizToolbar).setNavigationOnClickListener {
            this@QuizResultAnswersFragment.router.close(activity!!)
        }

        requireView().findViewById<RecyclerView>(R.id.quizTabList).apply {
            this@QuizResultAnswersFragment.layoutManager =
                LinearLayoutManager(this@QuizResultAnswersFragment.context, RecyclerView.HORIZONTAL, false)
            layoutManager = this@QuizResultAnswersFragment.layoutManager
        }

        requireView().findViewById<RecyclerView>(R.id.quizTabList).adapter = tabsAdapter
        // tabs was filled in processArguments, which has to run first; otherwise the strip stays
        // empty.
        tabsAdapter.updateData(tabs)

        // Only one tab is LARGE at a time, because all tabs are reset to NORMAL before the
        // selected one is enlarged. For example, moving from page 0 to page 2 shrinks tab 0 and
        // enlarges tab 2.
        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).onPageSelected { position ->
            layoutManager?.scrollToPosition(position)
            tabs.forEach { it.scale = TabScaleType.NORMAL }
            tabs[position].scale = TabScaleType.LARGE
            onChangeQuestionPublisher.onNext(position)
        }

        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).adapter = PopulatePagesAdapter(
            layoutId = R.layout.view_question,
            data = questions
        )
    }
}
