package com.dordador.bhajan.godram;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

/**
 * Transparent view over the background that drops flowers from the top while "falling_flower" is
 * on in the app's preferences, redrawing without pause as RamView does.
 */
public class FlowerView extends View {
	/**
	 * Six flowers, one in each of six equal columns across the view.
	 */
	private final int flowerCount = 6;
	private final float[] flowerY = new float[flowerCount];
	private final Bitmap flower;
	private final SharedPreferences pref;
	private long lastFrameTime = System.currentTimeMillis();

	public FlowerView(Context context) {
		super(context);
		flower = BitmapFactory.decodeResource(context.getResources(), R.drawable.flower);
		pref = context.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE);
		// The first flower starts at the top edge and the others one after another above it.
		for (int i = 0; i < flowerCount; i++) {
			// With a flower 40 px high, the starts are 0, -80, -160 and so on, one flower height
			// apart.
			flowerY[i] = -i * 2 * flower.getHeight();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The time is taken on every frame, even while flowers are off, so turning them on gives
		// no sudden large jump.
		long elapsedMillis = System.currentTimeMillis() - lastFrameTime;
		lastFrameTime = System.currentTimeMillis();
		if (pref.getBoolean("falling_flower", false)) {
			// At speed 2 and scale 1, a 15 ms frame moves 2 px and a 30 ms frame moves 4 px.
			float step = Integer.parseInt(StartActivity.speed) * StartActivity.scale * (elapsedMillis / 15f);
			for (int i = 0; i < flowerCount; i++) {
				// This centres the flower in its column: at a width of 600, the centres are 50,
				// 150, 250 and so on.
				float x = (i + 0.5f) * getWidth() / flowerCount - flower.getWidth() / 2;
				canvas.drawBitmap(flower, x, flowerY[i], null);
				flowerY[i] += step;
				// A flower that has left the bottom starts again just above the top.
				if (flowerY[i] > getHeight()) {
					flowerY[i] = -flower.getHeight();
				}
			}
		}
		// The view always asks for the next frame, so a change to the preference shows without any
		// other trigger.
		invalidate();
	}
}
