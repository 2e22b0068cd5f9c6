/*
 * Drives the grammar screen through Robolectric: from its list of sections, into one section's
 * lessons, then into a lesson's text. It checks the list texts, the toolbar titles, the colour of
 * the lesson text in light and dark theme, and the mail intent sent by the attention button.
 * Storage answers arrive asynchronously, so each step that depends on loaded content goes through
 * await. await idles the main looper and sleeps until a condition holds. rows forces a layout pass
 * so list children exist before they are read, and listed and firstColour build on rows and await.
 * The dark-theme flag lives in Settings, so setting it mid-test changes the next lesson opened.
 */
package com.renrenor.featurepdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.renrenor.core.utils.Settings;
import com.renrenor.diproviders.provider.DiApp;
import com.renrenor.featurepdd.presentation.activity.GrammarActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sections, lessons and a lesson's text from the stand-in storage (stubs/firebase-storage). */
@RunWith(RobolectricTestRunner.class)
public class GrammarActivityTest {

    /** The storage answers on its own thread and calls back on the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. Idling the main looper delivers callbacks
        // posted from the storage thread, and the sleep gives that thread time to post them.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked again after the loop, so a timeout fails the test instead of
        // returning quietly.
        assertTrue(done.getAsBoolean());
    }

    private static List<TextView> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Without an explicit measure and layout in the headless activity, the RecyclerView binds
        // no children. The fixed 720 by 2000 px box limits the result to the rows that fit in it.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Sections and lessons both use lessonItemNameView for their row text, so this helper
            // serves both lists.
            rows.add(list.getChildAt(i).findViewById(R.id.lessonItemNameView));
        }
        return rows;
    }

    private static List<String> texts(List<TextView> rows) {
        List<String> texts = new ArrayList<>();
        for (TextView row : rows) texts.add(row.getText().toString());
        return texts;
    }

    private static boolean listed(Activity activity, int listId) {
        // The lessons list exists only once the lessons view is shown. The null check keeps rows
        // from being called on a list that is not in the hierarchy.
        return activity.findViewById(listId) != null && !rows(activity, listId).isEmpty();
    }

    private static int firstColour(Activity activity) throws InterruptedException {
        // The lesson HTML reaches htmlView only after the click and the download, so the wait
        // needs both the view and non-empty text.
        await(() -> activity.findViewById(R.id.htmlView) != null
                && ((TextView) activity.findViewById(R.id.htmlView)).getText().length() > 0);
        CharSequence text = ((TextView) activity.findViewById(R.id.htmlView)).getText();
        assertTrue(text.toString().contains("В английском языке два артикля"));
        // Returns the colour of the first ForegroundColorSpan. The tests expect opaque black
        // 0xFF000000 in the light theme and opaque white 0xFFFFFFFF in the dark one.
        return ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void listsSectionsAndLessons_showsLessonText_swapsColoursInDarkTheme_writesMail() throws Exception {
        // Opened as the profile opens it: through the app's grammar mediator.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ((DiApp) RuntimeEnvironment.getApplication()).getDiProvider().providePddMediator().openGrammarScreen(host);
        // The mediator only fires an intent from the host. Building GrammarActivity from that
        // intent gives it exactly the extras the app sends.
        Intent intent = shadowOf(host).getNextStartedActivity();
        GrammarActivity activity = Robolectric.buildActivity(GrammarActivity.class, intent).setup().get();

        await(() -> listed(activity, R.id.grammarItemsList));
        assertEquals(Arrays.asList("Артикли", "Времена глагола", "Модальные глаголы"),
                texts(rows(activity, R.id.grammarItemsList)));

        // Row 0 is the first section. Opening it shows its lessons, with the section name as the
        // toolbar title.
        rows(activity, R.id.grammarItemsList).get(0).performClick();
        await(() -> listed(activity, R.id.lessonsList));
        assertEquals(Arrays.asList("1. Определение", "2. Нулевой артикль"), texts(rows(activity, R.id.lessonsList)));
        assertEquals("Артикли", ((Toolbar) activity.findViewById(R.id.lessonsToolbar)).getTitle().toString());

        rows(activity, R.id.lessonsList).get(0).performClick();
        assertEquals(0xFF000000, firstColour(activity));
        assertEquals("Артикли", ((Toolbar) activity.findViewById(R.id.pdfToolbar)).getTitle().toString());

        // Back to the lessons, then the same lesson again with the dark theme on.
        activity.onBackPressed();
        // The lessons list is rebuilt after back, so it is awaited again before it is tapped.
        await(() -> listed(activity, R.id.lessonsList));
        // The theme is read when a lesson opens, so setting it here still turns the next lesson's
        // text white.
        new Settings(activity).setDarkTheme(true);
        rows(activity, R.id.lessonsList).get(0).performClick();
        assertEquals(0xFFFFFFFF, firstColour(activity));

        activity.onBackPressed();
        // The first back leaves the lesson for the lessons list, and the second leaves the lessons
        // for the sections.
        activity.onBackPressed();
        await(() -> listed(activity, R.id.grammarItemsList));
        activity.findViewById(R.id.grammarAttentionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // The mail goes out as ACTION_SENDTO with a bare mailto: URI and the grammar_mail_title
        // string as subject.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(activity.getString(R.string.grammar_mail_title), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void darkThemeOpensDarkLesson_backDuringDownloadKeepsRunning() throws Exception {
        // Set on the application before the activity is built, so the screen starts in dark theme.
        new Settings(RuntimeEnvironment.getApplication()).setDarkTheme(true);
        GrammarActivity activity = Robolectric.buildActivity(GrammarActivity.class).setup().get();
        await(() -> listed(activity, R.id.grammarItemsList));
        rows(activity, R.id.grammarItemsList).get(0).performClick();
        await(() -> listed(activity, R.id.lessonsList));

        // Back before the download's callbacks reach the main thread: they find no view.
        rows(activity, R.id.lessonsList).get(0).performClick();
        // Runs the pending fragment transaction at once, so the lesson fragment and its arguments
        // can be read before any download result arrives.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment lesson = activity.getSupportFragmentManager().findFragmentById(R.id.activityContainerLayout);
        // In dark theme the requested file is the section folder plus a "dark " prefix on the
        // lesson name, as this expected value shows.
        assertEquals("Артикли/dark 1. Определение.html", lesson.getArguments().getString("PDF_NAME_EXTRA"));
        // Back is pressed while the download is still running. Its callbacks later reach a screen
        // with no lesson view.
        activity.onBackPressed();
        // 300 ms lets the storage thread finish and post its callbacks; the await below delivers
        // them on the main looper.
        Thread.sleep(300);
        await(() -> listed(activity, R.id.lessonsList));

        rows(activity, R.id.lessonsList).get(0).performClick();
        // The same lesson opens again with white text, which shows the abandoned load left the
        // screen usable.
        assertEquals(0xFFFFFFFF, firstColour(activity));
    }
}
