/*
 * Draws the image clipped to a circle that is inset by the frame width, then strokes a ring over
 * that edge. The ring's paint stays transparent until setFrameColor gives it a colour and redraws.
 */
package com.welrozo.tv.player.app.widget.customIm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像，可带一圈边框（setFrameColor）
 */
public class CustomCircleImageView extends AppCompatImageView {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final float frameWidth;

    public CustomCircleImageView(Context context) {
        this(context, null);
    }

    public CustomCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 2dp frame is converted to pixels, so a density of 3 gives a 6px ring.
        frameWidth = 2 * getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(frameWidth);
        framePaint.setColor(Color.TRANSPARENT);
    }

    public void setFrameColor(@ColorInt int color) {
        framePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 100×80 view at density 2: cx=50, cy=40, frameWidth=4, so the radius is 36.
        float radius = Math.min(cx, cy) - frameWidth;
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Save and restore limit the clip to the image, so the ring drawn afterwards is not cut
        // off.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        // A stroke is centred on its path, so radius+frameWidth/2 (36+2) fills the band from 36 to
        // 40, which ends exactly at the shorter edge.
        canvas.drawCircle(cx, cy, radius + frameWidth / 2, framePaint);
    }
}
