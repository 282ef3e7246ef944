/*
 * Splits a bitmap into a top half and a bottom half and moves them apart, the top up and the
 * bottom down, by a distance scaled from elapsed time.
 */
package com.dordador.bhajan.godram;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class SplitScroller {

	private int width;
	private int halfHeight;
	private int topY;
	private int topX;
	private int bottomY;
	private int bottomX;
	private Bitmap topHalf;
	private Bitmap bottomHalf;
	private float speed;
	private int totalHeight;
	
	public SplitScroller(Bitmap src,int w,int h){
		this.width=w;
		// Example: h = 800 gives halves of 400 rows, with the bottom half starting at y = 400.
		// createBitmap throws if src is smaller than w by 2 * (h / 2).
		this.halfHeight=h/2;
		this.totalHeight=h;
		this.topX=0;
		this.topY=0;
		this.bottomX=0;
		this.bottomY=h/2;
		topHalf = Bitmap.createBitmap(src,topX,topY,width,halfHeight);
		bottomHalf = Bitmap.createBitmap(src,bottomX,bottomY,width,halfHeight);
		speed = Integer.parseInt(StartActivity.speed);
	}
	
	public void scroll(long elapsedMillis){
		// Example with speed 3, scale 1 and 30 ms: 3 * 1 * 30 / 15 = 6 pixels for each half. The
		// int cast drops any fraction on each call.
		topY = (int) (topY-speed*StartActivity.scale*(elapsedMillis/15f));
		bottomY = (int) (bottomY+speed*StartActivity.scale*(elapsedMillis/15f));
	}
	
	public void draw(Canvas canvas){
			canvas.drawBitmap(topHalf,topX,topY,null);
			canvas.drawBitmap(bottomHalf,bottomX,bottomY,null);
	}
}
