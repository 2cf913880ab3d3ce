/*
 * A hidden overlay that shows an icon above a progress bar. Callers swap the icon with
 * setImageResource and move the bar with setProgress, and must make the view visible themselves,
 * since init leaves it GONE.
 */
package com.welrozo.tv.player.app.utils.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.qiuju.app.R;

public class ShowChangeLayout extends RelativeLayout {

    private ImageView centerImage;
    private ProgressBar progressBar;

    public ShowChangeLayout(Context context) {
        super(context);
        init(context);
    }

    public ShowChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflates the child layout directly into this RelativeLayout, so the two views looked up
        // below are its own descendants.
        LayoutInflater.from(context).inflate(R.layout.show_change_layout, this);
        centerImage  = findViewById(R.id.iv_center);
        progressBar  = findViewById(R.id.pb);
        // Starts hidden, so it takes no space until a caller shows it.
        setVisibility(GONE);
    }

    public void setImageResource(int res) {
        centerImage.setImageResource(res);
    }

    /**
     *  @param progress 当前进度
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setDuration(int duration) {
    }
}
