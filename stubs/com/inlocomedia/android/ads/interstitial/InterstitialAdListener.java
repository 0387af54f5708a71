// Stand-in for In Loco Media ads, which no registry here serves: only the members this app calls.
package com.inlocomedia.android.ads.interstitial;

import com.inlocomedia.android.ads.AdError;

public interface InterstitialAdListener {
    void onAdReady(InterstitialAd interstitialAd);

    void onAdOpened(InterstitialAd interstitialAd);

    void onAdError(InterstitialAd interstitialAd, AdError adError);

    void onAdClosed(InterstitialAd interstitialAd);
}
