package com.gallarix.myads.i;

public interface RewardListner {

	void onAdopened();
	/**
	 * clis is true only if a reward was granted before closing.
	 */
	void onAdClosed(boolean clis);
	void onAdFailed();
}
