/*
 * Runs a quiz screen: it loads a list of questions chosen by quiz mode, tracks which question is
 * on screen, records answers and favorites through domain commands, and builds a final score.
 * initQuiz must be called first; when its load succeeds, startQuiz publishes the first DataState
 * and an optional timer. Every question item is handed the view model's PublishSubjects, so clicks
 * inside a question come back through those subjects to private handlers that act on
 * currentQuestionIndex, which onQuestionSwiped keeps in step with the pager. One-shot UI effects
 * go out on action, while the title, tabs and questions go out on state. finishQuiz is reached
 * from the timer, a wrong marathon answer or all questions being answered.
 */
package com.renrenor.featurequiz.presentation.viewmodels

import com.renrenor.core.presentation.viewmodels.DataAction
import com.renrenor.core.presentation.viewmodels.SimpleAction
import com.renrenor.core.presentation.viewmodels.SimpleRxViewModel
import com.renrenor.core.presentation.viewmodels.livedata.ActionLiveData
import com.renrenor.core.presentation.viewmodels.livedata.NotNullLiveData
import com.renrenor.core.utils.Settings
import com.renrenor.core.utils.parseToMmSs
import com.renrenor.featurequiz.domain.command.AddFavoriteQuestionCommand
import com.renrenor.featurequiz.domain.command.DeleteFavoriteQuestionCommand
import com.renrenor.featurequiz.domain.command.GetAllQuestionsCommand
import com.renrenor.featurequiz.domain.command.GetErrorsQuestionsCommand
import com.renrenor.featurequiz.domain.command.GetFavoriteQuestionsCommand
import com.renrenor.featurequiz.domain.command.GetQuestionsByTopicTitleCommand
import com.renrenor.featurequiz.domain.command.GetQuizQuestionsByCategoryCommand
import com.renrenor.featurequiz.domain.command.GetRandomQuestionsCommand
import com.renrenor.featurequiz.domain.command.GetShuffleQuizQuestionsCommand
import com.renrenor.featurequiz.domain.command.MarkQuestionAsCorrectCommand
import com.renrenor.featurequiz.domain.command.MarkQuestionAsIncorrectCommand
import com.renrenor.featurequiz.domain.command.UpdateTopicCommand
import com.renrenor.featurequiz.domain.model.QuestionModel
import com.renrenor.featurequiz.presentation.model.AnswerItem
import com.renrenor.featurequiz.presentation.model.QuestionItem
import com.renrenor.featurequiz.presentation.model.QuizModeType
import com.renrenor.featurequiz.presentation.model.QuizModeType.ALL_AT_ONCE
import com.renrenor.featurequiz.presentation.model.QuizModeType.ERRORS
import com.renrenor.featurequiz.presentation.model.QuizModeType.FAVORITES
import com.renrenor.featurequiz.presentation.model.QuizModeType.GAME
import com.renrenor.featurequiz.presentation.model.QuizModeType.MARATHON
import com.renrenor.featurequiz.presentation.model.QuizModeType.RANDOM_QUESTIONS
import com.renrenor.featurequiz.presentation.model.QuizModeType.SHUFFLE_GAME
import com.renrenor.featurequiz.presentation.model.QuizModeType.TOPIC
import com.renrenor.featurequiz.presentation.model.QuizResultItem
import com.renrenor.featurequiz.presentation.model.QuizResultType.EXCELLENT
import com.renrenor.featurequiz.presentation.model.QuizResultType.GOOD
import com.renrenor.featurequiz.presentation.model.QuizResultType.SATISFACTORY
import com.renrenor.featurequiz.presentation.model.QuizResultType.UNSATISFACTORY
import com.renrenor.featurequiz.presentation.view.TabItem
import com.renrenor.featurequiz.presentation.view.TabItemStatus
import com.renrenor.featurequiz.presentation.view.TabItemStatus.CORRECT
import com.renrenor.featurequiz.presentation.view.TabItemStatus.INCORRECT
import com.renrenor.featurequiz.presentation.view.TabScaleType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import javax.inject.Inject

