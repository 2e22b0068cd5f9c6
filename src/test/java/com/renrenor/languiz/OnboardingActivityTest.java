/*
 * Walks the onboarding screen reached on a first start. Next moves through its three pages and
 * only the last tap opens the main screen, while Skip from the first page opens it at once.
 * Started activities are read from the Robolectric shadow, and each read removes one intent from
 * its queue.
 */
package com.renrenor.languiz;

import static com.renrenor.languiz.StartLauncher.follow;
import static com.renrenor.languiz.StartLauncher.launch;
import static com.renrenor.languiz.StartLauncher.launchIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.renrenor.core.utils.Settings;
import com.renrenor.languiz.feature.presentation.activity.AppActivity;
import com.renrenor.languiz.feature.presentation.activity.OnboardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding the first start opens: Next walks the pages, Skip leaves at once. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    /**
     * Throws on null when nothing was started, which fails the test.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextWalksThePagesAndTheLastOpensTheMainScreen_skipOpensItAtOnce() throws Exception {
        Activity onboarding = follow(launch(launchIntent()));
        assertTrue(onboarding instanceof OnboardingActivity);
        // Reaching the onboarding already clears the first-entry flag.
        assertFalse(new Settings(RuntimeEnvironment.getApplication()).isFirstEntry());

        ViewPager pager = onboarding.findViewById(R.id.onboardingViewPager);
        View nextButton = onboarding.findViewById(R.id.onboardingNextButton);
        assertEquals(3, pager.getAdapter().getCount());
        // The first and second taps move the pager to pages 1 and 2 and start no activity.
        for (int page = 1; page <= 2; page++) {
            nextButton.performClick();
            assertEquals(page, pager.getCurrentItem());
            assertNull(shadowOf(onboarding).getNextStartedActivity());
        }
        // The third tap, on the last page, starts AppActivity and finishes the onboarding.
        nextButton.performClick();
        assertEquals(AppActivity.class.getName(), next(onboarding));
        assertTrue(onboarding.isFinishing());
        nextButton.performClick(); // a second tap starts nothing more
        assertNull(shadowOf(onboarding).getNextStartedActivity());

        // A fresh instance is built directly, so Skip is tapped while still on page 0.
        Activity again = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        again.findViewById(R.id.onboardingSkipButton).performClick();
        assertEquals(0, ((ViewPager) again.findViewById(R.id.onboardingViewPager)).getCurrentItem());
        assertEquals(AppActivity.class.getName(), next(again));
        assertTrue(again.isFinishing());
    }
}
