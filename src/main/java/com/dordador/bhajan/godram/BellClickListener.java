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
		if (activity.thirdPlayer != null) {
			activity.thirdPlayer.seekTo(0);
			activity.thirdPlayer.start();
		} else {
			activity.thirdPlayer = new MediaPlayer();
			try {
				AssetFileDescriptor afd;
				afd = activity.getAssets().openFd("bell.mp3");
				activity.thirdPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
				afd.close();
				activity.thirdPlayer.prepare();
				activity.thirdPlayer.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
