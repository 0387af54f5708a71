// Stand-in for In Loco Media ads, which no registry here serves: only the members this app calls.
package com.inlocomedia.android.ads;

import android.content.Context;

public class InLocoMediaOptions {
    private static final InLocoMediaOptions INSTANCE = new InLocoMediaOptions();

    public static InLocoMediaOptions getInstance(Context context) {
        return INSTANCE;
    }

    public void setAdsKey(String adsKey) {
    }

    public void setLogEnabled(boolean logEnabled) {
    }

    public void setDevelopmentDevices(String... deviceIds) {
    }
}
