// Stand-in for the Audience Network ad SDK (com.facebook.ads), which is not rebuilt here: it never delivers an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * The AdChoices icon of a native ad; it stays empty.
 */
public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
