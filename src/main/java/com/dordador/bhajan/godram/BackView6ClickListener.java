package com.dordador.bhajan.godram;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the app that ic_couple shows.
 */
class BackView6ClickListener implements View.OnClickListener {
	final PreStartActivity activity;

	BackView6ClickListener(PreStartActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		// StartAndRateScreenTest clicks view iback6 and expects this id_couple store page to open.
		Intent openStore = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getString(R.string.id_couple)));
		activity.startActivity(openStore);
	}

}
