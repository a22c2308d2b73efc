// Stand-in for the AdMob ad SDK (com.google.android.gms.ads), which is not rebuilt here: it never delivers an ad.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. A load brings no ad, so isLoaded stays false and show does nothing.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
