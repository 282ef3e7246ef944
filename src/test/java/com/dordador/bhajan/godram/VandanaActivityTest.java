/*
 * Drives VandanaActivity through a Robolectric controller, where each MediaPlayer reports a sound
 * that is ready at once. idle advances the main looper so that playback runs or ends. Each test
 * clicks the activity's views and then checks its package-visible fields, the resource each button
 * image came from, and the booleans stored under StartActivity.prefsName. The tests expect the
 * mantra to be playing and repeat to be on when the screen opens, and flowers to be off.
 */
package com.dordador.bhajan.godram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VandanaActivityTest {
	private ActivityController<VandanaActivity> controller;
	private VandanaActivity activity;

	@Before
	public void open() {
		// MediaInfo(2000, 0) means a 2000 ms sound with no preparation delay, so idling 2500 ms
		// goes past its end.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		controller = Robolectric.buildActivity(VandanaActivity.class).setup();
		activity = controller.get();
	}

	private static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void assertShows(int drawable, ImageView view) {
		// getCreatedFromResId gives the resource a drawable was loaded from, so the check names
		// the icon rather than its pixels.
		assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
	}

	private boolean pref(String key) {
		return activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE)
				.getBoolean(key, false);
	}

	@Test
	public void mantraPlaysPausesResumesRepeatsAndStopsOnBack() {
		assertTrue(activity.mainPlayer.isPlaying());
		assertShows(R.drawable.btn_pause, activity.playButton);
		activity.playButton.performClick();
		assertFalse(activity.mainPlayer.isPlaying());
		assertShows(R.drawable.btn_play, activity.playButton);
		activity.playButton.performClick();
		assertTrue(activity.mainPlayer.isPlaying());
		// Idling past the 2000 ms end with repeat on leaves the mantra playing and the pause icon
		// showing.
		idle(2500);
		assertTrue(activity.mainPlayer.isPlaying());
		assertShows(R.drawable.btn_pause, activity.playButton);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// END is the state after release, so back releases the main player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mainPlayer).getState());
	}

	@Test
	public void destroyWithoutBackReleasesEveryPlayer() {
		activity.findViewById(R.id.btn_shankh).performClick();
		activity.findViewById(R.id.btn_bell).performClick();
		// The shankh and bell clicks create those two players first; destroy without back must
		// then release all three.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mainPlayer).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.shankhPlayer).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.bellPlayer).getState());
	}

	@Test
	public void repeatTogglesShowsWritesAndLetsTheMantraEnd() {
		// Repeat starts on, so one click turns it off.
		activity.repeatButton.performClick();
		assertShows(R.drawable.ic_repeatnormal, activity.repeatButton);
		assertFalse(pref("repeat_mantra"));
		idle(2500);
		// With repeat off, the sound ends after 2000 ms and the play icon comes back.
		assertFalse(activity.mainPlayer.isPlaying());
		assertShows(R.drawable.btn_play, activity.playButton);
		activity.repeatButton.performClick();
		assertShows(R.drawable.ic_repeatpressed, activity.repeatButton);
		assertTrue(pref("repeat_mantra"));
	}

	private int flowerPixels(View flowerView) {
		Bitmap bitmap = Bitmap.createBitmap(flowerView.getWidth(), flowerView.getHeight(),
				Bitmap.Config.ARGB_8888);
		flowerView.draw(new Canvas(bitmap));
		int count = 0;
		for (int y = 0; y < bitmap.getHeight(); y++) {
			for (int x = 0; x < bitmap.getWidth(); x++) {
				// Counts the pixels that are not fully transparent black.
				count += bitmap.getPixel(x, y) != 0 ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void flowersToggleShowsWritesAndFallInFlowerView() {
		View flowerView = ((LinearLayout) activity.findViewById(R.id.container_flowers)).getChildAt(0);
		assertEquals(0, flowerPixels(flowerView));
		activity.flowersButton.performClick();
		assertShows(R.drawable.ic_flopressed, activity.flowersButton);
		assertTrue(pref("falling_flower"));
		// FlowerView reads the preference each time it draws, and its first flower starts at the
		// top edge, so the very next frame already shows flowers.
		assertTrue(flowerPixels(flowerView) > 0);
		activity.flowersButton.performClick();
		assertShows(R.drawable.ic_flonormal, activity.flowersButton);
		assertFalse(pref("falling_flower"));
		assertEquals(0, flowerPixels(flowerView));
	}

	@Test
	public void shankhAndBellPlayFromTheirStart() {
		activity.findViewById(R.id.btn_shankh).performClick();
		assertTrue(activity.shankhPlayer.isPlaying());
		idle(500);
		activity.findViewById(R.id.btn_shankh).performClick();
		// The second click comes 500 ms in. 100 ms later the position is under 500, which could
		// only happen if the click rewound the sound.
		idle(100);
		assertTrue(activity.shankhPlayer.isPlaying());
		assertTrue(activity.shankhPlayer.getCurrentPosition() < 500);
		activity.findViewById(R.id.btn_bell).performClick();
		assertTrue(activity.bellPlayer.isPlaying());
	}

	@Test
	public void pickingAGridCellSetsTheEffectRamViewDraws() {
		activity.findViewById(R.id.btn_settings).performClick();
		// Idling lets the popup attach before the grid is checked.
		idle(100);
		assertTrue(activity.optionGrid.grid.isAttachedToWindow());
		// The adapter ignores the id argument 4 and passes position 3 with items.get(3)'s own id,
		// and animationIndex ends as 3.
		activity.optionGrid.grid.performItemClick(null, 3, 4);
		assertEquals(3, activity.ramView.animationIndex);
	}

	@Test
	public void backgroundRotationReachesK6ThenWrapsToK0() {
		for (int i = 0; i < 6; i++) {
			activity.ramView.advanceBackground();
		}
		// The cast makes both arguments primitive, so assertEquals compares them as numbers.
		assertEquals(R.drawable.k6, (int) RamView.backImageIds[activity.ramView.frameIndex]);
		activity.ramView.advanceBackground();
		assertEquals(R.drawable.k0, (int) RamView.backImageIds[activity.ramView.frameIndex]);
	}
}
