/*
 * Renders one quiz question as a FrameLayout, with an optional image, HTML text, answer rows, hint
 * or grammar buttons, a next button and a favorite button. populate stores the QuestionItem as the
 * shared state, clears the old answer rows and then fills each section in a fixed order. A tap on
 * an answer row returns through onAnswerClicked, which updates the state, fires the item's onNext
 * callbacks and re-marks the rows. The state is lateinit, so populate must run before any click
 * handler or onAnswerClicked can run.
 */
package com.renrenor.featurequiz.presentation.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.renrenor.core.utils.Settings
import com.renrenor.coreuikit.base.IPopulatable
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.coreuikit.utils.makeVisible
import com.renrenor.featurequiz.R
import com.renrenor.featurequiz.presentation.fragment.HintBottomDialog
import com.renrenor.featurequiz.presentation.model.AnswerItem
import com.renrenor.featurequiz.presentation.model.QuestionItem

class QuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<QuestionItem> {

    private lateinit var state: QuestionItem
    private var answerItemViewList: List<AnswerItemView> = emptyList()
    /**
     * Reads the dark-theme flag from Settings on first use and caches it for the life of this
     * view.
     */
    private val darkThemeLazy: Lazy<Boolean> = lazy { Settings(context).isDarkTheme() }

    // Child views are looked up on every access
    private val questionImageView: ImageView get() = findViewById(R.id.questionImageView)
    private val questionImageContainer: MaterialCardView get() = findViewById(R.id.questionImageContainer)
    private val questionTextView: TextView get() = findViewById(R.id.questionTextView)
    private val questionAnswersListView: LinearLayoutCompat get() = findViewById(R.id.questionAnswersListView)
    private val questionShowHintButton: MaterialCardView get() = findViewById(R.id.questionShowHintButton)
    private val questionShowHintButtonText: TextView get() = findViewById(R.id.questionShowHintButtonText)
    private val questionOpenGrammarButton: MaterialCardView get() = findViewById(R.id.questionOpenGrammarButton)
    private val questionNextButton: MaterialCardView get() = findViewById(R.id.questionNextButton)
    private val questionNextButtonTextView: TextView get() = findViewById(R.id.questionNextButtonTextView)
    private val questionAddToFavoriteButton: MaterialCardView get() = findViewById(R.id.questionAddToFavoriteButton)
    private val questionAddToFavoriteButtonIcon: ImageView get() = findViewById(R.id.questionAddToFavoriteButtonIcon)
    private val questionScrollView: NestedScrollView get() = findViewById(R.id.questionScrollView)

    /**
     * Drops the image drawable so the ImageView no longer holds the loaded bitmap once the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        questionImageView.setImageDrawable(null)
        super.onDetachedFromWindow()
    }

    /**
     * Clearing the rows is required because populateAnswers only appends, so populating the view
     * again would otherwise duplicate every answer.
     */
    private fun resetState() {
        questionAnswersListView.makeVisible()
        questionAnswersListView.removeAllViews()
    }

    override fun populate(model: QuestionItem) {
        state = model
        resetState()
        populateQuestion()
        populateHintButton()
        populateNextButton()
        populateFavoriteButton()
        // Answers are filled last because processSelectedAnswer may hide or show buttons that the
        // earlier steps have just set up.
        populateAnswers()
    }

    private fun populateQuestion() {
        if (state.image == null) {
            questionImageContainer.makeGone()
        } else {
            questionImageContainer.makeVisible()
            Glide.with(this).load(state.image).into(questionImageView)
        }
        // The question text is parsed as HTML so that its markup renders as styled text.
        questionTextView.text = Html.fromHtml(state.text)
    }

