/*
 * Keeps one MediaPlayer for shankh.mp3 in the activity's shankhPlayer field. The first tap creates
 * and prepares it from the app's assets, and each later tap rewinds it to zero and starts it
 * again. The activity holds the player, so it can release it; an IOException is only printed.
 */
package com.dordador.bhajan.godram;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

/**
 * Plays the shankh sound, from its start on every tap.
 */
class ShankhClickListener implements View.OnClickListener {
	final VandanaActivity activity;

	ShankhClickListener(VandanaActivity v) {
		this.activity = v;
	}

	@Override
	public void onClick(View v) {
		if (activity.shankhPlayer != null) {
			activity.shankhPlayer.seekTo(0);
			activity.shankhPlayer.start();
		} else {
			activity.shankhPlayer = new MediaPlayer();
			try {
				AssetFileDescriptor afd = activity.getAssets().openFd("shankh.mp3");
				activity.shankhPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
				// The asset descriptor may be closed once setDataSource has returned.
				afd.close();
				activity.shankhPlayer.prepare();
				activity.shankhPlayer.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
