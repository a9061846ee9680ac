/*
 * Wraps one AdMob interstitial for the app's interstitial unit, with every request tagged for
 * child-directed treatment. The constructor starts the first load and installs a listener that
 * records in loaded and isfailed how that load ended. ShowInterstial reads those flags to choose
 * one of three paths: show at once, wait for a load and then show, or report a failure. It also
 * swaps the ad's listener so close and failure events reach the caller's InterstialListner.
 */
package com.gallarix.myads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.gallarix.myads.BuildConfig;
import com.gallarix.myads.i.InterstialListner;

public class Base_am_interstial_new {
    public static final String TAG = "Base_am_interstial";
    InterstitialAd mInterstitialAd;
    /**
     * Set only by the constructor's listener and cleared after a show. Once a ShowInterstial call
     * has replaced that listener, nothing sets it true again.
     */
    boolean loaded = false;
    /**
     * Set by the constructor's listener when a load fails, and cleared by ShowInterstial when it
     * reports that failure.
     */
    boolean isfailed = false;
    Context context;
    public InterstialListner interstialListner;

    public Base_am_interstial_new(Context context1) {

        context = context1;
        loaded = false;
        mInterstitialAd = new InterstitialAd(context1);
        mInterstitialAd.setAdUnitId(BuildConfig.admob_interstial);
        mInterstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is marked loaded only if the ad itself confirms it is ready.
                if (mInterstitialAd.isLoaded()) {
                    loaded = true;
                }
                Log.e(TAG, "onAdLoaded");


            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.e(TAG, "onAdClosed");

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The next ShowInterstial reports this failure and requests the ad again.
                isfailed = true;
                Log.e(TAG, "onAdFailedToLoad " + i);
            }
        });

    }

    /**
     * Stores the caller's listener in the field first, so the swapped-in callbacks below can reach
     * it.
     */
    public void ShowInterstial(InterstialListner interstialListner1) {
        interstialListner = interstialListner1;
        if (loaded == false) {

            // After a failed load, the caller hears of it at once through onAdFailedClick while a
            // new load starts. The constructor's listener still watches that load, so a later call
            // may find the ad ready.
            if (isfailed == true) {
                isfailed = false;
                mInterstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                interstialListner.onAdFailedClick();
            } else {

                // A load starts only when none is running, so a call made during the first load
                // doesn't request twice. The listener set next then shows the ad when the load
                // finishes and forwards close and failure events.
                if (!mInterstitialAd.isLoading()) {
                    mInterstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                }

                // Show the ad as soon as it finishes loading
                mInterstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        interstialListner.onAdCloseClick();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        interstialListner.onAdFailedClick();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        mInterstitialAd.show();
                    }
                });
            }
        } else {
            Log.e("ShowInterstial", "Ad is showing");
            // The listener is replaced right after show, so the close of the ad just shown reaches
            // the caller through the new listener.
            mInterstitialAd.show();

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG, "onAdLoaded");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (interstialListner != null) {
                        interstialListner.onAdCloseClick();
                    }

                    Log.e(TAG, "onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    if (interstialListner != null) {
                        interstialListner.onAdFailedClick();
                    }

                    Log.e(TAG, "onAdFailedToLoad " + i);
                }
            });

            // Cleared so the next call doesn't try to show the same ad again; that call goes down
            // the wait-and-show path instead.
            loaded = false;
        }
    }
}
