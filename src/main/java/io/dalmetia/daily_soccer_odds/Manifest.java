/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package io.dalmetia.daily_soccer_odds;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="io.dalmetia.daily_soccer_odds.permission.C2D_MESSAGE";
  }
}
