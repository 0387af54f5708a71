// Stand-in for In Loco Media ads, which no registry here serves: no ad network exists here, so no
// ad fills unless a test sets fills. A filled ad's show() closes it on the next main-loop turn.
package com.inlocomedia.android.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inlocomedia.android.ads.AdRequest;

public class InterstitialAd {
    public static boolean fills;
    private boolean loaded;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        loaded = fills;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onAdClosed(InterstitialAd.this);
            }
        });
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
