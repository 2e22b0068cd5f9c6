/*
 * Drives the launcher activity across several starts against one app database and settings store,
 * checking which screen each start opens and whether the bundled data is loaded. The first start
 * shows progress, fills the tables and opens the onboarding. After the onboarding, later starts
 * hide the progress and open the main screen without changing the row counts. A promo extra routes
 * to the purchase screen until the full version is saved as bought. A paid data version reset to 0
 * is brought back to 1 while the question count stays the same.
 */
package com.renrenor.languiz;

import static com.renrenor.languiz.StartLauncher.follow;
import static com.renrenor.languiz.StartLauncher.launch;
import static com.renrenor.languiz.StartLauncher.launchIntent;
import static com.renrenor.languiz.StartLauncher.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.renrenor.core.utils.Settings;
import com.renrenor.database.AppDatabase;
import com.renrenor.featureprofile.presentation.activity.PurchasePromoActivity;
import com.renrenor.languiz.feature.presentation.activity.AppActivity;
import com.renrenor.languiz.feature.presentation.activity.OnboardingActivity;
import com.renrenor.languiz.feature.presentation.activity.StartActivity;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher start loads the bundled data once and picks the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Room queries must not run on the main thread, so the query is subscribed on the io scheduler
     * and the test blocks for the count.
     */
    private static int count(Single<Integer> query) {
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when no start was recorded, so assertEquals reports the gap instead of
        // throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartLoadsDataAndOpensOnboarding_laterStartsSkipLoading() throws Exception {
        FeatureDaggerApp app = (FeatureDaggerApp) RuntimeEnvironment.getApplication();
        Activity start = launch(launchIntent());
        assertTrue(start instanceof StartActivity);
        assertEquals(View.VISIBLE, start.findViewById(R.id.startProgressBar).getVisibility());
        Intent onboarding = nextStarted(start);
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        assertTrue(start.isFinishing());

        AppDatabase database = app.getDiProvider().provideAppDatabase();
        // Bundled data sizes: 3 topics, 12 questions and 15 quiz questions.
        assertEquals(3, count(database.topicDao().getTopicsCount()));
        assertEquals(12, count(database.questionDao().getQuestionsCount()));
        assertEquals(15, count(database.quizQuestionDao().getQuestionsCount()));

        follow(launch(onboarding)); // the onboarding saves the first entry
        Activity second = launch(launchIntent());
        // The hidden progress bar shows that no load runs on this start.
        assertEquals(View.GONE, second.findViewById(R.id.startProgressBar).getVisibility());
        assertEquals(AppActivity.class.getName(), next(second));
        // Still 12, so the questions were not inserted a second time.
        assertEquals(12, count(database.questionDao().getQuestionsCount()));

        Intent promo = launchIntent().putExtra("purchase_promo", "1");
        assertEquals(PurchasePromoActivity.class.getName(), next(launch(promo)));
        new Settings(app).saveFullVersionPurchased();
        // Once the purchase is saved, the same promo intent skips the promo screen.
        assertEquals(AppActivity.class.getName(), next(launch(promo)));

        // Only the quizzes are due: the questions' version is current, so no question file is
        // read again, and the start still loads the quizzes and goes on.
        new Settings(app).setPaidDataVersion(0);
        Intent main = nextStarted(launch(launchIntent()));
        assertEquals(AppActivity.class.getName(), main == null ? null : main.getComponent().getClassName());
        // Loading the quizzes brings the paid data version from 0 back to 1.
        assertEquals(1, new Settings(app).getPaidDataVersion());
        assertEquals(12, count(database.questionDao().getQuestionsCount()));
    }
}
