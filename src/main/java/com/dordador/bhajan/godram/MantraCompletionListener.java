/*
 * When the vandana track ends, shows the play icon. If the repeat_mantra preference is set (it
 * counts as true when absent), starts the track again and shows the pause icon.
 */
package com.dordador.bhajan.godram;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

class MantraCompletionListener implements MediaPlayer.OnCompletionListener {
	final VandanaActivity activity;

	MantraCompletionListener(VandanaActivity a) {
		this.activity = a;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.playButton.setImageResource(R.drawable.btn_play);
			SharedPreferences pref = activity.getSharedPreferences(
					StartActivity.prefsName, Context.MODE_PRIVATE);
			boolean repeatMantra = pref.getBoolean("repeat_mantra", true);
			if (repeatMantra) {
				activity.playButton.setImageResource(R.drawable.btn_pause);
				// Calling start on a MediaPlayer that has completed plays the track from its
				// beginning.
				activity.mainPlayer.start();
			}
		
	}

}
