/*
 * Flips the activity's fallingFlower flag, sets the button to the pressed or normal flower icon to
 * match, and stores the new value under falling_flower in the StartActivity.prefsName preferences.
 */
package com.dordador.bhajan.godram;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Turns the falling flowers over, shows their state and writes it where FlowerView reads it.
 */
class FlowersClickListener implements View.OnClickListener {
	final VandanaActivity activity;

	FlowersClickListener(VandanaActivity v) {
		this.activity = v;
	}

	@Override
	public void onClick(View v) {
		// The field is flipped first and then written, so after each tap the field, the icon and
		// the stored value agree.
		activity.fallingFlower = !activity.fallingFlower;
		if (activity.fallingFlower) {
			activity.flowersButton.setImageResource(R.drawable.ic_flopressed);
		} else {
			activity.flowersButton.setImageResource(R.drawable.ic_flonormal);
		}
		SharedPreferences pref = activity.getSharedPreferences(
				StartActivity.prefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("falling_flower", activity.fallingFlower);
		editor.commit();
	}
}