/**
 * The commands are mutable objects: their inputs (topicTitle, category, questionId,
 * correctAnswersCount) are set as fields just before execute, so each must be set up again before
 * every run.
 */
internal class QuizViewModel @Inject constructor(

    private val settings: Settings,
    private val updateTopicCommand: UpdateTopicCommand,
    private val addFavoriteQuestionCommand: AddFavoriteQuestionCommand,
    private val markQuestionAsCorrectCommand: MarkQuestionAsCorrectCommand,
    private val deleteFavoriteQuestionCommand: DeleteFavoriteQuestionCommand,
    private val markQuestionAsIncorrectCommand: MarkQuestionAsIncorrectCommand,
    private val getQuestionsByTopicTitleCommand: GetQuestionsByTopicTitleCommand,
    private val getErrorsQuestionsCommand: GetErrorsQuestionsCommand,
    private val getAllQuestionsCommand: GetAllQuestionsCommand,
    private val getRandomQuestionsCommand: GetRandomQuestionsCommand,
    private val getFavoriteQuestionsCommand: GetFavoriteQuestionsCommand,
    private val getQuizQuestionsByCategoryCommand: GetQuizQuestionsByCategoryCommand,
    private val getShuffleQuizQuestionsCommand: GetShuffleQuizQuestionsCommand

) : SimpleRxViewModel() {

    /**
     * Carries one-shot UI requests: dialogs, page turns, timer starts, tab refreshes, results and
     * closing the screen.
     */
    val action = ActionLiveData<Action>()

    /**
     * Holds ProgressState while questions load, then a DataState.
     */
    val state = NotNullLiveData<TicketQuizState>()

    /**
     * Index into questions of the page shown. Tabs use the same indexing, because startQuiz builds
     * exactly one tab per question.
     */
    private var currentQuestionIndex: Int = 0

    /**
     * Set in startQuiz; showResults subtracts it from the end time to get the time spent.
     */
    private var startQuestionsTimeInMillis: Long = 0L

    private var endQuestionsTimeInMillis: Long = 0L

    /**
     * Every TabItem receives this subject, and onQuestionSwiped emits the index of the newly shown
     * question into it.
     */
    private val onChangeQuestionPublisher = PublishSubject.create<Int>()
    /**
     * These four subjects are passed into every QuestionItem. Their subscribers ignore the emitted
     * Int and act on the current question instead.
     */
    private val onOpenGrammarClicked = PublishSubject.create<Int>()
    private val onFavoriteClicked = PublishSubject.create<Int>()
    private val onAnswerSelected = PublishSubject.create<Int>()
    private val onNextClicked = PublishSubject.create<Int>()

    /**
     * Read once at construction, so a later change made by onConfirmBackClicked does not affect
     * this instance.
     */
    private val needConfirmExit: Boolean = settings.needConfirmExitFromTicket

    private var isFirstClick: Boolean = true

    private var isQuizFinished: Boolean = false

    private var topicTitle: String = ""

    private var modeType: QuizModeType = QuizModeType.ALL_AT_ONCE

    /**
     * Lazy, so the exit counter goes up at most once per view model, on the first close request,
     * and the answer is cached from then on.
     */
    private val needShowAd by lazy {

        settings.increaseExitFromTrainCount()
        settings.needShowAd() && !settings.isFullVersionPurchased
    }

    private var tabs = listOf<TabItem>()

    private var questions = listOf<QuestionItem>()

    /**
     * The subscriptions go into disposables together with the command subscriptions made later.
     */
    init {

        disposables += onAnswerSelected.subscribe { onAnswerSelected() }
        disposables += onOpenGrammarClicked.subscribe { onOpenGrammarClicked() }
        disposables += onFavoriteClicked.subscribe { onAddToFavoriteButtonClicked() }
        disposables += onNextClicked.subscribe { onNextButtonClicked() }
    }

    /**
     * Resets the index and timestamps so the view model can be used again. A null topic becomes an
     * empty title, which is given to both the topic command and the category command whatever the
     * mode is.
     */
    fun initQuiz(
        modeType: QuizModeType,
        topicTitle: String?
    ) {

        currentQuestionIndex = 0
        startQuestionsTimeInMillis = 0L
        endQuestionsTimeInMillis = 0L
        this.modeType = modeType
        this.topicTitle = topicTitle.orEmpty()
        getQuestionsByTopicTitleCommand.topicTitle = this.topicTitle
        getQuizQuestionsByCategoryCommand.category = this.topicTitle

        // MARATHON and RANDOM_QUESTIONS load questions with the same random command; the modes
        // differ later through modeType flags.
        val command = when (modeType) {
            FAVORITES -> getFavoriteQuestionsCommand
            TOPIC -> getQuestionsByTopicTitleCommand
            RANDOM_QUESTIONS -> getRandomQuestionsCommand
            ERRORS -> getErrorsQuestionsCommand
            ALL_AT_ONCE -> getAllQuestionsCommand
            MARATHON -> getRandomQuestionsCommand
            GAME -> getQuizQuestionsByCategoryCommand
            SHUFFLE_GAME -> getShuffleQuizQuestionsCommand
        }

        // The mapping runs the map extension below, which reads modeType, so the mode has to be
        // set before this point. A load error shows the same empty dialog as an empty list does.
        disposables += command
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { state.value = ProgressState() }
            .map { items -> items.mapIndexed { index, item -> item.map(index) } }
            .subscribe(
                {
                    questions = it
                    startQuiz()
                },
                {
                    action.value = Action(showEmptyDialog = SimpleAction())
                }
            )
    }

    /**
     * Returns null when the index falls outside the list, for example before the questions have
     * loaded.
     */
    private fun getCurrentQuestion(): QuestionItem? = questions.getOrNull(currentQuestionIndex)

    private fun getCurrentTitle(): String = getCurrentQuestion()?.header().orEmpty()

    /**
     * With no questions, only the empty dialog is shown: no tabs, no state and no timer.
     */
    private fun startQuiz() {

        if (questions.isEmpty()) {
            action.value = Action(showEmptyDialog = SimpleAction())
            return
        }

        // The first tab is selected and enlarged to match currentQuestionIndex 0.
        tabs = questions.indices.map { TabItem(it, onChangeQuestionPublisher) }
        tabs.firstOrNull()?.apply {
            status = TabItemStatus.SELECT
            scale = TabScaleType.LARGE
        }

        state.value = DataState(
            title = getCurrentTitle(),
            tabs = tabs,
            questions = questions
        )

        // Modes whose secondsCount is null start no timer.
        modeType.secondsCount?.let {

            action.value = Action(startTimer = DataAction(it))
        }

        startQuestionsTimeInMillis = Calendar.getInstance().timeInMillis
    }

    /**
     * isFavorite is read before the toggle, so the command chosen undoes the old state. For
     * example, a favorite question is toggled locally to false and the delete command runs. Errors
     * are ignored and the local toggle stays.
     */
    private fun onAddToFavoriteButtonClicked() {

        getCurrentQuestion()?.let { question ->

            val questionId = question.id
            val isFavorite = question.isFavoriteQuestion
            question.changeFavoriteState()
            addFavoriteQuestionCommand.questionId = questionId
            deleteFavoriteQuestionCommand.questionId = questionId

            disposables += (if (isFavorite) deleteFavoriteQuestionCommand else addFavoriteQuestionCommand)
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        }
    }

    private fun onOpenGrammarClicked() {

        action.value = Action(openGrammarScreen = SimpleAction())
    }

    /**
     * Only asks the view to turn the page; the index changes when the view reports back through
     * onQuestionSwiped.
     */
    fun onTabClicked(questionIndex: Int) {

        action.value = Action(turnQuestion = DataAction(questionIndex))
    }

    private fun onNextButtonClicked() {

        // Collects the positions of questions that have no answer yet, in order.
        val unansweredIndices = questions.asSequence()
            .mapIndexed { index, item -> index to item }
            .filter { !it.second.hasAnswer() }
            .map { it.first }
            .toList()

        // Ещё не все ответили || Показываем следующий вопрос
        if (unansweredIndices.isNotEmpty()) {

            // Takes the first unanswered question after the current one, or wraps to the first.
            // With five questions, current 3 and unanswered [1, 4], it picks 4; with unanswered
            // [0, 1] it wraps to 0. The question is marked last when it is the only one left.
            val nextUnansweredIndex = unansweredIndices.firstOrNull { it > currentQuestionIndex } ?: unansweredIndices.first()
            questions[nextUnansweredIndex].isLastQuestion = unansweredIndices.count() == 1
            val changePageAction = DataAction(nextUnansweredIndex)

            // In marathon mode the timer restarts on every page turn, using MARATHON's own
            // secondsCount.
            val secondsCountAction = if (modeType.isMarathon) {

                DataAction(MARATHON.secondsCount!!)

            } else null

            action.value = Action(
                turnQuestion = changePageAction,
                startTimer = secondsCountAction
            )
            return
        }

        // Конец всем вопросам
        onQuestionsEnded()
    }

    /**
     * Indices outside the list are ignored. The new tab is enlarged, and it is selected only while
     * NORMAL, so a CORRECT or INCORRECT status is kept. The old tab is shrunk and loses only
     * SELECT. The DataState sent here carries only the title.
     */
    fun onQuestionSwiped(questionIndex: Int) {

        if (questionIndex in questions.indices) {

            tabs.getOrNull(questionIndex)?.apply {
                scale = TabScaleType.LARGE
                if (status == TabItemStatus.NORMAL) {
                    status = TabItemStatus.SELECT
                }
            }
            tabs.getOrNull(this.currentQuestionIndex)?.apply {
                scale = TabScaleType.NORMAL
                if (status == TabItemStatus.SELECT) {
                    status = TabItemStatus.NORMAL
                }
            }

            this.currentQuestionIndex = questionIndex
            onChangeQuestionPublisher.onNext(questionIndex)
            state.value = DataState(getCurrentTitle())
        }
    }

    fun onTimerEnded() {

        finishQuiz()
    }

    /**
     * The tab is looked up by the question's own index, which matches its position in the list
     * because map assigns positions in order.
     */
    private fun onAnswerSelected() {

        getCurrentQuestion()?.let { question ->

            val questionId = question.id
            val isCorrectAnswer = question.hasCorrectAnswer()
            tabs.getOrNull(question.index)?.status = if (isCorrectAnswer) CORRECT else INCORRECT
            action.value = Action(updateTabs = SimpleAction())
            updateStatisticsByQuestion(isCorrectAnswer, questionId)

            // In marathon mode the first wrong answer ends the quiz.
            if (modeType.isMarathon && !isCorrectAnswer) {

                finishQuiz()
            }
        }
    }

    private fun updateStatisticsByQuestion(
        isCorrectAnswer: Boolean,
        questionId: String
    ) {

        // Game modes record no per-question statistics.
        if (modeType.isGame) {

            return
        }

        markQuestionAsCorrectCommand.questionId = questionId
        markQuestionAsIncorrectCommand.questionId = questionId

        disposables += (if (isCorrectAnswer) markQuestionAsCorrectCommand else markQuestionAsIncorrectCommand)
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }

    private fun onQuestionsEnded() {

        finishQuiz()
    }

    /**
     * Unanswered questions count as errors, because errorsCount is the total minus the correct
     * ones.
     */
    private fun finishQuiz() {

        endQuestionsTimeInMillis = Calendar.getInstance().timeInMillis

        val correctAnswersCount = questions.count { it.hasCorrectAnswer() }
        val errorsCount = questions.count() - correctAnswersCount
        updateStatisticsByQuiz(correctAnswersCount)
        showResults(
            correctAnswersCount = correctAnswersCount,
            errorsCount = errorsCount
        )
    }

    /**
     * Only topic quizzes store their result against the topic.
     */
    private fun updateStatisticsByQuiz(correctAnswersCount: Int) {

        if (!modeType.isTopic) {

            return
        }

        updateTopicCommand.topicTitle = topicTitle
        updateTopicCommand.correctAnswersCount= correctAnswersCount

        disposables += updateTopicCommand
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun showResults(
        correctAnswersCount: Int,
        errorsCount: Int
    ) {

        val time = (endQuestionsTimeInMillis - startQuestionsTimeInMillis).parseToMmSs()
        // Integer division truncates the score. For example, 7 of 9 correct gives 700 / 9 = 77,
        // which is GOOD; 9 of 10 gives 90, still GOOD; only 91 or more is EXCELLENT.
        val score = correctAnswersCount * 100 / questions.size

        val quizResult = when(score) {

            in 0..59 -> UNSATISFACTORY
            in 60..74 -> SATISFACTORY
            in 75..90 -> GOOD
            else -> EXCELLENT
        }

        // Clears the item callbacks so result pages no longer send events into the subjects, and
        // turns every item into a revealed result page.
        questions.onEach {

            it.onOpenGrammarClicked = null
            it.onFavoriteClicked = null
            it.onAnswerSelected = null
            it.onNextClicked = null
            it.needShowAnswer = true
            it.isResultState = true
            it.isLastQuestion = true
        }

        // toMutableList gives the result a new list that holds the same QuestionItem objects.
        val quizResultItem = QuizResultItem(
            quizType = modeType,
            topicTitle = topicTitle,
            resultType = quizResult,
            spentTime = time,
            correctAnswersCount = correctAnswersCount,
            incorrectAnswersCount = errorsCount,
            questionsCount = questions.size,
            questions = questions.toMutableList()
        )

        // Once finished, a back press closes the screen without asking.
        isQuizFinished = true
        action.value = Action(showResult = DataAction(quizResultItem))
    }

    /**
     * Asks for confirmation only while the setting is on, no confirmation has been given yet and
     * the quiz is still running; otherwise it closes and passes needShowAd.
     */
    fun onBackClicked() {

        action.value = if (needConfirmExit && isFirstClick && !isQuizFinished) {

            Action(SimpleAction())

        } else {

            Action(closeScreen = DataAction(needShowAd))
        }
    }

    /**
     * Saves whether to ask again next time, and clears isFirstClick so any later back press closes
     * at once.
     */
    fun onConfirmBackClicked(needAskAgain: Boolean = true) {

        settings.needConfirmExitFromTicket = needAskAgain
        isFirstClick = false
        action.value = Action(closeScreen = DataAction(needShowAd))
    }

    /**
     * The model's correctAnswer is 1-based and is stored 0-based: correctAnswer 2 becomes index 1.
     * Answers get a 0-based index and a 1-based number, and each answer carries the question's
     * hint. The display flags come from the current modeType.
     */
    private fun QuestionModel.map(position: Int): QuestionItem {

        return QuestionItem(
            id = id,
            index = position,
            topicTitle = topicTitle,
            correctAnswerIndex = correctAnswer - 1,
            isFavoriteQuestion = isFavoriteQuestion,
            image = image,
            text = text,
            hint = hint,
            answers = answers.mapIndexed { index, answerText ->

                AnswerItem(
                    index = index,
                    number = index + 1,
                    text = answerText,
                    hint = hint
                )
            },
            needShowAnswer = modeType.needShowAnswer,
            needShowFavoriteButton = modeType.needShowFavoriteButton,

            onOpenGrammarClicked = onOpenGrammarClicked,
            onFavoriteClicked = onFavoriteClicked,
            onAnswerSelected = onAnswerSelected,
            onNextClicked = onNextClicked
        )
    }
}
