/*
 * Callback interface whose single method reports a native ad failure.
 */
package com.gallarix.myads.i;

public interface NativeListner {

	void onAdFailed();
}
