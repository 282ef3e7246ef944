/*
 * Runs the vandana screen. RamView animates the backgrounds and effects, and a MediaPlayer plays
 * vandana.mp3 from assets, starting by itself once prepared. Buttons handle play and pause,
 * repeat, flowers, shankh, bell and settings. The fields are package-visible because listener
 * classes work on them: the play and media listeners use mainPlayer and playButton,
 * AnimationSelectListener sets ramView.animationIndex and refreshes optionGrid, and
 * VandanaAdListener shows adView. onCreate writes the repeat_mantra preference that the completion
 * listener later reads, and onDestroy releases the players.
 */
package com.dordador.bhajan.godram;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

/**
 * Main activity which plays vandanas and animations.
 */
public class VandanaActivity extends Activity {
	/**
	 * Created in onCreate. PlayPauseClickListener creates one only when this is null. It is
	 * released in onBackPressed and in onDestroy.
	 */
	MediaPlayer mainPlayer=null;
	/**
	 * Released in onDestroy when not null, as is bellPlayer.
	 */
	MediaPlayer shankhPlayer=null;
	MediaPlayer bellPlayer=null;
	AdView adView;
	ImageView playButton;//plays main vandana
	private ImageView shankhButton;
	ImageView repeatButton;//toggles  repeat
	private ImageView bellButton;
	AnimationGridAdapter optionGrid;
	private FlowerView flowerView;
	RamView ramView;
	/**
	 * Both flags are reset in onCreate and written to preferences there.
	 */
	boolean fallingFlower=false;
	boolean repeatMantra=true;
	ImageView flowersButton;//toggles flower drop
	private ImageView settingsButton;
    InterstitialAd interstitialAd;
    View rootView;

