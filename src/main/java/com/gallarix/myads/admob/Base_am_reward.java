/*
 * Wraps the shared rewarded video ad for one context. The constructor installs a listener that
 * only tracks load success in isloded and starts a preload. show() swaps in a per-call listener
 * that passes open, close with the reward flag, and load failure on to the caller's RewardListner.
 * It then plays the preloaded ad at once, or loads a new one and plays it from the load callback.
 */
package com.gallarix.myads.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.gallarix.myads.i.RewardListner;

public class Base_am_reward {
	protected static final String TAG = Base_am_reward.class.getSimpleName();
	Context context;
	RewardedVideoAd mRewardedVideoAd;
	/**
	 * Set by the constructor's listener, which show() replaces, and cleared once show() plays the ad.
	 */
	boolean isloded = false;
	public Base_am_reward(Context context) {
		this.context=context;
		// The instance is a shared singleton, so when show() replaces its listener, the
		// constructor's listener stops receiving events.
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
		mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
			@Override
			public void onRewardedVideoAdLoaded() {
				isloded=true;
			}

			@Override
			public void onRewardedVideoAdOpened() {
			}

			@Override
			public void onRewardedVideoStarted() {
			}

			@Override
			public void onRewardedVideoAdClosed() {
			}

			@Override
			public void onRewarded(RewardItem rewardItem) {
			}

			@Override
			public void onRewardedVideoAdLeftApplication() {
			}

			@Override
			public void onRewardedVideoAdFailedToLoad(int i) {
				isloded=false;
			}

			@Override
			public void onRewardedVideoCompleted() {
			}
		});
		// Preloading here lets a later show() play the ad at once instead of waiting for a load.
		mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
				new AdRequest.Builder().build());
	}

	public void show(RewardListner rewardListner){
		// A one-element array lets the anonymous listener write this call's reward flag, and it
		// starts false on each show() call.
		final boolean[] rewarded={false};
		mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {

			@Override
			public void onRewardedVideoAdLoaded() {
				if (mRewardedVideoAd.isLoaded()) {
					mRewardedVideoAd.show();
				}
			}

			@Override
			public void onRewardedVideoAdOpened() {
				if (rewardListner != null)
					rewardListner.onAdopened();
			}

			@Override
			public void onRewardedVideoStarted() {
			}

			@Override
			public void onRewardedVideoAdClosed() {
				if (rewardListner != null)
					rewardListner.onAdClosed(rewarded[0]);
			}

			@Override
			public void onRewarded(RewardItem rewardItem) {
				rewarded[0]=true;
			}

			@Override
			public void onRewardedVideoAdLeftApplication() {
				// Leaving the app forfeits the reward; onAdClosed follows when the ad closes
				rewarded[0]=false;
			}

			@Override
			public void onRewardedVideoAdFailedToLoad(int i) {
				if (rewardListner != null)
					rewardListner.onAdFailed();
			}

			@Override
			public void onRewardedVideoCompleted() {
			}

		});
		if(isloded) {
			if (mRewardedVideoAd.isLoaded()) {
				mRewardedVideoAd.show();
				// Cleared so that the next show() takes the load branch.
				isloded=false;
			}
		}else{
			// Not loaded yet: the ad is shown from onRewardedVideoAdLoaded
			mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
					new AdRequest.Builder().build());

		}
	}
}
