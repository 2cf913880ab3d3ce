/*
 * Inflates test_activity, stores an edit field and an image view, and then calls initViews.
 * initViews attaches an editor-action listener that does not consume the action and starts the
 * animation set as the image's background. onCreate must assign both fields before initViews runs,
 * because initViews uses them straight away.
 */
package com.welrozo.tv.player.app.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qiuju.app.R;

public class TestActivity extends AppCompatActivity {

    public TestActivity() {
        // Builds a Handler for the constructing thread's looper whose handleMessage only calls the
        // base class, and the instance is not kept.
        new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    private EditText refreshEditText;

    private ImageView leftImage;

    private void initViews() {
        refreshEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                // Returning false marks the action as not handled, so the field's default editor
                // behaviour still runs.
                return false;
            }
        });


        // The cast requires iv_left's background to be an AnimationDrawable, and any other
        // drawable type throws a ClassCastException here.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) leftImage.getBackground();
        mAnimationDrawable.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        LinearLayout textLayout = findViewById(R.id.ll_text);
        refreshEditText = findViewById(R.id.et_refresh);
        LinearLayout animLayout = findViewById(R.id.ll_anim);
        leftImage = findViewById(R.id.iv_left);

        initViews();

    }
}
