/*
 * Exercises the three lists reached from the profile screen (topics, games and statistics) against
 * a database seeded before each test. The @Before step writes topics, questions, wrong-answer
 * marks and quiz questions on a worker thread, then starts the main activity and waits for the
 * profile's mode buttons to appear. Each test opens one list and polls with await until the
 * RecyclerView rows match the seeded data. It then checks the row texts, taps a row and reads the
 * intent that started QuizActivity through started(). rows() forces a fixed-size layout, so every
 * check reads only the children the list has laid out at that moment.
 */
package com.renrenor.featuretickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.renrenor.database.AppDatabase;
import com.renrenor.database.dto.IncorrectQuestionDto;
import com.renrenor.database.dto.QuestionDto;
import com.renrenor.database.dto.QuizQuestionDto;
import com.renrenor.database.dto.TopicDto;
import com.renrenor.database.dto.model.QuestionType;
import com.renrenor.database.dto.model.StringList;
import com.renrenor.diproviders.provider.DiApp;
import com.renrenor.featurequiz.presentation.activity.QuizActivity;
import com.renrenor.languiz.feature.presentation.activity.AppActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The lists the profile opens into its section, on seeded data. */
@RunWith(RobolectricTestRunner.class)
public class TicketsListsTest {

    // title, questions count, completed count, questions answered wrongly (error % = wrong * 100 / count)
    private static final Object[][] TOPICS = {
            {"Articles", 10, 10, 0},     // 0 %
            {"Tenses", 20, 3, 3},        // 15 %
            {"Modals", 25, 0, 4},        // 16 %
            {"Prepositions", 10, 2, 5},  // 50 %
            {"Conditionals", 5, 1, 3},   // 60 %
    };

    /**
     * Kept so the topics test can drive the activity through stop and restart and see the list
     * reload.
     */
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    /**
     * Reaches the database instance the app reads, through the application's DI provider, so
     * seeded rows are visible to the screens under test.
     */
    private static AppDatabase db() {
        return ((DiApp) RuntimeEnvironment.getApplication()).getDiProvider().provideAppDatabase();
    }

    /** Room refuses the main thread. */
    private static void offMain(Callable<?> work) throws Exception {
        // Each call makes a fresh single-thread executor. get() blocks until the work is done and
        // rethrows its failure wrapped in an ExecutionException, so a failed insert fails the test
        // at once.
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, about five seconds with the 10 ms sleeps. Idling the main looper
        // on each pass lets posted UI work and delivered database results reach the views.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The final check turns a timeout into a test failure instead of letting the caller read
        // stale rows.
        assertTrue(done.getAsBoolean());
    }

    private List<View> rows(int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A missing or hidden list counts as empty, which keeps await polling while a screen is
        // still loading or switching.
        if (list == null || list.getVisibility() != View.VISIBLE) return new ArrayList<>();
        // An exact 720 by 5000 pixel pass makes the RecyclerView lay out its children without a
        // real window. The tall height leaves room for all five topic rows, since only laid-out
        // children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent started() {
        // Idling first runs the click's posted work so that the start gets recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        // If nothing was started, the null intent fails the test at getComponent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Runs before every test, so each test begins from the same seeded tables and a visible
     * profile.
     */
    @Before
    public void seedAndOpenProfile() throws Exception {
        offMain(() -> {
            List<TopicDto> topics = new ArrayList<>();
            List<QuestionDto> questions = new ArrayList<>();
            for (Object[] t : TOPICS) {
                String title = (String) t[0];
                topics.add(new TopicDto(title, (int) t[1], (int) t[2]));
                // Question ids are the title plus an index, e.g. "Tenses0" to "Tenses3" for a
                // topic with three wrong answers.
                for (int i = 0; i <= (int) t[3]; i++) { // one more question than the wrong ones
                    questions.add(new QuestionDto(title + i, i, title, QuestionType.SIMPLE, null, "Q",
                            new StringList(Arrays.asList("a", "b")), 1, null, false));
                }
            }
            db().topicDao().insertTopics(topics);
            db().questionDao().insertQuestions(questions);
            for (Object[] t : TOPICS) {
                // Marks ids title+0 up to title+(wrong-1) as wrong, which leaves the last question
                // of each topic unmarked. Articles, with zero wrong, gets no mark.
                for (int i = 0; i < (int) t[3]; i++) {
                    db().incorrectQuestionDao().insertQuestion(new IncorrectQuestionDto(t[0] + "" + i)).blockingAwait();
                }
            }
            List<QuizQuestionDto> quiz = new ArrayList<>();
            // Ids are the category plus the list size, giving History0, Sport1 and History2. The
            // two History rows test that a category appears only once in the games list.
            for (String category : new String[]{"History", "Sport", "History"}) {
                quiz.add(new QuizQuestionDto(category + quiz.size(), category, QuestionType.SIMPLE, null, "Q",
                        new StringList(Arrays.asList("a", "b")), 1));
            }
            db().quizQuestionDao().insertQuestions(quiz);
            return null;
        });
        // setup() runs create, start and resume; visible() attaches the window so that clicks and
        // layout work.
        controller = Robolectric.buildActivity(AppActivity.class).setup().visible();
        activity = controller.get();
        // The profile's mode buttons arrive after loading, so setup waits for them before any test
        // taps one.
        await(() -> !rows(R.id.profileButtonListView).isEmpty());
    }

    /** Taps the profile's mode button with this title, as the user opens a list. */
    private void openFromProfile(int titleId) throws InterruptedException {
        String title = activity.getString(titleId);
        for (View button : rows(R.id.profileButtonListView)) {
            // Clicks every row whose title matches. If none matches, nothing is clicked and the
            // caller's await times out.
            if (text(button, R.id.modeItemTitle).equals(title)) button.findViewById(R.id.modeItemContainer).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void topicsShowProgress_tapStartsTopicQuiz_listReloadsOnReturn() throws Exception {
        openFromProfile(R.string.profile_topics_title);
        // The row count is awaited first because rows appear only after the topics load.
        await(() -> rows(R.id.topicsListView).size() == TOPICS.length);
        List<View> rows = rows(R.id.topicsListView);
        for (int i = 0; i < TOPICS.length; i++) {
            // Rows keep the seeding order and are numbered from 1; e.g. Modals is the third row,
            // shown as "№3" with progress "0/25".
            assertEquals("№" + (i + 1), text(rows.get(i), R.id.topicItemNumberView));
            assertEquals(TOPICS[i][0], text(rows.get(i), R.id.topicItemTitleView));
            assertEquals(TOPICS[i][2] + "/" + TOPICS[i][1], text(rows.get(i), R.id.topicItemProgressTextView));
        }
        // only the completed topic shows the done mark
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.topicItemIconView).getVisibility());
        // Articles has 10 of 10 completed, while Tenses has only 3 of 20.
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.topicItemIconView).getVisibility());

