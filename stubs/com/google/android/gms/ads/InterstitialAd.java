// Stand-in for Google Mobile Ads' InterstitialAd: the ad service cannot be reached here. show()
// logs one line and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("InterstitialAd", "interstitial ad requested");
    }

    public void show() {
        Log.i("InterstitialAd", "interstitial ad shown");
    }
}
