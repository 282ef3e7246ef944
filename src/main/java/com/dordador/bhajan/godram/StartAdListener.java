/*
 * Makes the start screen's banner visible once an ad has loaded into it.
 */
package com.dordador.bhajan.godram;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class StartAdListener extends AdListener {
	final StartActivity activity;

	StartAdListener(StartActivity a) {
		this.activity = a;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		activity.adView.setVisibility(View.VISIBLE);
	}

}
