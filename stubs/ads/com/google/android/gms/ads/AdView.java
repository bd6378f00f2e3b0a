/*
 * Stand-in for the ad service's banner view; ad services are not rebuilt here. loadAd shows a
 * plain solid placeholder where the banner would be, so that its hiding can be seen. No network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.GRAY);
    }
}
