/*
 * Keeps one MediaPlayer for bell.mp3 in the activity's bellPlayer field. The first tap creates and
 * prepares it from the app's assets, and later taps rewind it and start it again. Because the
 * activity holds the player, the activity can release it; an IOException is only printed.
 */
package com.dordador.bhajan.godram;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

/**
 * Plays the bell sound, from its start on every tap.
 */
class BellClickListener implements View.OnClickListener {
	final VandanaActivity activity;

	BellClickListener(VandanaActivity v) {
		this.activity = v;
	}

	@Override
	public void onClick(View v) {
		if (activity.bellPlayer != null) {
			activity.bellPlayer.seekTo(0);
			activity.bellPlayer.start();
		} else {
			activity.bellPlayer = new MediaPlayer();
			try {
				AssetFileDescriptor afd = activity.getAssets().openFd("bell.mp3");
				activity.bellPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
				// The descriptor may be closed once setDataSource has returned.
				afd.close();
				activity.bellPlayer.prepare();
				activity.bellPlayer.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
