/*
 * Holds one match's teams, tip, odd, time and league as strings, all set in the constructor and
 * read through getters. Callers parse the odd as a number when they multiply odds.
 */
package io.dalmetia.daily_soccer_odds;

public class Game {
    private String homeOpponent;
    private String awayOpponent;
    private String tip;
    private String odd;
    private String time;
    private String league;

    /**
     * The no-argument constructor lets the database mapper build games read from stored entries.
     */
    public Game() {
    }

    public Game(String homeOpponent, String awayOpponent, String tip, String odd, String time, String league) {
        this.homeOpponent = homeOpponent;
        this.awayOpponent = awayOpponent;
        this.tip = tip;
        this.odd = odd;
        this.time = time;
        this.league = league;
    }


    public String getAwayOpponent() {
        return awayOpponent;
    }

    public String getHomeOpponent() {
        return homeOpponent;
    }

    public String getTip() {
        return tip;
    }

    public String getOdd() {
        return odd;
    }

    public String getTime() {
        return time;
    }

    public String getLeague() {
        return league;
    }
}
