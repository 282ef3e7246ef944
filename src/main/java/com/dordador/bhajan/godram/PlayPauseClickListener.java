/*
 * Toggles vandana playback from the play button and keeps its icon in step: the pause icon while
 * playing, the play icon while paused.
 */
package com.dordador.bhajan.godram;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

class PlayPauseClickListener implements View.OnClickListener {
	final VandanaActivity activity;

	PlayPauseClickListener(VandanaActivity v) {
		this.activity = v;
	}

	@Override
	public void onClick(View v) {
		if (activity.mainPlayer != null) {
			// isPlaying decides the branch, so a paused or completed player is resumed with start.
			if (activity.mainPlayer.isPlaying()) {//Pause
				activity.mainPlayer.pause();
				activity.playButton
						.setImageResource(R.drawable.btn_play);
			} else {//Play
				activity.mainPlayer.start();
				activity.playButton
				.setImageResource(R.drawable.btn_pause);
			}
		} else {
			// With no player, the icon switches first. A new player then loads vandana.mp3 from
			// assets and prepares synchronously before starting. An IOException is only printed,
			// and the pause icon stays shown.
			activity.playButton.setImageResource(R.drawable.btn_pause);
			activity.mainPlayer = new MediaPlayer();
			try {
				AssetFileDescriptor afd = activity.getAssets().openFd("vandana.mp3");
				activity.mainPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
				// setDataSource has already taken the file descriptor, offset and length, so the
				// asset descriptor is closed before prepare.
				afd.close();
				activity.mainPlayer.prepare();
				activity.mainPlayer.setLooping(false);
				activity.mainPlayer.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
