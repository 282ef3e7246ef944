package com.dordador.bhajan.godram;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Remembers that the user wants the rate screen never again, and leaves it.
 */
class NeverClickListener implements View.OnClickListener {
	final PreStartActivity activity;

	NeverClickListener(PreStartActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences pref = activity.getSharedPreferences(
				StartActivity.prefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		// StartActivity reads this flag and then skips the rate screen on back.
		editor.putBoolean("never_rate", true);
		// The flag is written before finish, so it is stored before the screen closes.
		editor.commit();
		activity.finish();
	}

}
