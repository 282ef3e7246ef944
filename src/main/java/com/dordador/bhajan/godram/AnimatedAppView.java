package com.dordador.bhajan.godram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView which acts as graphics canvas instead of presenting an image.
 */
public class AnimatedAppView extends ImageView {
    int centerX = getWidth() / 2;
    int offsetY = -1;
    private int inset = 10;
    private int verticalStep = 5;
    private final int frameDelay = 50;
    BitmapDrawable image;
    private Handler handler;
    private Context context;

    public AnimatedAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        handler = new Handler();
    }

    /**
     * Set the image to be drawn as canvas.
     */
    public void setImage(BitmapDrawable image) {
        this.image = image;
    }

    /**
     * Draw the bitmap on canvas, moving it up and down between the view edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (image != null) {
            // A negative offset marks the first frame, which starts the bitmap at the top edge
            // before any stepping.
            if (offsetY < 0) {
                offsetY = 0;
            } else {
                offsetY += verticalStep;
                // When the bitmap passes either edge the direction flips, so the next frame steps
                // it back inside the view.
                if (offsetY < 0 || offsetY > (getHeight() - image.getBitmap().getHeight())) {
                    verticalStep *= -1;
                }
            }
            canvas.drawBitmap(image.getBitmap(), inset, offsetY, null);
            // Each draw schedules the next redraw after frameDelay, in place of any one still
            // pending, so the image moves about every 50 ms while the view keeps drawing.
            handler.removeCallbacks(frameTask);
            handler.postDelayed(frameTask, frameDelay);
        }
    }

    /**
     * Provides functionality to update the image position.
     */
    private Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };
}
