/*
 * Checks the main screen that follows onboarding: which section fragment it shows, and how
 * recreation, reselecting the bottom-bar item and Back act on that section's inner back stack. It
 * also checks the readability of the dark theme. section() runs pending transactions on both the
 * activity's and the section's fragment managers before reading, so every assertion sees committed
 * state. openInner() pushes a blank inner screen onto the section's own back stack, which the
 * later steps expect reselection and Back to clear. The dark-theme test measures contrast ratios
 * of the composed colours rather than fixed colour values.
 */
package com.renrenor.languiz;

import static com.renrenor.languiz.StartLauncher.follow;
import static com.renrenor.languiz.StartLauncher.launch;
import static com.renrenor.languiz.StartLauncher.launchIntent;
import static com.renrenor.languiz.StartLauncher.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.TypedValue;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.renrenor.core.presentation.base.IContainer;
import com.renrenor.core.utils.Settings;
import com.renrenor.featureprofile.presentation.fragment.ProfileContainerFragment;
import com.renrenor.languiz.feature.presentation.activity.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen the onboarding opens: the profile section and its history. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * findFragmentById returns null when no fragment sits in the container, and the line after it
     * would then throw.
     */
    private static Fragment section(AppActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.executePendingTransactions();
        Fragment section = fm.findFragmentById(R.id.appContainerLayout);
        section.getChildFragmentManager().executePendingTransactions();
        return section;
    }

    /** A screen opened inside the section, as the profile's menu opens Settings. */
    private static void openInner(Fragment section) {
        ((IContainer) section).show(new Fragment(), true);
        // Runs any transaction that show left pending, so the back-stack count below reflects the
        // pushed screen.
        section.getChildFragmentManager().executePendingTransactions();
        assertEquals(1, section.getChildFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void showsProfileSection_backAndReselectActOnTheSectionHistory() throws Exception {
        Activity onboarding = follow(launch(launchIntent()));
        onboarding.findViewById(R.id.onboardingSkipButton).performClick();
        // Builds the main screen from the exact intent that the skip tap started.
        ActivityController<AppActivity> controller =
                Robolectric.buildActivity(AppActivity.class, shadowOf(onboarding).getNextStartedActivity()).setup().visible();
        settle();
        AppActivity activity = controller.get();
        assertTrue(section(activity) instanceof ProfileContainerFragment);
        assertTrue(section(activity).isVisible());
        assertEquals(R.id.action_profile, ((BottomNavigationView) activity.findViewById(R.id.appBottomBar)).getSelectedItemId());
        assertFalse(new Settings(activity).isFullVersionPurchased()); // billing answers unpaid here

        // Recreation must restore a single section, not add a second fragment on top of the
        // restored one.
        activity = controller.recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        Fragment section = section(activity);
        assertTrue(section instanceof ProfileContainerFragment);
        assertTrue(section.isVisible());

        openInner(section);
        ((BottomNavigationView) activity.findViewById(R.id.appBottomBar)).setSelectedItemId(R.id.action_profile);
        // Reselecting the current item yields a new section instance with an empty inner back
        // stack, so the opened inner screen is dropped.
        Fragment reset = section(activity);
        assertNotSame(section, reset);
        assertEquals(0, reset.getChildFragmentManager().getBackStackEntryCount());

        openInner(reset);
        // The first Back pops the inner screen and leaves the activity open. The second Back, with
        // nothing left to pop, finishes the activity.
        activity.onBackPressed();
        reset.getChildFragmentManager().executePendingTransactions();
        assertEquals(0, reset.getChildFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** In the dark theme the selected section and the dialog buttons read against their surfaces. */
    @Test
    public void darkTheme_bottomBarItemAndDialogButtonsAreReadable() {
        // The flag is saved before the activity is built so the theme applies from creation.
        new Settings(RuntimeEnvironment.getApplication()).setDarkTheme(true);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.appBottomBar);
        // In the dark theme the surface gets an elevation overlay, so the bar's visible colour is
        // the composite at its elevation, not the plain surface colour.
        int barColour = new ElevationOverlayProvider(activity).compositeOverlayWithThemeSurfaceColorIfNeeded(bar.getElevation());
        // Reads the tint for the checked state; 0 is the fallback when no state entry matches.
        int item = bar.getItemIconTintList().getColorForState(new int[]{android.R.attr.state_checked}, 0);
        // 4.5:1 is the WCAG minimum contrast for normal text.
        assertTrue(ColorUtils.calculateContrast(item, barColour) >= 4.5);

        AlertDialog dialog = new AlertDialog.Builder(activity).setPositiveButton("OK", null).show();
        TypedValue background = new TypedValue();
        // The dialog's own themed context resolves the floating background, which is the surface
        // its buttons are drawn on.
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.colorBackgroundFloating, background, true);
        int button = dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor();
        assertTrue(ColorUtils.calculateContrast(button, background.data) >= 4.5);
    }
}
