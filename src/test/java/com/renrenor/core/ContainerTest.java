/*
 * Runs ContainerActivity and ContainerFragment under Robolectric. It checks that each shows its
 * first fragment once, keeps that fragment across recreation, and routes back first to the
 * fragment on top, then to its own stack, and only then finishes. Host builds either a plain
 * Screen or a Section as its first fragment, and a Screen reaches its container through
 * getContainer to push another Screen.
 */
package com.renrenor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renrenor.core.presentation.activity.ContainerActivity;
import com.renrenor.core.presentation.fragments.ContainerFragment;
import com.renrenor.core.presentation.fragments.SimpleFragment;
import com.renrenor.core.utils.Settings;
import com.renrenor.coreuikit.R;
import com.renrenor.diproviders.provider.DiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApp.class)
public class ContainerTest {

    public static class Screen extends SimpleFragment {
        /**
         * When true, this screen consumes back, so nothing is popped.
         */
        boolean handlesBack;

        @Override public int getLayoutId() { return R.layout.fragment_container; }
        @Override public void inject(DiProvider diProvider) { }
        @Override public boolean onBackPressed() { return handlesBack; }
    }

    public static class Section extends ContainerFragment {
        @Override public String getINIT_FRAGMENT_TAG_KEY() { return "SECTION_INIT"; }
        @Override public Fragment getInitFragment() { return new Screen(); }
    }

    public static class Host extends ContainerActivity {
        /**
         * Static so the counter and the choice survive recreation, which builds a new Host
         * instance; start resets them before each test.
         */
        static int initFragmentsMade;
        static boolean holdsSection;

        @Override public String getINIT_FRAGMENT_TAG_KEY() { return "HOST_INIT"; }
        @Override public void inject(DiProvider diProvider) { setSettings(new Settings(this)); }

        /**
         * Counted on each call, so a count of 1 after recreate shows the first fragment was
         * restored, not built again.
         */
        @Override public Fragment getInitFragment() {
            initFragmentsMade++;
            return holdsSection ? new Section() : new Screen();
        }
    }

    private static ActivityController<Host> start(boolean holdsSection) {
        Host.initFragmentsMade = 0;
        Host.holdsSection = holdsSection;
        return Robolectric.buildActivity(Host.class).setup();
    }

    /**
     * Runs pending transactions first so the lookup sees the fragment just shown or popped.
     */
    private static Fragment top(FragmentManager fm, int containerId) {
        fm.executePendingTransactions();
        return fm.findFragmentById(containerId);
    }

    /**
     * Idles the main looper so work posted by back handling runs before the next check.
     */
    private static void back(Host host) {
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void activityShowsItsFirstFragmentOnce_andBackGoesToTheFragmentOnTopFirst() {
        ActivityController<Host> controller = start(false);
        Host host = controller.recreate().get();
        FragmentManager fm = host.getSupportFragmentManager();
        fm.executePendingTransactions();
        assertEquals(1, Host.initFragmentsMade);
        assertEquals(1, fm.getFragments().size());
        Screen first = (Screen) fm.findFragmentByTag("HOST_INIT");

        Screen second = new Screen();
        first.getContainer(container -> { container.show(second, true); return null; });
        assertSame(second, top(fm, R.id.activityContainerLayout));

        second.handlesBack = true;
        back(host);
        assertSame(second, top(fm, R.id.activityContainerLayout));

        second.handlesBack = false;
        back(host);
        // With handlesBack false, the activity pops its back stack to the first screen; one more
        // back leaves nothing to pop and the activity finishes.
        assertSame(first, top(fm, R.id.activityContainerLayout));
        assertFalse(host.isFinishing());

        back(host);
        assertTrue(host.isFinishing());
    }

    @Test
    public void containerFragmentKeepsItsOwnStack_andHandsBackToIt() {
        ActivityController<Host> controller = start(true);
        Host host = controller.recreate().get();
        host.getSupportFragmentManager().executePendingTransactions();
        Section section = (Section) host.getSupportFragmentManager().findFragmentByTag("HOST_INIT");
        FragmentManager children = section.getChildFragmentManager();
        children.executePendingTransactions();
        assertEquals(1, Host.initFragmentsMade);
        assertEquals(1, children.getFragments().size());
        Screen first = (Screen) children.findFragmentByTag("SECTION_INIT");

        Screen second = new Screen();
        first.getContainer(container -> { container.show(second, true); return null; });
        assertSame(second, top(children, R.id.fragmentContainerLayout));
        // The push went into the section's child manager, so the activity's container still shows
        // the section.
        assertSame(section, top(host.getSupportFragmentManager(), R.id.activityContainerLayout));

        // Back reaches the section's child stack first, popping to its first screen; the next
        // press finishes the activity.
        back(host);
        assertSame(first, top(children, R.id.fragmentContainerLayout));
        assertFalse(host.isFinishing());

        back(host);
        assertTrue(host.isFinishing());
    }
}
