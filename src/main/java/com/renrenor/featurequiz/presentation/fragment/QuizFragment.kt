/*
 * Runs one quiz screen. processArguments reads the mode and optional topic title, starts the quiz
 * in QuizViewModel and fits the screen to the mode. setupViews wires the toolbar, tab strip, pager
 * and interstitial ad. subscribe turns the view model's state and action streams into view
 * changes. User input flows out as view model calls (back, tab click, swipe, timer end) and comes
 * back as state or action. The fragment owns the countdown Timer and the interstitial ad.
 */
package com.renrenor.featurequiz.presentation.fragment

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.core.presentation.viewmodels.livedata.observe
import com.renrenor.coreuikit.adapters.PopulateAdapter
import com.renrenor.coreuikit.adapters.PopulatePagesAdapter
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.coreuikit.utils.makeVisible
import com.renrenor.coreuikit.utils.onPageSelected
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurequiz.R
import com.renrenor.featurequiz.di.QuizComponent
import com.renrenor.featurequiz.presentation.model.QuestionItem
import com.renrenor.featurequiz.presentation.model.QuizModeType
import com.renrenor.featurequiz.presentation.router.QuizRouter
import com.renrenor.featurequiz.presentation.view.TabItem
import com.renrenor.featurequiz.presentation.viewmodels.QuizViewModel
import kotlinx.android.synthetic.main.fragment_quiz.view.*

private const val TOPIC_TITLE_EXTRA = "TOPIC_TITLE_EXTRA"
private const val MODE_TYPE_EXTRA = "MODE_TYPE_EXTRA"

