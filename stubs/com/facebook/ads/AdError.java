// Stand-in for the Audience Network ad SDK (com.facebook.ads), which is not rebuilt here: it never delivers an ad.
package com.facebook.ads;

/**
 * Why a load ended with no ad.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError();
}
