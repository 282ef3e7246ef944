/*
 * Shows six AnimatedAppView tiles, each bouncing its own icon up and down and each with its own
 * click listener, plus ok, no and never buttons. The back key is ignored, so the screen is left
 * only through these controls. StartActivity opens this screen on back press when a network is
 * connected and the never_rate preference is false.
 */
package com.dordador.bhajan.godram;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.Button;

/**
 * Displays animated links to other apps together with buttons for ok, no and
 * never.
 */
public class PreStartActivity extends Activity {
    /**
     * The fields keep the six tiles. onCreate gives each tile an image, because AnimatedAppView
     * draws nothing while its image is null.
     */
    AnimatedAppView backView1;
    AnimatedAppView backView2;
    AnimatedAppView backView3;
    AnimatedAppView backView4;
    AnimatedAppView backView5;
    AnimatedAppView backView6;

    /**
     * Disable back key.
     */
    @Override
    public void onBackPressed() {
        //do not do anything
    }

    /**
     * Creates all Views
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls; otherwise every lookup returns
        // null.
        setContentView(R.layout.rdscreen);

        backView1 = findViewById(R.id.iback1);
        // The cast requires the resource to be a bitmap drawable; any other drawable type throws
        // ClassCastException here.
        BitmapDrawable backImage = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_india);
        backView1.setImage(backImage);
        backView1.setOnClickListener(new BackView1ClickListener(this));

        backView2 = findViewById(R.id.iback2);
        BitmapDrawable backImage2 = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_hun);
        backView2.setImage(backImage2);
        backView2.setOnClickListener(new BackView2ClickListener(this));

        backView3 = findViewById(R.id.iback3);
        BitmapDrawable backImage3 = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_sms);
        backView3.setImage(backImage3);
        backView3.setOnClickListener(new BackView3ClickListener(this));

        backView4 = findViewById(R.id.iback4);
        BitmapDrawable backImage4 = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_daevasai);
        backView4.setImage(backImage4);
        backView4.setOnClickListener(new BackView4ClickListener(this));


        backView5 = findViewById(R.id.iback5);
        BitmapDrawable backImage5 = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_customize);
        backView5.setImage(backImage5);
        backView5.setOnClickListener(new BackView5ClickListener(this));

        backView6 = findViewById(R.id.iback6);
        BitmapDrawable backImage6 = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_couple);
        backView6.setImage(backImage6);
        backView6.setOnClickListener(new BackView6ClickListener(this));

        // The three buttons get separate listener classes, each given this activity.
        Button ok = findViewById(R.id.ok);
        Button no = findViewById(R.id.no);
        Button never = findViewById(R.id.never);


        ok.setOnClickListener(new OkClickListener(this));
        no.setOnClickListener(new NoClickListener(this));
        never.setOnClickListener(new NeverClickListener(this));

    }
}
