/*
 * Rate-screen handler that finishes the activity without writing any preference or opening
 * anything.
 */
package com.dordador.bhajan.godram;

import android.view.View;

class NoClickListener implements View.OnClickListener {
	final PreStartActivity activity;

	NoClickListener(PreStartActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
