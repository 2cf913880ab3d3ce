/*
 * Draws two rows of dots around the view's center: white dots to the left and red dots to the
 * right, spaced by fractions of a 20 dp offset. Each onDraw posts a delayed message to a handler
 * whose handleMessage calls postInvalidate. Drawing and the handler therefore form a loop that
 * requests a redraw about every 200 ms while the view is attached. Detaching stops the loop and
 * drops the handler, and attaching again rebuilds it.
 */
package com.welrozo.tv.player.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.qiuju.app.R;
import com.dorrivex.baselibrary.io.DisplayUtil;

import java.lang.ref.WeakReference;

public class DoubleCircleView extends View {

    private Context context;
    private Paint whitePaint, redPaint;
    private float circleOffset;
    private int circleRadius;
    private WeakContextHandler refreshHandler;


    public DoubleCircleView(Context context) {
        this(context, null);
    }

    public DoubleCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        initHandler();
        initPaints(context);
    }

    private void initHandler() {
        // The call to super only returns from the weak-reference check inside the superclass, so
        // postInvalidate still runs for every message delivered here.
        refreshHandler = new WeakContextHandler(context) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                DoubleCircleView.this.postInvalidate();
            }
        };
    }

    private void initPaints(Context context) {
        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(ContextCompat.getColor(context, R.color.white));

        redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setColor(ContextCompat.getColor(context, R.color.red));

        // Converted once from dp to pixels through DisplayUtil, so the spacing and the dot size
        // scale with screen density.
        circleOffset = DisplayUtil.dp2px(context, 20);
        circleRadius = DisplayUtil.dp2px(context, 5);
    }

    /**
     * View 重新加入窗口时重建被移除时释放的 handler
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (refreshHandler == null) initHandler();
    }

    /**
     * View 从窗口中将被移除时调用
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing pending messages with what 0 breaks the redraw loop. Nulling the handler lets
        // onAttachedToWindow build a fresh one.
        refreshHandler.removeMessages(0);
        refreshHandler = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 10; i++) {
            // The offset shrinks as i falls. With a 40 px offset, the dots sit at center ±4, 4.44,
            // 5, 5.71, 6.67, 8, 10, 13.33, 20 and 40 px, so they bunch up near the middle.
            canvas.drawCircle(getWidth() / 2 - circleOffset / (10 - i), getHeight() / 2, circleRadius, whitePaint);
            canvas.drawCircle(getWidth() / 2 + circleOffset / (10 - i), getHeight() / 2, circleRadius, redPaint);
        }
        // Schedules the next redraw. The what value 0 matches the removeMessages call in
        // onDetachedFromWindow.
        refreshHandler.sendEmptyMessageDelayed(0, 200);

    }

    /**
     * Holds the context only weakly, so a queued message does not keep it reachable. handleMessage
     * returns early once the context has been collected.
     */
    private static class WeakContextHandler extends Handler {

        private WeakReference contextRef;

        public WeakContextHandler(Context context) {
            contextRef = new WeakReference(context);
        }

        @Override
        public void handleMessage(Message msg) {
            if (contextRef.get() == null) {
                return;
            }
        }
    }

}
