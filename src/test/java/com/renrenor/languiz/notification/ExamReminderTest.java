/*
 * Checks that the quiz results view model sets a reminder alarm after a RANDOM_QUESTIONS result
 * but not after a TOPIC result, and that firing that alarm posts a notification. The view model is
 * built through the app's own Dagger quiz component, so it uses the real scheduling code.
 * Robolectric's shadow AlarmManager and NotificationManager record what was scheduled and posted.
 * The test then inspects those records rather than waiting for real time to pass.
 */
package com.renrenor.languiz.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import com.renrenor.diproviders.provider.DiApp;
import com.renrenor.featurequiz.di.DaggerQuizComponent;
import com.renrenor.featurequiz.presentation.fragment.QuizResultFragment;
import com.renrenor.featurequiz.presentation.model.QuizModeType;
import com.renrenor.featurequiz.presentation.model.QuizResultItem;
import com.renrenor.featurequiz.presentation.model.QuizResultType;
import com.renrenor.featurequiz.presentation.viewmodels.QuizResultsViewModel;
import com.renrenor.languiz.R;
import com.renrenor.languiz.feature.presentation.activity.StartActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A finished exam sets the reminder 24 h ahead; its broadcast shows the notification opening the start. */
@RunWith(RobolectricTestRunner.class)
public class ExamReminderTest {

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. The 24L keeps the product in
     * long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Injects a fresh QuizResultFragment, so its factory gets the same dependencies as the results
     * screen. Each call builds a new component and a new view model.
     */
    private static QuizResultsViewModel resultsViewModel() {
        // The quiz component as the results screen gets it, over the app's own DiProvider.
        QuizResultFragment fragment = new QuizResultFragment();
        DaggerQuizComponent.builder()
                .diProvider(((DiApp) RuntimeEnvironment.getApplication()).getDiProvider())
                .build()
                .inject(fragment);
        return fragment.getViewModelFactory().create(QuizResultsViewModel.class);
    }

    /**
     * All fields are fixed; only the mode type differs between calls, so it alone decides whether
     * an alarm is set.
     */
    private static QuizResultItem result(QuizModeType type) {
        return new QuizResultItem(type, null, QuizResultType.GOOD, "01:00", 18, 2, 20,
                Collections.emptyList());
    }

    @Test
    public void finishedExamSetsAlarmWhoseBroadcastPostsNotificationOpeningStart() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        // A TOPIC result must schedule nothing, so the single alarm counted below can only come
        // from the RANDOM_QUESTIONS result.
        resultsViewModel().updateResult(result(QuizModeType.TOPIC));
        assertNull(alarms.peekNextScheduledAlarm());

        // The two timestamps bracket the call, so the trigger time must lie within one DAY of it.
        // For example, if the call runs from 1,000 to 1,003 ms, the trigger must fall between
        // 86,401,000 and 86,401,003.
        long before = System.currentTimeMillis();
        resultsViewModel().updateResult(result(QuizModeType.RANDOM_QUESTIONS));
        long after = System.currentTimeMillis();

        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + DAY && alarm.getTriggerAtMs() <= after + DAY);
        // The alarm's pending intent must name AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        alarms.fireAlarm(alarm); // the broadcast reaches the receiver registered in the manifest
        // Runs the work posted to the main looper, so the receiver's notification exists before
        // the manager is read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Доступен экзамен", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.ic_logo, notification.getSmallIcon().getResId());
        // Tapping the notification must lead to StartActivity.
        assertEquals(StartActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
