/*
 * Stand-in for the AdMob ad request, which is not served here: it carries nothing, as the AdView
 * stand-in loads no ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