    private fun populateHintButton() {
        // When answers are not revealed, neither help button is shown.
        if (!state.needShowAnswer) {
            questionShowHintButton.makeGone()
            questionOpenGrammarButton.makeGone()
            return
        }
        // Without a hint, the grammar button is offered instead and reports a fixed value of 0.
        if (state.hint == null) {
            questionShowHintButton.makeGone()
            questionOpenGrammarButton.makeVisible()
            questionOpenGrammarButton.setOnClickListener { state.onOpenGrammarClicked?.onNext(0) }
        } else {
            questionOpenGrammarButton.makeGone()
            questionShowHintButton.makeVisible()
            questionShowHintButtonText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_help, 0, 0, 0)
            questionShowHintButton.setOnClickListener {
                // The hint is read again at click time, and the dialog opens only when the context
                // is a FragmentActivity; otherwise the tap does nothing.
                state.hint
                    ?.takeIf { context is FragmentActivity }
                    ?.let { HintBottomDialog.show((context as FragmentActivity).supportFragmentManager, it) }
            }
        }
    }

    private fun populateNextButton() {
        questionNextButtonTextView.setText(R.string.question_next)
        questionNextButton.setOnClickListener { state.onNextClicked?.onNext(state.index) }
        // The next button is hidden on every populate, and processSelectedAnswer shows it again if
        // an answer is already selected.
        questionNextButton.makeGone()
    }

    private fun populateFavoriteButton() {
        questionAddToFavoriteButton.isVisible = state.needShowFavoriteButton
        if (!state.needShowFavoriteButton) return

        // Rebuilds the color and icon from the current state, so running it after
        // onFavoriteClicked shows whatever change that listener made.
        val changeAddFavoriteButton = {
            val colorId = state.getFavoriteButtonColorId(isDarkTheme())
            questionAddToFavoriteButton.setCardBackgroundColor(ContextCompat.getColor(context, colorId))
            questionAddToFavoriteButtonIcon.setImageResource(state.getFavoriteIcon())
        }
        changeAddFavoriteButton()
        with(questionAddToFavoriteButton) {
            setOnClickListener {
                state.onFavoriteClicked?.onNext(state.index)
                changeAddFavoriteButton()
            }
        }
    }

    private fun populateAnswers() {
        // Lookups elsewhere use answerItemViewList[index], so a row's position in this list must
        // match its answer's index.
        answerItemViewList = state.answers.map { item ->
            AnswerItemView(context).apply {
                onClickAction = { index -> onAnswerClicked(index) }
                populate(item)
            }
        }

        answerItemViewList.forEach { questionAnswersListView.addView(it) }
        // Restores the marks for a question that already has a selected answer when the view is
        // populated again.
        processSelectedAnswer()
    }

    internal fun onAnswerClicked(index: Int) {
        // In reveal mode the first choice is final. Without reveal mode, the answer can be chosen
        // again.
        if (state.needShowAnswer && state.hasAnswer()) return
        answerItemViewList.forEach { it.resetState() }
        answerItemViewList[index].markAsSelected()
        state.setSelectedAnswerIndex(index)
        state.onAnswerSelected?.onNext(state.index)
        processSelectedAnswer()
        // Without reveal mode, choosing an answer moves straight on to the next question.
        if (!state.needShowAnswer) {
            state.onNextClicked?.onNext(state.index)
        }
        // The scroll is posted so it runs after layout has measured the newly shown hints and next
        // button.
        questionScrollView.post { questionScrollView.fullScroll(View.FOCUS_DOWN) }
    }

    private fun processSelectedAnswer() {
        if (!state.needShowAnswer) return
        val selectedAnswer = state.getSelectedAnswer() ?: return

        val isCorrectAnswer = state.hasCorrectAnswer()
        // In the result state, every action button is hidden, including favorite. Otherwise only
        // Next stays visible.
        if (state.isResultState) {
            questionNextButton.makeGone()
            questionShowHintButton.makeGone()
            questionOpenGrammarButton.makeGone()
            questionAddToFavoriteButton.makeGone()
        } else {
            questionNextButton.makeVisible()
            questionShowHintButton.makeGone()
            questionOpenGrammarButton.makeGone()
        }
        showAnswer(selectedAnswer, isCorrectAnswer)
    }

    /**
     * For example, if row 2 is chosen and the correct answer is 0, row 2 is marked incorrect with
     * its hint and row 0 is marked correct without a hint.
     */
    private fun showAnswer(answer: AnswerItem, isCorrectAnswer: Boolean) {
        if (isCorrectAnswer) {
            answerItemViewList[answer.index].markAsCorrect()
            answerItemViewList[answer.index].showHint()
        } else {
            answerItemViewList[answer.index].markAsIncorrect()
            answerItemViewList[answer.index].showHint()
            answerItemViewList[state.getCorrectAnswer().index].markAsCorrect()
        }
    }

    private fun isDarkTheme() = darkThemeLazy.value
}
