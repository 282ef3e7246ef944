/*
 * Draws a full-screen slideshow of seven background images with one of seven overlay effects on
 * top, and redraws itself continuously. On each onDraw, selectAnimation checks whether the chosen
 * effect is due. Once more than 6 s have passed since it last started, advanceBackground steps
 * frameIndex, moves the preloaded nextBitmap into currentBitmap, and starts a BackgroundLoader for
 * the following image; a new effect is then built from currentBitmap. The frame paints nextBitmap
 * as the background, and the current effect draws itself and advances by the time since the last
 * frame. animationIndex, set from outside, chooses the effect, and the static backImageIds and
 * StartActivity.scale are shared with other classes.
 */
package com.dordador.bhajan.godram;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class RamView extends View {
	/**
	 * Index of the current background in backImageIds. advanceBackground keeps it in 0..6, and
	 * BackgroundLoader reads it to pick the next image.
	 */
	int frameIndex = 0;
	Integer[] resIds = new Integer[7];
	/**
	 * Static so that BackgroundLoader can reach it. The constructor sets it to this view's resIds,
	 * so the newest RamView's array is the one shared.
	 */
	public static Integer[] backImageIds;
	private Bitmap currentBitmap;
	/**
	 * Written by the loader thread and read by onDraw and advanceBackground on the UI thread.
	 */
	Bitmap nextBitmap;
	private RamEffect0 animation0;
	private RamEffect1 animation1;
	private RamEffect2 animation2;
	private RamEffect3 animation3;
	private FourRowScroller animation4;
	private TileGridScroller animation5;
	private SplitScroller animation6;
	private long initTime;
	/**
	 * Each effect has its own start time. Switching animationIndex to an effect whose time is
	 * older than 6 s rebuilds that effect on the next frame, while one started recently keeps
	 * running.
	 */
	private long lastSwitch0;
	private long lastSwitch1;
	private long lastSwitch2;
	private long lastSwitch3;
	private long lastSwitch4;
	private long lastSwitch6;
	private long lastSwitch5;
	private long lastUpdate;
	int screenHeight, screenWidth;
	private final Paint paint;
	/**
	 * Milliseconds between the two most recent onDraw calls; this is the time step passed to the
	 * effect.
	 */
	private long elapsedMillis;
	/**
	 * Set at construction, so the first frame's elapsed time is measured from construction.
	 */
	private long lastFrameTime = System.currentTimeMillis();
	/**
	 * Chooses the effect used by selectAnimation and drawAnimation. Values outside 0..6 draw only
	 * the background.
	 */
	public int animationIndex;
	Context context;

	public RamView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initTime = System.currentTimeMillis();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		// Because every switch time starts at construction, no effect exists during the first 6 s,
		// and frames show only the background until then.
		lastSwitch0 = System.currentTimeMillis();
		lastSwitch1 = System.currentTimeMillis();
		lastSwitch2 = System.currentTimeMillis();
		lastSwitch3 = System.currentTimeMillis();
		lastSwitch4 = System.currentTimeMillis();
		lastSwitch5 = System.currentTimeMillis();
		lastSwitch6 = System.currentTimeMillis();
		lastUpdate = System.currentTimeMillis();
		
		resIds[0] = R.drawable.k0;
		resIds[1] = R.drawable.k1;
		resIds[2] = R.drawable.k2;
		resIds[3] = R.drawable.k3;
		resIds[4] = R.drawable.k4;
		resIds[5] = R.drawable.k5;
		resIds[6] = R.drawable.k6;
		
		backImageIds = resIds;
		// applyScale sets StartActivity.scale from these display sizes before any effect reads it.
		applyScale();
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// With inSampleSize 2 the image decodes at half its width and half its height, a quarter
		// of the pixels, and is then scaled up to the screen size.
		opts.inSampleSize = 2;
		Bitmap image = BitmapFactory.decodeResource(context.getResources(),
                backImageIds[frameIndex], opts);
		image = Bitmap.createBitmap(image);
		image = Bitmap.createScaledBitmap(image, screenWidth, screenHeight,
                false);
		
		currentBitmap = image;
		// Image index 1 is preloaded as nextBitmap, so the first switch has a decoded bitmap
		// ready.
		image = BitmapFactory.decodeResource(context.getResources(),
                backImageIds[frameIndex + 1], opts);
		image = Bitmap.createBitmap(image);
		image = Bitmap.createScaledBitmap(image, screenWidth, screenHeight,
				false);
		nextBitmap = image;
		paint = new Paint();
		paint.setAntiAlias(true);
		// Filtering smooths the bitmap when onDraw stretches it to the canvas.
		paint.setFilterBitmap(true);
		paint.setDither(true);
	}

	/**
	 * Decodes the next background image on a separate thread.
	 */
	private void loadBackImage() {
		new BackgroundLoader(this).start();
	}

	/**
	 * Example: a 320x480 display gives 0.8, 240x320 gives 0.7, and any other size gives 1.
	 */
	private void applyScale() {
		if (screenWidth==240 && screenHeight==320){
			StartActivity.scale=0.7f;
		} else if (screenWidth==320 && screenHeight==480){
			StartActivity.scale=0.8f;
		} else {
			StartActivity.scale=1;
		}
	}
	
	public void startAnimation0() {

		// "4" parses to 4, so the threshold is 4 * 1000 + 2000 = 6000 ms. Every startAnimation
		// method uses the same test.
		if (System.currentTimeMillis() - lastSwitch0 > Integer.parseInt("4") * 1000 + 2000) {
			advanceBackground();
			// currentBitmap was just taken from nextBitmap. The effect and lastSwitch0 are set
			// only when it is not null, so a null bitmap makes the check pass again on the next
			// frame.
			if (null != currentBitmap) {
				animation0 = new RamEffect0(currentBitmap,screenWidth, screenHeight);
				lastSwitch0 = System.currentTimeMillis();
			}
		}	
	}
	/**
	 * Called on every onDraw with animationIndex, and once from VandanaActivity.onCreate. Ids
	 * outside 0..6 do nothing.
	 */
	public void selectAnimation(int animId){
		if (animId==0){
			startAnimation0();
		} else if (animId==1){
			startAnimation1();
		} else if (animId==2){
			startAnimation2();
		} else if (animId==3){
			startAnimation3();
		} else if (animId==4){
			startAnimation4();
		} else if (animId==5){
			startAnimation5();
		} else if (animId==6){
			startAnimation6();
		}
	}
	
	/**
	 * Each effect draws before it updates, so the time step moves it for the next frame. Effect 6
	 * advances through scroll instead of update.
	 */
	void drawAnimation(Canvas canvas){
		if (animationIndex==0){
			if (animation0!=null){
				animation0.draw(canvas);
				animation0.update(elapsedMillis);
			}
		} else if (animationIndex==1){
			if (animation1!=null){
				animation1.draw(canvas);
				animation1.update(elapsedMillis);
			}
		} else if (animationIndex==2){
			if (animation2!=null){
				animation2.draw(canvas);
				animation2.update(elapsedMillis);
			}
		} else if (animationIndex==3){
			if (animation3!=null){
				animation3.draw(canvas);
				animation3.update(elapsedMillis);
			}
		} else if (animationIndex==4){
			if (animation4!=null){
				animation4.draw(canvas);
				animation4.update(elapsedMillis);
			}
		} else if (animationIndex==5){
			if (animation5!=null){
				animation5.draw(canvas);
				animation5.update(elapsedMillis);
			}
		} else if (animationIndex==6){
			if (animation6!=null){
				animation6.draw(canvas);
				animation6.scroll(elapsedMillis);
			}
		}
	}
	public void startAnimation1() {
		if (System.currentTimeMillis() - lastSwitch1 > Integer.parseInt("4") * 1000 + 2000) {
			advanceBackground();
			if (null != currentBitmap) {
					animation1 = new RamEffect1(currentBitmap,screenWidth, screenHeight);
					lastSwitch1 = System.currentTimeMillis();
			}
		}	
	}
	
	public void startAnimation2() {
		if (System.currentTimeMillis() - lastSwitch2 > Integer.parseInt("4") * 1000 + 2000) {
			advanceBackground();
			if (null != currentBitmap) {
					// Unlike the other effects, this one takes only the bitmap, not the screen
					// size.
					animation2 = new RamEffect2(currentBitmap);
					lastSwitch2 = System.currentTimeMillis();
			}
		}	
	}
	
	public void startAnimation3() {
		if (System.currentTimeMillis() - lastSwitch3 > Integer.parseInt("4") * 1000 + 2000) {
			advanceBackground();
			if (null != currentBitmap) {
					animation3 = new RamEffect3(currentBitmap,screenWidth,screenHeight);
					lastSwitch3 = System.currentTimeMillis();
			}
		}	
	}
	
	public void startAnimation4() {
		if (System.currentTimeMillis() - lastSwitch4 > Integer.parseInt("4") * 1000 + 2000) {
			advanceBackground();
			if (null != currentBitmap) {
					animation4 = new FourRowScroller(currentBitmap,screenWidth,screenHeight);
					lastSwitch4 = System.currentTimeMillis();
			}
		}	
	}
	
	public void startAnimation5() {
		if (System.currentTimeMillis() - lastSwitch5 > Integer.parseInt("4") * 1000 + 2000) {
			advanceBackground();
			if (null != currentBitmap) {
					animation5 = new TileGridScroller(currentBitmap,screenWidth,screenHeight);
					lastSwitch5 = System.currentTimeMillis();
			}
		}	
	}
	
	public void startAnimation6() {
		if (System.currentTimeMillis() - lastSwitch6 > Integer.parseInt("4") * 1000 + 2000) {
			advanceBackground();
			if (null != currentBitmap) {
					animation6 = new SplitScroller(currentBitmap,screenWidth,screenHeight);
					lastSwitch6 = System.currentTimeMillis();
			}
		}	
	}
	
	

	void advanceBackground() {
		// Wraps after the last image: with seven images, 6 becomes 7 and is then reset to 0.
		frameIndex++;
		if (frameIndex >= backImageIds.length) {
			frameIndex = 0;
		}
		// The new effect uses the bitmap preloaded earlier, while the loader thread decodes the
		// one after frameIndex.
		currentBitmap = nextBitmap;
		// The loader reads frameIndex when its thread runs, so it decodes the image after the one
		// that is now current.
		loadBackImage();
	}

	@Override	
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// A new or replaced effect is created before drawing, so it appears in this same frame.
		selectAnimation(animationIndex);

		canvas.drawColor(Color.BLACK);
		if (nextBitmap != null) {
			// The background is nextBitmap stretched to the whole canvas. Once the loader
			// finishes, that is the image after the one the effect was built from.
			canvas.drawBitmap(nextBitmap, new Rect(0, 0, nextBitmap.getWidth(),
					nextBitmap.getHeight()), new Rect(0, 0,
					canvas.getWidth(), canvas.getHeight()), paint);
		} else {
			// A green fill over the black marks a frame with no nextBitmap.
			canvas.drawColor(Color.GREEN);
		}
		elapsedMillis = System.currentTimeMillis() - lastFrameTime;
		lastFrameTime = System.currentTimeMillis();
		drawAnimation(canvas);
		// invalidate schedules another onDraw right away, which keeps the view redrawing
		// continuously.
		invalidate();
	}

	/**
	 * screenWidth and screenHeight keep the display metrics read in the constructor; the new view
	 * size is only passed on to View.
	 */
	@Override
	protected void onSizeChanged(int newWidth, int newHeight, int oldWidth,
			int oldHeight) {
		super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
	}

}
