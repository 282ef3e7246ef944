package com.dordador.bhajan.godram;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the app that the second image shows.
 */
class App2ClickListener implements View.OnClickListener {
	final StartActivity activity;

	App2ClickListener(StartActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		// The package id comes from the id_hun string, so changing the target needs no code
		// change.
		Intent openStore = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getString(R.string.id_hun)));
		activity.startActivity(openStore);
	}

}
