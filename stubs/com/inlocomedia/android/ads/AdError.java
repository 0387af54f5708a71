// Stand-in for In Loco Media ads, which no registry here serves: only the members this app calls.
package com.inlocomedia.android.ads;

public class AdError {
}
