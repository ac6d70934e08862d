/*
 * Represents one day's prediction: an id taken from a UUID, a date string, a status and a list of
 * games. getMatches and getMatchOdds derive display text from the games, and convertedColor maps
 * the status to a fixed colour.
 */
package io.dalmetia.daily_soccer_odds;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Intro {

    private List<Game> games = new ArrayList<>();
    private String date;
    private String gameStatus;
    private String matches;
    private String matchOdds;
    private String id;

    /**
     * The no-argument constructor lets getValue(Intro.class) build instances from database
     * snapshots.
     */
    public Intro() {
    }

    public Intro(UUID uuid, String date, String gameStatus) {
        this.date = date;
        this.gameStatus = gameStatus;
        this.id = uuid + "";
    }

    public String getId() {
        return id;
    }

    public String getMatches() {
        return games.size() + " Matches";
    }

    /**
     * Multiplies every game's odd and rounds to two places, so odds 1.5 and 1.2 give "1.8 Odds".
     * With no games it gives "1.0 Odds".
     */
    public String getMatchOdds() {
        double mOdds = 1;
        for (Game game : games) {
            mOdds *= Double.parseDouble(game.getOdd());
        }

        return AccessFirebase.round(mOdds, 2) + " Odds";
    }

    public String getDate() {
        return date;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public List<Game> getGames() {
        return games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    /**
     * The status is matched against processing, lost and won, ignoring case. Any other status
     * gives black.
     */
    public int convertedColor(){
        if (gameStatus.equalsIgnoreCase("processing"))
            return Color.parseColor("#ffa200");
        if (gameStatus.equalsIgnoreCase("lost"))
            return Color.parseColor("#da1903");
        if (gameStatus.equalsIgnoreCase("won"))
            return Color.parseColor("#1bc201");
        return Color.BLACK;
    }

}