        // Tenses is row 1, so the started quiz carries its title.
        rows.get(1).performClick();
        Intent quiz = started();
        assertEquals("TOPIC", quiz.getStringExtra("MODE_TYPE_EXTRA"));
        assertEquals("Tenses", quiz.getStringExtra("TOPIC_TITLE_EXTRA"));

        // the finished quiz stores the topic's correct count; back in view, the list shows it
        controller.pause().stop();
        // Writes the new completed count while the activity is stopped, so the value can reach the
        // list only through a reload on return.
        offMain(() -> { db().topicDao().updateTopic("Tenses", 7).blockingAwait(); return null; });
        controller.restart().start().resume();
        // The row must show 7/20, the stored value, in place of the seeded 3/20.
        await(() -> rows(R.id.topicsListView).size() == TOPICS.length
                && text(rows(R.id.topicsListView).get(1), R.id.topicItemProgressTextView).equals("7/20"));
    }

    @Test
    public void gamesShowShuffleThenCategories_tapsStartShuffleAndCategoryGames() throws Exception {
        openFromProfile(R.string.profile_games_title);
        // Three rows are expected: the shuffle entry plus one per distinct category, History and
        // Sport, even though three quiz questions were seeded.
        await(() -> rows(R.id.ticketsListView).size() == 3);
        List<View> rows = rows(R.id.ticketsListView);
        assertEquals(activity.getString(R.string.games_shuffle), text(rows.get(0), R.id.gameItemTitleTextView));
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.gameItemDescriptionTextView).getVisibility());
        assertEquals("History", text(rows.get(1), R.id.gameItemTitleTextView));
        // The expected descriptions are fixed per category; none of them is the seeded question
        // text "Q".
        assertEquals("who was the third pharaoh of Egypt?", text(rows.get(1), R.id.gameItemDescriptionTextView));
        assertEquals("Sport", text(rows.get(2), R.id.gameItemTitleTextView));
        assertEquals("stay tuned for sports news?", text(rows.get(2), R.id.gameItemDescriptionTextView));

        rows.get(0).performClick();
        Intent shuffle = started();
        assertEquals("SHUFFLE_GAME", shuffle.getStringExtra("MODE_TYPE_EXTRA"));
        // The shuffle start names no topic.
        assertNull(shuffle.getStringExtra("TOPIC_TITLE_EXTRA"));

        // Row 2 is Sport, so the game intent carries that category.
        rows.get(2).performClick();
        Intent game = started();
        assertEquals("GAME", game.getStringExtra("MODE_TYPE_EXTRA"));
        assertEquals("Sport", game.getStringExtra("TOPIC_TITLE_EXTRA"));
    }

    @Test
    public void statisticsOrderTopicsByErrorPercent_colourBands_tapStartsTopicQuiz() throws Exception {
        // The statistics screen is opened from its own profile button rather than through
        // openFromProfile.
        activity.findViewById(R.id.profileStatisticsButton).performClick();
        await(() -> rows(R.id.topicsListView).size() == TOPICS.length);
        List<View> rows = rows(R.id.topicsListView);
        // Descending error percent from the seed, computed as wrong times 100 divided by count
        // with integer division: Conditionals 3*100/5 = 60, Prepositions 5*100/10 = 50, Modals
        // 4*100/25 = 16, Tenses 3*100/20 = 15, Articles 0.
        String[][] expected = {
                {"Conditionals", "60%"}, {"Prepositions", "50%"}, {"Modals", "16%"}, {"Tenses", "15%"}, {"Articles", "0%"}};
        // One colour per row: 60 is red, 50 and 16 are orange, 15 is yellow and 0 is green. So the
        // bands split between 60 and 50, between 16 and 15, and between 15 and 0.
        int[] colours = {R.color.red_ed151e, R.color.orange_f69418, R.color.orange_f69418, R.color.yellow_f0d10f, R.color.green_00bc6a};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(rows.get(i), R.id.smartTrainItemTitleView));
            TextView percent = rows.get(i).findViewById(R.id.smartTrainItemProgressTextView);
            assertEquals(expected[i][1], percent.getText().toString());
            assertEquals(ContextCompat.getColor(activity, colours[i]), percent.getCurrentTextColor());
        }

        // After sorting, row 2 is Modals, not its seeding position, so this checks that a tap
        // follows the sorted list.
        rows.get(2).performClick();
        Intent quiz = started();
        assertEquals("TOPIC", quiz.getStringExtra("MODE_TYPE_EXTRA"));
        assertEquals("Modals", quiz.getStringExtra("TOPIC_TITLE_EXTRA"));
    }
}