class QuizFragment : MvvmFragment<QuizRouter>() {

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[QuizViewModel::class.java]
    }
    override val layoutId = R.layout.fragment_quiz

    /**
     * Kept so the pager's page listener can scroll the tab strip to the selected position.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Replaced with a new adapter each time the state brings a non-empty question list.
     */
    private var questionsAdapter: PopulatePagesAdapter<QuestionItem>? = null
    private var tabsAdapter: PopulateAdapter<TabItem>? = null

    /**
     * Holds at most one countdown, because every start cancels the previous one first.
     */
    private var timer: Timer? = null
    private lateinit var interstitialAd: InterstitialAd

    companion object {

        /**
         * The mode travels as its enum name and is turned back with QuizModeType.getByName in
         * processArguments; topicTitle may be null.
         */
        fun newInstance(modeType: QuizModeType, topicTitle: String? = null) =
            QuizFragment().apply {
                arguments = bundleOf(
                    MODE_TYPE_EXTRA to modeType.name,
                    TOPIC_TITLE_EXTRA to topicTitle
                )
            }

    }

    /**
     * Stops the countdown and clears the QuizComponent that inject initialised, before the base
     * class tears down.
     */
    override fun onDestroy() {
        timer?.cancel()
        QuizComponent.clear()
        super.onDestroy()
    }

    /**
     * Always reports the press as handled; whether anything closes depends on the actions the view
     * model emits in response.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    override fun inject(diProvider: DiProvider) {
        QuizComponent.init(diProvider).inject(this)
    }

    /**
     * Cancels any running countdown before the quiz is initialised again. It calls requireView, so
     * the view must exist. It also creates tabsAdapter, which setupViews attaches to the tab list,
     * so it has to run before setupViews for the tabs to get an adapter.
     */
    override fun processArguments(bundle: Bundle?) {
        timer?.cancel()

        // If getByName finds no mode for the stored name, the quiz falls back to ALL_AT_ONCE.
        val modeType = QuizModeType.getByName(bundle?.getString(MODE_TYPE_EXTRA) ?: "")
            ?: QuizModeType.ALL_AT_ONCE
        val topicTitle = bundle
            ?.getString(TOPIC_TITLE_EXTRA)

        viewModel.initQuiz(modeType, topicTitle)

        // In MARATHON mode tab clicks are ignored, swiping is disabled and the timer row is shown.
        // There, the page changes only when the view model sends turnQuestion. Other modes let the
        // user jump by tab index or swipe.
        tabsAdapter = PopulateAdapter<TabItem>(
            layout = R.layout.view_tab_item,
            onClick = {
                if (modeType != QuizModeType.MARATHON) {
                    viewModel.onTabClicked(it.index)
                }
            }
        )

        when (modeType) {
            QuizModeType.MARATHON -> requireView().quizTimerContainer.makeVisible()
            else -> requireView().quizTimerContainer.makeGone()
        }

        when (modeType) {
            QuizModeType.MARATHON -> requireView().quizViewPager.disableSwipe()
            else -> requireView().quizViewPager.enableSwipe()
        }

        showAdBanner(modeType)
    }

    /**
     * Once the full version is bought, the banner container is hidden and no ad is created.
     * Otherwise a new smart banner is requested and added to quizAdLayout.
     */
    private fun showAdBanner(modeType: QuizModeType) {
        if (settings.isFullVersionPurchased) {
            requireView().quizAdLayout.makeGone()
            return
        }

        val adView = AdView(context)

        adView.adSize = AdSize.SMART_BANNER
        adView.adUnitId = "<BANNER_AD_UNIT_ID>"
        adView.loadAd(AdRequest.Builder().build())

        requireView().quizAdLayout.addView(adView)
        requireView().quizAdLayout.makeVisible()
    }

    /**
     * Makes quizToolbar the activity's action bar with a back arrow. Its navigation click goes to
     * the same view model handler as the system back button.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(findViewById<Toolbar>(R.id.quizToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }
        requireView().quizToolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }

        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().quizTabList.layoutManager = layoutManager
        requireView().quizTabList.adapter = tabsAdapter
        // Keeps the tab strip in step with the pager: the selected page's tab is scrolled into
        // view and the view model learns the new index.
        requireView().quizViewPager.onPageSelected {
            layoutManager?.scrollToPosition(it)
            viewModel.onQuestionSwiped(it)
        }

        // Preloaded here so it can be shown on closeScreen. Closing the ad finishes the activity,
        // which is how the screen ends when the ad was shown.
        interstitialAd = InterstitialAd(context)
        interstitialAd.adUnitId = "<INTERSTITIAL_AD_UNIT_ID>"
        interstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                getActivity { it.finish() }
                super.onAdClosed()
            }
        }
        interstitialAd.loadAd(AdRequest.Builder().build())
    }

    override fun subscribe() {
        // Runs on every state change. The title is always set, and the progress bar swaps
        // visibility with the pager and tabs. Tabs update only from a non-empty list, so an empty
        // state never clears them. A non-empty question list gets a fresh pager adapter that
        // replaces the previous pages.
        viewModel.state.observe(this) {
            requireView().quizToolbar.title = it.title

            if (it.needShowProgressBar) {
                showProgressBar()
            } else if (!it.needShowProgressBar) {
                hideProgressBar()
            }

            if (it.tabs.isNotEmpty()) {
                tabsAdapter?.updateData(it.tabs)
            }

            if (it.questions.isNotEmpty()) {
                questionsAdapter = PopulatePagesAdapter(R.layout.view_question, it.questions.toMutableList())
                requireView().quizViewPager.adapter = questionsAdapter
            }
        }

        // Each action field is optional; only the non-null ones take effect, in the order written.
        viewModel.action.observe(this) { action ->
            action.turnQuestion?.data?.let { index ->
                requireView().quizViewPager.currentItem = index
            }

            action.updateTabs?.run {
                tabsAdapter?.notifyDataSetChanged()
            }

            action.showResult?.data?.let { quizResult ->
                timer?.cancel()

                router.openResultScreen(this, quizResult)
            }

            action.openGrammarScreen?.run {
                router.openGrammarScreen(this@QuizFragment)
            }

            action.confirmCloseScreen?.run {
                showConfirmExitDialog()
            }

            action.showEmptyDialog?.run {
                showEmptyDialog()
            }

            // When showInterstitialAd is true and the ad is loaded, the ad is shown and its
            // onAdClosed finishes the activity. When the ad is not wanted or not yet loaded, the
            // router closes the screen at once.
            action.closeScreen?.data?.let { showInterstitialAd ->
                if (showInterstitialAd && interstitialAd.isLoaded) {
                    interstitialAd.show()
                } else {
                    getActivity {
                        router.close(it)
                    }
                }
            }

            // Shows the timer view and starts a new Timer for secondsCount after cancelling any
            // old one. Each tick writes its text into quizTimerView, and the end is reported
            // through viewModel.onTimerEnded.
            action.startTimer?.data?.let { secondsCount ->
                requireView().quizTimerView.makeVisible()
                timer?.cancel()
                timer = Timer(secondsCount).apply {
                    onTickAction = {
                        requireView().quizTimerView?.text = it
                    }
                    onFinishAction = {
                        viewModel.onTimerEnded()
                    }
                    start()
                }
            }
        }
    }

    private fun hideProgressBar() {
        requireView().quizProgressBar.makeGone()
        requireView().quizViewPager.makeVisible()
        requireView().quizTabList.makeVisible()
    }

    private fun showProgressBar() {
        requireView().quizProgressBar.makeVisible()
        requireView().quizViewPager.makeGone()
        requireView().quizTabList.makeGone()
    }

    /**
     * Both ways out of this dialog, the positive button and a dismissal, close the screen through
     * the router.
     */
    private fun showEmptyDialog() {
        messageDialog = AlertDialog.Builder(context!!)
            .setMessage(R.string.question_empty_dialog_message)
            .setPositiveButton(R.string.question_empty_dialog_yes) { _, _ -> getActivity { router.close(it) } }
            .setOnDismissListener { getActivity { router.close(it) } }
            .create()
            .apply { show() }
    }

    /**
     * Yes and the neutral button both confirm leaving, and the neutral one passes false to
     * onConfirmBackClicked. No only dismisses, so the quiz continues.
     */
    private fun showConfirmExitDialog() {
        messageDialog = AlertDialog.Builder(context!!)
            .setTitle(R.string.question_confirm_dialog_title)
            .setMessage(R.string.question_confirm_dialog_message)
            .setPositiveButton(R.string.question_confirm_dialog_yes) { _, _ -> viewModel.onConfirmBackClicked() }
            .setNegativeButton(R.string.question_confirm_dialog_no) { _, _ -> messageDialog?.dismiss() }
            .setNeutralButton(R.string.question_confirm_dialog_not_ask_again) { _, _ -> viewModel.onConfirmBackClicked(false) }
            .create()
            .apply { show() }
    }

}
