/*
 * Holds the screen image and an alpha that starts fully opaque. Each update lowers alpha by speed
 * times scale per 15 ms, stopping at zero, which keeps it in Paint's 0 to 255 range. draw paints
 * the image with that alpha.
 */
package com.dordador.bhajan.godram;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Fades the screen image out over the next background.
 */
public class RamEffect2 {

	private Bitmap image;
	private int alpha = 255;
	private int speed;
	private final Paint paint = new Paint();

	public RamEffect2(Bitmap b) {
		image = Bitmap.createBitmap(b);
		speed = Integer.parseInt(StartActivity.speed);
	}

	public void update(long delta) {
		alpha -= speed * StartActivity.scale * (delta / (15.0f));
		if (alpha < 0) {
			alpha = 0;
		}
	}

	public void draw(Canvas canvas) {
		paint.setAlpha(alpha);
		canvas.drawBitmap(image, 0, 0, paint);
	}

}
