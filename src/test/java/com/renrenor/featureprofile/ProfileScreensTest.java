/*
 * Seeds Settings and the Room database with two topics, five questions and their correct and
 * incorrect answers. It then follows the start screen into the main screen's profile before each
 * test. The tests check the profile's counts, where each button leads, the settings page, the exam
 * timer, and the full-version and promo purchase screens. Database work runs through offMain
 * because Room rejects main-thread queries. UI waits go through await, which idles the main looper
 * between 10 ms sleeps. seedAndOpenProfile sets settings and main, which helpers such as tapMode,
 * progressValue and started then use. started both consumes and checks the next intent an activity
 * fired.
 */
package com.renrenor.featureprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.renrenor.core.ExperimentsIds;
import com.renrenor.core.ExperimentsValues;
import com.renrenor.core.utils.Settings;
import com.renrenor.database.AppDatabase;
import com.renrenor.database.dto.CorrectQuestionDto;
import com.renrenor.database.dto.IncorrectQuestionDto;
import com.renrenor.database.dto.QuestionDto;
import com.renrenor.database.dto.TopicDto;
import com.renrenor.database.dto.model.QuestionType;
import com.renrenor.database.dto.model.StringList;
import com.renrenor.diproviders.provider.DiApp;
import com.renrenor.featurepdd.presentation.activity.GrammarActivity;
import com.renrenor.featureprofile.presentation.activity.FullVersionActivity;
import com.renrenor.featureprofile.presentation.activity.PurchasePromoActivity;
import com.renrenor.featureprofile.presentation.activity.TimerActivity;
import com.renrenor.featurequiz.presentation.activity.QuizActivity;
import com.renrenor.languiz.R;
import com.renrenor.languiz.feature.presentation.activity.AppActivity;
import com.renrenor.languiz.feature.presentation.activity.StartActivity;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile and its routes, settings, full version, purchase promo and timer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * One hour in milliseconds, used to place the last exam date relative to now.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private Settings settings;
    private AppActivity main;

    private static AppDatabase db() {
        return ((DiApp) RuntimeEnvironment.getApplication()).getDiProvider().provideAppDatabase();
    }

    /** Room refuses the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Runs the work on a new single-thread executor and blocks on the result. A failure inside
        // the work comes back wrapped by get and fails the test.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about three seconds, with a final check so a timeout fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static QuestionDto question(String id, String topic) {
        // The seeded questions share text and answers and differ only by id and topic.
        return new QuestionDto(id, 1, topic, QuestionType.SIMPLE, null, "Q",
                new StringList(Arrays.asList("a", "b")), 1, null, false);
    }

    /** Data already loaded, first entry done: the launcher opens the main screen on the profile. */
    @Before
    public void seedAndOpenProfile() throws Exception {
        settings = new Settings(RuntimeEnvironment.getApplication());
        // With the data versions marked loaded and first entry saved, StartActivity goes straight
        // to AppActivity, which started then checks.
        settings.setDataVersion(1);
        settings.setPaidDataVersion(1);
        settings.saveFirstEntry();
        offMain(() -> {
            db().topicDao().insertTopics(Arrays.asList(new TopicDto("Articles", 3, 3), new TopicDto("Tenses", 2, 1)));
            db().questionDao().insertQuestions(Arrays.asList(question("A0", "Articles"), question("A1", "Articles"),
                    question("A2", "Articles"), question("T0", "Tenses"), question("T1", "Tenses")));
            // Three of the five questions are stored as correct and A2 as incorrect. The profile
            // derives 3/5, 60% and one error from these.
            for (String id : new String[]{"A0", "A1", "T0"}) {
                db().correctQuestionDao().insertQuestion(new CorrectQuestionDto(id)).blockingAwait();
            }
            db().incorrectQuestionDao().insertQuestion(new IncorrectQuestionDto("A2")).blockingAwait();
            return null;
        });
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        main = Robolectric.buildActivity(AppActivity.class, started(start, AppActivity.class)).setup().get();
        // The profile list holds six mode buttons once loaded. Waiting for all six lets tapMode
        // find any of them.
        await(() -> modeButtons().getChildCount() == 6);
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Idling first delivers any start posted through the main looper before the intent is
        // read. If nothing started, the null intent throws.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private RecyclerView modeButtons() {
        return main.findViewById(R.id.profileButtonListView);
    }

    private void tapMode(int titleId) {
        String title = main.getString(titleId);
        // Only the buttons currently laid out as children are searched. A title not among them
        // ends in an AssertionError naming it.
        RecyclerView list = modeButtons();
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i);
            if (((TextView) button.findViewById(R.id.modeItemTitle)).getText().toString().equals(title)) {
                // The click goes to modeItemContainer rather than the title. The looper is then
                // idled so any resulting intent or toast is posted before the caller checks.
                button.findViewById(R.id.modeItemContainer).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + title);
    }

    private String progressValue(int id) {
        // Each progress widget keeps its value in its own progressSubtitleView, so the lookup is
        // scoped to the widget's id.
        return ((TextView) main.findViewById(id).findViewById(R.id.progressSubtitleView)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean hasText(View view, String text) {
        // Depth-first search of the whole view tree for a TextView with exactly this text. It is
        // used to spot the statistics-deleted message anywhere in the window.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static int seconds(String hMmSs) {
        String[] parts = hMmSs.split(":");
        // Hours, minutes and seconds to a total: "1:00:00" gives 3600 and "0:59:57" gives 3597.
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    private static void assertQuiz(Intent intent, String mode) {
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(mode, intent.getStringExtra("MODE_TYPE_EXTRA"));
    }

    @Test
    public void profileShowsCountsFromDatabase_buttonsOpenTheirScreens() throws Exception {
        // 3 correct of 5 questions gives "3/5", and 3 divided by 5 gives 60%.
        assertEquals("3/5", progressValue(R.id.profileQuestionsProgressView));
        // Only the topic total of 2 is pinned; the completed part before it is not.
        assertTrue(progressValue(R.id.profileTopicsProgressView).endsWith(" /2"));
        assertEquals("60%", progressValue(R.id.profileProgressView));
        assertEquals("1", text(main, R.id.profileIncorrectAnswersView));

        main.findViewById(R.id.profileIncorrectAnswersButton).performClick();
        assertQuiz(started(main, QuizActivity.class), "ERRORS");
        main.findViewById(R.id.profileExamButton).performClick(); // experiment off: the exam itself
        assertQuiz(started(main, QuizActivity.class), "RANDOM_QUESTIONS");
        tapMode(R.string.profile_sanctions_title);
        started(main, GrammarActivity.class);

        tapMode(R.string.profile_favorites_title); // none starred
        assertEquals(main.getString(R.string.profile_favorites_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Marathon and all-at-once lead to the full-version screen until the purchase flag is
        // saved. After that the same buttons start the quiz in that mode.
        tapMode(R.string.profile_marathon_title);
        started(main, FullVersionActivity.class);
        tapMode(R.string.profile_all_at_once_title);
        started(main, FullVersionActivity.class);
        settings.saveFullVersionPurchased(); // test code only: the full version owned
        tapMode(R.string.profile_marathon_title);
        assertQuiz(started(main, QuizActivity.class), "MARATHON");
        tapMode(R.string.profile_all_at_once_title);
        assertQuiz(started(main, QuizActivity.class), "ALL_AT_ONCE");
    }

    @Test
    public void examWithExperimentOnAndNoExamLeft_opensTimer_countsDownAndGoesBackAtZero() throws Exception {
        // With the experiment on and the last exam 23 hours ago, no exam is left yet. The timer
        // opens showing the remaining time of about one hour.
        settings.save(ExperimentsIds.ONE_RANDOM_QUESTIONS, ExperimentsValues.ENABLED);
        settings.setLastRandomQuestionsDate(System.currentTimeMillis() - 23 * HOUR);
        main.findViewById(R.id.profileExamButton).performClick();
        Activity timer = Robolectric.buildActivity(TimerActivity.class, started(main, TimerActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String first = text(timer, R.id.simpleTimerValue); // H:MM:SS of the time left
        // Accepts 1:00:00 or up to ten seconds less, to allow for the time spent between setting
        // the date and the first tick.
        assertTrue(first, first.matches("1:00:00|0:59:5\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Advancing the looper clock by one second lowers the countdown by exactly one second.
        assertEquals(seconds(first) - 1, seconds(text(timer, R.id.simpleTimerValue)));
        assertFalse(settings.isFullVersionPurchased());

        settings.save(ExperimentsIds.ONE_RANDOM_QUESTIONS, ExperimentsValues.ENABLED_WITH_PURCHASE);
        // 24 hours minus 2.5 s leaves about 2.5 s to wait, shown as 0:00:01 or 0:00:02.
        settings.setLastRandomQuestionsDate(System.currentTimeMillis() - 24 * HOUR + 2500);
        main.findViewById(R.id.profileExamButton).performClick();
        timer = Robolectric.buildActivity(TimerActivity.class, started(main, TimerActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(timer, R.id.timerWithPurchaseValue).matches("0:00:0[12]"));
        // Under ENABLED_WITH_PURCHASE the timer uses its purchase layout, which shows a buy
        // button.
        assertEquals(View.VISIBLE, timer.findViewById(R.id.timerWithPurchaseOneRandomQuestionsBuyButton).getVisibility());
        assertFalse(timer.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three simulated seconds run the countdown past zero, and the timer screen finishes
        // itself.
        assertTrue(timer.isFinishing());
    }

    @Test
    public void settingsSwitchesPersist_intents_deleteStatisticsResetsDatabaseAndPreferences() throws Exception {
        // Starring T1 gives the reset a favourite to clear.
        offMain(() -> { db().questionDao().markAsFavorite("T1"); return null; });
        ((Toolbar) main.findViewById(R.id.profileToolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        // Settings opens inside the main activity from the toolbar menu, so its views appear only
        // after the switch is delivered.
        await(() -> main.findViewById(R.id.settingsThemeButton) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.settingsPurchaseFullVersionButton).getVisibility());

        CompoundButton confirmExit = main.findViewById(R.id.settingsConfirmExitFromTicketButton);
        // Exit confirmation defaults to on, and one tap stores it as off.
        assertTrue(confirmExit.isChecked());
        confirmExit.performClick();
        assertFalse(new Settings(main).getNeedConfirmExitFromTicket());

        // Rate-app opens a market: URI built from the app's package id.
        main.findViewById(R.id.settingsRateAppButton).performClick();
        assertEquals("market://details?id=com.renrenor.languiz",
                shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.settingsWriteToDevButton).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The feedback mail's subject carries the app name and version.
        assertEquals("Languiz Android - 1.0.2", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        main.findViewById(R.id.settingsDeleteStatisticsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The three correct answers are still stored here, so the first click only opened the
        // confirmation dialog.
        assertEquals(3, offMain(() -> db().correctQuestionDao().getQuestions().blockingGet().size()).intValue());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String deleted = main.getString(R.string.settings_statistics_deleted);
        // The deleted message marks the end of the asynchronous reset, after which the database is
        // read.
        await(() -> hasText(main.getWindow().getDecorView(), deleted));
        // Taken once so every lambda below queries the same database instance.
        AppDatabase db = db();
        assertEquals(0, offMain(() -> db.correctQuestionDao().getQuestions().blockingGet().size()).intValue());
        assertEquals(0, offMain(() -> db.incorrectQuestionDao().getQuestions().blockingGet().size()).intValue());
        assertEquals(0, offMain(() -> db.questionDao().getFavoriteQuestions().blockingGet().size()).intValue());
        for (TopicDto topic : offMain(() -> db.topicDao().getTopics().blockingGet())) {
            assertEquals(0, topic.getCompletedQuestionsCount());
        }
        // All five questions survive. The reset clears answers, stars and topic progress only.
        assertEquals(5, offMain(() -> db.questionDao().getQuestionsCount().blockingGet()).intValue());
        Settings after = new Settings(main);
        // Preferences are reset too: confirm-exit goes back on, and first entry reads true again
        // although setup saved it as done.
        assertTrue(after.getNeedConfirmExitFromTicket());
        assertTrue(after.isFirstEntry());

        CompoundButton theme = main.findViewById(R.id.settingsThemeButton);
        // Dark theme is off by default, and one tap stores it as on.
        assertFalse(theme.isChecked());
        theme.performClick();
        assertTrue(new Settings(main).isDarkTheme());
    }

    @Test
    public void settingsHideBuyButtonOnceFullVersionOwned() throws Exception {
        settings.saveFullVersionPurchased(); // test code only
        ((Toolbar) main.findViewById(R.id.profileToolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        await(() -> main.findViewById(R.id.settingsPurchaseFullVersionButton) != null);
        // Once the full version is owned, the buy button is GONE rather than left out of the
        // layout.
        assertEquals(View.GONE, main.findViewById(R.id.settingsPurchaseFullVersionButton).getVisibility());
    }

    @Test
    public void fullVersionAndPromoScreens_showPrices_buyingStaysUnpaid_backCloses() throws Exception {
        tapMode(R.string.profile_marathon_title);
        Activity full = Robolectric.buildActivity(FullVersionActivity.class, started(main, FullVersionActivity.class)).setup().get();
        // The progress bar hides once the prices have loaded, so the buy text can be read after
        // it.
        await(() -> full.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertTrue(text(full, R.id.fullVersionBuyButton).startsWith("Купить за "));
        full.findViewById(R.id.fullVersionBuyButton).performClick();
        // The sleep and idle give any asynchronous purchase result time to arrive. Afterwards the
        // flag is still unset and the screen still open.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.isFullVersionPurchased());
        assertFalse(full.isFinishing());
        full.findViewById(R.id.fullVersionBackButton).performClick();
        assertTrue(full.isFinishing());

        // The purchase_promo extra set to "1" makes StartActivity open the promo screen instead of
        // the main screen.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("purchase_promo", "1");
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        Activity promo = Robolectric.buildActivity(PurchasePromoActivity.class, started(start, PurchasePromoActivity.class)).setup().get();
        await(() -> promo.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertTrue(text(promo, R.id.discountFullVersionBuyButtonText).startsWith("Купить со скидкой за "));
        CharSequence fullPrice = ((TextView) promo.findViewById(R.id.discountFullVersionBuyButtonDescription)).getText();
        // The undiscounted price carries exactly one StrikethroughSpan.
        assertEquals(1, ((Spanned) fullPrice).getSpans(0, fullPrice.length(), StrikethroughSpan.class).length);
        promo.findViewById(R.id.discountFullVersionBuyButton).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.isFullVersionPurchased());
        // The discounted buy attempt starts no other activity.
        assertNull(shadowOf(promo).getNextStartedActivity());
        promo.findViewById(R.id.discountFullVersionBackButton).performClick();
        assertTrue(promo.isFinishing());
    }
}
