package com.dordador.bhajan.godram;

import com.google.android.gms.ads.AdListener;

/**
 * Shows VandanaActivity's interstitialAd when it loads; other ad events keep AdListener's
 * defaults.
 */
class InterstitialAdListener extends AdListener {
	final VandanaActivity activity;

	InterstitialAdListener(VandanaActivity a) {
		this.activity = a;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// The interstitial is shown as soon as it has loaded.
		activity.interstitialAd.show();
	}

}
