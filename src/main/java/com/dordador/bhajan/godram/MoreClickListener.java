package com.dordador.bhajan.godram;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's search for the maker's apps.
 */
class MoreClickListener implements View.OnClickListener {
	final StartActivity activity;

	MoreClickListener(StartActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		// This is a store search rather than a details page, so one link lists several apps.
		Intent openStore = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=com.dordador"));
		activity.startActivity(openStore);
	}

}
