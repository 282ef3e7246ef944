// Stand-in for Google's ad SDK, which no registry here serves: only what the app calls.
// It fetches nothing: a load reports onAdLoaded on the main thread, and show() puts a plain
// placeholder dialog over the screen, closed with back.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class InterstitialAd {
	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener adListener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * The id is ignored here; the real SDK needs it.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		Dialog dialog = new Dialog(context);
		TextView text = new TextView(context);
		text.setText("Ad");
		text.setPadding(48, 48, 48, 48);
		dialog.setContentView(text);
		dialog.show();
	}
}
