/*
 * Checks Settings through fresh instances over the same application, so each value read back must
 * have been stored beyond the instance that wrote it. Covers the defaults and their return after
 * clearPreferences, the 24-hour wait before random questions come back, and the ad due on every
 * third quiz exit.
 */
package com.renrenor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.renrenor.core.utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {

    /**
     * One hour in milliseconds: 3,600,000.
     */
    private static final long HOUR = 60L * 60 * 1000;

    private Settings newSettings() {
        return new Settings(RuntimeEnvironment.getApplication());
    }

    private void assertDefaults(Settings settings) {
        assertEquals(0, settings.getDataVersion());
        assertEquals(0, settings.getPaidDataVersion());
        assertFalse(settings.isFullVersionPurchased());
        assertFalse(settings.isDarkTheme());
        assertTrue(settings.getNeedConfirmExitFromTicket());
        assertTrue(settings.isFirstEntry());
        assertFalse(settings.needShowAd());
        assertTrue(settings.getHasAvailableRandomQuestions());
        assertEquals(ExperimentsValues.DISABLED, settings.get(ExperimentsIds.ONE_RANDOM_QUESTIONS));
    }

    @Test
    public void valuesOutliveTheInstanceAndClearingRestoresTheDefaults() {
        assertDefaults(newSettings());

        Settings settings = newSettings();
        settings.setDataVersion(1);
        settings.setPaidDataVersion(1);
        settings.saveFullVersionPurchased();
        settings.setDarkTheme(true);
        settings.setNeedConfirmExitFromTicket(false);
        settings.saveFirstEntry();
        settings.save(ExperimentsIds.ONE_RANDOM_QUESTIONS, ExperimentsValues.ENABLED_WITH_PURCHASE);
        // Marking random questions as just used makes them unavailable, as the reread then shows.
        settings.setLastRandomQuestionsDate(System.currentTimeMillis());

        Settings reread = newSettings();
        assertEquals(1, reread.getDataVersion());
        assertEquals(1, reread.getPaidDataVersion());
        assertTrue(reread.isFullVersionPurchased());
        assertTrue(reread.isDarkTheme());
        assertFalse(reread.getNeedConfirmExitFromTicket());
        assertFalse(reread.isFirstEntry());
        assertFalse(reread.getHasAvailableRandomQuestions());
        assertEquals(ExperimentsValues.ENABLED_WITH_PURCHASE, reread.get(ExperimentsIds.ONE_RANDOM_QUESTIONS));

        // Clearing through one instance must also reset what a newer instance reads.
        reread.clearPreferences();
        assertDefaults(newSettings());
    }

    @Test
    public void randomQuestionsComeBack24HoursAfterTheLastExam() {
        Settings settings = newSettings();
        long now = System.currentTimeMillis();

        // 23 hours after the last exam is too soon; 24 hours and one second later they are
        // available again, here read by a new instance.
        settings.setLastRandomQuestionsDate(now - 23 * HOUR);
        assertFalse(settings.getHasAvailableRandomQuestions());

        settings.setLastRandomQuestionsDate(now - 24 * HOUR - 1000);
        assertTrue(newSettings().getHasAvailableRandomQuestions());
    }

    @Test
    public void theAdIsDueOnEveryThirdExitFromAQuiz() {
        Settings settings = newSettings();
        boolean[] due = new boolean[6];
        for (int exit = 0; exit < due.length; exit++) {
            // Each exit is counted first and then read through a new instance: only the 3rd and
            // 6th reads are due.
            settings.increaseExitFromTrainCount();
            due[exit] = newSettings().needShowAd();
        }
        assertEquals("[false, false, true, false, false, true]", java.util.Arrays.toString(due));
    }
}
