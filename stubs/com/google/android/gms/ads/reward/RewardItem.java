// Stand-in for Google Mobile Ads (not served by any reachable registry): the app reads no member.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
