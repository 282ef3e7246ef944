/*
 * Cuts the screen bitmap into four columns a quarter of the width wide and keeps each one at its
 * own x. One offset moves the first and third columns up and another moves the second and fourth
 * down, each by speed times scale per 15 ms on each update.
 */
package com.dordador.bhajan.godram;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Cuts the screen image into four columns; the first and third slide out up, the second and
 * fourth down.
 */
public class RamEffect3 {

	private Bitmap column1, column2, column3, column4;
	private int x1, x2, x3, x4;
	private int yUp, yDown;
	private int speed;

	public RamEffect3(Bitmap b, int viewWidth, int viewHeight) {
		// The fourth column takes any remainder: 80 px gives four 20 px columns, and 83 px gives
		// 20, 20, 20 and 23.
		int columnWidth = viewWidth / 4;
		x1 = 0;
		x2 = columnWidth;
		x3 = 2 * columnWidth;
		x4 = 3 * columnWidth;
		yUp = 0;
		yDown = 0;
		column1 = Bitmap.createBitmap(b, x1, 0, columnWidth, viewHeight);
		column2 = Bitmap.createBitmap(b, x2, 0, columnWidth, viewHeight);
		column3 = Bitmap.createBitmap(b, x3, 0, columnWidth, viewHeight);
		column4 = Bitmap.createBitmap(b, x4, 0, viewWidth - x4, viewHeight);
		speed = Integer.parseInt(StartActivity.speed);
	}

	public void update(long delta) {
		yUp -= speed * StartActivity.scale * (delta / (15.0f));
		yDown += speed * StartActivity.scale * (delta / (15.0f));
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(column1, x1, yUp, null);
		canvas.drawBitmap(column2, x2, yDown, null);
		canvas.drawBitmap(column3, x3, yUp, null);
		canvas.drawBitmap(column4, x4, yDown, null);
	}

}
