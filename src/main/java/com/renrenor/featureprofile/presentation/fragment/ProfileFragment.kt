/*
 * Shows the profile screen: a toolbar with a settings menu, a two-column grid of mode buttons,
 * three progress rows, an incorrect-answer count and tappable cards that pass clicks to the view
 * model. Data moves one way. onStart asks the view model to refresh, its state stream fills the
 * views and the button adapter, and its action stream carries navigation or toast requests that
 * the fragment hands to the router. viewModelFactory must already be set when viewModel is first
 * read, because the view model is built lazily from it.
 */
package com.renrenor.featureprofile.presentation.fragment

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.core.presentation.viewmodels.livedata.observe
import com.renrenor.coreuikit.adapters.PopulateAdapter
import com.renrenor.coreuikit.views.ModeItem
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featureprofile.R
import com.renrenor.featureprofile.di.ProfileComponent
import com.renrenor.featureprofile.presentation.router.ProfileRouter
import com.renrenor.featureprofile.presentation.view.ProgressItemView
import com.renrenor.featureprofile.presentation.view.ProgressItemViewObject
import com.renrenor.featureprofile.presentation.viewmodels.ProfileViewModel

class ProfileFragment : MvvmFragment<ProfileRouter>() {

    /**
     * The lookup is lazy, so it happens on first use rather than at construction.
     * ViewModelProviders scopes the instance to this fragment, so it outlives configuration
     * changes.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_profile

    /**
     * Created once per fragment instance and attached to the grid in setupViews. New button data
     * reaches it only through updateData in subscribe.
     */
    private val adapter: PopulateAdapter<ModeItem> = PopulateAdapter(R.layout.view_mode_item)

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning from another screen reloads the counts and
        // progress shown here.
        viewModel.updateData()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.profileToolbar).run {
            // The menu is cleared before inflating, so running setupViews again cannot add a
            // second copy of the settings item.
            menu.clear()
            inflateMenu(R.menu.m_profile)
            // Returning true marks the settings click as handled. Any other item returns false and
            // is left to default handling.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_settings -> {
                        viewModel.onSettingsClicked()
                        true
                    }
                    else -> false
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.profileButtonListView).run {
            layoutManager = GridLayoutManager(context, 2)
            // The this@ProfileFragment qualifier is needed because inside run a bare adapter would
            // name the RecyclerView's own property.
            adapter = this@ProfileFragment.adapter
        }
        requireView().findViewById<MaterialCardView>(R.id.profileStatisticsButton).setOnClickListener {
            viewModel.onStatisticsClicked()
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.profileIncorrectAnswersButton).setOnClickListener {
            viewModel.onErrorsClicked()
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.profileExamButton).setOnClickListener {
            viewModel.onRandomQuestionClicked()
        }
    }

    override fun subscribe() {
        viewModel.state.observe(this) {
            // When profileViewObject is null the whole block is skipped, so the texts, the
            // progress rows and the button grid all keep their previous contents.
            it.profileViewObject?.run {
                requireView().findViewById<TextView>(R.id.profileIncorrectAnswersView).run {
                    text = incorrectAnswerCount
                }
                // The questions row uses questionCount as its maximum and correctAnswerCount as
                // the filled amount. questionsProgressValue is the text shown beside it.
                requireView().findViewById<ProgressItemView>(R.id.profileQuestionsProgressView).run {
                    populate(
                        model = ProgressItemViewObject(
                            title = getString(R.string.profile_questions),
                            value = questionsProgressValue,
                            maxValue = questionCount,
                            progressValue = correctAnswerCount
                        )
                    )
                }
                requireView().findViewById<ProgressItemView>(R.id.profileTopicsProgressView).run {
                    populate(
                        model = ProgressItemViewObject(
                            title = getString(R.string.profile_topics),
                            value = completedTopics,
                            maxValue = allTopicsValue,
                            progressValue = completedTopicsValue
                        )
                    )
                }
                // Readiness is measured against a fixed maximum of 100, so readinessPercentValue
                // is read on a 0 to 100 scale. For example, 45 is 45 of 100. readinessPercent is
                // only the text shown.
                requireView().findViewById<ProgressItemView>(R.id.profileProgressView).run {
                    populate(
                        model = ProgressItemViewObject(
                            title = getString(R.string.profile_readiness),
                            value = readinessPercent,
                            maxValue = 100,
                            progressValue = readinessPercentValue
                        )
                    )
                }
                adapter.updateData(it.buttons)
            }
        }
        // Every field that is non-null in one emission is acted on. Several screens can therefore
        // be opened from a single action, in the order written here, and the toast is checked
        // last.
        viewModel.action.observe(this) {
            if (it.openSettingsScreen != null) {
                router.openSettingsScreen(this)
            }
            if (it.openFullVersionScreen != null) {
                router.openFullVersionScreen(this)
            }
            if (it.openTimerScreen != null) {
                router.openTimerScreen(this)
            }
            if (it.openRandomQuestionsScreen != null) {
                router.openRandomQuestionsScreen(this)
            }
            if (it.openErrorsScreen != null) {
                router.openErrorsScreen(this)
            }
            if (it.openTopicsScreen != null) {
                router.openTopicsScreen(this)
            }
            if (it.openGamesScreen != null) {
                router.openGamesScreen(this)
            }
            if (it.openFavoritesScreen != null) {
                router.openFavoritesScreen(this)
            }
            if (it.openStatisticsScreen != null) {
                router.openStatisticsScreen(this)
            }
            if (it.openMarathonScreen != null) {
                router.openMarathonScreen(this)
            }
            if (it.openNonStopScreen != null) {
                router.openNonStopScreen(this)
            }
            if (it.openGrammarScreen != null) {
                router.openGrammarScreen(this)
            }
            if (it.showToast != null) {
                // The toast text is read from the data of showToast and uses the fragment's
                // current context.
                Toast.makeText(context, it.showToast.data, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {

        /**
         * Takes no arguments and puts nothing into the fragment's arguments. All screen data comes
         * from the view model after the fragment starts.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
