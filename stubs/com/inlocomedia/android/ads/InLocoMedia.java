// Stand-in for In Loco Media ads, which no registry here serves: only the members this app calls.
package com.inlocomedia.android.ads;

import android.content.Context;

public class InLocoMedia {
    public static void init(Context context, InLocoMediaOptions options) {
    }
}
