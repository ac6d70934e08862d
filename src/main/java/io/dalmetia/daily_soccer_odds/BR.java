/*
 * Integer ids for the binding variables daily and match, with _all as 0.
 */
package io.dalmetia.daily_soccer_odds;

public class BR {
  public static final int _all = 0;
  public static final int daily = 1;
  public static final int match = 2;
}
