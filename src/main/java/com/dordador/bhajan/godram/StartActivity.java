/*
 * Shows the start screen: two icons rocking in opposite directions, click listeners for them and
 * for the options and more buttons, and a banner ad that appears once loaded. Options opens
 * VandanaActivity. Back opens PreStartActivity when a network is connected and never_rate is not
 * set; otherwise it just finishes. The static scale, prefsName and speed fields are used by other
 * classes: RamView writes scale, and SplitScroller reads scale and speed.
 */
package com.dordador.bhajan.godram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Start screen with two rocking app images, an options button that opens the
 * vandana screen, a more button and a banner ad.
 */
public class StartActivity extends Activity {
	private int screenHeight;
	private int screenWidth;
	ImageView app1View;
	ImageView app2View;
	AdView adView;
	/**
	 * RamView writes this from the display size (0.7, 0.8 or 1), and SplitScroller multiplies it
	 * into its step.
	 */
	static public float scale;
	/**
	 * Name of the shared preferences file that holds repeat_mantra, falling_flower and never_rate.
	 */
	public static String prefsName="com.dordador.bhajan.godram";
	/**
	 * SplitScroller parses this with Integer.parseInt as its speed, so it must stay a decimal
	 * integer string.
	 */
	public static String speed="3";


	/**
	 * Checks if the device has a network connection.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no active network, so null is checked
		// before isConnected.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected())
			return true;
		return false;
	}

	/**
	 * Handle back press with appropriate action, if internet not available,
	 * finish the application
	 */
	@Override
	public void onBackPressed() {
		// Both conditions must hold. With no network, or with never_rate true, the activity
		// finishes without opening PreStartActivity.
		if (isNetworkAvailable() && !getSharedPreferences(prefsName, MODE_PRIVATE).getBoolean("never_rate", false)) {
			Intent openPreScreen = new Intent(this, PreStartActivity.class);
			this.startActivity(openPreScreen);
			// Finishing after starting PreStartActivity takes the start screen off the back stack.
			this.finish();
		} else {
			this.finish();
		}
	}

	/**
	 * Views are initialized and animation actions are applied if required.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_start);
		
		DisplayMetrics dmMetrics = getApplicationContext().getResources()
				.getDisplayMetrics();
		screenHeight = dmMetrics.heightPixels;
		screenWidth = dmMetrics.widthPixels;

		this.app1View = findViewById(R.id.app1);
		this.app2View = findViewById(R.id.app2);

		this.app1View.setOnClickListener(new App1ClickListener(this));
		this.app2View.setOnClickListener(new App2ClickListener(this));

		findViewById(R.id.options).setOnClickListener(new OpenVandanaListener(this));

		findViewById(R.id.more).setOnClickListener(new MoreClickListener(this));

		// Rotates from -30 to 30 degrees about the view's centre over 1000 ms, then reverses, and
		// repeats forever.
		RotateAnimation a = new RotateAnimation(-30, 30,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		a.setDuration(1000);
		a.setRepeatMode(Animation.REVERSE);
		a.setRepeatCount(Animation.INFINITE);
		app1View.startAnimation(a);

		// The second icon swings from 30 to -30 with the same timing, so the two icons tilt in
		// opposite directions.
		RotateAnimation b = new RotateAnimation(30, -30,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		b.setDuration(1000);
		b.setRepeatMode(Animation.REVERSE);
		b.setRepeatCount(Animation.INFINITE);
		app2View.startAnimation(b);

		adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The listener makes the banner visible once its ad has loaded.
		adView.setAdListener(new StartAdListener(this));
	}

	/**
	 * Cleanup ad view.
	 */
	@Override
	public void onDestroy() {
		// The ad view is torn down before the activity's own destruction runs.
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Handle pause app actions.
	 */
	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	/**
	 * Handle resume app actions.
	 */
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}
}
