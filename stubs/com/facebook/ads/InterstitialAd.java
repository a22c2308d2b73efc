// Stand-in for the Audience Network ad SDK (com.facebook.ads), which is not rebuilt here: it never delivers an ad.
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad. Every load ends with no ad, so isAdLoaded stays false and show does nothing.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    /**
     * Drops the listener, and with it the screen that it holds; a later load reports nothing.
     */
    public void destroy() {
        listener = null;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
