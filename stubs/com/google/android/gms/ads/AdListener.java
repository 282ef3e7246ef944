// Stand-in for Google's ad SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

/**
 * Receives the events of an ad; the stand-in reports only a finished load.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
