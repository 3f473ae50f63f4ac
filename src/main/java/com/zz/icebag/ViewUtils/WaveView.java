package com.zz.icebag.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A water level with a moving wave on top. setPrecent takes the level as a fraction (0..1),
 * reset as a percentage (0..100).
 */
public class WaveView extends View {

    private Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();
    // Water level, 0..1 of the view's height.
    private float precent;
    // Horizontal phase of the wave, in radians; moves a little on every frame.
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(0x6656CCF2);
        frontPaint.setColor(0xCC2F80ED);
    }

    public void setPrecent(float precent) {
        this.precent = Math.max(0f, Math.min(1f, precent));
        invalidate();
    }

    public void reset(float percent) {
        setPrecent(percent / 100f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float amplitude = precent > 0f && precent < 1f ? h * 0.03f : 0f;
        float level = h * (1f - precent);
        drawWave(canvas, w, h, level, amplitude, phase + (float) Math.PI, backPaint);
        drawWave(canvas, w, h, level, amplitude, phase, frontPaint);
        phase += 0.15f;
        if (phase > 2 * Math.PI) {
            phase -= 2 * Math.PI;
        }
        // Next frame while there is a wave to move; does nothing once the view is detached.
        if (amplitude > 0f) {
            postInvalidateDelayed(50);
        }
    }

    private void drawWave(Canvas canvas, int w, int h, float level, float amplitude, float offset, Paint paint) {
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            float y = level + amplitude * (float) Math.sin(2 * Math.PI * x / w + offset);
            path.lineTo(x, y);
        }
        path.lineTo(w, level + amplitude * (float) Math.sin(2 * Math.PI + offset));
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
