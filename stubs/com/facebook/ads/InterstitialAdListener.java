// Stand-in for the Audience Network ad SDK (com.facebook.ads), which is not rebuilt here: it never delivers an ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
