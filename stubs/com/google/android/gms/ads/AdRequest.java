// Stand-in for Google's ad SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

/**
 * A request for an ad; the stand-in carries no targeting.
 */
public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
