package com.gallarix.myads.i;

public interface RewardListner {

	void onAdopened();
	/**
	 * rewarded is true only if a reward was granted before closing.
	 */
	void onAdClosed(boolean rewarded);
	void onAdFailed();
}
