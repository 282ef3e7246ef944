/*
 * Starts the vandana as soon as the asynchronous prepare begun in VandanaActivity.onCreate
 * finishes, so it plays without a tap.
 */
package com.dordador.bhajan.godram;

import android.media.MediaPlayer;

class MantraPreparedListener implements MediaPlayer.OnPreparedListener {
	final VandanaActivity activity;

	MantraPreparedListener(VandanaActivity a) {
		this.activity = a;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		activity.mainPlayer.start();
	}
}
