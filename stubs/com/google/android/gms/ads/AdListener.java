// Stand-in for the AdMob ad SDK (com.google.android.gms.ads), which is not rebuilt here: it never delivers an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
