// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: it loads no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing, unlike the SDK, which starts the ads library here.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
