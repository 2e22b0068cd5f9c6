/*
 * Opens every quiz mode through the app's QuizMediator from a plain host activity, then plays it
 * by clicking the views inside the pager's pages. start takes the intent the mediator fires and
 * builds QuizActivity from it. It keeps the controller, so destroy can tear every screen down
 * after each test. page finds the shown page by reading ViewPager's private position field. answer
 * clicks answer index 1 for a right answer and index 0 for a wrong one. waitFor, sleep and get
 * bridge the main looper and the RxJava io work behind it. Results are read from the result views
 * and from the database tables the quiz writes.
 */
package com.renrenor.featurequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.card.MaterialCardView;
import com.renrenor.core.utils.Settings;
import com.renrenor.database.AppDatabase;
import com.renrenor.database.dto.IncorrectQuestionDto;
import com.renrenor.database.dto.QuestionDto;
import com.renrenor.database.dto.QuizQuestionDto;
import com.renrenor.database.dto.TopicDto;
import com.renrenor.database.dto.model.QuestionType;
import com.renrenor.database.dto.model.StringList;
import com.renrenor.diproviders.mediator.QuizMediator;
import com.renrenor.featurequiz.presentation.activity.QuizActivity;
import com.renrenor.featurequiz.presentation.fragment.QuizFragment;
import com.renrenor.featurequiz.presentation.fragment.QuizResultAnswersFragment;
import com.renrenor.languiz.FeatureDaggerApp;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every quiz mode started through the app's QuizMediator on seeded data, played through its views.
 * Seed: topic A (12 questions, q0 and q1 starred), topic B (93), categories C1 (16) and C2 (8); the right
 * answer of every question is the second one.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private FeatureDaggerApp app;
    private AppDatabase db;
    private Settings settings;
    /**
     * Every controller built by start during a test, torn down in destroy.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void seed() throws Exception {
        app = (FeatureDaggerApp) RuntimeEnvironment.getApplication();
        db = app.getDiProvider().provideAppDatabase();
        settings = new Settings(app);
        // answer relies on "right" sitting at index 1 and "wrong" at index 0 of this shared list.
        StringList answers = new StringList(Arrays.asList("wrong", "right", "no", "none"));
        List<QuestionDto> questions = new ArrayList<>();
        for (int i = 0; i < 105; i++) {
            // Indices 0 to 11 go to A and 12 to 104 to B, giving the 12 and 93 recorded in the
            // topics.
            String topic = i < 12 ? "A" : "B";
            questions.add(new QuestionDto("q" + i, i, topic, QuestionType.SIMPLE, null, topic + " question " + i,
                    answers, 2, i % 2 == 0 ? "hint " + i : null, i < 2));
        }
        List<QuizQuestionDto> quiz = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // z0 to z15 fall in C1 and z16 to z23 in C2.
            String category = i < 16 ? "C1" : "C2";
            quiz.add(new QuizQuestionDto("z" + i, category, QuestionType.SIMPLE, null, category + " quiz " + i, answers, 2));
        }
        // Seeding runs on another thread, which the helper joins before the test starts.
        background(() -> {
            db.topicDao().insertTopics(Arrays.asList(new TopicDto("A", 12, 0), new TopicDto("B", 93, 0)));
            db.questionDao().insertQuestions(questions);
            db.quizQuestionDao().insertQuestions(quiz);
        });
    }

    @After
    public void destroy() {
        // Drives each screen through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
    }

    @Test
    public void topicQuiz_takesTenOfItsTopic_storesCorrectCount_resultsReviewAndRepeat() {
        Activity quiz = start(m -> h -> m.openTopicsScreen(h, "A"));
        ViewPager pager = pager(quiz);
        // Topic mode takes 10 of the topic's 12 questions.
        assertEquals(10, pager.getAdapter().getCount());
        for (String text : texts(pager)) assertTrue(text, text.startsWith("A question"));
        assertEquals("A", ((Toolbar) quiz.findViewById(R.id.quizToolbar)).getTitle().toString());

        // The first answer is wrong and nine are right, so the score reads 9 of 10 and the status
        // is good.
        playAll(quiz, 1);
        assertEquals("9 из 10", text(quiz, R.id.quizResultScoreView));
        assertEquals(app.getString(R.string.quiz_results_good), text(quiz, R.id.quizResultStatusView));
        ImageView picture = quiz.findViewById(R.id.quizResultImageView);
        assertEquals(R.drawable.ic_quiz_results_good, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertTrue(text(quiz, R.id.quizResultSpentTimeView).matches("\\d\\d:\\d\\d"));
        // The topic count and the answer tables are written asynchronously, so they are polled
        // rather than read once.
        waitFor(() -> topicA().getCompletedQuestionsCount() == 9);
        waitFor(() -> get(db.correctQuestionDao().getQuestions()).size() == 9
                && get(db.incorrectQuestionDao().getQuestions()).size() == 1);

        quiz.findViewById(R.id.quizResultMyAnswerButton).performClick();
        waitFor(() -> fragment(quiz, QuizResultAnswersFragment.class) != null);
        View review = fragment(quiz, QuizResultAnswersFragment.class).requireView();
        assertEquals(10, ((RecyclerView) review.findViewById(R.id.quizTabList)).getAdapter().getItemCount());
        assertEquals(10, ((ViewPager) review.findViewById(R.id.quizViewPager)).getAdapter().getCount());

        // Repeat drops the answer list and starts a fresh quiz with the same mode and topic.
        quiz.findViewById(R.id.quizResultRepeatButton).performClick();
        waitFor(() -> fragment(quiz, QuizResultAnswersFragment.class) == null && pager(quiz) != null
                && pager(quiz).getAdapter() != null);
        assertEquals("TOPIC", fragment(quiz, QuizFragment.class).requireArguments().getString("MODE_TYPE_EXTRA"));
        assertEquals(10, pager(quiz).getAdapter().getCount());
        for (String text : texts(pager(quiz))) assertTrue(text, text.startsWith("A question"));
    }

    @Test
    public void games_takeTheirCategoryOrAllCategories_keepNoStatistics() {
        Activity game = start(m -> h -> m.openGameScreen(h, "C1"));
        Set<String> categories = categories(texts(pager(game)));
        // A game takes 15 of C1's 16 questions, all from C1, with the star button hidden.
        assertEquals(15, pager(game).getAdapter().getCount());
        assertEquals(new HashSet<>(Arrays.asList("C1")), categories);
        assertEquals(View.GONE, page(pager(game)).findViewById(R.id.questionAddToFavoriteButton).getVisibility());
        // Three wrong then twelve right gives 12 of 15. sleep then gives any pending write time to
        // land before the empty tables are checked.
        playAll(game, 3);
        assertEquals("12 из 15", text(game, R.id.quizResultScoreView));
        sleep();
        assertEquals(0, get(db.correctQuestionDao().getQuestions()).size());
        assertEquals(0, get(db.incorrectQuestionDao().getQuestions()).size());

        // Shuffle draws its 15 questions from both categories.
        Activity shuffle = start(m -> m::openShuffleGameScreen);
        assertEquals(15, pager(shuffle).getAdapter().getCount());
        assertEquals(new HashSet<>(Arrays.asList("C1", "C2")), categories(texts(pager(shuffle))));
    }

    @Test
    public void marathon_runsThirtySecondTimer_endsOnFirstWrongAnswerOrTimeout() {
        Activity marathon = start(m -> m::openMarathonScreen);
        ViewPager pager = pager(marathon);
        TextView timer = marathon.findViewById(R.id.quizTimerView);
        assertEquals(View.VISIBLE, timer.getVisibility());
        int begin = seconds(timer); // mm:ss, rounded down: 00:29 once the first tick comes
        assertTrue(begin == 29 || begin == 30);
        // Ten simulated seconds on the looper clock take exactly ten off the display.
        idleFor(10);
        assertEquals(begin - 10, seconds(timer));

        answer(page(pager), true); // a right answer moves on and restarts the timer
        idle();
        assertEquals(1, pager.getCurrentItem());
        // Reading 29 or more right after the answer shows the countdown restarted from thirty.
        assertTrue(seconds(timer) >= 29);
        answer(page(pager), true);
        idle();
        // The first wrong answer ends the run with 2 right of 20. The answer list then holds the
        // three questions answered.
        answer(page(pager), false);
        waitFor(() -> marathon.findViewById(R.id.quizResultScoreView) != null);
        assertEquals("2 из 20", text(marathon, R.id.quizResultScoreView));
        marathon.findViewById(R.id.quizResultMyAnswerButton).performClick();
        waitFor(() -> fragment(marathon, QuizResultAnswersFragment.class) != null);
        View review = fragment(marathon, QuizResultAnswersFragment.class).requireView();
        assertEquals(3, ((RecyclerView) review.findViewById(R.id.quizTabList)).getAdapter().getItemCount());
        Toolbar bar = review.findViewById(R.id.quizToolbar); // the review's own bar shows the back arrow
        assertTrue(bar.getNavigationIcon() != null);
        // The navigation arrow is an ImageButton child of the toolbar, and clicking it finishes
        // the activity.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(marathon.isFinishing());

        Activity timedOut = start(m -> m::openMarathonScreen);
        // 31 seconds without an answer let the timer expire, ending the marathon with 0 right.
        idleFor(31);
        waitFor(() -> timedOut.findViewById(R.id.quizResultScoreView) != null);
        assertEquals("0 из 20", text(timedOut, R.id.quizResultScoreView));
    }

    @Test
    public void allAtOnceCapsAtHundred_examTakesTwentyAndRecordsItsDate_resultsCloseWithoutAd() {
        // All-at-once would take all 105 seeded questions but stops at 100.
        assertEquals(100, pager(start(m -> m::openNonStopScreen)).getAdapter().getCount());

        Activity exam = start(m -> m::openRandomQuestionsScreen);
        assertEquals(20, pager(exam).getAdapter().getCount());
        // The exam date stays 0 until an exam is finished. Twenty right answers give the excellent
        // status and store the date.
        assertEquals(0L, settings.getLastRandomQuestionsDate());
        playAll(exam, 0);
        assertEquals(app.getString(R.string.quiz_results_excellent), text(exam, R.id.quizResultStatusView));
        assertTrue(settings.getLastRandomQuestionsDate() > 0);
        exam.onBackPressed(); // the results close with no closing ad loaded
        idle();
        assertTrue(exam.isFinishing());
    }

    @Test
    public void favorites_quizStarredOnly_starTogglesStoredFlag_hintSheetAndGrammar() {
        Activity favorites = start(m -> m::openFavoritesScreen);
        ViewPager pager = pager(favorites);
        assertEquals(Arrays.asList("A question 0", "A question 1"), texts(pager)); // stored order
        View star = page(pager).findViewById(R.id.questionAddToFavoriteButton);
        // The first tap unstars q0 (two favourites become one), and the second stars it again.
        star.performClick();
        waitFor(() -> get(db.questionDao().getFavoriteQuestions()).size() == 1);
        star.performClick();
        waitFor(() -> get(db.questionDao().getFavoriteQuestions()).size() == 2);

        page(pager).findViewById(R.id.questionShowHintButton).performClick(); // q0 has a hint
        idle();
        // The hint sheet is looked up by its fragment tag, "javaClass".
        DialogFragment hint = (DialogFragment) ((QuizActivity) favorites).getSupportFragmentManager().findFragmentByTag("javaClass");
        assertEquals("hint 0", text(hint.requireView(), R.id.questionHintView));
        hint.dismiss();
        idle();
        pager.setCurrentItem(1, false); // q1 has none: its grammar button opens the grammar screen
        assertEquals(View.GONE, page(pager).findViewById(R.id.questionShowHintButton).getVisibility());
        page(pager).findViewById(R.id.questionOpenGrammarButton).performClick();
        idle();
        Intent grammar = shadowOf(favorites).getNextStartedActivity();
        assertEquals("com.renrenor.featurepdd.presentation.activity.GrammarActivity", grammar.getComponent().getClassName());
    }

    @Test
    public void errors_emptyQuizShowsDialog_quizWrongOnes_rightAnswerTakesOneOff() throws Exception {
        Activity empty = start(m -> m::openErrorsScreen);
        // With no stored errors, the mode shows a dialog instead of a pager, and its positive
        // button closes the screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.question_empty_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(empty.isFinishing());

        background(() -> {
            // q3 belongs to topic A and q20 to B.
            db.incorrectQuestionDao().insertQuestion(new IncorrectQuestionDto("q3")).blockingAwait();
            db.incorrectQuestionDao().insertQuestion(new IncorrectQuestionDto("q20")).blockingAwait();
        });
        Activity errors = start(m -> m::openErrorsScreen);
        ViewPager pager = pager(errors);
        assertEquals(new HashSet<>(Arrays.asList("A question 3", "B question 20")), new HashSet<>(texts(pager)));
        String first = text(page(pager), R.id.questionTextView);
        answer(page(pager), true);
        waitFor(() -> get(db.incorrectQuestionDao().getQuestions()).size() == 1);
        // The page order is not fixed, so the expected leftover depends on which question came
        // first. Answering q3 right leaves q20, and the other way round.
        assertEquals(first.startsWith("A") ? "q20" : "q3", get(db.incorrectQuestionDao().getQuestions()).get(0).getId());
        // A right answer in errors mode also records the question as correct.
        assertEquals(1, get(db.correctQuestionDao().getQuestions()).size());
    }

    @Test
    public void play_wrongAnswerShowsRightOne_nextGoesToNextUnanswered_exitDialogOnce_closesWithoutAd() {
        Activity quiz = start(m -> h -> m.openTopicsScreen(h, "A"));
        ViewPager pager = pager(quiz);
        View page = page(pager);
        // A wrong pick outlines the chosen card red and the right card green; the others keep the
        // divider colour.
        answer(page, false);
        ViewGroup answers = page.findViewById(R.id.questionAnswersListView);
        assertEquals(color(R.color.red_ff607f), stroke(answers.getChildAt(0)));
        assertEquals(color(R.color.green_00bc6a), stroke(answers.getChildAt(1)));
        assertEquals(color(R.color.colorDivider), stroke(answers.getChildAt(2)));
        // Next moves to the next unanswered page, here from 0 to 1.
        next(page);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(3);
        answer(page(pager), true);
        next(page(pager));
        // From page 3, once answered, next moves to the unanswered page 4.
        assertEquals(4, pager.getCurrentItem());
        pager.setCurrentItem(9);
        answer(page(pager), true);
        next(page(pager));
        // With pages 0, 3 and 9 answered, next on 9 wraps round to page 1, the first unanswered
        // one.
        assertEquals(1, pager.getCurrentItem());

        assertTrue(settings.getNeedConfirmExitFromTicket());
        // Exit confirmation is on by default, so back opens a dialog and keeps the screen.
        quiz.onBackPressed();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertFalse(quiz.isFinishing());
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // don't ask again
        idle();
        assertTrue(quiz.isFinishing());
        assertFalse(settings.getNeedConfirmExitFromTicket());

        settings.increaseExitFromTrainCount(); // the next exit is an ad exit; no ad is loaded here
        Activity again = start(m -> m::openNonStopScreen);
        again.onBackPressed();
        idle();
        assertTrue(again.isFinishing());
        // The only dialog shown in this test is the earlier exit confirmation. The second exit
        // asked nothing because confirmation had been turned off.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    // --- helpers

    private interface Open { Consumer<Activity> with(QuizMediator mediator); }

    /** Opens a mode through the app's QuizMediator from a host screen, then runs the QuizActivity it starts. */
    private Activity start(Open open) {
        // The host is a plain activity; the mediator only fires an intent from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        open.with(app.getDiProvider().provideQuizMediator()).accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        // Counting dialogs first lets the wait end on either a pager with an adapter or a new
        // dialog, as the empty errors mode shows.
        int dialogs = ShadowDialog.getShownDialogs().size();
        ActivityController<QuizActivity> controller = Robolectric.buildActivity(QuizActivity.class, intent).setup();
        controllers.add(controller);
        Activity quiz = controller.get();
        waitFor(() -> (pager(quiz) != null && pager(quiz).getAdapter() != null) || ShadowDialog.getShownDialogs().size() > dialogs);
        return quiz;
    }

    private void playAll(Activity quiz, int wrongFirst) {
        ViewPager pager = pager(quiz);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            View page = page(pager);
            answer(page, i >= wrongFirst);
            next(page);
        }
        waitFor(() -> quiz.findViewById(R.id.quizResultScoreView) != null);
    }

    private static ViewPager pager(Activity quiz) {
        Fragment fragment = fragment(quiz, QuizFragment.class);
        // Returns null until the quiz fragment and its view exist, which the waits in start and
        // elsewhere rely on.
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.quizViewPager);
    }

    private static Fragment fragment(Activity activity, Class<?> type) {
        // Returns the first fragment of that type among the activity's top-level fragments, or
        // null.
        for (Fragment f : ((QuizActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    /** The page view of the pager's current item. */
    private static View page(ViewPager pager) {
        try {
            // ViewPager keeps neighbouring pages alive as children, so the shown page is picked by
            // the page index ViewPager stores in each child's LayoutParams.
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if (position.getInt(child.getLayoutParams()) == pager.getCurrentItem()) return child;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Reached when the current item has no laid-out child.
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    /** The texts of all pages, swiping through them and back to the first. */
    private static List<String> texts(ViewPager pager) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Jumping without smooth scroll puts each page in place at once, so its text can be
            // read immediately.
            pager.setCurrentItem(i, false);
            texts.add(text(page(pager), R.id.questionTextView));
        }
        // The pager is returned to page 0, so callers that play or answer afterwards start from
        // the first question.
        pager.setCurrentItem(0, false);
        return texts;
    }

    private static Set<String> categories(List<String> texts) {
        Set<String> categories = new HashSet<>();
        // The first word of a quiz text is its category, "C1" or "C2"; for topic questions it is
        // "A" or "B".
        for (String text : texts) categories.add(text.split(" ")[0]);
        return categories;
    }

    private static void answer(View page, boolean right) {
        ((ViewGroup) page.findViewById(R.id.questionAnswersListView)).getChildAt(right ? 1 : 0).performClick();
    }

    private static void next(View page) {
        View next = page.findViewById(R.id.questionNextButton);
        // The next button is expected to be visible only once an answer is given; a hidden one
        // fails here.
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int seconds(TextView timer) {
        String[] mmss = timer.getText().toString().split(":");
        // "00:29" gives 29 and "01:05" gives 65.
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    private static int stroke(View answer) {
        return ((MaterialCardView) answer.findViewById(R.id.answerItemRootView)).getStrokeColor();
    }

    private int color(int id) {
        return ContextCompat.getColor(app, id);
    }

    private TopicDto topicA() {
        for (TopicDto topic : get(db.topicDao().getTopics())) if (topic.getTitle().equals("A")) return topic;
        throw new AssertionError("no topic A");
    }

    private static <T> T get(Single<T> query) {
        // Room rejects main-thread queries, so the query subscribes on io while blockingGet waits
        // for its single result.
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Room refuses the main thread: seed from another one. */
    private static void background(Runnable work) throws InterruptedException {
        // Started and joined, so the seeded rows are in place when this returns.
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the io work of the commands run, delivering on the main looper. */
    private static void sleep() {
        // 20 rounds of about 10 ms, roughly 200 ms of looper work in all.
        for (int i = 0; i < 20; i++) {
            idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds. The condition is checked after each idle, so the wait returns as soon
        // as it holds and throws after about five seconds.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        throw new AssertionError("timed out");
    }
}
