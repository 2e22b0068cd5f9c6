/*
 * Shows a finished quiz's result screen. The result arrives serialized in the fragment arguments,
 * is stored, and is handed to the view model, whose state stream fills the image, status, score
 * and time views. Buttons and the toolbar's back arrow pass clicks to the view model, whose action
 * stream tells the fragment to open the answers screen, restart the quiz or close. An interstitial
 * ad is requested during setup; when a close action carries a true flag, the ad is shown, and
 * closing the ad finishes the activity.
 */
package com.renrenor.featurequiz.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.renrenor.core.presentation.fragments.MvvmFragment
import com.renrenor.core.presentation.viewmodels.livedata.observe
import com.renrenor.coreuikit.utils.openShareDialog
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurequiz.R
import com.renrenor.featurequiz.di.QuizComponent
import com.renrenor.featurequiz.presentation.model.QuizResultItem
import com.renrenor.featurequiz.presentation.router.QuizRouter
import com.renrenor.featurequiz.presentation.viewmodels.QuizResultsViewModel

private const val QUIZ_RESULT_EXTRA = "QUIZ_RESULT_EXTRA"
/**
 * Filled with the correct answers count and then the total, so 7 and 10 give "7 из 10".
 */
private const val QUIZ_RESULT_SCORE_FORMAT = "%d из %d"

class QuizResultFragment : MvvmFragment<QuizRouter>()  {

    override val layoutId: Int = R.layout.fragment_quiz_result
    /**
     * Set only from the arguments; it stays null when none arrive, and then the my-answers button
     * is hidden.
     */
    private var result: QuizResultItem? = null
    /**
     * Created on first use, so viewModelFactory must already be injected when any member first
     * touches viewModel.
     */
    private val viewModel: QuizResultsViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(QuizResultsViewModel::class.java)
    }
    /**
     * Assigned in setupViews; the close action in subscribe reads it, so it must be set before
     * that action is handled.
     */
    private lateinit var interstitialAd: InterstitialAd

    companion object {

        /**
         * The result is stored as Serializable under the same key that processArguments reads
         * back.
         */
        fun newInstance(result: QuizResultItem) =
            QuizResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(QUIZ_RESULT_EXTRA, result)
                }
            }

    }

    /**
     * The view model decides whether back is consumed; the fragment only forwards the press.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackClicked()

    override fun inject(diProvider: DiProvider) {
        QuizComponent.init(diProvider).inject(this)
    }

    override fun processArguments(bundle: Bundle?) {
        bundle?.let {
            result = bundle.getSerializable(QUIZ_RESULT_EXTRA) as QuizResultItem
            // Pushes the result into the view model so its state stream can render it on screen.
            viewModel.updateResult(result!!)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            val toolbar = findViewById<Toolbar>(R.id.quizResultToolbar)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        }

        // This reads result, so processArguments must have run first; a null result or one without
        // answers leaves the button hidden.
        requireView().findViewById<LinearLayout>(R.id.quizResultMyAnswerButton).visibility =
            if (result?.hasAnswers() == true) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.quizResultMyAnswerButton)
            .setOnClickListener { viewModel.onMyAnswerClicked() }
        requireView().findViewById<LinearLayout>(R.id.quizResultRepeatButton)
            .setOnClickListener { viewModel.onRepeatClicked() }
        requireView().findViewById<LinearLayout>(R.id.quizResultShareButton)
            .setOnClickListener { shareExamResult() }
        requireView().findViewById<TextView>(R.id.quizResultRepeatButtonText)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_refresh, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.quizResultMyAnswerButtonText)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_answers, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.quizResultShareButtonText)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.quizResultScoreView)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.quizResultSpentTimeView)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)

        // The listener below ties the ad to screen closing: a loaded ad is reported to the view
        // model, and closing a shown ad ends the activity.
        interstitialAd = InterstitialAd(context).apply {
            adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            adListener = object : AdListener() {
                override fun onAdClosed() {
                    // Finishes the activity directly instead of going through router.close.
                    getActivity { it.finish() }
                    super.onAdClosed()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    viewModel.onAdLoaded()
                }
            }
        }
        interstitialAd.loadAd(AdRequest.Builder().build())
    }

    private fun shareExamResult() {
        openShareDialog(
            "А я учу английский, попробуй и ты!\nhttps://play.google.com/store/apps/details?id=com.example.languiz"
        )
    }

    override fun subscribe() {
        viewModel.state.observe(this) {
            val item = it.result
            // resultType supplies both the image resource and the status string resource.
            requireView().findViewById<ImageView>(R.id.quizResultImageView).setImageResource(item.resultType.image)
            requireView().findViewById<TextView>(R.id.quizResultStatusView).text = getString(item.resultType.statusText)
            requireView().findViewById<TextView>(R.id.quizResultScoreView).text =
                QUIZ_RESULT_SCORE_FORMAT.format(item.correctAnswersCount, item.questionsCount)
            requireView().findViewById<TextView>(R.id.quizResultSpentTimeView).text = item.spentTime
        }

        viewModel.action.observe(this) {
            // Opens the answers screen with the fragment's stored result, not with data from the
            // action.
            it.returnToResults?.let { router.openResultAnswersScreen(this, result!!) }

            it.closeScreen?.let {
                // A true flag shows the interstitial, whose onAdClosed then finishes the activity;
                // false closes the screen through the router at once.
                if (it.data) interstitialAd.show() else getActivity { router.close(it) }
            }

            it.openQuizScreen?.let {
                router.openQuizScreen(
                    this,
                    it.data.quizType,
                    it.data.topicTitle
                )
            }
        }
    }

}
