/*
 * Draws each effect onto a fresh 80 by 120 blue bitmap through frame and samples pixels before and
 * after updates. With scale set to 1, an update of 150 ms moves a piece ten times speed pixels.
 * The pixel checks below hold together only for a StartActivity.speed from 1 to 3.
 */
package com.dordador.bhajan.godram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each effect starts as the whole red image over a blue screen and moves its pieces away.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RamEffectsTest {
	private final Bitmap image = Bitmap.createBitmap(80, 120, Bitmap.Config.ARGB_8888);

	@Before
	public void setUp() {
		image.eraseColor(Color.RED);
		// scale is static, so it is reset before every test.
		StartActivity.scale = 1;
	}

	private static Bitmap frame(Consumer<Canvas> effect) {
		Bitmap screen = Bitmap.createBitmap(80, 120, Bitmap.Config.ARGB_8888);
		screen.eraseColor(Color.BLUE);
		effect.accept(new Canvas(screen));
		return screen;
	}

	@Test
	public void effect0SlidesOutLeft() {
		RamEffect0 effect = new RamEffect0(image, 80, 120);
		assertEquals(Color.RED, frame(effect::draw).getPixel(79, 60));
		effect.update(150);
		assertEquals(Color.BLUE, frame(effect::draw).getPixel(79, 60));
		// Pixel 0 stays red only while the shift is under 80 px, which means speed up to 7.
		assertEquals(Color.RED, frame(effect::draw).getPixel(0, 60));
	}

	@Test
	public void effect1PartsHalvesSideways() {
		RamEffect1 effect = new RamEffect1(image, 80, 120);
		assertEquals(Color.RED, frame(effect::draw).getPixel(40, 60));
		effect.update(150);
		Bitmap screen = frame(effect::draw);
		// The right half starts at x 40, so any movement uncovers that pixel. Pixels 5 and 75 stay
		// red only while each half has moved at most 35 px, which means speed up to 3.
		assertEquals(Color.BLUE, screen.getPixel(40, 60));
		assertEquals(Color.RED, screen.getPixel(5, 60));
		assertEquals(Color.RED, screen.getPixel(75, 60));
	}

	@Test
	public void effect2FadesOut() {
		RamEffect2 effect = new RamEffect2(image);
		assertEquals(Color.RED, frame(effect::draw).getPixel(40, 60));
		effect.update(150);
		int half = frame(effect::draw).getPixel(40, 60);
		assertTrue(Color.blue(half) > 0 && Color.red(half) > 0);
		// 5000 ms takes alpha far below zero. The effect clamps it to 0, so only the blue is left.
		effect.update(5000);
		assertEquals(Color.BLUE, frame(effect::draw).getPixel(40, 60));
	}

	@Test
	public void effect3SlidesAlternateColumnsUpAndDown() {
		RamEffect3 effect = new RamEffect3(image, 80, 120);
		assertEquals(Color.RED, frame(effect::draw).getPixel(10, 119));
		effect.update(150);
		Bitmap screen = frame(effect::draw);
		// Column one moves up, so its bottom row leaves y 119, and column two moves down, so it
		// leaves y 0; columns three and four do the same.
		assertEquals(Color.BLUE, screen.getPixel(10, 119));
		assertEquals(Color.BLUE, screen.getPixel(30, 0));
		assertEquals(Color.BLUE, screen.getPixel(50, 119));
		assertEquals(Color.BLUE, screen.getPixel(70, 0));
	}
}
