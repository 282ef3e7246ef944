/*
 * Splits the screen bitmap into two halves, and the right half takes the extra pixel when the
 * width is odd: 81 px gives 40 and 41. Each update moves the left half left and the right half
 * right by the same step, speed times scale per 15 ms.
 */
package com.dordador.bhajan.godram;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Parts the screen image into left and right halves that move apart sideways.
 */
public class RamEffect1 {

	private Bitmap leftHalf, rightHalf;
	private int leftX, rightX;
	private int speed;

	public RamEffect1(Bitmap b, int viewWidth, int viewHeight) {
		leftX = 0;
		rightX = viewWidth / 2;
		leftHalf = Bitmap.createBitmap(b, leftX, 0, viewWidth / 2, viewHeight);
		rightHalf = Bitmap.createBitmap(b, rightX, 0, viewWidth - viewWidth / 2, viewHeight);
		speed = Integer.parseInt(StartActivity.speed);
	}

	public void update(long delta) {
		leftX -= speed * StartActivity.scale * (delta / (15.0f));
		rightX += speed * StartActivity.scale * (delta / (15.0f));
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(leftHalf, leftX, 0, null);
		canvas.drawBitmap(rightHalf, rightX, 0, null);
	}

}
