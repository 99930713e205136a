/*
 * Stand-in for io.gresse.hugo.vumeterlibrary.VuMeterView (library served by no registry here).
 * Own code written from what the player's item binding sets: a row of `blockNumber` bars with
 * `blockSpacing` px between them, in one colour, whose heights move towards random targets at
 * `speed` while playing, freeze when paused and drop flat when stopped.
 */
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class VuMeterView extends View {

    private static final int VUMETER_STATE_PLAYING = 0;
    private static final int VUMETER_STATE_PAUSED = 1;
    private static final int VUMETER_STATE_STOPPED = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private int blockNumber = 3;
    private int blockSpacing = 2;
    private int speed = 10;
    private int state = VUMETER_STATE_PLAYING;
    private float[] heights = new float[3];
    private float[] targets = new float[3];

    public VuMeterView(Context context) {
        this(context, null);
    }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
    }

    public void setBlockNumber(int blockNumber) {
        this.blockNumber = Math.max(1, blockNumber);
        heights = new float[this.blockNumber];
        targets = new float[this.blockNumber];
        invalidate();
    }

    public void setBlockSpacing(int blockSpacing) {
        this.blockSpacing = Math.max(0, blockSpacing);
        invalidate();
    }

    public void setSpeed(int speed) {
        this.speed = Math.max(1, speed);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * The animate argument is ignored, so resuming just restarts the per-frame movement, whereas
     * in the library it chooses between easing the bars in and jumping at once.
     */
    public void resume(boolean animate) {
        state = VUMETER_STATE_PLAYING;
        invalidate();
    }

    public void pause() {
        state = VUMETER_STATE_PAUSED;
        invalidate();
    }

    /**
     * The animate argument is ignored here, so the bars always drop to zero at once, unlike the
     * library, which can lower them gradually.
     */
    public void stop(boolean animate) {
        state = VUMETER_STATE_STOPPED;
        java.util.Arrays.fill(heights, 0f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        float blockWidth = (w - blockSpacing * (blockNumber - 1f)) / blockNumber;
        if (state == VUMETER_STATE_PLAYING) {
            for (int i = 0; i < blockNumber; i++) {
                if (Math.abs(heights[i] - targets[i]) < 0.02f) {
                    targets[i] = 0.1f + random.nextFloat() * 0.9f;
                }
                float step = speed / 200f;
                heights[i] += Math.max(-step, Math.min(step, targets[i] - heights[i]));
            }
            postInvalidateDelayed(16);
        }
        for (int i = 0; i < blockNumber; i++) {
            float left = getPaddingLeft() + i * (blockWidth + blockSpacing);
            float top = getPaddingTop() + h * (1f - heights[i]);
            canvas.drawRect(left, top, left + blockWidth, getPaddingTop() + h, paint);
        }
    }
}
