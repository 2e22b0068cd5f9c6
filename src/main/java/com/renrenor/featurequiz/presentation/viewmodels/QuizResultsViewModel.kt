/*
 * Backs the quiz results screen. updateResult stores the finished quiz as State, and each click
 * handler sends a one-shot Action that tells the screen to close, repeat the quiz or return to the
 * results. updateResult must run before onRepeatClicked, because result is lateinit. Once
 * onMyAnswerClicked has run, back presses are no longer handled here.
 */
package com.renrenor.featurequiz.presentation.viewmodels

import android.content.Context
import com.renrenor.core.presentation.viewmodels.DataAction
import com.renrenor.core.presentation.viewmodels.RxViewModel
import com.renrenor.core.presentation.viewmodels.SimpleAction
import com.renrenor.core.utils.Settings
import com.renrenor.diproviders.AlarmHelper
import com.renrenor.featurequiz.presentation.model.QuizModeType
import com.renrenor.featurequiz.presentation.model.QuizResultItem

import javax.inject.Inject

class QuizResultsViewModel @Inject constructor(
    private val settings: Settings,
    private val context: Context,
    private val alarmHelper: AlarmHelper
) : RxViewModel<QuizResultsViewModel.State, QuizResultsViewModel.Action>() {

    private var isAdLoaded: Boolean = false
    /**
     * Reading this before updateResult has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var result: QuizResultItem
    private var needProcessBackClick: Boolean = true

    /**
     * This is worked out once, on the first back press that reaches it, and that is the only time
     * the exit count goes up. An ad that loads later does not change the cached value.
     */
    private val needShowAd by lazy {
        settings.increaseExitFromTrainCount()
        settings.needShowAd() && isAdLoaded && !settings.isFullVersionPurchased()
    }

    // --- public

    fun onAdLoaded() {
        isAdLoaded = true
    }

    fun updateResult(result: QuizResultItem) {
        this.result = result
        state.value = State(result = result)

        // Only random-question quizzes record the current time and start the alarm.
        if (result.quizType == QuizModeType.RANDOM_QUESTIONS) {
            settings.setLastRandomQuestionsDate(System.currentTimeMillis())
            alarmHelper.startAlarm(context)
        }
    }

    /**
     * Returns true when closeScreen was sent and the press is handled here. After
     * onMyAnswerClicked it returns false and sends nothing, so the caller handles the press
     * itself.
     */
    fun onBackClicked(): Boolean {
        if (needProcessBackClick) {
            action.value = Action(closeScreen = DataAction(needShowAd))
        }

        return needProcessBackClick
    }

    fun onMyAnswerClicked() {
        needProcessBackClick = false
        action.value = Action(returnToResults = SimpleAction())
    }

    fun onRepeatClicked() {
        action.value = Action(openQuizScreen = DataAction(result))
    }

    // --- model

    data class State(
        val result: QuizResultItem,
    )

    data class Action(
        val closeScreen: DataAction<Boolean>? = null,
        val openQuizScreen: DataAction<QuizResultItem>? = null,
        val openExamTimerScreen: SimpleAction? = null,
        val returnToResults: SimpleAction? = null
    )
}
