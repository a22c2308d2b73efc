// Stand-in for the Audience Network ad SDK (com.facebook.ads), which is not rebuilt here: it never delivers an ad.
package com.facebook.ads;

/**
 * An ad that listeners are told about.
 */
public interface Ad {
}
