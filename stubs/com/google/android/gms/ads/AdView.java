/*
 * Stand-in for the AdMob banner view, which is not served here: a plain view that a layout can
 * inflate. loadAd fetches nothing, so the banner stays the empty area that the layout gives it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
