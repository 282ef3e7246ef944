/*
 * Breaks a bitmap into a 3×3 grid of tiles and flies them outward from the centre as a transition.
 * The constructor cuts each tile from its grid position, update pushes the tiles away from the
 * middle by elapsed time, and draw paints all ten where they currently are. Nothing stops or
 * resets the motion.
 */
package com.dordador.bhajan.godram;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class TileGridScroller {

	private Bitmap tile1, tile2, tile3,tile4,tile5,tile6,tile7,tile8,tile9,tile10;
	private int x1, y1, x2, y2, x3, y3, x4, y4, x5, y5, x6, y6, x7, y7, x8, y8, x9, y9, x10, y10;
	private int tileWidth,tileHeight;
	private int viewHeight;
	private float speed;
	public TileGridScroller(Bitmap b, int viewWidth, int viewHeight){
		// This is integer division. With a 600×900 view each tile is 200×300, and any remainder
		// pixels on the right and bottom edges are never drawn.
		tileWidth=viewWidth/3;
		tileHeight=viewHeight/3;		
		this.viewHeight = viewHeight;
		x1 = 0;
		y1 = 0;
		x2 = 0;
		y2 = 1 * viewHeight /3;
		x3 = 0;
		y3 = 2* viewHeight / 3;
		x4 = 1* viewWidth /3;
		y4 = 0;
		x5 = 1* viewWidth  /3;
		y5 = 1 * viewHeight / 3;
		x6 = 1* viewWidth  /3;
		y6 = 2* viewHeight / 3;
		x7 = 2* viewWidth  /3;
		y7 = 0;
		x8 = 2* viewWidth  /3;
		y8 = 1 * viewHeight /3;
		x9= 2* viewWidth  /3;
		y9 = 2* viewHeight / 3;
		// The centre tile is split into two halves that move apart
		x10 = 1* viewWidth  /3+tileWidth/2;
		y10 = 1 * viewHeight / 3;
		tile1 = Bitmap.createBitmap(b, x1, y1, tileWidth, tileHeight);
		tile2 = Bitmap.createBitmap(b, x2, y2, tileWidth, tileHeight);
		tile3 = Bitmap.createBitmap(b, x3, y3, tileWidth, tileHeight);
		tile4 = Bitmap.createBitmap(b, x4, y4, tileWidth, tileHeight);
		// This is the left half of the centre tile. With viewWidth 600 it spans x 200–300, and
		// tile10 spans 300–400.
		tile5 = Bitmap.createBitmap(b, x5, y5, tileWidth/2, tileHeight);
		tile6 = Bitmap.createBitmap(b, x6, y6, tileWidth, tileHeight);
		tile7 = Bitmap.createBitmap(b, x7, y7, tileWidth, tileHeight);
		tile8 = Bitmap.createBitmap(b, x8, y8, tileWidth, tileHeight);
		tile9 = Bitmap.createBitmap(b, x9, y9, tileWidth, tileHeight);
		tile10 = Bitmap.createBitmap(b, x10, y10, tileWidth/2,tileHeight);
		// A speed setting of "3" gives 2.65. A non-integer string throws NumberFormatException.
		speed=Integer.parseInt(StartActivity.speed)-0.35f;

	}
	
	public void update(long delta) {
		 // Corner tiles move diagonally and edge tiles move straight out along one axis. Each step
		 // is truncated to int when it is stored.
		 y1 -= speed*StartActivity.scale * (delta / (15.0f));
		 x1 -= speed*StartActivity.scale * (delta / (15.0f));
		 x2 -= speed*StartActivity.scale * (delta / (15.0f));
		 y3 += speed*StartActivity.scale * (delta / (15.0f));
		 x3 -= speed*StartActivity.scale * (delta / (15.0f));
		 y4 -= speed*StartActivity.scale * (delta / (15.0f));
		 // The centre halves move sideways at twice the base step: 5.3 px for speed 2.65, scale 1
		 // and delta 15.
		 x5 -= (speed+speed)*StartActivity.scale * (delta / (15.0f));
		 y6 += speed*StartActivity.scale * (delta / (15.0f));
		 y7 -= speed*StartActivity.scale * (delta / (15.0f));
		 x7 += speed*StartActivity.scale * (delta / (15.0f));
		 x8 += speed*StartActivity.scale * (delta / (15.0f));
		 x9 += speed*StartActivity.scale * (delta / (15.0f));
		 y9 += speed*StartActivity.scale * (delta / (15.0f));
		 x10 += (speed+speed)*StartActivity.scale * (delta / (15.0f));
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(tile1, x1, y1, null);
		canvas.drawBitmap(tile2, x2, y2, null);
		canvas.drawBitmap(tile3, x3, y3, null);
		canvas.drawBitmap(tile4, x4, y4, null);
		canvas.drawBitmap(tile5, x5, y5, null);
		canvas.drawBitmap(tile6, x6, y6, null);
		canvas.drawBitmap(tile7, x7, y7, null);
		canvas.drawBitmap(tile8, x8, y8, null);
		canvas.drawBitmap(tile9, x9, y9, null);
		canvas.drawBitmap(tile10, x10, y10, null);


	}

	

}
