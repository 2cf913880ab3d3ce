/*
 * A circular progress view. It draws a full background ring, then a progress arc sweeping from a
 * configurable start angle. When text is set and shown, it adds a label and a percent figure in
 * the middle. All appearance values are read once from styled attributes in the constructor.
 * setMax and setProgress reject negative input, and setProgress clamps to max and requests a
 * redraw through postInvalidate.
 */
package com.welrozo.tv.player.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.qiuju.app.R;

public class TextRoundProgress extends View {


    private Paint paint = new Paint();
    private int backgroundColor;
    private float strokeWidth;
    private int progress;
    private int progressColor;
    private float progressStrokeWidth;
    private int max;
    private boolean showText;
    private String text;
    private int textColor;
    private float textSize;
    private int startAngle;
    private float percentTextSize;
    private boolean percentPlain;

    public TextRoundProgress(Context context) {
        this(context, null);
    }

    public TextRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TextRoundProgress);
        backgroundColor = arr.getColor(R.styleable.TextRoundProgress_trp_roundColor, Color.RED);
        // Fallbacks passed to getDimension are raw pixels, so the default ring is 5 px wide, not 5
        // dp.
        strokeWidth = arr.getDimension(R.styleable.TextRoundProgress_trp_roundWidth, 5);
        progressColor = arr.getColor(R.styleable.TextRoundProgress_trp_progressColor, Color.GREEN);
        // If no progress stroke is set, it defaults to the background ring's width.
        progressStrokeWidth = arr.getDimension(R.styleable.TextRoundProgress_trp_progressStrokeWidth, strokeWidth);
        text = arr.getString(R.styleable.TextRoundProgress_trp_text);
        textColor = arr.getColor(R.styleable.TextRoundProgress_trp_textColor, Color.GREEN);
        textSize = arr.getDimension(R.styleable.TextRoundProgress_trp_textSize, 11f);
        percentTextSize = arr.getDimension(R.styleable.TextRoundProgress_trp_percentTextSize, 14f);
        max = arr.getInteger(R.styleable.TextRoundProgress_trp_max, 100);
        // Canvas angles run clockwise from three o'clock, so the default of 90 starts the arc at
        // the bottom.
        startAngle = arr.getInt(R.styleable.TextRoundProgress_trp_startAngle, 90);
        showText = arr.getBoolean(R.styleable.TextRoundProgress_trp_textIsDisplayable, true);
        percentPlain = arr.getBoolean(R.styleable.TextRoundProgress_trp_textualPercent, false);
        arr.recycle();
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the width is used, and it serves as both x and y of the center, so the drawing
        // assumes a height at least equal to the width.
        int center = getWidth() / 2;
        // The radius is inset by half the stroke, so the ring stays inside the bounds. With width
        // 100 and stroke 10, the center is 50 and the radius 45, so the outer edge reaches 50.
        int radius = (int) (center - strokeWidth / 2);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        canvas.drawCircle(center, center, radius, paint);

        paint.setStrokeWidth(progressStrokeWidth);
        paint.setColor(progressColor);
        RectF oval = new RectF(center - radius, center - radius, center + radius, center + radius);
        // Integer math that multiplies before dividing. Progress 25 of max 100 gives a 90-degree
        // sweep, and max 0 draws no arc.
        int angle = max > 0 ? progress * 360 / max : 0;
        canvas.drawArc(oval, startAngle, angle, false, paint);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);

        // Float division truncated to int. Progress 1 of max 3 shows 33.
        int percent = (int) ((float) progress / (float) max * 100);
        if (showText && null != text && text.length() > 0 && percent >= 0) {
            paint.setTypeface(Typeface.DEFAULT);
            float textWidth = paint.measureText(text);
            // The label's baseline sits textSize + 5 px below the center, and the percent figure's
            // baseline sits on the center, so the percent appears above the label.
            canvas.drawText(text, center - textWidth / 2f, center + textSize + 5f, paint);
            paint.setTextSize(percentTextSize);
            // The typeface is reset to DEFAULT earlier on each draw, so bold from one frame never
            // carries into the next.
            if (!percentPlain) {
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            textWidth = paint.measureText(percent + "%");
            canvas.drawText(percent + "%", center - textWidth / 2f, center, paint);
        }
    }

    public synchronized void setMax(int x) {
        if (x < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        // Only stores the value. It neither redraws nor re-clamps the current progress.
        max = x;
    }

    public synchronized void setProgress(int x) {
        if (x < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped. With max 100, setProgress(150) stores 100.
        if (x > max) {
            x = max;
        }
        progress = x;
        postInvalidate();
    }

}
