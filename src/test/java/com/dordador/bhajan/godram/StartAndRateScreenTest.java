/*
 * Builds StartActivity and PreStartActivity with Robolectric. Using the intents the shadow
 * records, it checks which store link each button opens and when back leads to the rate screen.
 * assertOpens uses up the next recorded intent, so each click is checked before the next one.
 */
package com.dordador.bhajan.godram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndRateScreenTest {

	private static void assertOpens(Activity activity, String uri) {
		// getNextStartedActivity removes the intent it returns, so repeated calls walk through the
		// starts in order.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(uri, started.getData().toString());
	}

	private static StartActivity start() {
		return Robolectric.buildActivity(StartActivity.class).setup().get();
	}

	private static PreStartActivity rateScreen() {
		return Robolectric.buildActivity(PreStartActivity.class).setup().get();
	}

	@Test
	public void launcherOpensAndShowsBannerOnceAdHasLoaded() {
		Context context = org.robolectric.RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry, so this checks which
		// activity starts the app.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		StartActivity activity = start();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void appImagesAndMoreOpenTheStore() {
		StartActivity activity = start();
		activity.findViewById(R.id.app1).performClick();
		assertOpens(activity, "market://details?id=com.dordador.india");
		activity.findViewById(R.id.app2).performClick();
		assertOpens(activity, "market://details?id=com.dordador.hun");
		activity.findViewById(R.id.more).performClick();
		assertOpens(activity, "market://search?q=com.dordador");
	}

	@Test
	public void backOpensRateScreenOnlyWithNetwork() {
		StartActivity activity = start();
		// With the default network present, back starts the rate screen and also finishes the
		// start screen.
		activity.onBackPressed();
		assertEquals(PreStartActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());

		activity = start();
		// Clearing the active network makes back finish without starting anything.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		activity.onBackPressed();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bouncingImagesOpenTheirStorePages() {
		PreStartActivity activity = rateScreen();
		// The arrays are paired by index, iback1 with india through iback6 with couple, and follow
		// the string ids that the six BackView listeners read.
		int[] views = { R.id.iback1, R.id.iback2, R.id.iback3, R.id.iback4, R.id.iback5, R.id.iback6 };
		String[] apps = { "india", "hun", "sms", "daevasai", "customize", "couple" };
		for (int i = 0; i < views.length; i++) {
			activity.findViewById(views[i]).performClick();
			assertOpens(activity, "market://details?id=com.dordador." + apps[i]);
		}
	}

	@Test
	public void okOpensOwnStorePageAndNoOnlyFinishes() {
		PreStartActivity activity = rateScreen();
		activity.findViewById(R.id.ok).performClick();
		assertOpens(activity, "market://details?id=com.dordador.bhajan.godram");
		assertTrue(activity.isFinishing());

		activity = rateScreen();
		// Back alone does not finish the rate screen; only its buttons do.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.no).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void neverKeepsTheRateScreenAwayFromThenOn() {
		PreStartActivity rate = rateScreen();
		// never_rate goes into shared preferences, which outlive this activity within the test, so
		// the next StartActivity reads it.
		rate.findViewById(R.id.never).performClick();
		assertTrue(rate.isFinishing());

		StartActivity activity = start();
		activity.onBackPressed();
		// Even with a network, back now finishes without opening the rate screen.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}
}
