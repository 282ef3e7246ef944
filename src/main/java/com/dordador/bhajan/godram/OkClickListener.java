package com.dordador.bhajan.godram;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's own store page so that the user can rate it, and leaves the screen.
 */
class OkClickListener implements View.OnClickListener {
	final PreStartActivity activity;

	OkClickListener(PreStartActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		// The store opens first, and finish then closes the rate screen, so back does not return
		// to it.
		Intent openStore = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName()));
		activity.startActivity(openStore);
		activity.finish();
	}

}
