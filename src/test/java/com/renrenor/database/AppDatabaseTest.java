/*
 * Exercises each DAO against a real database file: a fresh database per test, with writes and
 * reads that block on an io thread, and assertions on what comes back. Questions test
 * replace-on-insert and the favourite flags with their live Flowable. Topics test progress updates
 * and completion, and quiz questions test distinct categories. The correct and incorrect tables
 * test that each id must name an existing question.
 */
package com.renrenor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import com.renrenor.database.dao.CorrectQuestionDao;
import com.renrenor.database.dao.IncorrectQuestionDao;
import com.renrenor.database.dao.QuestionDao;
import com.renrenor.database.dao.QuizQuestionDao;
import com.renrenor.database.dao.TopicDao;
import com.renrenor.database.dto.CorrectQuestionDto;
import com.renrenor.database.dto.IncorrectQuestionDto;
import com.renrenor.database.dto.QuestionDto;
import com.renrenor.database.dto.QuizQuestionDto;
import com.renrenor.database.dto.TopicDto;
import com.renrenor.database.dto.model.QuestionType;
import com.renrenor.database.dto.model.StringList;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's database (AppDatabase.init) through the DAOs' own SQL, run on Schedulers.io() as the app runs it.
 * A plain Application: the database needs nothing of the app's graph, so this runs with the database package alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private Context context;
    private AppDatabase db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each test opens its own instance; tearDown closes it and deletes the file so the next
        // test starts with empty tables.
        db = AppDatabase.Companion.init(context);
    }

    @After
    public void tearDown() {
        db.close();
        context.deleteDatabase(AppDatabase.DATABASE_NAME);
    }

    /**
     * Subscribes on Schedulers.io() and blocks the calling thread; blockingGet rethrows an error,
     * so a failing query fails the test.
     */
    private static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void await(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Wraps a DAO method that returns nothing so it also runs on an io thread and blocks until
     * done.
     */
    private static void run(Action action) {
        await(Completable.fromAction(action));
    }

    /**
     * Only id, topic, text and the favourite flag vary; the other fields are fixed, so two
     * questions differ only where the test says.
     */
    private static QuestionDto question(String id, String topic, String text, boolean favorite) {
        return new QuestionDto(id, 1L, topic, QuestionType.OTHER, null, text,
                new StringList(Arrays.asList("a", "b", "c")), 2, "hint", favorite);
    }

    /**
     * Sorted so the comparison does not depend on the order rows come back in.
     */
    private static List<String> ids(List<QuestionDto> questions) {
        List<String> ids = new ArrayList<>();
        for (QuestionDto q : questions) ids.add(q.getId());
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void questionsAreStoredReplacedAndStarred() throws Exception {
        QuestionDao dao = db.questionDao();
        QuestionDto q1 = question("q1", "Verbs", "Pick one", false);
        // Has a null hint, an image and a one-answer list, so the round trip checks nulls too.
        QuestionDto q2 = new QuestionDto("q2", 2L, "Nouns", QuestionType.SIMPLE, "img.png", "Other",
                new StringList(Collections.singletonList("x")), 0, null, false);
        run(() -> dao.insertQuestions(Arrays.asList(q1, q2)));

        List<QuestionDto> all = get(dao.getQuestions());
        assertEquals(2, all.size());
        assertTrue("type and answers go through their converters", all.contains(q1) && all.contains(q2));
        assertEquals(2, (int) get(dao.getQuestionsCount()));
        assertEquals(Collections.singletonList(q1), get(dao.getQuestionsByTopicTitle("Verbs")));

        // REPLACE: the same id overwrites the row, favourite flag included
        QuestionDto q1b = question("q1", "Verbs", "Pick again", true);
        // Same id q1, so the row count stays 2 and the new text and favourite flag are what is
        // read back.
        run(() -> dao.insertQuestions(Collections.singletonList(q1b)));
        assertEquals(2, (int) get(dao.getQuestionsCount()));
        assertEquals(Collections.singletonList(q1b), get(dao.getFavoriteQuestions()));

        // The first emission holds only q1, the one favourite so far.
        TestSubscriber<List<QuestionDto>> favorites = dao.subscribeOnFavoriteQuestions().test();
        favorites.awaitCount(1);
        assertEquals(Collections.singletonList("q1"), ids(favorites.values().get(0)));
        run(() -> dao.markAsFavorite("q2"));
        List<String> last = Collections.emptyList();
        // Polls every 50 ms, for up to about 5 seconds, until an emission holds both favourites
        // after q2 is marked.
        for (int i = 0; i < 100 && last.size() < 2; i++) {
            Thread.sleep(50);
            List<List<QuestionDto>> values = favorites.values();
            last = ids(values.get(values.size() - 1));
        }
        assertEquals("the Flowable emits again after a write", Arrays.asList("q1", "q2"), last);
        favorites.dispose();

        run(() -> dao.markAsNotFavorite("q1"));
        assertEquals(Collections.singletonList("q2"), ids(get(dao.getFavoriteQuestions())));
        // Both rows match reset although only q2 is a favourite at this point; afterwards no
        // favourites remain.
        assertEquals("reset counts every row it matched", 2, (int) get(dao.reset()));
        assertTrue(get(dao.getFavoriteQuestions()).isEmpty());
    }

    @Test
    public void topicsAreCountedUpdatedAndReset() {
        TopicDao dao = db.topicDao();
        // B is inserted again with 6 and 1, replacing the first B, so there are still two topics.
        run(() -> dao.insertTopics(Arrays.asList(new TopicDto("A", 10, 0), new TopicDto("B", 5, 0))));
        run(() -> dao.insertTopics(Collections.singletonList(new TopicDto("B", 6, 1))));
        assertEquals(2, (int) get(dao.getTopicsCount()));
        assertTrue(get(dao.getTopics()).contains(new TopicDto("B", 6, 1)));

        // A ends at 10 and 4: the later update wins, and updating a missing title adds no row, so
        // the count stays 2.
        await(dao.updateTopic("A", 11));
        await(dao.updateTopic("A", 4));
        await(dao.updateTopic("missing", 3));
        assertTrue(get(dao.getTopics()).containsAll(Arrays.asList(new TopicDto("A", 10, 4), new TopicDto("B", 6, 1))));
        assertEquals(2, (int) get(dao.getTopicsCount()));

        // B counts as completed only when its third value reaches its second: 5 of 6 gives an
        // empty list, and 6 of 6 lists B.
        await(dao.updateTopic("B", 5));
        assertTrue("fewer than all are not completed", get(dao.getCompletedTopics()).isEmpty());
        await(dao.updateTopic("B", 6));
        assertEquals(Collections.singletonList(new TopicDto("B", 6, 6)), get(dao.getCompletedTopics()));

        // reset returns the two rows it touched and puts each third value back to 0 while keeping
        // the totals.
        assertEquals(2, (int) get(dao.reset()));
        assertTrue(get(dao.getTopics()).containsAll(Arrays.asList(new TopicDto("A", 10, 0), new TopicDto("B", 6, 0))));
    }

    @Test
    public void quizQuestionsGiveDistinctCategories() {
        QuizQuestionDao dao = db.quizQuestionDao();
        StringList answers = new StringList(Arrays.asList("yes", "no"));
        QuizQuestionDto a1 = new QuizQuestionDto("1", "Food", QuestionType.SIMPLE, null, "t1", answers, 0);
        QuizQuestionDto a2 = new QuizQuestionDto("2", "Food", QuestionType.OTHER, "i.png", "t2", answers, 1);
        QuizQuestionDto b1 = new QuizQuestionDto("3", "Travel", QuestionType.SIMPLE, null, "t3", answers, 1);
        run(() -> dao.insertQuestions(Arrays.asList(a1, a2, b1)));
        // Id 3 again, with another text, type and answer index; the insert replaces b1, so the
        // count stays 3.
        QuizQuestionDto b1b = new QuizQuestionDto("3", "Travel", QuestionType.OTHER, null, "t3b", answers, 0);
        run(() -> dao.insertQuestions(Collections.singletonList(b1b)));

        assertEquals(3, (int) get(dao.getQuestionsCount()));
        assertTrue(get(dao.getQuestions()).containsAll(Arrays.asList(a1, a2, b1b)));
        // Copied and sorted, since the distinct categories may come back in any order.
        List<String> categories = new ArrayList<>(get(dao.getCategories()));
        Collections.sort(categories);
        assertEquals(Arrays.asList("Food", "Travel"), categories);
        assertEquals(Collections.singletonList(b1b), get(dao.getQuestionsByCategory("Travel")));
        assertEquals(2, get(dao.getQuestionsByCategory("Food")).size());
    }

    @Test
    public void correctAndIncorrectIdsNeedAQuestion() {
        run(() -> db.questionDao().insertQuestions(Arrays.asList(
                question("q1", "T", "a", false), question("q2", "T", "b", false))));
        CorrectQuestionDao correct = db.correctQuestionDao();
        IncorrectQuestionDao incorrect = db.incorrectQuestionDao();

        // The second q1 insert adds no row, so correct holds q1 and q2, and incorrect holds q2
        // once.
        await(correct.insertQuestion(new CorrectQuestionDto("q1")));
        await(correct.insertQuestion(new CorrectQuestionDto("q1")));
        await(correct.insertQuestion(new CorrectQuestionDto("q2")));
        await(incorrect.insertQuestion(new IncorrectQuestionDto("q2")));
        await(incorrect.insertQuestion(new IncorrectQuestionDto("q2")));
        assertEquals(2, get(correct.getQuestions()).size());
        assertEquals(Collections.singletonList(new IncorrectQuestionDto("q2")), get(incorrect.getQuestions()));

        // For a Completable, blockingGet returns the error instead of throwing; an id with no
        // question is refused with a constraint error in both tables.
        Throwable refused = correct.insertQuestion(new CorrectQuestionDto("none"))
                .subscribeOn(Schedulers.io()).blockingGet();
        assertTrue(String.valueOf(refused), refused instanceof SQLiteConstraintException);
        refused = incorrect.insertQuestion(new IncorrectQuestionDto("none"))
                .subscribeOn(Schedulers.io()).blockingGet();
        assertTrue(String.valueOf(refused), refused instanceof SQLiteConstraintException);

        // a referenced question can still be replaced by a new load
        run(() -> db.questionDao().insertQuestions(Collections.singletonList(question("q1", "T", "a2", true))));

        // deleteQuestion removes only the named id, and only from its own table.
        await(correct.deleteQuestion("q1"));
        assertEquals(Collections.singletonList(new CorrectQuestionDto("q2")), get(correct.getQuestions()));
        await(incorrect.deleteQuestion("q2"));
        assertTrue(get(incorrect.getQuestions()).isEmpty());

        // dropTable returns how many rows it removed: q2 from correct and q1 from incorrect, one
        // each, leaving both tables empty.
        await(incorrect.insertQuestion(new IncorrectQuestionDto("q1")));
        assertEquals(1, (int) get(correct.dropTable()));
        assertEquals(1, (int) get(incorrect.dropTable()));
        assertTrue(get(correct.getQuestions()).isEmpty() && get(incorrect.getQuestions()).isEmpty());
    }
}
