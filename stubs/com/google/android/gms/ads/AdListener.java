// Stand-in for Google Mobile Ads, which no registry here serves: only the members this app calls.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
