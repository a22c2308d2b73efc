// Stand-in for the AdMob ad SDK (com.google.android.gms.ads), which is not rebuilt here: it never delivers an ad.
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
