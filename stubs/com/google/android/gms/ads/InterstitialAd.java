// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: it loads no ads,
// so isLoaded answers false and show has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here, unlike the SDK, where it turns true once loadAd has fetched an ad.
        return false;
    }

    public void show() {
    }
}
