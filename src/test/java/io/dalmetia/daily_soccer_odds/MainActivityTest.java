/*
 * Robolectric tests of the reader's screens over a database holding two days. Setup writes the
 * days and starts MainActivity, whose list is then read through the list and text helpers, which
 * AdminTest also uses. The tests follow the path from the day list to TodayGame and the clipboard.
 * They also cover the Refresh and Admin menu items and the listener's lifetime across a refresh
 * and a destroy.
 */
package io.dalmetia.daily_soccer_odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Stores an older day (Won, one game) and a newer one (Processing, two games), then starts. */
    @Before
    public void startWithTwoDays() {
        // Clearing the node first leaves exactly these two days, whatever earlier tests stored.
        DatabaseReference days = FirebaseDatabase.getInstance().getReference("SoccerPrediction");
        days.setValue(null);
        Intro older = new Intro(UUID.randomUUID(), "Dec 1 2026", "Won");
        // Game takes home, away, tip, odds, time and league in that order, while the game card
        // shows the league first, as the last test checks.
        older.setGames(Arrays.asList(new Game("Ajax", "PSV", "1", "2.1", "18:00", "Eredivisie")));
        days.push().setValue(older);
        Intro newer = new Intro(UUID.randomUUID(), "Dec 2 2026", "Processing");
        newer.setGames(Arrays.asList(new Game("Inter", "Roma", "X", "1.5", "19:00", "Serie A"),
                new Game("Lyon", "Nice", "2", "1.2", "20:00", "Ligue 1")));
        // Pushed after the older day, yet the list shows it first.
        days.push().setValue(newer);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * measure(0, 0) passes unspecified specs, then a fixed layout makes RecyclerView create its
     * visible cards; call it again after the data changes, before reading children.
     */
    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * card counts laid-out children, which match adapter positions only while the list is
     * unscrolled; on a day card index 0 is the date, 1 the odds, 2 the matches and 3 the status.
     */
    static TextView text(RecyclerView list, int card, int index) {
        return (TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(card)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void startListsStoredDaysNewestFirst() {
        assertTrue(activity.getSupportActionBar().isShowing());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        RecyclerView list = list(activity, R.id.recylerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Dec 2 2026", text(list, 0, 0).getText().toString());
        // 1.5 times 1.2 gives the 1.8 total.
        assertEquals("1.8 Odds", text(list, 0, 1).getText().toString());
        assertEquals("2 Matches", text(list, 0, 2).getText().toString());
        assertEquals("Processing", text(list, 0, 3).getText().toString());
        // Processing is drawn orange and Won, below, green, matching the colours RulesTest checks
        // by status.
        assertEquals(Color.parseColor("#ffa200"), ((ColorDrawable) text(list, 0, 3).getBackground()).getColor());
        assertEquals("Dec 1 2026", text(list, 1, 0).getText().toString());
        assertEquals(Color.parseColor("#1bc201"), ((ColorDrawable) text(list, 1, 3).getBackground()).getColor());
    }

    @Test
    public void refreshReadsAgainAndAdminOpensLogin() {
        RecyclerView list = list(activity, R.id.recylerView);
        shadowOf(activity).clickMenuItem(R.id.refreshBtn);
        // Refresh empties the adapter at once and refills it only after queued work has run.
        assertEquals(0, list.getAdapter().getItemCount());
        idle();
        assertEquals(2, list.getAdapter().getItemCount());

        // After a refresh one change rebuilds the list once, and after destroy not at all.
        final int[] rebuilds = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rebuilds[0]++;
            }
        });
        DatabaseReference days = FirebaseDatabase.getInstance().getReference("SoccerPrediction");
        days.push().setValue(new Intro(UUID.randomUUID(), "Dec 3 2026", "Lost"));
        idle();
        // One new day triggers exactly one rebuild, so refreshing must not leave a second listener
        // attached.
        assertEquals(1, rebuilds[0]);
        assertEquals(3, list.getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.adMin);
        assertEquals(Login.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        controller.pause().stop().destroy();
        days.push().setValue(new Intro(UUID.randomUUID(), "Dec 4 2026", "Won"));
        idle();
        // Still one: once destroyed, the activity no longer reacts to later writes.
        assertEquals(1, rebuilds[0]);
    }

    @Test
    public void tappingADayOpensItsGamesAndCopiesAMatch() {
        // Opening the first card, the Dec 2 day, yields the intent that TodayGame is then built
        // from.
        list(activity, R.id.recylerView).getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        TodayGame today = Robolectric.buildActivity(TodayGame.class, intent).setup().get();
        assertEquals("Dec 2 2026", today.getSupportActionBar().getSubtitle());
        RecyclerView games = list(today, R.id.gameRecyclerView);
        assertEquals(2, games.getAdapter().getItemCount());
        String[] shown = new String[6];
        for (int i = 0; i < 6; i++) {
            shown[i] = text(games, 1, i).getText().toString();
        }
        // The second game card reads league, home, away, tip, odds, time.
        assertEquals(Arrays.asList("Ligue 1", "Lyon", "Nice", "2", "1.2", "20:00"), Arrays.asList(shown));

        // Tapping the first game copies "home vs away" and shows a snackbar naming it.
        games.getChildAt(0).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) today.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Inter vs Roma", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TextView snackbar = today.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("'Inter vs Roma' Copied to ClipBoard!", snackbar.getText().toString());

        // The up button is handled by going up to the manifest's parent, MainActivity.
        assertTrue(shadowOf(today).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), today.getSupportParentActivityIntent().getComponent().getClassName());

        // Recreated after the process died, the shared list is empty: the screen closes.
        Singleton.getInstance().addIntros(new ArrayList<Intro>());
        assertTrue(Robolectric.buildActivity(TodayGame.class, intent).setup().get().isFinishing());
    }
}
