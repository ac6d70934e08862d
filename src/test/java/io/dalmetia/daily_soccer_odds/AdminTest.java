/*
 * Robolectric tests that drive the admin path as a user would, by typing into the Login and
 * AccessFirebase fields and tapping buttons found by their text. Each test starts with the
 * SoccerPrediction node emptied and a freshly set-up form. The commit test reads the stored days
 * back through a running MainActivity, using MainActivityTest's list and text helpers to lay out
 * and read its cards.
 */
package io.dalmetia.daily_soccer_odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    /**
     * Ids in the order addMatch fills them: home, away, league, tip, odds, time.
     */
    private static final int[] FIELDS = {R.id.homeTeamTxt, R.id.awayTeamTxt, R.id.leagueTxt, R.id.tipTxt,
            R.id.oddsTxt, R.id.timeTxt};

    private AccessFirebase form;

    @Before
    public void openForm() {
        // Emptying the node before each test keeps days written by earlier tests out of the counts
        // and the list.
        FirebaseDatabase.getInstance().getReference("SoccerPrediction").setValue(null);
        form = Robolectric.buildActivity(AccessFirebase.class).setup().get();
    }

    /** Clicks the button that shows the given text, as a user taps it. */
    private static void tap(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case, and
        // get(0) takes the first match; it throws if nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Runs work queued on the main looper, such as task listeners and toasts, before the
        // caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills home, away, league, tip, odds and time in that order, then taps Add Match. */
    private void addMatch(String... values) {
        // Needs at least six values; fewer throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
        }
        tap(form, "Add Match");
    }

    private String count() {
        return ((TextView) form.findViewById(R.id.countGames)).getText().toString();
    }

    @Test
    public void loginRefusesAnEmptyFieldAndOpensTheFormOnSignIn() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        EditText email = login.findViewById(R.id.emailTxt);
        EditText password = login.findViewById(R.id.passwordTxt);
        email.setText("admin@example.com");
        // With the password empty the tap stops at the password check, so an error is set and
        // nothing starts.
        tap(login, "Sign In");
        assertEquals("Enter Password", password.getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());

        password.setText("secret");
        // Any non-empty e-mail and password sign in here, so the listener starts AccessFirebase.
        tap(login, "Sign In");
        assertEquals(AccessFirebase.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addMatchCountsValidMatchesAndFlagsAllFieldsWhenOneIsEmpty() {
        addMatch("Inter", "Roma", "Serie A", "X", "1.5", "19:00");
        addMatch("Lyon", "Nice", "Ligue 1", "2", "1.2", "20:00");
        // Each accepted match raises the count and empties all six fields for the next one.
        assertEquals("Games Size = 2", count());
        for (int field : FIELDS) {
            assertEquals("", ((EditText) form.findViewById(field)).getText().toString());
        }

        // A non-numeric odds value is refused with an error on that field alone, and the count
        // stays at 2.
        addMatch("Ajax", "PSV", "Eredivisie", "1", "abc", "18:00");
        assertEquals("Games Size = 2", count());
        assertEquals("Odds Must Be A Number", ((EditText) form.findViewById(R.id.oddsTxt)).getError().toString());

        // One empty field marks every field, not just the empty one.
        addMatch("Ajax", "PSV", "Eredivisie", "1", "", "18:00");
        assertEquals("Games Size = 2", count());
        for (int field : FIELDS) {
            assertEquals("A Field Is Empty", ((EditText) form.findViewById(field)).getError().toString());
        }
    }

    @Test
    public void commitStoresTheDayOnlyWhenTheOddsReachTheThreshold() {
        addMatch("Lyon", "Nice", "Ligue 1", "2", "1.2", "20:00");
        tap(form, "Commit");
        // With only the 1.2 match the total is under 1.5, so nothing is stored and MainActivity,
        // started afterwards, lists no day.
        assertEquals("Odds are Less than 1.5", ShadowToast.getTextOfLatestToast());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = MainActivityTest.list(main, R.id.recylerView);
        assertEquals(0, list.getAdapter().getItemCount());

        // The refused commit left the Lyon match pending, so this one makes two: 1.2 times 1.5 is
        // 1.8, which reaches the threshold.
        addMatch("Inter", "Roma", "Serie A", "X", "1.5", "19:00");
        tap(form, "Commit");
        assertEquals("total Odds = 1.8", count());
        // The MainActivity built before this commit shows the new day, so its list follows
        // database changes while it runs.
        list = MainActivityTest.list(main, R.id.recylerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(new SimpleDateFormat("MMM d yyyy").format(new Date()),
                MainActivityTest.text(list, 0, 0).getText().toString());
        assertEquals("1.8 Odds", MainActivityTest.text(list, 0, 1).getText().toString());
        assertEquals("2 Matches", MainActivityTest.text(list, 0, 2).getText().toString());
        assertEquals("Processing", MainActivityTest.text(list, 0, 3).getText().toString());

        // Committing again after one more match updates the same day.
        addMatch("Ajax", "PSV", "Eredivisie", "1", "2", "18:00");
        tap(form, "Commit");
        list = MainActivityTest.list(main, R.id.recylerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // 1.8 times 2 gives 3.6, and the single card shows it, so the day is rewritten rather than
        // added a second time.
        assertEquals("3.6 Odds", MainActivityTest.text(list, 0, 1).getText().toString());
        assertEquals("3 Matches", MainActivityTest.text(list, 0, 2).getText().toString());
    }
}
