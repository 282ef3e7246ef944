/*
 * Opens VandanaActivity on click with an explicit intent. StartActivity is not finished, so it
 * stays below it on the back stack.
 */
package com.dordador.bhajan.godram;

import android.content.Intent;
import android.view.View;

class OpenVandanaListener implements View.OnClickListener {
	final StartActivity activity;

	OpenVandanaListener(StartActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		Intent openVandana = new Intent(activity, VandanaActivity.class);
		activity.startActivity(openVandana);
	}

}
