/*
 * Drives BottomBarHistoryManager from a Robolectric activity that hands it back presses and saved
 * state, then checks which of three section fragments is visible. The manager answers through the
 * listener: turnSectionOn when back returns to an earlier section, and closeScreen when the
 * history runs out. Host records both.
 */
package com.renrenor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renrenor.core.presentation.BottomBarHistoryManager;
import com.renrenor.coreuikit.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApp.class)
public class BottomBarHistoryManagerTest {

    /** Hosts three sections the way the main screen does: history saved with the activity, back to the manager. */
    public static class Host extends AppCompatActivity implements BottomBarHistoryManager.OnSelectedSectionChangedListener {
        /**
         * Only listener calls land here; direct openSection calls never do, as the empty list
         * after the first back shows.
         */
        final List<Integer> turnedOn = new ArrayList<>();
        boolean closed;

        /**
         * Each factory makes a fresh Section whenever the manager needs one, which lets
         * resetSection swap in a new instance.
         */
        @SuppressWarnings("unchecked")
        final BottomBarHistoryManager manager = new BottomBarHistoryManager(getSupportFragmentManager(),
                R.id.activityContainerLayout, this, new Function0[]{
                () -> new ContainerTest.Section(), () -> new ContainerTest.Section(), () -> new ContainerTest.Section()});

        @Override protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout holder = new FrameLayout(this);
            holder.setId(R.id.activityContainerLayout);
            setContentView(holder);
            // Only a fresh start opens section 0; after recreation the fragments return with the
            // activity, and the history returns through onRestoreInstanceState.
            if (savedInstanceState == null) manager.openSection(0);
        }

        @Override protected void onSaveInstanceState(Bundle outState) {
            outState.putSerializable("HISTORY", manager.getState());
            super.onSaveInstanceState(outState);
        }

        @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
            super.onRestoreInstanceState(savedInstanceState);
            // Through a Parcel, so the state really is serialized.
            Parcel parcel = Parcel.obtain();
            savedInstanceState.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Bundle copy = Bundle.CREATOR.createFromParcel(parcel);
            // The unparcelled Bundle needs the app's class loader to read the State class back.
            copy.setClassLoader(getClassLoader());
            manager.setState((BottomBarHistoryManager.State) copy.getSerializable("HISTORY"));
        }

        @Override public void onBackPressed() { manager.backSection(); }
        /**
         * Recording and then opening shows both that the manager asked and that the switch
         * happened.
         */
        @Override public void turnSectionOn(int sectionNumber) { turnedOn.add(sectionNumber); manager.openSection(sectionNumber); }
        @Override public void closeScreen() { closed = true; }

        Fragment section(int number) {
            return getSupportFragmentManager().findFragmentByTag("BOTTOM_BAR_SECTION_" + number);
        }
    }

    /**
     * Passes when the given section is added and visible and each other one is missing or hidden.
     */
    private static void assertShown(Host host, int shown) {
        for (int i = 0; i < 3; i++) {
            Fragment section = host.section(i);
            if (i == shown) assertTrue(section.isAdded() && !section.isHidden());
            else assertTrue(section == null || section.isHidden());
        }
    }

    /**
     * The opens leave the history at 0, 1, 2, 1; the test expects reopening 1 to move it to the
     * top, so back goes 1, 2, 0 and turnedOn becomes [2, 0].
     */
    @Test
    public void backReturnsThroughTheOpenedSections_afterTheSectionsOwnScreens() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment first = host.section(0);
        host.manager.openSection(1);
        host.manager.openSection(2);
        host.manager.openSection(1);
        assertShown(host, 1);

        ContainerTest.Section section = (ContainerTest.Section) host.section(1);
        section.show(new ContainerTest.Screen(), true);
        section.getChildFragmentManager().executePendingTransactions();
        // This first back is taken by the section's pushed screen: the section stays shown, its
        // child back stack empties and the manager switches nothing.
        host.onBackPressed();
        section.getChildFragmentManager().executePendingTransactions();
        assertShown(host, 1);
        assertEquals(0, section.getChildFragmentManager().getBackStackEntryCount());
        assertTrue(host.turnedOn.isEmpty());

        host.onBackPressed();
        assertShown(host, 2);
        host.onBackPressed();
        assertShown(host, 0);
        // Returning to section 0 shows the hidden fragment again rather than a new one.
        assertSame(first, host.section(0));
        assertEquals(List.of(2, 0), host.turnedOn);
        assertFalse(host.closed);

        // With no earlier section left, back calls closeScreen and section 0 stays shown.
        host.onBackPressed();
        assertTrue(host.closed);
        assertShown(host, 0);
    }

    @Test
    public void resetGivesTheSectionAFreshFragment_andTheHistoryOutlivesRecreation() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        host.manager.openSection(2);
        Fragment opened = host.section(2);
        // The section stays shown, but with a new fragment from its factory.
        host.manager.resetSection();
        assertNotSame(opened, host.section(2));
        assertShown(host, 2);

        // The history 0, 2 survives recreation through the parcelled State, so back reaches 0 and
        // then closes the screen.
        host = controller.recreate().get();
        host.getSupportFragmentManager().executePendingTransactions();
        assertShown(host, 2);
        host.onBackPressed();
        assertShown(host, 0);
        assertEquals(List.of(0), host.turnedOn);
        host.onBackPressed();
        assertTrue(host.closed);
    }
}
