// Stand-in for Google Mobile Ads (not served by any reachable registry): the members this app calls.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
