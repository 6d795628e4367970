// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: it loads no ads.
// An empty FrameLayout, so the banner takes no room while it shows none.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and adds no child, unlike the SDK's AdView, which fetches a banner and
     * shows it inside itself.
     */
    public void loadAd(AdRequest request) {
    }
}
