/*
 * Keeps the latest list of Intro objects in a static field so screens can share it, and finds one
 * by id through getIntro.
 */
package io.dalmetia.daily_soccer_odds;

import java.util.ArrayList;
import java.util.List;

public class Singleton {

    private static Singleton mSingleton;
    private static List<Intro> mIntros = new ArrayList<>();

    private Singleton() {

    }

    public static Singleton getInstance() {

        if (mSingleton == null) mSingleton = new Singleton();

        return mSingleton;
    }

    public void addIntros(List<Intro> intros) {
        mIntros = intros;

    }

    public List<Intro> getIntros() {
        return (mIntros != null) ? mIntros : null;
    }

    /**
     * A linear scan that returns the first Intro with an equal id, or null when none matches.
     */
    public Intro getIntro(String id) {
        Intro intro = null;
        for (Intro i : mIntros) {
            if (i.getId().equals(id)) {
                intro = i;
                break;
            }
        }
        return intro;
    }
}
