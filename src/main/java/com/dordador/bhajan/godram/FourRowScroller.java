/*
 * Slices a bitmap into four horizontal strips and slides them off the view as a transition. The
 * constructor cuts the strips, update moves them by elapsed time, and draw paints them where they
 * are, so update must run each frame before draw. No position is ever reset.
 */
package com.dordador.bhajan.godram;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class FourRowScroller {

	private Bitmap row1, row2, row3,row4;
	private int x1, y1, x2, y2, x3, y3, x4, y4;
	private int rowHeight,viewWidth,wrapWidth;
	private int speed;
	public FourRowScroller(Bitmap b, int viewWidth, int viewHeight) {
		this.viewWidth=viewWidth;
		this.rowHeight=viewHeight/4;
		wrapWidth=viewWidth;
		x1 = 0;
		y1 = 0;
		x2 = 0;
		y2 = 1 * viewHeight / 4;
		x3 = 0;
		y3 = 2 * viewHeight / 4;
		x4 = 0;
		y4 = 3 * viewHeight / 4;
		// The source bitmap must cover viewWidth by four row heights, or createBitmap throws.
		row1 = Bitmap.createBitmap(b, x1, y1, this.viewWidth, rowHeight);
		row2 = Bitmap.createBitmap(b, x2, y2, this.viewWidth, rowHeight);
		row3 = Bitmap.createBitmap(b, x3, y3, this.viewWidth, rowHeight);
		row4 = Bitmap.createBitmap(b, x4, y4, this.viewWidth, rowHeight);
		speed=Integer.parseInt(StartActivity.speed);
	}

	// Rows slide out one after another, alternating direction; each starts once the previous one has left the view.
	public void update(long delta) {
		
		// The step is 3.5 × speed × scale for every 15 ms of delta. With speed 2, scale 1 and
		// delta 15 that is 7 px, truncated to int on assignment.
		x1 -= (3.5*speed*StartActivity.scale) * (delta / (15.0f));
		 if (x1 < -row1.getWidth()) {
			 x2 += (3.5*speed*StartActivity.scale) * (delta / (15.0f));
		 }
		 if (x2 > wrapWidth) {
			 x3 -= (3.5*speed*StartActivity.scale) * (delta / (15.0f));
		 }
		 if (x3 < -row3.getWidth()) {
			 x4 += (3.5*speed*StartActivity.scale) * (delta / (15.0f));
		 }
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(row1, x1, y1, null);
		canvas.drawBitmap(row2, x2, y2, null);
		canvas.drawBitmap(row3, x3, y3, null);
		canvas.drawBitmap(row4, x4, y4, null);
	}

}
