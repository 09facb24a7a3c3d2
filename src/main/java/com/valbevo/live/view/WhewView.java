/*
 * Draws concentric circles that grow from the centre while fading, like a ripple. start sets the
 * running flag and requests a redraw, and each onDraw advances every ring one step and schedules
 * the next frame itself, until stop clears the flag. Two parallel lists hold each ring's alpha and
 * radius as decimal strings at matching indexes.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 水波扩散效果
 *
 */
public class WhewView extends View {

    private Paint paint;
    private int maxRadius = 180;
    private boolean running = false;
    private List<String> alphas = new ArrayList<>();
    private List<String> radii = new ArrayList<>();

    public WhewView(Context context) {
        super(context);
        initPaint();
    }

    public WhewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public WhewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        // The alpha given here is replaced per ring by setAlpha in onDraw.
        paint.setColor(0xffffff);
        alphas.add("150");
        radii.add("0");
    }


    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (!running) {
            this.running = true;
            invalidate();
        }

    }

    public void stop() {
        this.running = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!running){
            return;
        }
        setBackgroundColor(Color.TRANSPARENT);
        for (int i = 0; i < alphas.size(); i++) {
            int alpha = Integer.parseInt(alphas.get(i));
            int radius = Integer.parseInt(radii.get(i));
            paint.setAlpha(alpha);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            if (running) {
                if (alpha > 0 && radius < maxRadius) {
                    alphas.set(i, (alpha - 1) + "");
                    radii.set(i, (radius + 1) + "");
                }
            }
        }
        if (running) {
            // A new ring starts whenever the newest reaches maxRadius / 5 = 36, so once every 36
            // frames. When a fifth ring appears the oldest is dropped, at radius 144 and alpha 6,
            // so at most four rings remain.
            if (Integer.parseInt(radii.get(radii.size() - 1)) == maxRadius / 5) {
                alphas.add("150");
                radii.add("0");
            }
        }

        if (running && radii.size() == 5) {
            radii.remove(0);
            alphas.remove(0);
        }

        // Frames are spaced 20 ms apart once more than three rings exist; with fewer, the next
        // frame is requested at once.
        if (running && radii.size() > 3) {
            postInvalidateDelayed(20);
        } else {
            invalidate();
        }
    }
}
