/*
 * Tests the flower screens against a local resource server that is installed as the JVM's HTTP
 * proxy, so the app's plain-HTTP requests reach it. Before and after each test the DatabaseManager
 * singleton is closed and cleared by reflection. Most tests then call loadFlowers, which opens the
 * main screen so its flower tab fills the empty table, and waits for FLOWERS rows. The list,
 * detail and search activities are then built with Robolectric from those rows or from the intents
 * they start. waitUntil and settle alternate main-looper idling with real sleeps so background
 * threads can finish and post back.
 */
package com.ixrotra.new_notebook_1662.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_notebook_1662.dao.DatabaseManager;
import com.ixrotra.new_notebook_1662.dao.FlowerDao;
import com.ixrotra.new_notebook_1662.entitys.FlowerEntity;
import com.ixrotra.new_notebook_1662.ui.mime.flower.FlowerActivity;
import com.ixrotra.new_notebook_1662.ui.mime.flower.FlowerSearchActivity;
import com.ixrotra.new_notebook_1662.ui.mime.flower.FlowerShowActivity;
import com.ixrotra.new_notebook_1662.ui.mime.main.MainActivity;
import com.mkrb.qmdsg.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import resource.example.ResourceServer;

/** The flower tab, list, details and search, fed by the resource server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class FlowerTest {
    /** Entries in stubs/resources/resource/example/data/flowers.json. */
    private static final int FLOWERS = 26;
    /**
     * Shared by every test in the class: started once before the first test and stopped after the
     * last.
     */
    private static ResourceServer server;

    @BeforeClass
    public static void startServer() {
        server = ResourceServer.start();
        // These standard JVM proxy properties stay set for the whole class and are only cleared in
        // stopServer, so every test's HTTP traffic goes to the same server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The database singleton outlives Robolectric's per-test app: each test starts and ends empty. */
    @Before
    @After
    public void freshDatabase() throws Exception {
        // Reaches the private static field named instance; renaming it makes every test fail here
        // with NoSuchFieldException.
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        // Any open instance is closed first so that it does not linger once the field is cleared.
        if (field.get(null) != null) {
            ((DatabaseManager) field.get(null)).close();
        }
        // With the field null, the next DatabaseManager.getInstance call builds a new instance for
        // the current test's application.
        field.set(null, null);
    }

    @Test
    public void flowerTabFillsTheTableOnceAndOpensListAndSearch() {
        loadFlowers();
        // A second main screen after loadFlowers: the count must still be FLOWERS once settle has
        // run (25 rounds of 20 ms), which shows that an already-filled table is not filled again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(FLOWERS, dao().getAllFlowers().size());

        // ViewPager2's FragmentStateAdapter tags each page fragment as "f" plus its item id, so
        // with default ids "f1" is page 1.
        View tab = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        tab.findViewById(R.id.tv_flower).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // intent started by the search tap.
        assertEquals(FlowerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.tv_search).performClick();
        assertEquals(FlowerSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void flowerListShowsEveryFlower() {
        List<FlowerEntity> flowers = loadFlowers();
        FlowerActivity list = Robolectric.buildActivity(FlowerActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.recycler);
        waitUntil(() -> grid.getChildCount() == FLOWERS);
        // The comparison is ordered, so the grid must show the flowers in the same order the DAO
        // returns them.
        assertEquals(names(flowers), shownNames(grid));
    }

    @Test
    public void detailsShowNameMeaningProverbAndTwelveOthers() {
        List<FlowerEntity> flowers = loadFlowers();
        FlowerActivity list = Robolectric.buildActivity(FlowerActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.recycler);
        // At least two children are needed because child 1 is tapped next.
        waitUntil(() -> grid.getChildCount() > 1);
        grid.getChildAt(1).performClick();
        // The detail screen is built from the intent the tap started, so it receives whatever
        // extras the list put there.
        FlowerShowActivity show = Robolectric.buildActivity(FlowerShowActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        // Relies on grid position 1 matching DAO row 1, the order the list test checks.
        FlowerEntity flower = flowers.get(1);
        assertEquals(flower.getFlower(), text(show.findViewById(R.id.tv_flower_name)));
        assertEquals("花语：" + flower.getMeaning(), text(show.findViewById(R.id.tv_flower_hy)));
        assertEquals("花语箴言：" + flower.getProverb(), text(show.findViewById(R.id.tv_flower_hyzy)));
        RecyclerView others = show.findViewById(R.id.recycler);
        // Waits for exactly twelve other cards; containsAll only checks that each one shown is a
        // known flower name.
        waitUntil(() -> others.getChildCount() == 12);
        assertTrue(names(flowers).containsAll(shownNames(others)));
    }

    @Test
    public void searchFindsByNameOrMeaningKeepsHistoryAndSearchesTappedTags() {
        List<FlowerEntity> flowers = loadFlowers();
        ActivityController<FlowerSearchActivity> controller = Robolectric.buildActivity(FlowerSearchActivity.class).setup();
        FlowerSearchActivity search = controller.get();
        RecyclerView results = search.findViewById(R.id.recycler);
        View nothing = search.findViewById(R.id.tv_search_nothing);

        // "玫瑰" hits names only, "永恒" meanings only; the blanks around them are trimmed.
        for (String keyword : new String[]{"玫瑰", "永恒"}) {
            // The expected hits are computed from the stored rows, in DAO order, with the same
            // name-or-meaning contains test the search is expected to apply.
            List<String> expected = new ArrayList<>();
            for (FlowerEntity f : flowers) {
                if (f.getFlower().contains(keyword) || f.getMeaning().contains(keyword)) {
                    expected.add(f.getFlower());
                }
            }
            // More than one hit is required, so the ordered comparison below checks both the
            // filtering and the order.
            assertTrue(expected.size() > 1);
            search(search, " " + keyword + " ");
            // Requiring an exact match of the names means a result list left over from the
            // previous keyword cannot satisfy the wait.
            waitUntil(() -> results.getVisibility() == View.VISIBLE && shownNames(results).equals(expected));
            assertEquals(View.GONE, nothing.getVisibility());
        }
        search(search, "仙人掌");
        // A keyword with no hits shows the empty-result view and hides the result list.
        waitUntil(() -> nothing.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());

        // History: blank ignored, newest first, a repeat moves to the front, at most 10.
        search(search, "   ");
        assertEquals(Arrays.asList("仙人掌", "永恒", "玫瑰"), tags(search, R.id.ll_search_history));
        search(search, "玫瑰");
        assertEquals(Arrays.asList("玫瑰", "仙人掌", "永恒"), tags(search, R.id.ll_search_history));
        // Ten more keywords fill the history to its limit, so all three earlier entries are pushed
        // out and only k9 down to k0 remain.
        for (int i = 0; i < 10; i++) {
            search(search, "k" + i);
        }
        List<String> history = tags(search, R.id.ll_search_history);
        assertEquals(Arrays.asList("k9", "k8", "k7", "k6", "k5", "k4", "k3", "k2", "k1", "k0"), history);
        // The first activity is destroyed before a new one is built, so the history checked next
        // must have been stored outside the activity.
        controller.pause().stop().destroy();

        // A restart keeps the history; a hot keyword is a flower name and a tap searches it.
        search = Robolectric.buildActivity(FlowerSearchActivity.class).setup().get();
        assertEquals(history, tags(search, R.id.ll_search_history));
        ViewGroup hot = search.findViewById(R.id.ll_hot_search);
        waitUntil(() -> hot.getChildCount() > 0);
        // Takes the third hot tag; its text must be one of the stored flower names.
        String keyword = text(hot.getChildAt(2));
        assertTrue(names(flowers).contains(keyword));
        hot.getChildAt(2).performClick();
        RecyclerView hits = search.findViewById(R.id.recycler);
        waitUntil(() -> hits.getVisibility() == View.VISIBLE && shownNames(hits).contains(keyword));
        // A tapped hot tag is recorded in the history like a typed keyword and becomes its newest
        // entry.
        assertEquals(keyword, tags(search, R.id.ll_search_history).get(0));

        // Clearing empties the history, also after a restart.
        search.findViewById(R.id.tv_clear_history).performClick();
        assertEquals(0, tags(search, R.id.ll_search_history).size());
        assertEquals(View.GONE, search.findViewById(R.id.tv_clear_history).getVisibility());
        // A fresh activity must still show an empty history, which confirms the clear was stored
        // and not just removed from the view.
        search = Robolectric.buildActivity(FlowerSearchActivity.class).setup().get();
        assertEquals(0, tags(search, R.id.ll_search_history).size());
    }

    private static FlowerDao dao() {
        // After freshDatabase, the first call in a test creates the instance against the current
        // Robolectric application.
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).flowerDao();
    }

    /** Opens the main screen, whose flower tab fills the empty table from the server. */
    private static List<FlowerEntity> loadFlowers() {
        // The controller is discarded; only the side effect of the flower tab loading the table
        // matters.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> dao().getAllFlowers().size() == FLOWERS);
        return dao().getAllFlowers();
    }

    /**
     * Idles the main looper once after the tap, which runs posted work but does not wait for
     * background threads; callers that check asynchronous results follow up with waitUntil.
     */
    private static void search(FlowerSearchActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(keyword);
        activity.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    private static List<String> names(List<FlowerEntity> flowers) {
        List<String> names = new ArrayList<>();
        for (FlowerEntity f : flowers) {
            names.add(f.getFlower());
        }
        return names;
    }

    /**
     * Reads only the attached children, which are the laid-out rows and not necessarily every
     * adapter item.
     */
    private static List<String> shownNames(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(text(grid.getChildAt(i).findViewById(R.id.tv_name)));
        }
        return names;
    }

    /**
     * Each child of the row is read as a TextView, so the row must hold only tag views.
     */
    private static List<String> tags(FlowerSearchActivity activity, int rowId) {
        ViewGroup row = activity.findViewById(rowId);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            tags.add(text(row.getChildAt(i)));
        }
        return tags;
    }

    /** Runs posted work and lets io threads finish until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) {
        // The deadline is 15 seconds of wall-clock time; when it passes, the assertion fails with
        // the given message.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not reached", System.currentTimeMillis() < end);
            // One round advances the looper by 20 ms of simulated time and sleeps 20 ms of real
            // time, so work on io threads can finish and post its results.
            settle(1);
        }
    }

    private static void settle() {
        settle(25);
    }

    private static void settle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
