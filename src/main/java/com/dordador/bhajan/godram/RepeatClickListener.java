/*
 * Flips the activity's repeatMantra flag, shows ic_repeatpressed when it is on and ic_repeatnormal
 * when it is off, and stores the new value under repeat_mantra in the StartActivity.prefsName
 * preferences.
 */
package com.dordador.bhajan.godram;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Turns repeat over, shows its state and writes it where MantraCompletionListener reads it.
 */
class RepeatClickListener implements View.OnClickListener {
	final VandanaActivity activity;

	RepeatClickListener(VandanaActivity v) {
		this.activity = v;
	}

	@Override
	public void onClick(View v) {
		activity.repeatMantra = !activity.repeatMantra;
		if (activity.repeatMantra) {
			activity.repeatButton.setImageResource(R.drawable.ic_repeatpressed);
		} else {
			activity.repeatButton.setImageResource(R.drawable.ic_repeatnormal);
		}
		SharedPreferences pref = activity.getSharedPreferences(
				StartActivity.prefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("repeat_mantra", activity.repeatMantra);
		// commit writes synchronously before returning, so the value is stored by the time the
		// click handler ends.
		editor.commit();
	}
}
