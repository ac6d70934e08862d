/*
 * Robolectric unit checks of the rules behind the screens: Intro's match count, product of odds
 * and status colour, Singleton's lookup by id, and AccessFirebase.round.
 */
package io.dalmetia.daily_soccer_odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Builds a day whose games differ only in odds, one game per value given.
     */
    private static Intro day(String status, String... odds) {
        Intro intro = new Intro(UUID.randomUUID(), "Dec 1 2026", status);
        Game[] games = new Game[odds.length];
        for (int i = 0; i < odds.length; i++) {
            games[i] = new Game("H", "A", "1", odds[i], "18:00", "L");
        }
        intro.setGames(Arrays.asList(games));
        return intro;
    }

    @Test
    public void introCountsMatchesAndMultipliesTheirOdds() {
        assertEquals("0 Matches", day("Won").getMatches());
        // A day with no games gives the empty product, 1.0.
        assertEquals("1.0 Odds", day("Won").getMatchOdds());
        assertEquals("3 Matches", day("Won", "1.5", "1.5", "1.5").getMatches());
        // 1.5 cubed is 3.375, which shows rounded to two places as 3.38.
        assertEquals("3.38 Odds", day("Won", "1.5", "1.5", "1.5").getMatchOdds());
    }

    @Test
    public void introColoursEachStatusIgnoringCase() {
        assertEquals(Color.parseColor("#ffa200"), day("processing").convertedColor());
        assertEquals(Color.parseColor("#da1903"), day("LOST").convertedColor());
        assertEquals(Color.parseColor("#1bc201"), day("Won").convertedColor());
        // Any other status falls back to black.
        assertEquals(Color.BLACK, day("Postponed").convertedColor());
    }

    @Test
    public void singletonFindsNoDayForAnUnknownId() {
        Intro known = day("Won");
        Singleton.getInstance().addIntros(Collections.singletonList(known));
        assertEquals(known, Singleton.getInstance().getIntro(known.getId()));
        // An unknown id returns null rather than throwing.
        assertNull(Singleton.getInstance().getIntro("missing"));
    }

    @Test
    public void roundGoesHalfUpAndRefusesNegativePlaces() {
        // 1.125 is exact as a double, so half-up gives 1.13 where half-even would give 1.12.
        assertEquals(1.13, AccessFirebase.round(1.125, 2), 0);
        assertEquals(2.34, AccessFirebase.round(2.344, 2), 0);
        // Negative places are refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AccessFirebase.round(1.5, -1));
    }
}
