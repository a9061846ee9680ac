/*
 * Callback interface reporting an interstitial ad closing, an install click, or a failure.
 */
package com.gallarix.myads.i;

public interface InterstialListner {

	void onAdCloseClick();
	void onAdInstallClick();
	void onAdFailedClick();
}