    /**
     * Each call builds a fresh request and loads it into the single InterstitialAd created in
     * onCreate.
     */
    final void loadInterstitialAd() {
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInterstitial);
    }
	/**
	 * This method initializes the animations option grid.
	 */
	private void setupOptions() {
		// Ids 1 to 7 match the ids that AnimationSelectListener acts on.
		AnimationItem baseItem1 = new AnimationItem(1,"Animation-1", getResources().getDrawable(R.drawable.blank));
		AnimationItem baseItem2 = new AnimationItem(2,"Animation-2", getResources().getDrawable(R.drawable.blank));
		AnimationItem baseItem3 = new AnimationItem(3,"Animation-3", getResources().getDrawable(R.drawable.blank));
		AnimationItem baseItem4 = new AnimationItem(4,"Animation-4", getResources().getDrawable(R.drawable.blank));
		AnimationItem baseItem5 = new AnimationItem(5,"Animation-5", getResources().getDrawable(R.drawable.blank));
		AnimationItem baseItem6 = new AnimationItem(6,"Animation-6", getResources().getDrawable(R.drawable.blank));
		AnimationItem baseItem7 = new AnimationItem(7,"Animation-7", getResources().getDrawable(R.drawable.blank));

		// Every item starts out selected.
		baseItem1.setSelected(true);
		baseItem2.setSelected(true);
		baseItem3.setSelected(true);
		baseItem4.setSelected(true);
		baseItem5.setSelected(true);
		baseItem6.setSelected(true);
		baseItem7.setSelected(true);

		optionGrid = new AnimationGridAdapter(this, 1);
		optionGrid.add(baseItem1);
		optionGrid.add(baseItem2);
		optionGrid.add(baseItem3);
		optionGrid.add(baseItem4);
		optionGrid.add(baseItem5);
		optionGrid.add(baseItem6);
		optionGrid.add(baseItem7);

		// Selections set RamView.animationIndex and then refresh this grid.
		optionGrid.setOnItemSelectedListener(new AnimationSelectListener(this));

		optionGrid.setOnActionListener(new NoOpActionListener(this));

		// initialize ad view
		adView = this.findViewById(R.id.adView);
		// The banner is looked up and loaded here, so setupOptions must run after setContentView
		// for findViewById to find adView.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		adView.setAdListener(new VandanaAdListener(this));
	}

	/**
	 * Handle back press, finish the activity and stop the player.
	 */
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the activity first; the player is then stopped and
		// released.
		super.onBackPressed();
		if (mainPlayer != null) {
			try {
				// stop throws IllegalStateException in states where stopping is not allowed. The
				// exception is only printed, so release still runs.
				mainPlayer.stop();
			} catch (IllegalStateException e1) {
				e1.printStackTrace();
			}
			mainPlayer.release();
		}
	}

	/**
	 * Create activity view artifacts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.vandana);

		playButton = findViewById(R.id.btn_play);
		shankhButton = findViewById(R.id.btn_shankh);
		bellButton = findViewById(R.id.btn_bell);
		repeatButton = findViewById(R.id.btn_repeat);
		flowersButton = findViewById(R.id.btn_flowers);
		settingsButton = findViewById(R.id.btn_settings);

		ramView = findViewById(R.id.kView);
		// The switch times were just set in RamView's constructor, so the 6 s check normally
		// starts nothing yet; RamView's onDraw keeps calling selectAnimation afterwards.
		ramView.selectAnimation(0);
		
		mainPlayer = new MediaPlayer();
		try {
			// The data source is the mp3's slice of the packaged asset, given by file descriptor,
			// start offset and length.
			AssetFileDescriptor afd = getAssets().openFd("vandana.mp3");
			mainPlayer.setDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getLength());
			afd.close();
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		mainPlayer.setOnCompletionListener(new MantraCompletionListener(this));


		// The prepared listener is set before prepareAsync, because it is what starts playback
		// when preparation finishes.
		mainPlayer.setOnPreparedListener(new MantraPreparedListener(this));
		mainPlayer.prepareAsync();

		playButton.setOnClickListener(new PlayPauseClickListener(this));

		// The pause icon is shown at once because playback starts by itself once the player is
		// prepared.
		playButton.setImageResource(R.drawable.btn_pause);

		fallingFlower = false;
		SharedPreferences pref = getSharedPreferences(StartActivity.prefsName,
				Context.MODE_WORLD_READABLE);
		SharedPreferences.Editor editor = pref.edit();
		// falling_flower is reset to false and repeat_mantra to true on every start.
		// MantraCompletionListener reads repeat_mantra when the track ends.
		editor.putBoolean("falling_flower", fallingFlower);
		flowersButton.setImageResource(R.drawable.ic_flonormal);
		repeatMantra = true;
		repeatButton.setImageResource(R.drawable.ic_repeatpressed);
		editor.putBoolean("repeat_mantra", repeatMantra);
		// commit writes synchronously, so the values are stored before any completion callback
		// reads them.
		editor.commit();

		shankhButton.setOnClickListener(new ShankhClickListener(this));
		// setupOptions runs after setContentView because it looks up adView.
		setupOptions();
		bellButton.setOnClickListener(new BellClickListener(this));
		settingsButton.setOnClickListener(new SettingsClickListener(this));
		repeatButton.setOnClickListener(new RepeatClickListener(this));
		flowersButton.setOnClickListener(new FlowersClickListener(this));

        LinearLayout layout = findViewById(R.id.container_flowers);
		flowerView=new FlowerView(this);
		// The flower view is created in code and added to the container_flowers layout.
		layout.addView(flowerView);
		
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		loadInterstitialAd();
		// The listener is attached after the first loadAd call.
		interstitialAd.setAdListener(new InterstitialAdListener(this));

	}

	/**
	 * Cleanup before destroy.
	 */
	@Override
	public void onDestroy() {
		// Destroys the banner and releases each player that is not null, before the activity's own
		// destruction.
		adView.destroy();
		if (mainPlayer != null)
			mainPlayer.release();
		if (shankhPlayer != null)
			shankhPlayer.release();
		if (bellPlayer != null)
			bellPlayer.release();
		super.onDestroy();
	}

	/**
	 * Handle pause of activity when interrupted by another.
	 */
	@Override
	public void onPause() {
		// The banner is paused before super.onPause.
		adView.pause();
		super.onPause();
	}

	/**
	 * Handle resume of activity.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The banner resumes only after super.onResume has run.
		adView.resume();
	}

}
