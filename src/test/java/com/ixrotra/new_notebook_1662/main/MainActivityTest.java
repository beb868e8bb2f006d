/*
 * Starts the launcher screen, advances simulated time so its delayed start of the main screen
 * runs, and checks that the launcher finishes. It then builds the main screen from that intent and
 * clicks each bottom radio button. After each click, the button must be checked, the pager must be
 * on the matching page, and the fragment tagged for that page must be the expected class and
 * resumed.
 */
package com.ixrotra.new_notebook_1662.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.new_notebook_1662.ui.mime.launcher.LauncherActivity;
import com.ixrotra.new_notebook_1662.ui.mime.main.MainActivity;
import com.ixrotra.new_notebook_1662.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.new_notebook_1662.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.new_notebook_1662.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.new_notebook_1662.ui.mime.main.fra.TwoMainFragment;
import com.mkrb.qmdsg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainScreenWhoseRadioButtonsSwitchTheFourTabs() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // idleFor runs only tasks due within two simulated seconds; a longer launcher delay would
        // leave no started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The order starts away from page 0 and ends on rb_one, so every click moves the pager to
        // a different page.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 3, 0};
        Class<?>[] fragments = {TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class, OneMainFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            RadioButton button = main.findViewById(buttons[i]);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(button.isChecked());
            assertEquals(pages[i], pager.getCurrentItem());
            // ViewPager2 tags page fragments as "f" plus the item id, which equals the position
            // here.
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + pages[i]);
            // Requiring isResumed checks that the shown page is the active one, not just a
            // fragment created for it.
            assertTrue(fragments[i].isInstance(shown) && shown.isResumed());
        }
    }
}
