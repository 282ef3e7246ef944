package com.dordador.bhajan.godram;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes the background after the current frameIndex on its own thread and hands it to the view
 * through nextBitmap.
 */
class BackgroundLoader extends Thread {
	final RamView view;

	BackgroundLoader(RamView v) {
		super();
		this.view = v;
	}

	@Override
	public void run() {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = 2;
		// The frame index is read when the thread runs, so it loads the image after whatever index
		// the view holds at that moment.
		Bitmap image = BitmapFactory.decodeResource(
				view.context.getResources(),
				RamView.backImageIds[(view.frameIndex + 1) % RamView.backImageIds.length], opts);
		image = Bitmap.createBitmap(image);
		image = Bitmap.createScaledBitmap(image, view.screenWidth,
				view.screenHeight, false);
		view.nextBitmap = image;
	}
}
