/*
 * Shows AdMob smart banners for the banner unit id in BuildConfig. The constructor creates the
 * AdView and starts its load at once, so show can attach an ad that is already loading. The static
 * Admob method does both steps in one call, with a new AdView each time.
 */
package com.gallarix.myads.admob;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.gallarix.myads.BuildConfig;

public class Banner {
    AdView adView;

    public Banner(Context context) {

        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(BuildConfig.admob_smart_banner);
        adView.loadAd(new AdRequest.Builder().build());

    }

    public void show(RelativeLayout relativeLayout)
    {
        // A view can have only one parent, so each Banner can be shown in one layout only.
        relativeLayout.addView(adView);
    }

    public static void Admob(Context context, RelativeLayout bannerlayout) {

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(BuildConfig.admob_smart_banner);
        adView.loadAd(new AdRequest.Builder().build());
        bannerlayout.addView(adView);
    }
}
