/*
 * Drives MainActivity's settings tab and the two information-list screens under Robolectric. The
 * first test turns the personalisation switch off, destroys that activity and builds a new one to
 * see the switch come back off. It then clicks each row and checks which screen was started and
 * the toolbar title that screen shows. Any lookup inside the tab must go through settingsTab,
 * which clicks the tab button and idles the main looper so the fragment tagged f3 has a view. The
 * other two tests build their list screens directly.
 */
package com.ixrotra.new_notebook_1662.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_notebook_1662.ui.mime.infolist.PersonalInformationListActivity;
import com.ixrotra.new_notebook_1662.ui.mime.infolist.PersonalInformationListShareActivity;
import com.ixrotra.new_notebook_1662.ui.mime.main.MainActivity;
import com.mkrb.qmdsg.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings tab, the collected-information list and the shared-information page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void switchOffSurvivesRestartAndEachRowOpensItsScreen() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        CompoundButton personalised = settingsTab(first.get()).findViewById(R.id.st_gxh);
        // A fresh run starts with the switch on, so the click below turns it off.
        assertTrue(personalised.isChecked());
        personalised.performClick();
        // The whole lifecycle is run down so the second activity is a new object and its switch
        // state cannot be left over from this one.
        first.pause().stop().destroy();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = settingsTab(main);
        assertFalse(((CompoundButton) tab.findViewById(R.id.st_gxh)).isChecked());

        // The three arrays are matched by index: row i must start screens[i], whose toolbar shows
        // titles[i]. The privacy and terms rows both open UserPrivacyOrAgreementActivity and are
        // told apart only by the title.
        int[] rows = {R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan, R.id.ll_mine_message,
                R.id.ll_personal_information_list, R.id.ll_personal_information_list_share};
        Class<?>[] screens = {AboutActivity.class, UserPrivacyOrAgreementActivity.class, UserPrivacyOrAgreementActivity.class,
                FeedbackActivity.class, PersonalInformationListActivity.class, PersonalInformationListShareActivity.class};
        String[] titles = {"关于我们", "隐私政策", "用户协议", "意见反馈", "个人信息收集清单", "第三方信息共享清单"};
        for (int i = 0; i < rows.length; i++) {
            tab.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The screen is built from the started intent itself, so whatever extras pick its
            // title reach it.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(titles[i], text(screen, R.id.tv_toolbar_title));
        }
    }

    @Test
    public void collectedInformationListShowsItsRowsInFourColumns() {
        PersonalInformationListActivity activity = Robolectric.buildActivity(PersonalInformationListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Six items: position 0 is the heading row and the rest are data rows; only the first two
        // are checked.
        assertEquals(6, list.getAdapter().getItemCount());
        View heading = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("信息类型", text(heading, R.id.tv_p_01));
        assertEquals("收集方式", text(heading, R.id.tv_p_04));
        View pictures = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("相册图片", text(pictures, R.id.tv_p_01));
        assertEquals("您在图片选择器中选择", text(pictures, R.id.tv_p_04));
    }

    @Test
    public void sharedInformationPageOpensAndItsBackClosesIt() {
        PersonalInformationListShareActivity activity = Robolectric.buildActivity(PersonalInformationListShareActivity.class).setup().get();
        assertTrue(text(activity, R.id.tv_share_content).contains("不向任何第三方共享"));
        activity.findViewById(R.id.iv_title_back).performClick();
        // isFinishing turns true once the back button's click has called finish.
        assertTrue(activity.isFinishing());
    }

    private static View settingsTab(MainActivity main) {
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws if the fragment has no view yet, which the click and idle above
        // prevent.
        return main.getSupportFragmentManager().findFragmentByTag("f3").requireView();
    }

    /**
     * Both overloads cast to TextView and so throw if the id names another kind of view; this one
     * searches the activity, the next one a single row.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
