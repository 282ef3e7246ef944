package com.dordador.bhajan.godram;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the app that the first image shows.
 */
class App1ClickListener implements View.OnClickListener {
	final StartActivity activity;

	App1ClickListener(StartActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		// A market: URI needs an installed store app; with none, startActivity throws
		// ActivityNotFoundException.
		Intent openStore = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getString(R.string.id_india)));
		activity.startActivity(openStore);
	}

}
