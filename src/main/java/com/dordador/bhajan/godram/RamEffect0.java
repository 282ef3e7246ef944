/*
 * Cuts a view-sized region from the top-left of the screen bitmap and moves it left on each update
 * by speed times scale per 15 ms; draw paints it at the current x.
 */
package com.dordador.bhajan.godram;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Slides the whole screen image out to the left.
 */
public class RamEffect0 {

	private Bitmap image;
	private int x, y;
	private int speed;

	public RamEffect0(Bitmap b, int viewWidth, int viewHeight) {
		x = 0;
		y = 0;
		image = Bitmap.createBitmap(b, x, y, viewWidth, viewHeight);
		speed = Integer.parseInt(StartActivity.speed);
	}

	public void update(long delta) {
		// The compound assignment casts the float result back to int toward zero, so a step below
		// one pixel leaves x unchanged.
		x -= speed * StartActivity.scale * (delta / (15.0f));
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(image, x, y, null);
	}

}
