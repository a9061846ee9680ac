/*
 * Callback interface with one method for each dialog answer, yes or no.
 */
package com.gallarix.myads.i;

public interface DialogClicker {
	void yesClicked();
	void noClicked();
}
